/*
 * A label and content string pair with plain getters and setters; both remain null until set.
 */
package com.galvalio.common.bean;

public class TotalExplainBean {

    private String label;
    private String content;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

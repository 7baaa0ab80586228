/*
 * A name-content string pair with plain accessors. Content is text, so any numeric use needs
 * parsing and a null check.
 */
package com.galvalio.common.bean;

public class MaterialInItemBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

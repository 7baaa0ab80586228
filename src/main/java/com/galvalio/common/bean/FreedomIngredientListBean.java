/*
 * Holds one ingredient row: a name and an int type, with content, min, max and value all kept as
 * strings, plus an error flag. Because the bounds and the value are text, any range comparison
 * must parse them first. It must also decide how to treat null or non-numeric entries.
 */
package com.galvalio.common.bean;

public class FreedomIngredientListBean {

    private String name;
    private int type;
    private String content;
    private String min;
    private String max;
    private String value;
    /**
     * This is a stored flag only. Nothing here derives it from value, min or max, so it stays
     * false until setError is called.
     */
    private boolean error;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}

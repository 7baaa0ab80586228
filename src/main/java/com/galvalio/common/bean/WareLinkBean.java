/*
 * Holds one string value that callers set and read back unchanged.
 */
package com.galvalio.common.bean;

public class WareLinkBean {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

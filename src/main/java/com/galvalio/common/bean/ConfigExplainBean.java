/*
 * Holds a single configuration string behind a plain getter and setter.
 */
package com.galvalio.common.bean;

public class ConfigExplainBean {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Carries one code string, null until set, through a getter and setter.
 */
package com.galvalio.common.bean;

public class WXEventBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

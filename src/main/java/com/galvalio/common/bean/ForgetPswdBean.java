/*
 * Holds a single uuid string, exposed through a plain getter and setter.
 */
package com.galvalio.common.bean;

public class ForgetPswdBean {

    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

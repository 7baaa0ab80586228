/*
 * Wraps one token string behind a plain getter and setter; nothing validates it.
 */
package com.galvalio.common.bean;

public class BeginMangerBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

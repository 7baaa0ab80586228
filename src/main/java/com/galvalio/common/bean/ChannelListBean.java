/*
 * Holds one channel entry as a string code plus three ints: status, type and value. Each has a
 * plain getter and setter. The ints read as 0 when left unset, so a stored 0 cannot be told apart
 * from a missing value.
 */
package com.galvalio.common.bean;

public class ChannelListBean {

    private String code;
    private int status;
    private int type;
    private int value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

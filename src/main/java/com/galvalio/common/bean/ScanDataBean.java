/*
 * Holds a fastjson result with a code, a name, a data count, a sharer string, five independent
 * boolean flags and an int type. Absent booleans default to false and absent ints to 0. Nothing
 * here keeps the flags mutually exclusive.
 */
package com.galvalio.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ScanDataBean {

    @JSONField(name = "code")
    private String code;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "dataCount")
    private int dataCount;
    /**
     * The JSON key "sharer" is stored in sharerMobile, and the setter's parameter keeps the key's
     * name. Among the annotated fields, this is the only one whose field name and key differ.
     */
    @JSONField(name = "sharer")
    private String sharerMobile;
    @JSONField(name = "allow")
    private boolean allow;
    @JSONField(name = "mine")
    private boolean mine;
    @JSONField(name = "repeat")
    private boolean repeat;
    @JSONField(name = "expired")
    private boolean expired;
    @JSONField(name = "waitApprove")
    private boolean waitApprove;
    private int type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public String getSharerMobile() {
        return sharerMobile;
    }

    public void setSharerMobile(String sharer) {
        this.sharerMobile = sharer;
    }

    public boolean isAllow() {
        return allow;
    }

    public void setAllow(boolean allow) {
        this.allow = allow;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isWaitApprove() {
        return waitApprove;
    }

    public void setWaitApprove(boolean waitApprove) {
        this.waitApprove = waitApprove;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

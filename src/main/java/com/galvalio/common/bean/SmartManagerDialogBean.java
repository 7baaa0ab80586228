/*
 * Holds a name, token, integer type and two flags, data and select, with plain accessors; being
 * Serializable, all of these fields, token included, are written when an instance is serialized.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

public class SmartManagerDialogBean implements Serializable {

    private String name;
    private String token;
    private int type;
    /**
     * Boolean whose getter is isData; it starts false.
     */
    private boolean data;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * Pairs a cfName string with a select flag. Both are mutable, so a holder can toggle the selection
 * in place without building a new object.
 */
package com.galvalio.common.bean;

public class CfListBean {

    private String cfName;
    private boolean select;

    public String getCfName() {
        return cfName;
    }

    public void setCfName(String cfName) {
        this.cfName = cfName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

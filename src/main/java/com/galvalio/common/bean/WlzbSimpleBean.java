/*
 * Serializable plain bean with hand-written getters and setters for two int fields and a
 * description string.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

public class WlzbSimpleBean implements Serializable {
    /**
     * Both int fields default to 0 until their setters run.
     */
    private int mold;   //类型      int
    private int idx;    //item的个数   int
    /**
     * Has no initial value, so it stays null until setDescribe is called.
     */
    private String describe;//描述     String

    public int getMold() {
        return mold;
    }

    public void setMold(int mold) {
        this.mold = mold;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}

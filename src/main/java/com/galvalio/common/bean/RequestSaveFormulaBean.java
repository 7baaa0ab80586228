/*
 * Pairs an integer id with a ratio kept as a string; the setters store whatever they get without
 * checks.
 */
package com.galvalio.common.bean;

public class RequestSaveFormulaBean {

    private int id;
    private String ratio;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}

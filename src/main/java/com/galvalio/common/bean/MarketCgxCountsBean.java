/*
 * Holds a single draft count, an int that reads 0 until set, with no other state.
 */
package com.galvalio.common.bean;

public class MarketCgxCountsBean {

    private int draftCount;

    public int getDraftCount() {
        return draftCount;
    }

    public void setDraftCount(int draftCount) {
        this.draftCount = draftCount;
    }
}

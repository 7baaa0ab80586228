/*
 * Wraps one fastjson-mapped int, awaitApproveCount, read from the key of the same name and left at
 * 0 if that key is absent.
 */
package com.galvalio.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ShareCountBean {

    @JSONField(name = "awaitApproveCount")
    private int awaitApproveCount;

    public int getAwaitApproveCount() {
        return awaitApproveCount;
    }

    public void setAwaitApproveCount(int awaitApproveCount) {
        this.awaitApproveCount = awaitApproveCount;
    }
}

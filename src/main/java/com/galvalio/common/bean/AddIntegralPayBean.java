/*
 * Pay-order result: a serial number plus payment details held as a Gson JsonObject, so callers
 * read its keys themselves.
 */
package com.galvalio.common.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.JsonObject;

public class AddIntegralPayBean {

    @JSONField(name = "payInfo")
    private JsonObject payInfo;
    @JSONField(name = "serialNo")
    private String serialNo;

    public JsonObject getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(JsonObject payInfo) {
        this.payInfo = payInfo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}

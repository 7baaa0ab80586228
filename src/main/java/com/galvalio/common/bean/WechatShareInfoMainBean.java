/*
 * Wraps one WechatShareInfoBean as its data field through a plain getter and setter.
 */
package com.galvalio.common.bean;

public class WechatShareInfoMainBean {
    private WechatShareInfoBean data;

    public WechatShareInfoBean getData() {
        return data;
    }

    public void setData(WechatShareInfoBean data) {
        this.data = data;
    }
}

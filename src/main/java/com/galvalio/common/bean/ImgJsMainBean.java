/*
 * Wraps one ImgJsSubBean in a data field, exposed through a plain getter and setter.
 */
package com.galvalio.common.bean;

public class ImgJsMainBean {
    private ImgJsSubBean data;

    public ImgJsSubBean getData() {
        return data;
    }

    public void setData(ImgJsSubBean data) {
        this.data = data;
    }
}

/*
 * Carries a mobile number as text and an integer scene code. scene reads 0 until set.
 */
package com.galvalio.common.bean.request;

public class PhoneSMSCodeRequest {

    private String mobile;
    private int scene;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}

/*
 * Stand-in for Umeng Verify's UMVerifyHelper (com.umeng.umsdk:verify). One-tap sign-in needs Umeng's
 * verify SDK, which isn't served, and a mobile carrier's gateway, which can't be had, so this is a
 * plain stand-in that lets the code run: it takes the page's configuration, shows no page and knows
 * no carrier (there is no SIM here).
 */
package com.umeng.umverify;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void setAuthListener(UMTokenResultListener listener) {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    /** The SIM's carrier code (such as "CMCC"); empty with no SIM. */
    public String getCurrentCarrierName() {
        return "";
    }

    public void quitLoginPage() {
    }
}

/*
 * Stand-in for Umeng Verify's UMAuthRegisterXmlConfig (com.umeng.umsdk:verify): the layout of the
 * one-tap sign-in page. Umeng's verify SDK isn't served and the stand-in shows no page (see
 * UMVerifyHelper), so the layout is taken and not used.
 */
package com.umeng.umverify.view;

public class UMAuthRegisterXmlConfig {

    public static class Builder {
        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig();
        }
    }
}

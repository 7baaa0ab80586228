/*
 * Stand-in for Umeng Verify's UMTokenResultListener (com.umeng.umsdk:verify): the listener type that
 * UMVerifyHelper.setAuthListener takes. Umeng's verify SDK isn't served (see UMVerifyHelper).
 */
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    // the code only clears it (passes null); the stand-in calls nothing on it
}

/*
 * Stand-in for Umeng Verify's UMAuthUIControlClickListener (com.umeng.umsdk:verify): the listener
 * type that UMVerifyHelper.setUIClickListener takes. Umeng's verify SDK isn't served (see
 * UMVerifyHelper).
 */
package com.umeng.umverify.listener;

public interface UMAuthUIControlClickListener {
    // the code only clears it (passes null); the stand-in calls nothing on it
}

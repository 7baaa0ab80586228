/*
 * Stand-in for ReflectionUtils of the carrier gateway SDK that Umeng Verify bundles
 * (com.mobile.auth.gatewayauth). Umeng's verify SDK isn't served (see com.umeng.umverify). The code
 * asks it for the activity in front; the served utilcodex (ActivityUtils) keeps track of that.
 */
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Activity getActivity() {
        return ActivityUtils.getTopActivity();
    }
}

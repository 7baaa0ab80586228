/*
 * Stand-in for the WeChat open SDK's BaseResp (com.tencent.mm.opensdk): WeChat's answer, carried to
 * the app's wxapi activity in the intent's extras (toBundle) and read back by IWXAPI.handleIntent
 * (fromBundle). No WeChat app can be had here; the stand-in in WXAPIFactory answers.
 */
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public static final String KEY_TYPE = "wxapi_type";
    private static final String KEY_ERR_CODE = "wxapi_err_code";

    /** 0 done, -2 cancelled by the user. */
    public int errCode;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt(KEY_ERR_CODE, errCode);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(KEY_ERR_CODE);
    }
}

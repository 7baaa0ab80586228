/*
 * Stand-in for the WeChat open SDK's IWXAPI (com.tencent.mm.opensdk), made by WXAPIFactory. No
 * WeChat app can be had here; see WXAPIFactory for how requests are answered.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

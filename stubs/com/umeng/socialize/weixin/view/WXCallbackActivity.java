/*
 * Stand-in for Umeng Share's WXCallbackActivity (com.umeng.umsdk:share-wx), the base of the app's
 * wxapi.WXEntryActivity, which WeChat starts with its answer. Umeng's SDK isn't served, and WeChat
 * is the stand-in in com.tencent.mm.opensdk: this activity reads the answer from its intent through
 * IWXAPI.handleIntent (the stand-in needs no app id) and closes; a subclass that overrides onResp
 * gets the answer.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}

/*
 * Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk). The served SDK hands
 * every request to an installed WeChat app, which can't be had here, so the IWXAPI made here plays
 * WeChat's part: a sign-in request (SendAuth.Req) is answered at once, as WeChat answers, by
 * starting the app's <package>.wxapi.WXEntryActivity with a SendAuth.Resp carrying a new auth code
 * (errCode 0) that stands for the one WeChat user of this device (DEVICE_USER); a payment (PayReq)
 * is answered through <package>.wxapi.WXPayEntryActivity with errCode -2, cancelled: billing is not
 * rebuilt and always answers unpaid. handleIntent reads such an answer back from the starting intent
 * and hands it to the handler's onResp.
 */
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public final class WXAPIFactory {
    /** The WeChat user signed in to WeChat on this device: the first 16 hex of each auth code, the rest new. */
    private static final String DEVICE_USER = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context);
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            BaseResp resp;
            String entryActivity;
            if (req instanceof SendAuth.Req) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.errCode = 0;
                auth.code = DEVICE_USER + UUID.randomUUID().toString().replace("-", "").substring(16);
                auth.state = ((SendAuth.Req) req).state;
                resp = auth;
                entryActivity = ".wxapi.WXEntryActivity";
            } else if (req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                resp = new PayResp();
                resp.errCode = -2;
                entryActivity = ".wxapi.WXPayEntryActivity";
            } else {
                return false;
            }
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            Intent intent = new Intent()
                    .setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + entryActivity))
                    .putExtras(extras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !extras.containsKey(BaseResp.KEY_TYPE)) {
                return false;
            }
            BaseResp resp;
            switch (extras.getInt(BaseResp.KEY_TYPE)) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    resp = new SendAuth.Resp();
                    break;
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    resp = new PayResp();
                    break;
                default:
                    return false;
            }
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }
    }
}

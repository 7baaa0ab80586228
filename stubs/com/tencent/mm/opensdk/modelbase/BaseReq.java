/*
 * Stand-in for the WeChat open SDK's BaseReq (com.tencent.mm.opensdk): a request sent to WeChat,
 * answered by the stand-in in WXAPIFactory, since no WeChat app can be had here.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}

/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). The served SDK only talks to an
 * installed WeChat app, which can't be had here; sign-in and pay are answered by the stand-in in
 * WXAPIFactory. The command types of the requests and answers it handles.
 */
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}

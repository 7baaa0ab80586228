/*
 * Stand-in for the WeChat open SDK's PayResp (com.tencent.mm.opensdk): WeChat's answer to a
 * payment, delivered to the app's WXPayEntryActivity. The stand-in in WXAPIFactory always answers
 * errCode -2 (cancelled): billing is not rebuilt and answers unpaid.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}

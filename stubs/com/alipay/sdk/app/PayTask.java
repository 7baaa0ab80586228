/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk). Alipay's SDK and payment service can't be had, and
 * billing is not rebuilt: every payment is answered unpaid, resultStatus "6001" (cancelled by the
 * user), in the result map that payV2 returns.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}

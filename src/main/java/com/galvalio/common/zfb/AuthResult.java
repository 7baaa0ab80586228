/*
 * Reads resultStatus directly from the map and takes resultCode from the result string. That
 * string is split on '&' into key=value pairs, only result_code is kept, and enclosing double
 * quotes are removed when asked. A null map, or an empty result string, leaves the matching fields
 * null.
 */
package com.galvalio.common.zfb;

import android.text.TextUtils;

import java.util.Map;

/**
 * @description 支付宝授权结果：resultStatus 为 9000 且 result_code 为 200 表示授权成功。
 * result 形如 success="true"&result_code="200"&auth_code="xxx"，removeBrackets 为 true 时去掉值两侧的引号
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (!TextUtils.isEmpty(result)) {
            for (String pair : result.split("&")) {
                int index = pair.indexOf('=');
                // Pairs without '=' are skipped. Splitting at the first '=' lets values themselves
                // contain '='.
                if (index < 0) {
                    continue;
                }
                String key = pair.substring(0, index);
                String value = pair.substring(index + 1);
                // The length check stops a lone quote from counting as both ends; for the value
                // "\"" alone, substring(1, 0) would throw.
                if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                // If result_code appears more than once, the last value wins.
                if (key.equals("result_code")) {
                    resultCode = value;
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}

/*
 * Exposes getters only, so instances get their values from reflective parsing such as Gson's. The
 * type of data is the T the caller declares.
 */
package com.galvalio.common.di.module.ResultBean;

/**
 * @description 服务器返回的通用结构：code 为 0 表示成功，data 为数据，timestamp 为服务器时间（毫秒）
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public long getTimestamp() {
        return timestamp;
    }
}

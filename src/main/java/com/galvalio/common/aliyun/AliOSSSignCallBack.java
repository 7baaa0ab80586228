package com.galvalio.common.aliyun;

/**
 * Result of preSignURLWithBucketAndKey, called from inside the task submitted to
 * CommonTaskManager.
 */
public interface AliOSSSignCallBack {

    /**
     * 回调-初始化url
     * @param url 地址
    */
    void initPreSignURL(String url);

    /**
     * 回调-初始化url异常
     * @param msg 消息
    */
    void initPreSignURLError(String msg);
}

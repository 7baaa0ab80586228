package com.galvalio.common.constants;

/**
 * @description 第三方平台与分享相关的常量及其缓存键
 */
public class ShareConstants {
    /**
     * 微信 appid
     */
    public static final String WEIXIN_ID = "YOUR_WECHAT_APP_ID";
    /**
     * 微信登录返回的 code 的缓存键
     */
    public static final String WX_EVENT_CODE = "WX_EVENT_CODE";
    /**
     * 积分充值订单流水号的缓存键
     */
    public static final String SERIALNO = "SERIALNO";
    /**
     * 市场筛选条件的缓存键
     */
    public static final String SECREEN_OUT = "SECREEN_OUT";
}

package com.galvalio.common.constants;

import com.galvalio.common.di.manager.UrlManage;

/**
 * @description 常量：协议页面地址，由服务器提供
 */
public class ConstantStatic {
    /**
     * 用户服务协议
     */
    public static final String PRIVACY_REGISTER_URL = UrlManage.getUrl() + "app/service-protocol";
    /**
     * 隐私保护政策
     */
    public static final String PRIVACY_POLICY_URL = UrlManage.getUrl() + "app/privacy-policy";
}

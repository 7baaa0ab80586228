/*
 * Holds one lazily created manager that turns temporary STS credentials into an OssService.
 * initOSS wraps the key, secret and token in a token credential provider. It then sets connection
 * and socket timeouts, concurrency and retry limits on a client configuration. It builds an OSS
 * client for a fixed endpoint using the application context and returns a service bound to a fixed
 * bucket. Each call creates a new client and service, and the manager keeps neither.
 */
package com.galvalio.common.aliyun;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.galvalio.common.CommonApplication;

/**阿里OSS服务对象管理类
 *
 */
public class AliOSSManage {

    private AliOSSManage(){}

    /**
     * The holder class is initialized only on the first getInstance call, so the instance is
     * created lazily, and JVM class initialization yields one instance even if first calls race.
     */
    private static class AliOSSHandel {
        private static final AliOSSManage INSTANCE = new AliOSSManage();
    }
    public static AliOSSManage getInstance(){
        return AliOSSHandel.INSTANCE;
    }


    /**
     * 初始化OSS
     * @param STS_AK 阿里账号key
     * @param STS_SK 阿里账号密钥
     * @param STS_Token 阿里账号token
     * @return com.galvalio.common.aliyun.OssService
    */
    public OssService initOSS(String STS_AK, String STS_SK, String STS_Token){

        OSSStsTokenCredentialProvider ossStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(
                STS_AK, STS_SK, STS_Token);
        //基本资料配置
        ClientConfiguration conf = new ClientConfiguration();
        //连接超时，默认15秒
        conf.setConnectionTimeout(15 * 1000);
        //socket超时，默认15秒
        conf.setSocketTimeout(15 * 1000);
        //最大并发请求数，默认5个
        conf.setMaxConcurrentRequest(5);
        //失败后最大重试次数，默认2次
        conf.setMaxErrorRetry(2);

        //初始化接口服务对象
        //设置主机地址。
        String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
        OSS oss = new OSSClient(CommonApplication.getContext(), endpoint, ossStsTokenCredentialProvider,conf);
        //保存日志
        OSSLog.enableLog();
        return new OssService(oss,"zenratra-app-feedback");
    }

}

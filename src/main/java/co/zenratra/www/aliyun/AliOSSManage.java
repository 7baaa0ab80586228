/*
 * Builds OSS clients from temporary STS credentials and returns each one wrapped in an OssService
 * bound to a fixed bucket. One manager instance is created lazily through a holder class. Each
 * initOSS call builds a fresh client, so no credentials are kept here.
 */
package co.zenratra.www.aliyun;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.di.manager.UrlManage;

public class AliOSSManage {
    private AliOSSManage() {}

    /**
     * The JVM initializes this nested class the first time getInstance touches it, which gives
     * lazy, thread-safe creation without locking.
     */
    private static class AliOSSHandel {
        private static final AliOSSManage INSTANCE = new AliOSSManage();
    }

    public static AliOSSManage getInstance() {
        return AliOSSHandel.INSTANCE;
    }

    public OssService initOSS(String accessKeyId, String accessKeySecret,
                              String securityToken) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId,
                accessKeySecret,
                securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds, so 15 * 1000 is 15 seconds. Requests are capped at 5
        // running at once, with 2 retries after an error.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The object store is reached at the server's address (UrlManage).
        OSS oss = new OSSClient(CommonApplication.getContext(),
                UrlManage.getUrl(),
                credentialProvider, conf);
        OSSLog.enableLog();

        return new OssService(oss, "zenratra-app-feedback");
    }
}

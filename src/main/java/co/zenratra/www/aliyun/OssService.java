/*
 * Wraps an OSS client and a bucket name to upload local files and to produce public object URLs
 * that have been checked. asyncPutImage validates its inputs and builds a CRC64-checked put
 * request, adding server callback parameters only when a callback address is set. It reports
 * progress, success or failure through AliOSSCallBack. preSignURLWithBucketAndKey runs as a
 * submitted task: it builds a public URL, fetches it with OkHttp and reports it as a success only
 * on status 200. The client and bucket are read at call time, so the setters affect later calls.
 */
package co.zenratra.www.aliyun;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.threadpool.CommonTaskManager;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OssService {
    /**
     * Both methods read this field when they run, so a client swapped in through initOss is used
     * from the next call onward.
     */
    public OSS mOss;
    private String mCallbackAddress;
    private String mBucket;


    public OssService(OSS oss, String bucket) {
        this.mOss = oss;
        this.mBucket = bucket;
    }

    public void setBucketName(String bucket) {
        this.mBucket = bucket;
    }

    public void initOss(OSS oss) {
        this.mOss = oss;
    }

    public void setCallbackAddress(String callbackAddress) {
        this.mCallbackAddress = callbackAddress;
    }


    /**
     * An empty key or a missing local file returns early after reporting the failure through
     * callBack. object must be non-null.
     */
    public void asyncPutImage(String object, String localFile, final AliOSSCallBack callBack) {
        // Taken before the request starts so the success callback can log the elapsed time in
        // seconds; the anonymous callback can read it because it is never reassigned.
        long upload_start = System.currentTimeMillis();
        OSSLog.logDebug("upload start");
        if (object.equals("")) {
            Log.w("AsyncPutImage", "ObjectNull");
            callBack.onFailedUpload("ObjectNull");
            return;
        }
        File file = new File(localFile);
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", localFile);
            callBack.onFailedUpload("FileNotExist");
            return;
        }
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(mBucket, object, localFile);
        // 设置上传过程是否进行crc64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // With no callback address the request carries no callback parameters. ${object} in the
        // body is a system variable that the OSS service replaces with the object name.
        if (mCallbackAddress != null) {
            // 设置回调参数
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", mCallbackAddress);
                    put("callbackBody",
                            "filename=${object}");
                }
            });
        }

        // 设置上传进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 100
                // * 512 / 2048 = 25.
                int progress = (int) (100 * currentSize / totalSize);
                callBack.onUploadProgress(progress);
            }
        });
        OSSLog.logDebug(" asyncPutObject ");
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                OSSLog.logDebug("upload cost: " + (float) (System.currentTimeMillis() - upload_start) / (float) 1000);
                callBack.onSuccessUpload(result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // If both exceptions are present, the service exception's text replaces the client
                // one because it is assigned second. If neither is present, an empty string is
                // reported.
                String errorInfo = "";
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    errorInfo = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    errorInfo = serviceException.toString();
                }
                callBack.onFailedUpload(errorInfo);
            }
        });
    }

    // 获取对象的访问地址，并验证其可以访问
    public void preSignURLWithBucketAndKey( String mObject, AliOSSSignCallBack callBack) {
        // A null or empty key returns without calling either callback method.
        if (mObject == null || mObject.isEmpty()) {
            return;
        }
        // The HTTP check blocks, so it runs as a task on CommonTaskManager. Both callback methods
        // are therefore called from that task, not from the caller's thread.
        CommonTaskManager.getInstance().submit(() -> {
            try {
                // 生成对象的公开访问URL
                String url = mOss.presignPublicObjectURL(mBucket, mObject);
                OSSLog.logDebug("signContrainedURL", "get url: "+url);

                // 访问生成的URL 以验证URL的正确性。

                Request request = new Request.Builder().url(url).build();
                OkHttpClient client = new OkHttpClient();
                // try-with-resources closes the response whatever status it carries.
                try (Response response = client.newCall(request).execute()) {

                // Only 200 counts as reachable; any other status, such as 403, reports the
                // response message as the error.
                if (response.code() == 200) {
                    OSSLog.logDebug("signContrainedURL", "object url: " + url);
                    callBack.initPreSignURL(url);
                } else {
                    OSSLog.logDebug("signContrainedURL", "get object failed, error code: " + response.code() + "error message: " + response.message());
                    callBack.initPreSignURLError(response.message());
                }
                }
            } catch (IOException e) {
                // Network failures from execute arrive here and are passed on as the exception
                // text.
                e.printStackTrace();
                callBack.initPreSignURLError(e.toString());
            }
        });


    }

}

/*
 * Uploads local files to an OSS bucket and checks whether an object's public URL can be fetched,
 * reporting results only through callbacks. asyncPutImage validates the key and file, builds a put
 * request with CRC64 checking, an optional server callback and a progress listener, then hands it
 * to the client asynchronously. preSignURLWithBucketAndKey moves to a pooled task, builds the
 * public URL and fetches it with OkHttp to confirm it answers. The client, bucket and callback
 * address are shared mutable fields, and every later call uses whatever the setters last stored.
 */
package com.galvalio.common.aliyun;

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

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OssService {

    /**
     * Public, so callers may use the client directly; initOss replaces it for all later calls.
     */
    public OSS mOss;
    private String mBucket;
    /**
     * Null means uploads carry no server callback parameters.
     */
    private String mCallbackAddress;


    public OssService(OSS client, String bucket) {
        mOss = client;
        mBucket = bucket;
    }

    public void setBucketName(String bucket) {
        mBucket = bucket;
    }

    public void initOss(OSS ossClient){
        mOss = ossClient;
    }

    public void setCallbackAddress(String callbackAddress) {
        mCallbackAddress = callbackAddress;
    }

    /**
     * 上传图片
     * @param objectKey
     * @param uploadFilePath
     * @param callBack
    */
    public void asyncPutImage(String objectKey, String uploadFilePath, AliOSSCallBack callBack ) {
        // Captured before validation so the success log can report total elapsed seconds.
        long upload_start = System.currentTimeMillis();
        OSSLog.logDebug("upload start");
        // An empty key or a missing file returns early after reporting the failure through
        // callBack.
        if (objectKey.equals("")) {
            Log.w("AsyncPutImage", "ObjectNull");
            callBack.onFailedUpload("ObjectNull");
            return;
        }
        File file = new File(uploadFilePath);
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", uploadFilePath);
            callBack.onFailedUpload("FileNotExist");
            return;
        }
        PutObjectRequest put = new PutObjectRequest(mBucket, objectKey, uploadFilePath);
        // Asks the SDK to verify the upload with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        if (mCallbackAddress != null) {
            // ${object} is an OSS callback variable that the server replaces with the object key
            // when it notifies callbackUrl.
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", mCallbackAddress);
                    put("callbackBody",
                            "filename=${object}");
                }
            });
        }
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Long arithmetic before the int cast: 512 of 2048 bytes gives 100*512/2048 = 25,
                // passed on as 25.
                int progress = (int) (100 * currentSize / totalSize);
                callBack.onUploadProgress(progress);
            }
        });

        OSSLog.logDebug(" asyncPutObject ");
        // Returns at once; success or failure arrives later through this completed callback, never
        // as a return value.
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                OSSLog.logDebug("upload cost: " + (float) (System.currentTimeMillis() - upload_start) / 1000);
                callBack.onSuccessUpload(result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // 请求异常。
                String msg = "";

                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();
                    msg = clientExcepion.toString();
                }
                // Checked after the client exception, so when both are present the service message
                // wins; when neither is present, an empty message is reported.
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    msg = serviceException.toString();
                }

                callBack.onFailedUpload(msg);
            }
        });

    }




    /**
     * 获取url
     * @param objectKey
    */
    public void preSignURLWithBucketAndKey(String objectKey, AliOSSSignCallBack callBack) {

        // A null or empty key returns without invoking either callback, so the caller hears
        // nothing.
        if (objectKey == null || objectKey.isEmpty()) {
            return;
        }
        // Runs on the shared task pool because the blocking HTTP call below must not run on the
        // caller's thread.
        CommonTaskManager.getInstance().submit(()->{
            try {
                // Builds the object's public URL without a signature; the GET below checks that it
                // is actually reachable.
                String url = mOss.presignPublicObjectURL(mBucket, objectKey);
                OSSLog.logDebug("signContrainedURL", "get url: " + url);

                OkHttpClient client = new OkHttpClient.Builder().build();

                final Request request = new Request.Builder().url(url).build();

                final Call call = client.newCall(request);

                // Try-with-resources closes the response body whatever branch is taken.
                try (Response response = call.execute()) {

                // Only an exact 200 counts as success; any other code, including other 2xx,
                // reports the HTTP reason phrase.
                if (response.code() == 200) {
                    OSSLog.logDebug("signContrainedURL", "object url: " + url);
                    callBack.initPreSignURL(url);
                } else {
                    OSSLog.logDebug("signContrainedURL", "get object failed, error code: " + response.code() + "error message: " + response.message());
                    callBack.initPreSignURLError(response.message());
                }
                }
            } catch (IOException e) {
                // Only IOException is caught here; other exceptions from the task do not reach the
                // error callback.
                e.printStackTrace();
                callBack.initPreSignURLError(e.toString());
            }

        });
    }
}

/*
 * Receives an upload's result, a failure message or a progress value.
 */
package co.zenratra.www.aliyun;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface AliOSSCallBack {
    void onSuccessUpload(PutObjectResult putObjectResult);
    void onFailedUpload(String errorMsg);
    void onUploadProgress(long progress);
}

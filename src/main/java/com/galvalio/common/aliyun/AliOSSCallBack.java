/*
 * Callbacks through which an upload reports its put result, a failure message or percent progress.
 */
package com.galvalio.common.aliyun;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface AliOSSCallBack {

    void onSuccessUpload(PutObjectResult result);

    void onFailedUpload(String msg);

    void onUploadProgress(long progress);



}

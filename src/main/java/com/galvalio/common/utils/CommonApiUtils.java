/*
 * Runs repository requests on an IO thread and delivers each result on the main thread as (1,
 * data) or (2, message) through a CallBackFlag. Image upload first fetches temporary OSS
 * credentials the same way, then on the shared task pool uploads the local files one at a time,
 * signs a URL for each and appends it to the caller's list, posting the final outcome to the main
 * thread.
 */
package com.galvalio.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.callback.CallBackFlagList;
import com.galvalio.common.di.manager.DataManager;
import com.galvalio.common.threadpool.CommonTaskManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import co.zenratra.www.aliyun.AliOSSCallBack;
import co.zenratra.www.aliyun.AliOSSManage;
import co.zenratra.www.aliyun.AliOSSSignCallBack;
import co.zenratra.www.aliyun.OssService;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @description 不属于某个页面的接口请求：图片上传与视频评论。结果在主线程回调，1 为成功，2 为失败
 */
public class CommonApiUtils {

    private static <T> void request(Flowable<T> flowable, CallBackFlag callBack) {
        // Each call subscribes once; an error passes only the exception's message, which can be
        // null.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> callBack.onClick(1, data), e -> callBack.onClick(2, e.getMessage()));
    }

    public static void getCommentList(String ancestorId, String lastCommentId, String liveGuideId, int page, int rows, DataManager dataManager, CallBackFlag callBack) {
        request(dataManager.repository.getCommentList(ancestorId, lastCommentId, liveGuideId, page, rows), callBack);
    }

    public static void getCommentCountForId(String liveGuideId, DataManager dataManager, CallBackFlag callBack) {
        request(dataManager.repository.getCommentCount(liveGuideId), callBack);
    }

    /**
     * 发表评论；parentId 不为空时是对该评论的回复
     */
    public static void sendComment(String liveGuideId, String parentId, String content, DataManager dataManager, CallBackFlag callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveGuideId", liveGuideId);
        // The parentId key is present even when its value is null.
        map.put("parentId", parentId);
        map.put("content", content);
        request(dataManager.repository.sendComment(map), callBack);
    }

    public static void deleteComment(String id, DataManager dataManager, CallBackFlag callBack) {
        request(dataManager.repository.deleteComment(id), callBack);
    }

    /**
     * 依次上传本地图片到 OSS，上传后的访问地址加入 netImgUrls；全部完成回调 (1, netImgUrls)，任一张失败回调 (2, netImgUrls)
     */
    public static void uploadImg(DataManager dataManager, List<String> localPaths, List<String> netImgUrls, CallBackFlagList callBack) {
        request(dataManager.repository.initPhotoTokenInfo(), (type, data) -> {
            // If fetching credentials fails, nothing is uploaded and the caller's list comes back
            // unchanged.
            if (type != 1) {
                callBack.onClick(2, netImgUrls);
                return;
            }
            CredentialsBean bean = (CredentialsBean) data;
            // Uploading runs on a pool thread, starting at index 0 with a client built from the
            // temporary credentials.
            CommonTaskManager.getInstance().submit(() -> uploadNext(AliOSSManage.getInstance().initOSS(bean.getAccessKeyId(),
                    bean.getAccessKeySecret(), bean.getSecurityToken()), localPaths, 0, netImgUrls, callBack));
        });
    }

    private static void uploadNext(OssService service, List<String> localPaths, int index, List<String> netImgUrls, CallBackFlagList callBack) {
        // Each outcome is posted to the main looper, so the caller is called on the main thread
        // whichever thread reaches this step.
        Handler main = new Handler(Looper.getMainLooper());
        // Ends the chain once every path is done; an empty path list succeeds at once with the
        // list as given.
        if (index >= localPaths.size()) {
            main.post(() -> callBack.onClick(1, netImgUrls));
            return;
        }
        // A fresh key per image; the same key is used both to upload and to sign that image's URL.
        String objectKey = BusinessUtils.setBucketObjectKey();
        service.asyncPutImage(objectKey, localPaths.get(index), new AliOSSCallBack() {
            @Override
            public void onSuccessUpload(PutObjectResult putObjectResult) {
                service.preSignURLWithBucketAndKey(objectKey, new AliOSSSignCallBack() {
                    @Override
                    public void initPreSignURL(String url) {
                        // Appending before moving on keeps the URLs in the order of localPaths,
                        // and starting the next upload only from here keeps uploads strictly one
                        // at a time.
                        netImgUrls.add(url);
                        uploadNext(service, localPaths, index + 1, netImgUrls, callBack);
                    }

                    @Override
                    public void initPreSignURLError(String msg) {
                        // A failure at any step stops the chain; netImgUrls then holds the URLs of
                        // the images already done, e.g. 1 of 3 if the second fails.
                        main.post(() -> callBack.onClick(2, netImgUrls));
                    }
                });
            }

            @Override
            public void onFailedUpload(String errorMsg) {
                main.post(() -> callBack.onClick(2, netImgUrls));
            }

            @Override
            public void onUploadProgress(long progress) {
            }
        });
    }
}

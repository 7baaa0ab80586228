/*
 * Activity base that picks images through PictureSelectorManager and uploads files to Aliyun OSS.
 * It uses PhotoPresenter as its main presenter and keeps a subclass presenter alongside.
 * uploadAliOss (one file under a given key) and uploadListAliOss (several files under keys built
 * from a prefix) only store their arguments and call mPresenter.initPhotoTokenInfo. The uploads
 * begin when initAliOssTokenInfo receives a CredentialsBean: a submitted task builds an OssService
 * and uploads the request stored last, passing results to the stored AliOssUploadCallBack. Picked
 * images reach subclasses as local paths through initMediaResult.
 */
package co.zenratra.www.base;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import co.zenratra.www.aliyun.AliOSSCallBack;
import co.zenratra.www.aliyun.AliOSSManage;
import co.zenratra.www.aliyun.OssService;
import co.zenratra.www.base.mvp.PhotoController;
import co.zenratra.www.base.mvp.PhotoPresenter;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.picture.PictureSelectorManager;
import com.galvalio.common.threadpool.CommonTaskManager;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.view.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BasePhotoMVPActivity<T extends BasePresenter> extends BaseMvpActivity<PhotoPresenter> implements PhotoController.IView {
    /**
     * Shared by both upload paths; each new upload call replaces it, so only the latest caller
     * hears results, including those of earlier uploads still running.
     */
    private AliOssUploadCallBack uploadCallBack;
    private String bucket;
    private String objectKey;
    private String mediaPath;
    /**
     * When non-empty, initAliOssTokenInfo picks the list path; uploadAliOss clears it so that a
     * single-file upload is chosen.
     */
    private List<String> mediaPathList = new ArrayList<>();

    @Inject
    protected T mSubPresenter;
    /**
     * Rebuilt on every credential response and null until the first one arrives.
     */
    protected OssService ossService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSubPresenter = initSubInject();
        attach();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void attach() {
        if (null != mSubPresenter)
            mSubPresenter.attachView(this);
    }

    protected abstract T initSubInject();

    @Override
    protected void onDestroy() {
        if (null != mSubPresenter) {
            mSubPresenter.detachView();
            this.mSubPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    protected PhotoPresenter initInject() {
        return new PhotoPresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void loadData() {

    }

    public void startOpenPhotoAlbum(int maxSelectNum, boolean isShowCamera) {
        PictureSelectorManager.getInstance().openPhotoAlbumWithActivity(this, maxSelectNum, isShowCamera, new MediaResultCallBack());
    }

    public void startOpenCamera(int mediaType, boolean isShowImage) {
        PictureSelectorManager.getInstance().openCameraWithActivity(this, mediaType, isShowImage, new MediaResultCallBack());
    }

    /**
     * Records the key and path and then waits for credentials. If mPresenter is null, nothing else
     * happens and the callback is never called.
     */
    public void uploadAliOss(String objectKey, String mediaPath, AliOssUploadCallBack callBack) {
        this.objectKey = objectKey;
        this.mediaPath = mediaPath;
        mediaPathList.clear();
        uploadCallBack = callBack;
        if (null != mPresenter)
            mPresenter.initPhotoTokenInfo();
    }

    /**
     * bucket is used as a key prefix here, not as an OSS bucket name: each file's key is this
     * prefix plus the current time formatted by DateTimeUtils.
     */
    public void uploadListAliOss(String bucket, List<String> pathList, AliOssUploadCallBack callBack) {
        this.bucket = bucket;
        mediaPathList.clear();
        mediaPathList.addAll(pathList);
        uploadCallBack = callBack;
        if (null != mPresenter)
            mPresenter.initPhotoTokenInfo();
    }

    protected abstract String setBucketObjectKey();

    private void uploadOssImage(List<LocalMedia> images) {
        // 判断当前是否连接上网络
        if (!NetWorkUtils.isNetConnected()) {
            ToastUtils.show(this, "网络连接错误，请稍后重试");
            return;
        }
        // A missing network connection or an empty selection shows a toast and stops before any
        // path is collected.
        if (images == null || images.size() < 1) {
            ToastUtils.show(this, "请选择图片然后上传");
            return;
        }

        int nSize = images.size();
        for (int i = 0; i < nSize; i++) {
            String path;
            // Paths are chosen in this order: the crop path if the image was cropped and that path
            // is non-empty; on Android 10 (Q), getAndroidQToPath; otherwise the compressed path if
            // the image was compressed, else the original path.
            if (images.get(i).isCut() && !TextUtils.isEmpty(images.get(i).getCutPath())) {
                // 裁剪过
                path = images.get(i).getCutPath();
            } else {
                // 未裁剪 判断是够压缩过
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    path = images.get(i).getAndroidQToPath();
                } else {
                    path = images.get(i).isCompressed() ? images.get(i).getCompressPath() : images.get(i).getPath();
                }
            }
            // tempPathList is static and so shared by every instance of this class. It is cleared
            // as soon as initMediaResult returns, so a subclass that keeps the paths must copy
            // them.
            tempPathList.add(path);
        }
        initMediaResult(tempPathList);
        tempPathList.clear();
    }

    @Override
    public void initAliOssTokenInfo(CredentialsBean resultInfo) {
        if (null != resultInfo) {
            // A null result is ignored, so the stored callback gets no reply in that case.
            CommonTaskManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    ossService = AliOSSManage.getInstance().initOSS(
                            resultInfo.getAccessKeyId(),
                            resultInfo.getAccessKeySecret(),
                            resultInfo.getSecurityToken());
                    // Chooses list or single upload by whether mediaPathList has entries.
                    if (mediaPathList.size() > 0)
                        uploadAliOssList(ossService);
                    else
                        uploadAliOss(ossService);
                }
            });
        }
    }

    @Override
    public void initAliOssTokenInfoError(String errorMsg) {
        Log.e("initAliOssError", errorMsg);
        if (null != uploadCallBack) {
            uploadCallBack.onFailedUpload(errorMsg);
        }
    }

    private void uploadAliOss(OssService ossService) {
        // Uses the key and path held in fields, read when the task runs, so a later uploadAliOss
        // call can change them first.
        ossService.asyncPutImage(objectKey, mediaPath, new AliOSSCallBack() {
            @Override
            public void onSuccessUpload(PutObjectResult putObjectResult) {
                // 上传成功进行下一步的 上传信息到service
                if (null != uploadCallBack) {
                    uploadCallBack.onSuccessUpload(putObjectResult, mediaPath, objectKey);
                }
            }

            @Override
            public void onFailedUpload(String errorMsg) {
                if (null != uploadCallBack) {
                    uploadCallBack.onFailedUpload(errorMsg);
                }
            }

            @Override
            public void onUploadProgress(long progress) {
                if (null != uploadCallBack) {
                    uploadCallBack.onUploadProgress(progress);
                }
            }
        });
    }

    private void uploadAliOssList(OssService ossService) {
        if (mediaPathList.size() > 0) {
            // 单独一个list 生成上传
            for (String mediaPath : mediaPathList) {
                // Each file's key is computed just before that file's upload is started.
                String bucketObjectKey = bucket + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
                ossService.asyncPutImage(bucketObjectKey, mediaPath, new AliOSSCallBack() {
                    @Override
                    public void onSuccessUpload(PutObjectResult putObjectResult) {
                        // 上传成功进行下一步的 上传信息到service
                        if (null != uploadCallBack) {
                            // Reports the path and key captured for this loop pass, so the caller
                            // can match each result to its file; every file produces its own
                            // success or failure call.
                            uploadCallBack.onSuccessUpload(putObjectResult, mediaPath, bucketObjectKey);
                        }
                    }

                    @Override
                    public void onFailedUpload(String errorMsg) {
                        if (null != uploadCallBack) {
                            uploadCallBack.onFailedUpload(errorMsg);
                        }
                    }

                    @Override
                    public void onUploadProgress(long progress) {
                        if (null != uploadCallBack) {
                            uploadCallBack.onUploadProgress(progress);
                        }
                    }
                });
            }
        }
    }

    private class MediaResultCallBack implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            uploadOssImage(result);
        }

        @Override
        public void onCancel() {
            // Cancelling the picker leads to initMediaResultCancel, which does nothing unless a
            // subclass overrides it.
            initMediaResultCancel();
        }
    }

    public void initMediaResultCancel() {
    }

    public abstract void initMediaResult(List<String> paths);

    public static List<String> tempPathList = new ArrayList<>();

    /**
     * Ali云上传的回调信息
     */
    public interface AliOssUploadCallBack {
        /**
         * path and objectKey identify the local file and the stored key that the result belongs
         * to.
         */
        void onSuccessUpload(PutObjectResult putObjectResult, String path, String objectKey);

        void onFailedUpload(String errorMsg);

        void onUploadProgress(long progress);
    }
}

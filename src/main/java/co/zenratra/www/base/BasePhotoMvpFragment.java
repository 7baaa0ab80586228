/*
 * Lets a fragment pick or shoot images, work out the file path of each picked item, and upload
 * files to Alibaba Cloud OSS. Picker results go through MediaResultCallBack into uploadOssImage,
 * which hands the resolved paths to the subclass through initMediaResult. An upload starts with
 * uploadAliOss or uploadListAliOss, which store the key, paths and callback in fields and ask
 * PhotoPresenter for an OSS token. uploadAliOss(OssService) and uploadAliOssList then read those
 * fields, so they must follow the matching setup call. A second presenter of type T comes from the
 * subclass and is released in onDestroy.
 */
package co.zenratra.www.base;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import co.zenratra.www.aliyun.AliOSSCallBack;
import co.zenratra.www.aliyun.OssService;
import co.zenratra.www.base.mvp.PhotoController;
import co.zenratra.www.base.mvp.PhotoPresenter;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.picture.PictureSelectorManager;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.view.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 上传图片的封装
 */
public abstract class BasePhotoMvpFragment<T extends BasePresenter> extends BaseMvpFragment<PhotoPresenter> implements PhotoController.IView {
    /**
     * Assigned from initSubInject in onCreate, so the subclass supplies it; onDestroy sets it to
     * null after detaching it.
     */
    @Inject
    protected T mSubPresenter;
    protected OssService ossService;
    /**
     * State for a single upload, written by the three-argument uploadAliOss and read later by
     * uploadAliOss(OssService); each newer setup call overwrites it.
     */
    private String objectKey;
    private String mediaPath;
    /**
     * Shared by single and list uploads, so the last setup call decides which callback receives
     * results.
     */
    private BasePhotoMVPActivity.AliOssUploadCallBack uploadCallBack;
    private List<String> mediaPathList=new ArrayList<>();
    private String bucket;



    public interface AliOssUploadCallBack {
        void onSuccessUpload(PutObjectResult result, String mediaPath);

        void onFailedUpload(String message);

        void onUploadProgress(long progress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the sub presenter already exists while the base class runs
        // its creation.
        mSubPresenter = initSubInject();
        super.onCreate(savedInstanceState);
    }

    protected abstract T initSubInject();

    @Override
    public PhotoPresenter initPresenter() {
        return new PhotoPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy; the null check makes a second call do nothing.
        if (mSubPresenter != null) {
            mSubPresenter.detachView();
            mSubPresenter = null;
        }
        super.onDestroy();
    }

    public void startOpenPhotoAlbum(int maxSelect, boolean isOpenCamera) {
        PictureSelectorManager.getInstance().openPhotoAlbumWithFragment(this, maxSelect, isOpenCamera, new MediaResultCallBack());
    }

    public void startOpenCamera(int maxSelect, boolean iscut) {
        PictureSelectorManager.getInstance().openCameraWithFragment(this, maxSelect, iscut, new MediaResultCallBack());
    }


    /**
     * Forwards picker results to uploadOssImage; a cancelled pick does nothing.
     */
    private class MediaResultCallBack implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            uploadOssImage(result);
        }

        @Override
        public void onCancel() {

        }
    }
    /**
     * Static scratch list that is filled for each pick and cleared as soon as initMediaResult
     * returns, so a subclass that keeps the paths must copy them.
     */
    public static List<String> tempPathList = new ArrayList<>();

    private void uploadOssImage(List<LocalMedia> result) {
        if (!NetWorkUtils.isNetConnected()) {
            ToastUtils.show(getContext(), "网络连接错误，请稍后重试");
            return;
        }
        // A null or empty selection shows a hint instead of calling initMediaResult.
        if (result != null && result.size() >= 1) {
            String[] mMediaPaths = new String[result.size()];
            int len = result.size();
            for (int i = 0; i < len; i++) {
                // Path choice per item: a non-empty crop path wins; otherwise API 29 uses the
                // Android Q path, and other levels use the compressed path if the item was
                // compressed, else the original path. For example, an uncropped, compressed item
                // on API 30 yields getCompressPath().
                if (result.get(i).isCut() && !TextUtils.isEmpty(result.get(i).getCutPath())) {
                    mMediaPaths[i] = (result.get(i).getCutPath());
                } else {
                    mMediaPaths[i] = Build.VERSION.SDK_INT == 29 ? result.get(i).getAndroidQToPath() : (result.get(i).isCompressed() ? result.get(i).getCompressPath() : result.get(i).getPath());
                }
                tempPathList.add(mMediaPaths[i]);
            }
            initMediaResult(tempPathList);
            tempPathList.clear();
        } else {
            ToastUtils.show(getContext(), "请选择图片然后上传");
        }
    }
    public abstract void initMediaResult(List<String> tempPathList);


    public void uploadAliOss(String objectKey, String mediaPath, BasePhotoMVPActivity.AliOssUploadCallBack uploadCallBack) {
        this.objectKey = objectKey;
        this.mediaPath = mediaPath;
        this.uploadCallBack = uploadCallBack;
        // Only the token request happens here; without a presenter, nothing else follows from this
        // call.
        if (mPresenter != null) {
            mPresenter.initPhotoTokenInfo();
        }
    }

    public void uploadListAliOss(String bucket, List<String> mediaPathArr, BasePhotoMVPActivity.AliOssUploadCallBack uploadCallBack) {
        this.bucket = bucket;
        // Paths from earlier calls are replaced by this call's paths.
        mediaPathList.clear();
        mediaPathList.addAll(mediaPathArr);
        this.uploadCallBack = uploadCallBack;
        if (mPresenter != null) {
            mPresenter.initPhotoTokenInfo();
        }
    }



    public void uploadAliOss(OssService ossService){
        // Uses the key and path stored by the last setup call, and forwards each result, together
        // with that path and key, to the stored callback if one is set.
        ossService.asyncPutImage(objectKey, mediaPath, new AliOSSCallBack() {
            @Override
            public void onSuccessUpload(PutObjectResult result) {
                if (uploadCallBack!=null){
                    uploadCallBack.onSuccessUpload(result,mediaPath,objectKey);
                }
            }

            @Override
            public void onFailedUpload(String message) {
                if (uploadCallBack!=null){
                    uploadCallBack.onFailedUpload(message);
                }
            }

            @Override
            public void onUploadProgress(long progress) {
                if (uploadCallBack!=null){
                    uploadCallBack.onUploadProgress(progress);
                }
            }
        });
    }

    public void uploadAliOssList(OssService ossService){
        // Starts one asynchronous put for each stored path; all of them share the bucket prefix
        // and the stored callback, and their results arrive separately.
        if (mediaPathList.size() > 0) {
            for (String path : mediaPathList) {
                // The object key is the bucket string followed by the current time as formatted by
                // DateTimeUtils.getOssFormatTime.
                String bucketObjectKey = bucket + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
                ossService.asyncPutImage(bucketObjectKey, path, new AliOSSCallBack() {
                    @Override
                    public void onSuccessUpload(PutObjectResult putObjectResult) {
                        if (uploadCallBack != null) {
                            // Each success reports its own path and key, so the callback can match
                            // results to files.
                            uploadCallBack.onSuccessUpload(putObjectResult,path,bucketObjectKey);
                        }
                    }

                    @Override
                    public void onFailedUpload(String msg) {
                        if (uploadCallBack != null) {
                            uploadCallBack.onFailedUpload(msg);
                        }
                    }

                    @Override
                    public void onUploadProgress(long currentSize) {
                        if (uploadCallBack != null) {
                            uploadCallBack.onUploadProgress(currentSize);
                        }
                    }
                });

            }
        }
    }

    protected abstract String setBucketObjectKey();


}

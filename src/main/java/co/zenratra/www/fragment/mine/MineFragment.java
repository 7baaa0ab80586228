/*
 * Shows the signed-in user's profile header (avatar, name or mobile, points, signature) and lets
 * the user share or save an app QR code. On every resume the presenter fetches profile data, which
 * returns through MineInfoSuccess to fill the views bound in initView. The QR row may first ask
 * for runtime permissions and then opens a dialog whose image is loaded from the server. Sharing
 * captures the dialog layout after a delay, writes it to a cache file, appends the path to the
 * inherited tempPathList and passes that list to initMediaResult. initMediaResult uploads the
 * newest path to OSS under a fresh time-based key and shares the resulting URL to WeChat,
 * reporting through shareListener.
 */
package co.zenratra.www.fragment.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import co.zenratra.www.MainApplication;
import co.zenratra.www.R;
import co.zenratra.www.aliyun.AliOSSManage;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.base.BasePhotoMvpFragment;
import co.zenratra.www.fragment.mine.mvp.MineController;
import co.zenratra.www.fragment.mine.mvp.MinePresenter;
import co.zenratra.www.ui.mine.AboutUsActivity;
import co.zenratra.www.ui.mine.FeedbackActivity;
import co.zenratra.www.ui.mine.MineCenterActivity;
import co.zenratra.www.ui.mine.TotalActivity;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.MineInfoBean;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.image.ImageLoaderManager;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.ShareImageMine;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.widget.dialog.PickHeaderImgDialog;
import com.galvalio.common.widget.roundview.CircleImageView;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 功能描述：首页我的
 *
 */
public class MineFragment extends BasePhotoMvpFragment<MinePresenter> implements MineController.IView {

    private LinearLayout ll_mine_center;
    public static final String TAG = "MineFragment";
    private LinearLayout ll_mine_feedback;
    private LinearLayout ll_mine_about;
    private TextView tv_sign;
    private TextView tv_name;
    private CircleImageView civ_head;
    private TextView tv_jifen;
    private ImageView iv_jifen;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment; getBitmapByViews uses it to delay the capture.
     */
    private Handler mHandlers = new Handler();
    ImageView iv_formula_scan;
    /**
     * Holds the most recently built QR dialog so its close icon can dismiss it; each
     * ShareOrcDialog call replaces it.
     */
    Dialog dialog;
    private LinearLayout ll_mine_orc;
    private PickHeaderImgDialog headerImgDialog;
    /**
     * Overwritten by every setBucketObjectKey call, so it only ever holds the last key generated.
     */
    private String bucketObjectKey;
   @Override
    public void initView() {

        // setListener and MineInfoSuccess dereference these fields, so they must be bound here
        // before either runs.
        ll_mine_center = (LinearLayout) getContentView().findViewById(R.id.ll_mine_center);
        ll_mine_feedback = (LinearLayout) getContentView().findViewById(R.id.ll_mine_feedback);
        ll_mine_about = (LinearLayout) getContentView().findViewById(R.id.ll_mine_about);
        tv_jifen = (TextView) getContentView().findViewById(R.id.tv_jifen);
        iv_jifen = (ImageView) getContentView().findViewById(R.id.iv_jifen);
        tv_sign = (TextView) getContentView().findViewById(R.id.tv_sign);
        tv_name =(TextView)getContentView().findViewById(R.id.tv_name);
        civ_head = (CircleImageView) getContentView().findViewById(R.id.civ_head);
        ll_mine_orc = getContentView().findViewById(R.id.ll_mine_orc);

    }

    @Override
    protected String setBucketObjectKey() {
        // A new key is computed on each call, and initMediaResult calls this once per upload, so
        // each upload gets a key made of the "idea/" prefix and the formatted current time.
        bucketObjectKey = "idea/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    @Override
    public void initData() {

   }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume rather than once in initData, so the header is refreshed
        // whenever the fragment returns to the front; the answer arrives in MineInfoSuccess or
        // MineInfoFail.
        mSubPresenter.MineInfo();

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {

        ll_mine_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineCenterActivity.startCenter(getActivity());
            }
        });

        ll_mine_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackActivity.startFeedBack(getActivity());
            }
        });
        ll_mine_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),AboutUsActivity.class);
                startActivity(intent);
            }
        });

        // The points text and the points icon both open the same TotalActivity screen.
        tv_jifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TotalActivity.class);
                startActivity(intent);
            }
        });
        iv_jifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TotalActivity.class);
                startActivity(intent);
            }
        });
        civ_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ll_mine_orc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    //申请存储和相机权限，结果在 onRequestPermissionsResult 中处理
                    // From Q the dialog's save and share need no permission, so it opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Storage and camera permissions are requested together; the fragment's
                    // onRequestPermissionsResult receives the outcome and opens the dialog only if
                    // none were denied.
                    String[] permission = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    };
                    requestPermissions(permission, 123);
                } else {
                    // Below API 23 permissions are granted at install time, so no runtime request
                    // is needed on those versions either.
                    ShareOrcDialog();
                }
            }
        });
      }

    /**
     * 弹出分享二维码的弹框
     */
    private void ShareOrcDialog() {
        dialog = new Dialog(getActivity(),R.style.NormalDialogStyle);
        View inflate = View.inflate(getActivity(), R.layout.dialog_share_mine_scan, null);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        iv_formula_scan=inflate.findViewById(R.id.iv_formula_scan);
        TextView tv_save = inflate.findViewById(R.id.tv_save);
        LinearLayout  ll_save= inflate.findViewById(R.id.ll_save);
       // Glide is tied to this fragment's lifecycle and loads asynchronously, so the QR image may
       // still be loading when the dialog first appears.
       Glide.with(MineFragment.this).load(UrlManage.getUrl()+"app/android-qr-code").into(iv_formula_scan);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //分享二维码
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            // This click captures ll_save and starts the capture, upload and share path; the save
            // button below hands the same layout to ShareImageMine instead.
            @Override
            public void onClick(View view) {
                //获取屏幕截图 并且分享
                getBitmapByViews(ll_save);
            }
        });
        //保存二维码
        tv_save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               ShareImageMine.getBitmapByView(ll_save);

            }
        });

        dialog.setContentView(inflate);
        // Taps outside do not close the dialog, so the close icon and the back key are the ways
        // out.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog spans 85% of the screen width, e.g. a 1080 px wide screen gives (int)(1080 *
        // 0.85f) = 918 px.
        params.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is encoded as JSON and searched for "-1", the PERMISSION_DENIED value.
        // The dialog opens only when no permission was denied, and not after an interrupted
        // request, whose result is empty.
        Gson gson = new Gson();
        String s = gson.toJson(grantResults);
        // For example grantResults {0, 0, -1} becomes "[0,0,-1]", which contains "-1", so nothing
        // opens; {0, 0, 0} becomes "[0,0,0]" and the dialog opens.
        if (grantResults.length > 0 && !s.contains("-1")) {
            ShareOrcDialog();
        }
    }

    /**
     * 将二维码布局绘制成图片，保存后上传并分享
     */
    public void getBitmapByViews(LinearLayout scrollView) {
        //修改加载成白色背景
        scrollView.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        // A white background is set before the cache is built, so areas that would otherwise be
        // transparent come out white in the captured image.
        scrollView.setDrawingCacheEnabled(true);
        scrollView.buildDrawingCache();
        // The view is read 1000 ms after the tap, not at the tap, so whatever the layout shows at
        // that moment is what gets shared.
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = scrollView.getDrawingCache();
                // Fallback when no drawing cache is available: the view is redrawn into a new
                // ARGB_8888 bitmap of its current size; Bitmap.createBitmap throws if that width
                // or height is 0.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(scrollView.getWidth(), scrollView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        // On API 11 and later the view is re-measured at exactly its current size
                        // and laid out at its current x/y, so the redraw matches what is on
                        // screen; older versions measure unconstrained and lay out at the origin.
                        scrollView.measure(View.MeasureSpec.makeMeasureSpec(scrollView.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(scrollView.getHeight(), View.MeasureSpec.EXACTLY));
                        scrollView.layout((int) scrollView.getX(), (int) scrollView.getY(),
                                (int) scrollView.getX() + scrollView.getMeasuredWidth(), (int) scrollView.getY() + scrollView.getMeasuredHeight());
                    } else {
                        scrollView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        scrollView.layout(0, 0, scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight());
                    }
                    scrollView.draw(canvas);
                }
                // The returned path is not used here; the upload is started from inside
                // SaveTitmapToCache.
                SaveTitmapToCache(bitmap);
                // The cache is dropped after saving so that the next capture rebuilds it from the
                // view's current state.
                scrollView.destroyDrawingCache();
            }
        }, 1000);


    }
    /**
     * 保存图片临时地址
     *
     * @param shareBitmap
     */
    public String SaveTitmapToCache(Bitmap shareBitmap) {
        // Files go into the app cache directory, named with the current milliseconds so that
        // successive captures do not overwrite each other.
        File imageFile = new File(MainApplication.getContext().getCacheDir(),
                System.currentTimeMillis() + ".png");
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imageFile))) {
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(MainApplication.getContext(), "图片保存失败，请重试");
            imageFile.delete();
            return null;
        }
        // The path is appended to the inherited list and the whole list is passed on, but
        // initMediaResult uses only the last entry, so earlier paths in the list are not uploaded
        // again.
        tempPathList.add(imageFile.getPath());
        initMediaResult(tempPathList);
        // imageFile.getPath() 图片临时地址
        return imageFile.getPath();
    }
    /**
     * 显示选择图片dialog
     */
    private void showHeadImageDialog() {
        // The dialog is created once and reused; its listener is set again on every show.
        if (headerImgDialog == null) {
            headerImgDialog = new PickHeaderImgDialog(getActivity());
        }
        headerImgDialog.setonClickListener(new PickHeaderImgDialog.onClickListener() {
            @Override
            public void picture() {
                startOpenPhotoAlbum(1, false);
            }

            @Override
            public void camera() {
                startOpenCamera(1, false);
            }
        });
        headerImgDialog.show();
    }

    @Override
    protected MinePresenter initSubInject() {
        return new MinePresenter(this);
    }
    @Override
    public void initMediaResult(List<String> resultList) {
        // A null or empty list, or an empty last path, does nothing and shows no progress.
        if (resultList != null && resultList.size() > 0) {
            String imageUrl = resultList.get(resultList.size() - 1);
            if (!TextUtils.isEmpty(imageUrl)) {
                //图片上传开始
                showProgress("正在上传图片，请稍候");
                uploadAliOss(setBucketObjectKey(), imageUrl, new BasePhotoMVPActivity.AliOssUploadCallBack() {
                    @Override
                    public void onSuccessUpload(PutObjectResult putObjectResult, String uploadPath, String objectKey) {
                        // The shared link is the server base URL plus the "zenratra-app-feedback/"
                        // prefix plus the object key reported by the upload.
                        String imageUrl = UrlManage.getUrl() + "zenratra-app-feedback/" + objectKey;
                        //图片上传结束
                        UMImage image = new UMImage(getActivity(), imageUrl);
                        UMImage thumb = new UMImage(getActivity(), imageUrl);
                        image.setThumb(thumb);
                        // The share goes straight to WeChat with no platform picker; hideProgress
                        // runs once the share has been started, not after it finishes.
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia( image)
                                .setCallback(shareListener).share();
                        hideProgress();
                    }

                    @Override
                    public void onFailedUpload(String exception) {
                        ToastUtils.show(getActivity(),"上传失败，请重试");
                        hideProgress();
                    }

                    @Override
                    public void onUploadProgress(long currentSize) {
                        // Upload progress is only logged; no progress value is shown to the user.
                        Log.i(TAG, "onUploadProgress: "+currentSize);
                    }

                });
            }
        }
    }

    /**
     * Shows the score in a full-screen dialog that closes by itself: 1600 ms after this call the
     * main GIF is swapped for the second one, and 2000 ms after that the dialog is dismissed, 3600
     * ms in total. This local dialog is separate from the dialog field.
     */
    public void ScoreDialog(int score) {
        Dialog dialog = new Dialog(getActivity(),R.style.NormalDialogStyle);
        View inflate = View.inflate(getActivity(), R.layout.dialog_score, null);
        GifImageView giv_score_main=inflate.findViewById(R.id.giv_score_main);
        GifImageView giv_score_down=inflate.findViewById(R.id.giv_score_down);
        TextView tv_score= inflate.findViewById(R.id.tv_score);
        // Appending "" turns the int into text, e.g. 5 becomes "5".
        tv_score.setText(score+"");
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                giv_score_main.setVisibility(View.GONE);
                giv_score_down.setVisibility(View.VISIBLE);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                },2000);
            }
        },1600);

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();

    }

    @Override
    public void MineInfoSuccess(MineInfoBean mineInfoBean) {
       // A null bean is ignored and the views keep whatever they showed before.
       if (mineInfoBean != null) {
           civ_head.setBorderColor(ContextCompat.getColor(getActivity(), R.color.color_white));
           // With no avatar URL the image view is left unchanged rather than cleared.
           if (!TextUtils.isEmpty(mineInfoBean.getAvatarUrl())) {
               ImageLoaderManager.getInstance().loadImage(civ_head, mineInfoBean.getAvatarUrl());
           }
           if (!TextUtils.isEmpty(mineInfoBean.getName())) {
               tv_name.setText(mineInfoBean.getName());
           } else {
               // When the name is empty the mobile value is shown in its place.
               tv_name.setText(String.valueOf(mineInfoBean.getMobile()));
           }
           tv_jifen.setText(String.valueOf(mineInfoBean.getIntegral()));
           // The signature line is hidden entirely when empty, so no blank row remains.
           if (!TextUtils.isEmpty(mineInfoBean.getSignature())) {
               tv_sign.setText(mineInfoBean.getSignature());
               tv_sign.setVisibility(View.VISIBLE);
           } else {
               tv_sign.setVisibility(View.GONE);
           }
       }
    }

    /**
     * Failures are ignored, so the header keeps its previous values until the next resume.
     */
    @Override
    public void MineInfoFail(Throwable throwable) {

    }

    @Override
    public void reLogin(int code) {

    }


    @Override
    public void initAliOssTokenInfo(CredentialsBean credentialsBean) {

        //init OSS
        ossService = AliOSSManage.getInstance().initOSS(
                credentialsBean.getAccessKeyId(),
                credentialsBean.getAccessKeySecret(),
                credentialsBean.getSecurityToken());
        uploadAliOss(ossService);
    }

    @Override
    public void initAliOssTokenInfoError(String message) {
        // A credential failure shows the same message as an upload failure and clears the progress
        // shown by initMediaResult.
        ToastUtils.show(getActivity(),"上传失败，请重试");
        hideProgress();
    }

    @Override
    public void getScanSuccess() {

    }

    @Override
    public void getScanFail() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Passed to every WeChat share started in initMediaResult; each callback logs, and only a
     * successful share also shows a toast.
     */
    public UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i(TAG, "分享onStart: "+platform.getName());
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i(TAG, "分享onResult: "+platform.getName());
            // Only a successful share gives the user visible feedback; errors and cancels are only
            // logged.
            ToastUtils.show(getActivity(),"分享成功");

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i(TAG, "分享onError: "+t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i(TAG, "分享onCancel: "+platform.getName());
        }
    };

}

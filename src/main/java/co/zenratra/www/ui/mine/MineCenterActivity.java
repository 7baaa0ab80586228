/*
 * Profile screen that reloads the user's info from the presenter on every resume and fills avatar,
 * name, signature and phone. The name and signature rows open their own edit screens with the
 * current value, and the reload on return shows any change. Tapping the avatar picks one image and
 * uploads it under an "avatar/" key. Its URL is then sent as avatarUrl through ModifyUserInfo,
 * whose success triggers another reload. There are two ways out: tv_exit resets local state and
 * goes to login at once. tv_layout opens a confirmation dialog whose save button calls LogOut, and
 * LogOutSucess then performs the same local reset.
 */
package co.zenratra.www.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.login.LoginActivity;
import co.zenratra.www.ui.mine.mvp.MineCenterController;
import co.zenratra.www.ui.mine.mvp.MineCenterPrestener;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.bean.UserInfoBean;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.image.ImageLoaderManager;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.utils.FinishActivityManager;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.RoundImage.CircleImageView;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.widget.dialog.PickHeaderImgDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 我的界面
 */
public class MineCenterActivity extends BasePhotoMVPActivity<MineCenterPrestener> implements MineCenterController.IView {

    private RelativeLayout rl_name, rl_signature;
    private ImageView iv_back;
    private TextView tv_exit, tv_layout, tv_edit;
    private CircleImageView civ_head;
    private PickHeaderImgDialog headerImgDialog;
    private String bucketObjectKey;
    /**
     * Last loaded user info. It is null until the first getUserInfoSuccess, which is why the row
     * click handlers check it before reading fields.
     */
    UserInfoBean bean;
    /**
     * Full URL of the most recently uploaded avatar, built in onSuccessUpload.
     */
    String imgUrl;
    private TextView tv_mine_phone, et_mine_name, et_mine_signature;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_center;
    }

    public static void startCenter(Context context) {
        Intent intent = new Intent(context, MineCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        rl_name = findViewById(R.id.rl_name);
        rl_signature = findViewById(R.id.rl_signature);
        iv_back = findViewById(R.id.iv_back);
        tv_exit = findViewById(R.id.tv_exit);
        tv_layout = findViewById(R.id.tv_layout);
        tv_edit = findViewById(R.id.tv_edit);
        civ_head = findViewById(R.id.civ_head);
        tv_mine_phone = findViewById(R.id.tv_mine_phone);
        et_mine_name = findViewById(R.id.et_mine_name);
        et_mine_signature = findViewById(R.id.et_mine_signature);
        et_mine_name.setHint("未填写");
        et_mine_signature.setHint("未填写");
        // TYPE_NULL keeps both fields from taking keyboard input until the edit button switches
        // them to text input.
        et_mine_name.setInputType(InputType.TYPE_NULL);
        et_mine_signature.setInputType(InputType.TYPE_NULL);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once in initData means edits made on the name or signature
        // screens appear when the user comes back.
        mSubPresenter.getUserInfo();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        rl_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineCenterActivity.this, ModifySignatureActivity.class);
                // Null is passed if the info has not loaded yet, so the edit screen must cope with
                // a missing extra.
                intent.putExtra("sign", bean != null ? bean.getSignature() : null);
                startActivity(intent);
            }
        });
        rl_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineCenterActivity.this, ModifyNameActivity.class);
                intent.putExtra("name", bean != null ? bean.getName() : null);
                startActivity(intent);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode enables text input on both fields, hides the exit and edit buttons,
                // and swaps the hints. Nothing in this class switches the fields back.
                et_mine_name.setInputType(InputType.TYPE_CLASS_TEXT);
                et_mine_signature.setInputType(InputType.TYPE_CLASS_TEXT);
                tv_exit.setVisibility(View.GONE);
                tv_edit.setVisibility(View.GONE);
                et_mine_name.setHint("请填写你的名字");
                et_mine_signature.setHint("请填写你的个性签名");
            }
        });

        civ_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHeadImageDialog();
            }
        });
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Local exit saves 0 under "is_exit", then finishes all activities tracked by the
                // manager, then starts the login screen.
                MySharedPreferences.SharedPreferencesUtil.getInstance(MineCenterActivity.this).saveData("is_exit", 0);
                FinishActivityManager.getManager().finishAllActivity();
                Intent intent = new Intent(MineCenterActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        tv_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutDialog();
            }
        });


    }


    private void LayoutDialog() {
        // Confirmation dialog: cancel only dismisses it, and save hands the dialog to the
        // presenter so LogOutSucess can dismiss it afterwards.
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_layout, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSubPresenter.LogOut(dialog);
            }
        });
        dialog.setContentView(view);
        // Taps outside the dialog do not close it, so it ends only through cancel or a finished
        // logout.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 85% of the screen width; on a 1080-pixel-wide screen that is (int)(1080 ×
        // 0.85) = 918.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();


    }

    private void showHeadImageDialog() {
        if (headerImgDialog == null) {
            headerImgDialog = new PickHeaderImgDialog(this);
        }
        headerImgDialog.setonClickListener(new PickHeaderImgDialog.onClickListener() {
            @Override
            public void camera() {
                // The avatar flow allows exactly one picture from either source.
                startOpenCamera(1, false);
            }

            @Override
            public void picture() {
                startOpenPhotoAlbum(1, false);
            }
        });
        headerImgDialog.show();
    }

    @Override
    public void initMediaResult(List<String> paths) {
        // Only the first returned path is used, and an empty path is ignored.
        if (paths != null && paths.size() > 0) {
            String path = paths.get(0);
            if (!TextUtils.isEmpty(path)) {
                showProgress("正在上传图片，请稍候");
                // setBucketObjectKey is called afresh here, so each upload gets a new "avatar/"
                // key stamped with the current time.
                uploadAliOss(setBucketObjectKey(), path, new AliOssUploadCallBack() {
                    @Override
                    public void onUploadProgress(long currentSize) {

                    }

                    @Override
                    public void onSuccessUpload(PutObjectResult putObjectResult, String objectKey, String filePath) {
                        // The URL is the base URL plus the fixed folder plus the third callback
                        // argument. Progress is hidden before the profile update request is sent.
                        imgUrl = UrlManage.getUrl() + "zenratra-app-feedback/" + filePath;
                        hideProgress();
                        Map<String, Object> params = new HashMap<>();
                        params.put("avatarUrl", imgUrl);
                        // On success, ModifyUserInfoSuccess reloads the user info, and that reload
                        // displays the new avatar.
                        mSubPresenter.ModifyUserInfo(params);

                    }

                    @Override
                    public void onFailedUpload(String objectKey) {
                        ToastUtils.show(MineCenterActivity.this, "上传失败，请重试");
                        hideProgress();
                    }
                });
            }

        }
    }

    @Override
    public void loadData() {

    }

    @Override
    protected MineCenterPrestener initSubInject() {
        return new MineCenterPrestener(this);
    }

    @Override
    protected String setBucketObjectKey() {
        bucketObjectKey = "avatar/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        this.bean = bean;
        // The avatar is loaded only when a URL is present. Name and signature are set even when
        // null, which leaves the hint showing.
        if (bean.getAvatarUrl() != null) {
            ImageLoaderManager.getInstance().loadImage(civ_head, bean.getAvatarUrl());
        }
        et_mine_name.setText(bean.getName());
        et_mine_signature.setText(bean.getSignature());
        // The phone text is replaced only when the mobile value is non-empty; otherwise the
        // previous text stays.
        if (!TextUtils.isEmpty(bean.getMobile())) {
            tv_mine_phone.setText(bean.getMobile());
        }
    }

    @Override
    public void getUserInfoFail() {

    }

    @Override
    public void ModifyUserInfoSuccess() {
        mSubPresenter.getUserInfo();
    }

    @Override
    public void ModifyUserInfoFail() {

    }

    @Override
    public void LogOutSucess(Dialog dialog) {
        // Repeats the local exit steps of tv_exit, adds a toast, and dismisses the dialog last.
        MySharedPreferences.SharedPreferencesUtil.getInstance(MineCenterActivity.this).saveData("is_exit", 0);
        FinishActivityManager.getManager().finishAllActivity();
        Intent intent = new Intent(MineCenterActivity.this, LoginActivity.class);
        startActivity(intent);
        ToastUtils.show(MineCenterActivity.this, "账号已注销");
        dialog.dismiss();
    }

    @Override
    public void LogOutFail() {

    }
}

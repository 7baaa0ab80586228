/*
 * Shows the beginner guide image in a zoomable view and offers to save it. When the page starts,
 * initView sets the title and calls showHistoryDailog, which uses Glide to download
 * static/manual.png from the base URL into a file. The file is then handed to the scaling view and
 * a loading dialog is dismissed. A long press asks for storage permissions;
 * onRequestPermissionsResult opens a bottom save dialog only when every result is granted, and
 * Save downloads the same URL again through DonwloadSaveImg.
 */
package co.zenratra.www.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import co.zenratra.www.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.base.BaseActivity;
import com.galvalio.common.utils.DonwloadSaveImg;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.google.gson.Gson;

import java.io.File;

public class ImageViewBigActivity extends BaseActivity {

    private TextView tv_title;
    private ImageView back;
    private SubsamplingScaleImageView iv_big_iamge;
    private LinearLayout ll_image;
    /**
     * Holds the loading dialog that showHistoryDailog creates and the Glide callbacks dismiss.
     * LoadImageDialog uses a local variable of the same name instead.
     */
    Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_view_big;
    }

    @Override
    protected void handleUnauthorizedEvent() {

    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        back = findViewById(R.id.iv_back);
        iv_big_iamge = findViewById(R.id.id_largetImageview);
        ll_image = findViewById(R.id.ll_image);
        // The title reads "beginner guide", and the download starts here, during initView.
        tv_title.setText("新手引导");
        showHistoryDailog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }
    /**
     * A loading dialog covers the page while the image downloads. It cannot be closed by touching
     * outside it and is dismissed once the file has arrived or the download has failed.
     */
    public void showHistoryDailog() {
        dialog = new Dialog(this, R.style.dialog_loading_style);

        View reslogininfoDialogView = View.inflate(this, R.layout.dialog_history_loading, null);

        // Sets center-crop as the minimum scale type with a minimum scale of 0.95. The state
        // passed in below also starts at scale 0.95, with its center at point (0,0) and
        // orientation 0.
        iv_big_iamge.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        iv_big_iamge.setMinScale(0.95f);
        // downloadOnly delivers a file rather than a decoded bitmap, so the scaling view can read
        // the large image from its URI.
        Glide.with(this).load(UrlManage.getUrl() + "static/manual.png").downloadOnly(new SimpleTarget<File>(){
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                iv_big_iamge.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(0.95f, new PointF(0, 0), 0));
                // The loader is dismissed 500 ms after the image is handed to the view. On failure
                // it is dismissed at once and the view stays empty.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 500);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(reslogininfoDialogView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 85% of the screen width, truncated: 720 px gives 612 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }


    @Override
    public void setListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_big_iamge.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Below API 23 no permission is requested, so a long press never leads to the save
                // dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 申请存储读写权限，授予后在回调中弹出保存对话框
                    ActivityCompat.requestPermissions(ImageViewBigActivity.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},123);
                }

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results are turned into a JSON list, and any -1 (PERMISSION_DENIED) blocks the
        // dialog: e.g. [0,0] shows it, [0,-1] does not, nor does the empty result of an
        // interrupted request. The request code is not checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Gson gson = new Gson();
            String s = gson.toJson(grantResults);
            if (grantResults.length > 0 && !s.contains("-1")) {
                LoadImageDialog();
            }

        }

    }
    private void LoadImageDialog() {
        // A full-width dialog anchored to the bottom of the screen; Cancel only closes it.
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View reslogininfoDialogView = View.inflate(this, R.layout.dialog_load_image, null);
        ImageView tvCancel = reslogininfoDialogView.findViewById(R.id.tv_cancel);
        TextView tvSave = reslogininfoDialogView.findViewById(R.id.tv_save);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save fetches the URL again instead of reusing the file already downloaded, then
                // closes the dialog as soon as the call returns.
                DonwloadSaveImg.donwloadImg(ImageViewBigActivity.this, UrlManage.getUrl() + "static/manual.png");
                dialog.dismiss();
            }
        });
        dialog.setContentView(reslogininfoDialogView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
    }
}

/*
 * Collects feedback text and up to five pictures, then submits them through the presenter.
 * Pictures picked by camera or album come back through initMediaResult. They are shown in the
 * horizontal adapter and uploaded at once under the "idea/" prefix, and each finished upload
 * records its local path and object key in pathKeyMap. On submit, the trimmed text and the URLs
 * built from those keys go into a params map passed to FeedBack, and FeedBackSuccess closes the
 * screen. mImageUrlItems drives the thumbnails and the counter, while pathKeyMap holds only
 * finished uploads, so the two differ while uploads are running.
 */
package co.zenratra.www.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.ui.mine.adapter.PublishMomentAdapter;
import co.zenratra.www.ui.mine.mvp.FeedbackController;
import co.zenratra.www.ui.mine.mvp.FeedbackPresenter;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.view.KeyboardStateObserver;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.widget.WrapContentLinearLayoutManager;
import com.galvalio.common.widget.dialog.PickHeaderImgDialog;
import com.galvalio.common.widget.roundview.RoundFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeedbackActivity extends BasePhotoMVPActivity<FeedbackPresenter> implements FeedbackController.IView {
    private ImageView iv_back;
    private EditText et_content;
    public RelativeLayout rl_feedback;
    private TextView tv_count;
    private TextView tv_feedback_num;
    private RoundFrameLayout rflAddPic;
    private RecyclerView mRecyclerView;
    private PublishMomentAdapter momentAdapter;
    /**
     * Local paths of every picked picture, in the order shown. Its size drives the add button and
     * the "n/5" counter.
     */
    private List<String> mImageUrlItems = new ArrayList<>();
    /**
     * Reused output buffer for convertMomentList. It is cleared on each call, so the list it
     * returns is only valid until the next call.
     */
    private List<String> mUrlItems = new ArrayList<>();
    private PickHeaderImgDialog headerImgDialog;
    private String bucketObjectKey;
    /**
     * Maps local path to uploaded object key, in insertion order, so picture URLs follow the order
     * in which uploads finished. Its size is also the count used to work out how many more
     * pictures may be picked.
     */
    private LinkedHashMap<String, String> pathKeyMap = new LinkedHashMap<>();
    /**
     * Size pathKeyMap must reach before the progress dialog for the current batch is hidden.
     */
    private int mediaSize;
    private int typePosition = -1;

    public static void startFeedBack(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        et_content = findViewById(R.id.et_content);
        rl_feedback = findViewById(R.id.rl_feedback);
        tv_count = findViewById(R.id.tv_count);
        tv_feedback_num = findViewById(R.id.tv_feedback_num);
        rflAddPic = findViewById(R.id.rfl_add_pic);
        mRecyclerView = findViewById(R.id.rcv_feedback_picture);
        initRecyclerView();
        // The cursor in the content field is shown only while the soft keyboard is visible.
        KeyboardStateObserver.getKeyboardStateObserver(FeedbackActivity.this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                if (et_content != null)
                    et_content.setCursorVisible(true);
            }

            @Override
            public void onKeyboardHide() {
                if (et_content != null)
                    et_content.setCursorVisible(false);
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(FeedbackActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with no data; initMediaResult supplies the list of local paths later.
        momentAdapter = new PublishMomentAdapter(null);
        mRecyclerView.setAdapter(momentAdapter);
    }

    @Override
    public void setListener() {
        rflAddPic.setOnClickListener((v -> {
            showHeadImageDialog();
        }));
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 300, so 12 characters reads
                // "12/300". The toast fires on every edit while the length is at or above 300.
                tv_count.setText(Integer.parseInt(String.valueOf(s.length())) + "/300");
                if (s.length() >= 300) {
                    ToastUtils.show(FeedbackActivity.this, "你已到达字数上限");
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission is refused only when the untrimmed text is empty and no upload has
                // finished. Whitespace-only text passes this check and is then sent trimmed.
                if (TextUtils.isEmpty(et_content.getText().toString()) && pathKeyMap.size() == 0) {
                    ToastUtils.show(FeedbackActivity.this, "请填写反馈内容或上传图片");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("content", et_content.getText().toString().trim());
                if (pathKeyMap.size() > 0) {
                    // Only finished uploads are included; pictures whose upload is still running
                    // are left out of pictureUrls.
                    params.put("pictureUrls", convertMomentList(pathKeyMap));
                }
                mSubPresenter.FeedBack(params);
            }
        });

        // The delete icon must be registered as a child click view, or the child click listener
        // below never fires for it.
        momentAdapter.addChildClickViewIds(R.id.img_publish_delete);
        momentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_publish_delete) {
                // The map entry is removed first, while getData() still holds the local path at
                // this position. The adapter item and mImageUrlItems entry are then dropped at the
                // same index.
                pathKeyMap.remove(momentAdapter.getData().get(position));
                momentAdapter.removeAt(position);
                mImageUrlItems.remove(position);
                updateAddPicture();
            }
        });
    }

    private void showHeadImageDialog() {
        // One dialog instance is reused across opens, and its listener is set again each time
        // before showing.
        if (headerImgDialog == null) {
            headerImgDialog = new PickHeaderImgDialog(this);
        }
        headerImgDialog.setonClickListener(new PickHeaderImgDialog.onClickListener() {
            @Override
            public void camera() {
                // Remaining slots are 5 minus finished uploads. With 2 uploaded, at most 3 more
                // can be taken.
                startOpenCamera(5 - pathKeyMap.size(), false);
            }

            @Override
            public void picture() {
                startOpenPhotoAlbum(5 - pathKeyMap.size(), false);
            }
        });
        headerImgDialog.show();
    }


    private void updateAddPicture() {
        // The add button stays visible below five pictures and is hidden once five are shown.
        if (mImageUrlItems.size() < 5) {
            rflAddPic.setVisibility(View.VISIBLE);
        } else {
            rflAddPic.setVisibility(View.GONE);
        }
        tv_feedback_num.setText("(" + mImageUrlItems.size() + "/5）");
    }

    // Turns the uploaded object keys into full picture URLs
    private List<String> convertMomentList(LinkedHashMap<String, String> pathMap) {
        mUrlItems.clear();
        for (String value : pathMap.values()) {
            // Each URL is built from a map value, which holds the object key passed to onSuccessUpload.
            mUrlItems.add(UrlManage.getUrl() + "zenratra-app-feedback/" + value);
        }
        return mUrlItems;
    }

    @Override
    public void initMediaResult(List<String> paths) {
        // A null or empty result from the picker does nothing.
        if (paths != null && paths.size() >= 1) {
            // Number of uploaded entries expected once this batch is done
            mediaSize = pathKeyMap.size() + paths.size();
            mImageUrlItems.addAll(paths);
            momentAdapter.setList(mImageUrlItems);
            tv_feedback_num.setText("(" + mImageUrlItems.size() + "/5）");
            updateAddPicture();
            showProgress("正在上传图片");
            // Each path in this batch is uploaded under "idea/", and the callbacks below run once
            // per file.
            uploadListAliOss("idea/", paths, new AliOssUploadCallBack() {
                @Override
                public void onUploadProgress(long currentSize) {

                }

                @Override
                public void onSuccessUpload(PutObjectResult putObjectResult, String path, String objectKey) {
                    // Entries are keyed by local path. The progress dialog closes only when the
                    // map reaches mediaSize.
                    pathKeyMap.put(path, objectKey);
                    // Example: with 2 already uploaded and 3 picked, mediaSize is 5, so the dialog
                    // hides after the third success of this batch.
                    if (mediaSize == pathKeyMap.size()) {
                        hideProgress();
                    }
                }

                @Override
                public void onFailedUpload(String objectKey) {
                    // A single failed file hides the progress dialog for the whole batch.
                    ToastUtils.show(FeedbackActivity.this, "图片上传失败");
                    hideProgress();
                }
            });
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected FeedbackPresenter initSubInject() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected String setBucketObjectKey() {
        // The key is "idea/" followed by a time string formatted from the current millis; the same
        // value is kept in bucketObjectKey.
        bucketObjectKey = "idea/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    @Override
    public void FeedBackSuccess() {
        // Shows a success toast and closes the screen; nothing here clears the local lists,
        // because the activity is finished.
        ToastUtils.show(this, "提交反馈成功");
        finish();
    }

    @Override
    public void FeedBackFail() {

    }


}

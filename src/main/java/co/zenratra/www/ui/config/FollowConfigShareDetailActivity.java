/*
 * Shows a summary card for a formula (total price, raw-material rows and a grid of main
 * ingredients) built from the price and list extras of the launching intent, and lets the user
 * share it. On API 23 and up, a storage and camera permission request made on load or from the
 * share button ends in a bottom sheet; below 23 the share button opens that sheet directly. The
 * sheet can copy a text summary to the clipboard, save the card image, or capture it for sharing.
 * The share path snapshots the card one second later, writes it to the cache directory, uploads it
 * through the base class's OSS upload and opens a Umeng share to WEIXIN or WEIXIN_CIRCLE. A
 * successful share asks the presenter for that channel's score, and getScoreSuccess shows an
 * animated score dialog; the fields checked, shareType and scoreBean carry the user's choices
 * across these asynchronous steps.
 */
package co.zenratra.www.ui.config;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.MainApplication;
import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.ui.config.adapter.ConfigShareExtraAdapter;
import co.zenratra.www.ui.config.adapter.ConfigShareWareAdapter;
import co.zenratra.www.ui.config.mvp.FollowConfigShareDetailController;
import co.zenratra.www.ui.config.mvp.FollowConfigShareDetailPrestener;
import co.zenratra.www.ui.home.ProductionListFragment;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.spreference.PreferenceUtil;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.utils.DialogUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.ShareImageUtils;
import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FollowConfigShareDetailActivity extends BasePhotoMVPActivity<FollowConfigShareDetailPrestener> implements FollowConfigShareDetailController.IView {

    public ImageView iv_back;
    private LinearLayout ll_share_list, ll_all_price;
    public ImageView iv_share;
    private TextView tv_all_price, tv_name, tv_data, tv_remark, tv_share_price_title, tv_share_price_ratio;

    /**
     * Total price string taken from the "tv_price" extra; it is shown unchanged on the card and
     * put into the copied text.
     */
    private String Price;
    /**
     * Replaced in initView by the "ListBean" extra, so it becomes null when that extra is absent;
     * every later use checks for null.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> bean = new ArrayList<>();
    /**
     * Replaced by the "dientBean" extra in initView and then filtered in place, so entries with an
     * empty name are gone before the grid or the copied text uses it.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> dientBean = new ArrayList<>();
    private LinearLayout ll_ware, ll_extra_cf;
    private RecyclerView rv_ware, rv_main_cf;
    private String bucketObjectKey;
    /**
     * Scratch lists for the copy action; each click clears them and fills them again, so repeated
     * copies never pile up old rows.
     */
    List<String> list = new ArrayList<>();
    List<String> contentList = new ArrayList<>();
    List<String> extraList = new ArrayList<>();
    /**
     * 0 means prices stay on the card and in the copied text, 1 means they are hidden; it mirrors
     * the checkbox and keeps the choice when the sheet is opened again.
     */
    int checked = 0;

    @Override
    protected FollowConfigShareDetailPrestener initSubInject() {
        return new FollowConfigShareDetailPrestener(this);
    }

    @Override
    public void initView() {
        Price = getIntent().getStringExtra("tv_price");
        // Unchecked cast of a serializable extra; a missing extra yields null, which sends the
        // screen to the branch that hides the section.
        bean = (List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean>) getIntent().getSerializableExtra("ListBean");
        dientBean = (List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean>) getIntent().getSerializableExtra("dientBean");
        iv_back = findViewById(R.id.iv_back);
        ll_share_list = findViewById(R.id.ll_share_list);
        tv_all_price = findViewById(R.id.tv_all_price);
        tv_all_price.setText(Price);
        tv_share_price_title = findViewById(R.id.tv_share_price_title);
        tv_share_price_ratio = findViewById(R.id.tv_share_price_ratio);
        tv_remark = findViewById(R.id.tv_remark);
        ll_all_price = findViewById(R.id.ll_all_price);
        iv_share = findViewById(R.id.iv_share);
        tv_name = findViewById(R.id.tv_name);
        tv_data = findViewById(R.id.tv_data);
        Date data = new Date();
        // The card is stamped with the time the screen opens, formatted by DialogUtils.
        tv_data.setText(DialogUtils.getTimeYmdhm(data));
        ll_ware = findViewById(R.id.ll_ware);
        ll_extra_cf = findViewById(R.id.ll_extra_cf);
        rv_ware = findViewById(R.id.rv_ware);
        rv_main_cf = findViewById(R.id.rv_main_cf);

        /**
         * 原料
         */
        if (bean != null && bean.size() > 0) {
            // Clears the stored "Permission" flag whenever raw materials are shown, so it agrees
            // with checked starting at 0 (prices visible).
            PreferenceUtil.setBoolean("Permission", false);
            rv_ware.setLayoutManager(new LinearLayoutManager(this));
            wareAdapter = new ConfigShareWareAdapter(R.layout.item_share_detail_ware, bean);
            rv_ware.setAdapter(wareAdapter);
        } else {
            ll_ware.setVisibility(View.GONE);
            rv_ware.setVisibility(View.GONE);
        }

        /**
         * 主要成分
         */
        if (dientBean != null && dientBean.size() > 0) {
            // Removes entries with an empty name; the i-- and j-- after each remove keep the index
            // on the element that moved down. Trace with names ["A", "", "B"]: at i=0 the inner
            // scan removes index 1, leaving ["A", "B"], and nothing more is removed.
            for (int i = 0; i < dientBean.size(); i++) {
                if (TextUtils.isEmpty(dientBean.get(i).getName())) {
                    dientBean.remove(i--);
                }
                for (int j = 0; j < dientBean.size(); j++) {
                    if (TextUtils.isEmpty(dientBean.get(j).getName())) {
                        dientBean.remove(j--);
                    }
                }
            }
            // Ingredients are laid out four to a row.
            rv_main_cf.setLayoutManager(new GridLayoutManager(this, 4));
            ConfigShareExtraAdapter extraAdapter = new ConfigShareExtraAdapter(this, dientBean);
            rv_main_cf.setAdapter(extraAdapter);
        } else {
            ll_extra_cf.setVisibility(View.GONE);
            rv_main_cf.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // Answering this first request also opens the share dialog, because the result handler does
        // that for any result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
            // Request code 123 is shared with the share button; the result handler ignores it, so
            // either request leads to the same sheet.
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                    // Below API 23 no runtime request is needed, so the else branch opens the
                    // sheet directly.
                    ActivityCompat.requestPermissions(FollowConfigShareDetailActivity.this, mPermissionList, 123);
                } else {
                    showShare();
                }
            }
        });
    }

    @Override
    protected String setBucketObjectKey() {
        // Called before each upload, so every capture gets a fresh time-based key under "idea/";
        // the value is also kept in bucketObjectKey.
        bucketObjectKey = "idea/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The share dialog opens whatever was granted, since the capture is written to the cache
        // directory. The request code is not checked, so the results of both the load-time request
        // and the share-button request lead here.
        showShare();
    }

    /**
     * Created only when there are raw materials, so it stays null on a card without them.
     */
    ConfigShareWareAdapter wareAdapter;

    private void showShare() {
        SpUtils.getItemList("LISTBEANS");
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_result_share, null);
        ImageView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_wx = view.findViewById(R.id.tv_wx);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        TextView tv_moment = view.findViewById(R.id.tv_moment);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_save = view.findViewById(R.id.tv_save);
        CheckBox cb_check = view.findViewById(R.id.cb_check);
        LinearLayout ll_wx = view.findViewById(R.id.ll_wx);
        TextView tv_wx_num = view.findViewById(R.id.ll_wx_num);
        LinearLayout ll_wx_circle = view.findViewById(R.id.ll_wx_circle);
        TextView tv_wx_circle_num = view.findViewById(R.id.tv_wx_circle_num);

        // The tip is set first so its text can be read back into a SpannableStringBuilder that
        // carries the clickable span.
        tv_tips.setText("提示：若手机有2个微信，在分享微信好友时未弹出微信分身选择，请进入\"手机\">\"设置\">\"应用管理\">\"分身设置\"打开询问。点击查看具体操作方法>");
        SpannableStringBuilder spanableInfo = new SpannableStringBuilder();
        spanableInfo.append(new SpannableString(tv_tips.getText().toString()));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startDialog();
            }
        };
        // Characters 61 up to, but not including, 72 of the tip become a link that opens
        // startDialog and are colored the same way; setSpan throws IndexOutOfBoundsException if
        // the text is made shorter than 72 characters.
        spanableInfo.setSpan(clickableSpan, 61, 72, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.color_3d64ff)), 61, 72,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan gets no taps; the transparent highlight
        // hides the press color on the link.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        tv_tips.setText(spanableInfo);

        // Channel settings stored under "CHANNEL"; each entry carries a code, status, type and
        // value.
        List<ChannelListBean> channelListBeans = SpUtilsChannel.getDataList("CHANNEL");
        Log.i("FXR", "channelListBeans: " + channelListBeans.size());
        // Copies the matching entries field by field into new beans; if a code appears twice, the
        // later entry wins.
        for (int i = 0; i < channelListBeans.size(); i++) {
            if (channelListBeans.get(i).getCode().equals("weChat")) {
                wxBean = new ChannelListBean();
                wxBean.setCode(channelListBeans.get(i).getCode());
                wxBean.setStatus(channelListBeans.get(i).getStatus());
                wxBean.setType(channelListBeans.get(i).getType());
                wxBean.setValue(channelListBeans.get(i).getValue());
            }
            if (channelListBeans.get(i).getCode().equals("wxCircle")) {
                CircleBean = new ChannelListBean();
                CircleBean.setCode(channelListBeans.get(i).getCode());
                CircleBean.setStatus(channelListBeans.get(i).getStatus());
                CircleBean.setType(channelListBeans.get(i).getType());
                CircleBean.setValue(channelListBeans.get(i).getValue());
            }
        }

        // Status 1 shows the bonus as "+value", for example "+5"; INVISIBLE, unlike GONE, keeps
        // the row's space in the sheet.
        if (wxBean.getStatus() == 1) {
            ll_wx.setVisibility(View.VISIBLE);
            tv_wx_num.setText("+" + wxBean.getValue());
        } else {
            ll_wx.setVisibility(View.INVISIBLE);
        }

        if (CircleBean.getStatus() == 1) {
            ll_wx_circle.setVisibility(View.VISIBLE);
            tv_wx_circle_num.setText("+" + CircleBean.getValue());
        } else {
            ll_wx_circle.setVisibility(View.INVISIBLE);
        }

        // Restores the last choice before the listener is attached, so this setChecked does not
        // fire the listener; it also shows or hides the price views on the card itself.
        if (checked == 0) {
            cb_check.setChecked(false);
            tv_share_price_title.setVisibility(View.VISIBLE);
            tv_share_price_ratio.setVisibility(View.VISIBLE);
            ll_all_price.setVisibility(View.VISIBLE);
        } else {
            cb_check.setChecked(true);
            tv_share_price_title.setVisibility(View.GONE);
            tv_share_price_ratio.setVisibility(View.GONE);
            ll_all_price.setVisibility(View.GONE);
        }

        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Hiding prices sets checked to 1, hides the three price views and stores true
                // under "Permission"; unchecking reverses all three before the ware list is
                // rebound.
                if (isChecked) {
                    checked = 1;
                    tv_share_price_title.setVisibility(View.GONE);
                    tv_share_price_ratio.setVisibility(View.GONE);
                    ll_all_price.setVisibility(View.GONE);
                    PreferenceUtil.setBoolean("Permission", true);
                } else {
                    checked = 0;
                    tv_share_price_title.setVisibility(View.VISIBLE);
                    tv_share_price_ratio.setVisibility(View.VISIBLE);
                    ll_all_price.setVisibility(View.VISIBLE);
                    PreferenceUtil.setBoolean("Permission", false);
                }
                // the adapter only exists when there are raw materials
                if (wareAdapter != null) {
                    wareAdapter.notifyDataSetChanged();
                }

            }
        });

        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareType is set before capture because the upload callback reads it after the
                // one-second delay and the upload.
                shareType = 1;
                getBitmapByViews(ll_share_list);
                // The sheet closes at once while the capture runs later on the handler.
                dialog.dismiss();
            }
        });
        tv_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 2;
                getBitmapByViews(ll_share_list);
                dialog.dismiss();
            }
        });

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                list.clear();
                contentList.clear();
                extraList.clear();
                // With checked at 0 each row has name, match percentage and price; with 1 the
                // price is left out.
                if (checked == 0) {
                    for (int i = 0; bean != null && i < bean.size(); i++) {
                        // Example: name "X", matching 30, price "500" gives "X   30%   500元/吨"; a
                        // price of exactly "未知" is kept without the unit.
                        String str = bean.get(i).getName() + "   " + bean.get(i).getMatching() + "%" + "   " + (bean.get(i).getPrice().equals("未知") ? bean.get(i).getPrice() : bean.get(i).getPrice() + "元/吨");
                        list.add(str);
                    }
                } else {
                    for (int i = 0; bean != null && i < bean.size(); i++) {
                        String str = bean.get(i).getName() + "   " + bean.get(i).getMatching() + "%";
                        list.add(str);
                    }
                }

                // Each ingredient becomes "name:content", for example "N:5"; only the bare ":"
                // from an empty name and empty content is skipped.
                for (int i = 0; dientBean != null && i < dientBean.size(); i++) {
                    String str = dientBean.get(i).getName() + ":" + dientBean.get(i).getContent();
                    if (!TextUtils.isEmpty(str) && !str.equals(":")) {
                        contentList.add(str);
                    }
                }
                if (checked == 0) {
                    // Example with checked 0 and Price "12.5": the text begins "合成价格：12.5元", then
                    // the joined ware rows, a newline, then "配方合成指标：" followed by the indicators
                    // joined by this class's helper.
                    shareText = "合成价格：" + Price + "元\n" + ProductionListFragment.arrayToStrWithComma(list) + "\n" + "配方合成指标：" + arrayToStrWithComma(contentList);
                } else {
                    shareText = ProductionListFragment.arrayToStrWithComma(list) + "\n" + "配方合成指标：" + arrayToStrWithComma(contentList);
                }
                // The text is put on the clipboard and a toast confirms it; nothing is uploaded on
                // this path.
                StringUtil.copyTextStr(FollowConfigShareDetailActivity.this, shareText);
                ToastUtils.show(FollowConfigShareDetailActivity.this, "配方信息复制成功");
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving hands the card and the remark view to ShareImageUtils; it does not go
                // through the upload or share path.
                ShareImageUtils.getBitmapByView(ll_share_list, tv_remark);
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Only the cancel button or an action closes the sheet, since touches outside are ignored.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, content height and bottom gravity make the dialog sit as a sheet at the
        // bottom of the screen.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    private void startDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_wx_tips, null);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The tips dialog takes 85% of the screen width, for example 918 px on a 1080 px wide
        // screen.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Copies of the channel entries filled by showShare; onResult picks one of them as scoreBean
     * for the score request and dialog.
     */
    ChannelListBean wxBean;
    ChannelListBean CircleBean; //微信朋友圈
    ChannelListBean scoreBean;

    /**
     * Holds the last copied text; it is rebuilt on every copy click.
     */
    String shareText;

    public void getBitmapByViews(final LinearLayout ll_share_list) {
        // The background is applied first so the captured image carries it.
        ll_share_list.setBackgroundResource(R.drawable.shape_share_detial_bg);
        ll_share_list.setDrawingCacheEnabled(true);
        ll_share_list.buildDrawingCache();  // 启用DrawingCache并创建位图
        // The capture waits 1000 ms on mHandlers, after the sheet has been dismissed.
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ll_share_list.getDrawingCache();
                // If the drawing cache is empty, the view is drawn into a new ARGB_8888 bitmap of
                // its current size, 4 bytes per pixel, so 1080 x 1920 takes about 8.3 MB; width
                // and height must be above zero or createBitmap throws.
                if (null == bitmap) {
                    bitmap = Bitmap.createBitmap(ll_share_list.getWidth(),
                            ll_share_list.getHeight(), Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(bitmap);
                    // From HONEYCOMB on, the view is measured exactly at its current size and laid
                    // out at its current position before drawing; the older path measures it
                    // unconstrained and lays it out at the origin.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        ll_share_list.measure(
                                View.MeasureSpec.makeMeasureSpec(ll_share_list.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(ll_share_list.getHeight(), View.MeasureSpec.EXACTLY));
                        ll_share_list.layout((int) ll_share_list.getX(), (int) ll_share_list.getY(),
                                (int) ll_share_list.getX() + ll_share_list.getMeasuredWidth(),
                                (int) ll_share_list.getY() + ll_share_list.getMeasuredHeight());
                    } else {
                        ll_share_list.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        ll_share_list.layout(0, 0, ll_share_list.getMeasuredWidth(),
                                ll_share_list.getMeasuredHeight());
                    }
                    ll_share_list.draw(canvas);
                }
                // The bitmap is written and the upload started before the cache is destroyed,
                // since the cached bitmap belongs to the view.
                SaveTitmapToCache(bitmap);
                ll_share_list.destroyDrawingCache();
            }
        }, 1000);

    }

    /**
     * Created while the activity is constructed, so its runnables run on that thread's looper.
     */
    private Handler mHandlers = new Handler();

    /**
     * The file name is the current millis in the app cache dir, and the data is JPEG at quality
     * 100. On an IOException the stream is closed, the file is removed, nothing is uploaded and
     * null is returned.
     */
    public String SaveTitmapToCache(Bitmap b) {
        File fileImages = new File(MainApplication.getContext().getCacheDir(),
                System.currentTimeMillis() + ".png");
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(
                    new FileOutputStream(fileImages));
            b.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ignored) {
                }
            }
            fileImages.delete();
            return null;
        }
        // The path is appended to the inherited tempPathList, which grows with each capture;
        // initMediaResult uploads only its last entry.
        tempPathList.add(fileImages.getPath());
        initMediaResult(tempPathList);
        return fileImages.getPath();

    }

    /**
     * 接收回调数据
     */
    @Override
    public void initMediaResult(List<String> temps) {
        // Only the newest path is used, so older captures kept in the list are not uploaded again.
        if (temps != null && temps.size() > 0) {
            String path = temps.get(temps.size() - 1);
            if (!TextUtils.isEmpty(path)) {
                // The progress indicator is hidden in both the success and failure callbacks.
                showProgress("正在上传图片，请稍候");
                uploadAliOss(setBucketObjectKey(), path, new BasePhotoMVPActivity.AliOssUploadCallBack() {
                    @Override
                    public void onSuccessUpload(PutObjectResult result, String bucketName, String objectKey) {
                        // The public image URL is the configured base URL, a fixed folder and the
                        // object key returned by the upload.
                        String image = UrlManage.getUrl() + "zenratra-app-feedback/" + objectKey;
                        UMImage shareImage = new UMImage(FollowConfigShareDetailActivity.this, image);
                        UMImage thumb = new UMImage(FollowConfigShareDetailActivity.this, image);
                        shareImage.setThumb(thumb);
                        // shareType 1 (friend button) shares to WEIXIN; any other value, including
                        // the initial 0, shares to WEIXIN_CIRCLE.
                        if (shareType == 1) {
                            new ShareAction(FollowConfigShareDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(shareImage)
                                    .setCallback(shareListener).share();
                        } else {
                            new ShareAction(FollowConfigShareDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(shareImage)
                                    .setCallback(shareListener).share();
                        }
                        // Progress is hidden once the share action has been started, not when the
                        // share ends.
                        hideProgress();
                    }

                    @Override
                    public void onFailedUpload(String message) {
                        ToastUtils.show(FollowConfigShareDetailActivity.this, "上传失败，请重试");
                        hideProgress();
                    }

                    @Override
                    public void onUploadProgress(long progress) {
                    }
                });
            }
        }
    }

    /**
     * Static, so its value is shared by every instance of this activity and survives from one to
     * the next.
     */
    private static int shareType = 0;

    public UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("FXR", "分享onStart: " + platform.getName());
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("FXR", "分享onResult: " + platform.getName());
            // The circle target uses CircleBean and any other target uses wxBean; the choice is
            // stored in scoreBean so getScoreSuccess can show that channel's value.
            scoreBean = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? CircleBean : wxBean;
            mSubPresenter.getScore(scoreBean.getCode());
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("FXR", "分享onError: " + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("FXR", "分享onCancel: " + platform.getName());
        }
    };
    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_config_share_detail;
    }


    @Override
    public void getScoreSuccess() {
        // Depends on onResult having set scoreBean before the presenter reports success.
        ScoreDialog(scoreBean.getValue());
    }

    /**
     * 积分
     */
    public void ScoreDialog(final int score) {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_score, null);
        //初始化视图
        final GifImageView giv_score_main = view.findViewById(R.id.giv_score_main);
        final GifImageView giv_score_down = view.findViewById(R.id.giv_score_down);
        TextView tv_score = view.findViewById(R.id.tv_score);
        // Concatenation with "" turns the int into text; setText(int) would look it up as a
        // resource id instead.
        tv_score.setText("" + score);
        final Handler handler = new Handler();
        // Timeline: the main animation plays for 1600 ms, then the second one shows, and the
        // dialog closes 2000 ms later, 3600 ms after opening.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                giv_score_main.setVisibility(View.GONE);
                giv_score_down.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 2000);
            }
        }, 1600);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The score dialog fills the whole screen and cannot be dismissed by tapping outside.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    @Override
    public void getScoreFail() {

    }

    /**
     * Joins items with "、" between them, with none at the end: ["N:5", "P:3"] gives "N:5、P:3", and
     * an empty list gives "".
     */
    public static String arrayToStrWithComma(List list) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if ((i + 1) != list.size()) {
                sb.append("、");
            }
        }
        return sb.toString();
    }
}

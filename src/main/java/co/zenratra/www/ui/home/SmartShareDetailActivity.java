/*
 * Shows one formula result passed in through intent extras and lets the user copy it, save it or
 * share a captured image of it. initView reads the extras and fills the four sections. The share
 * button, or on Android 6.0 and later the permission result, opens a bottom dialog. Its WeChat and
 * Moments buttons capture ll_share_list after a delay, write it to the cache directory, upload it
 * to OSS through the base class and share the resulting URL with the UMeng share SDK. A successful
 * share, or any String posted on the event bus, asks the presenter for a score. The checked flag
 * and the "Permission" preference decide whether prices appear in the capture and in the copied
 * text.
 */
package co.zenratra.www.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.MainApplication;
import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.ui.config.FollowConfigShareDetailActivity;
import co.zenratra.www.ui.home.adapter.ResultShareDetailExtraAdapter;
import co.zenratra.www.ui.home.adapter.ResultShareDetailMainCfAdapter;
import co.zenratra.www.ui.home.adapter.ResultShareDetailNeedCfAdatper;
import co.zenratra.www.ui.home.adapter.ResultShareDetailWareAdapter;
import co.zenratra.www.ui.home.adapter.SmartShareDetailMainAdapter;
import co.zenratra.www.ui.home.mvp.ShareDetailController;
import co.zenratra.www.ui.home.mvp.ShareDetailPrestener;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.spreference.PreferenceUtil;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.utils.MySharedPreferences;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class SmartShareDetailActivity extends BasePhotoMVPActivity<ShareDetailPrestener> implements ShareDetailController.IView {
    public ImageView iv_back;
    private TextView tv_name;
    private TextView tv_data;
    private RecyclerView rv_need_cf;
    private RecyclerView rv_main_cf;
    private RecyclerView rv_ware;
    private RecyclerView rv_extra_cf;
    private LinearLayout ll_share_list;
    private LinearLayout ll_need_cf;
    private LinearLayout ll_main_cf;
    private LinearLayout ll_ware;
    private LinearLayout ll_extra_cf;
    private TextView tv_all_price;
    private TextView tv_remark;
    public ImageView iv_share;
    List<MangerItemBean> addBean = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> contentListBeans = new ArrayList<>();
    TwoResultBean.ResultBean.ListBean bean;
    ResultShareDetailWareAdapter wareAdapter;
    MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;
    String name;
    List<String> list = new ArrayList<>();
    List<String> contentList = new ArrayList<>();
    List<String> extraList = new ArrayList<>();
    /**
     * Share target chosen in the dialog (1 means WeChat friends, 2 means Moments) and read later
     * in the upload callback. Being static, it keeps its value across instances of this screen.
     */
    private static int shareType;
    String shareText;
    /**
     * Created while the activity is constructed on the main thread, so the capture posted through
     * it also runs on the main thread.
     */
    private Handler mHandlers = new Handler();
    /**
     * 0 shows prices in the capture and in the copied text, 1 hides them. It lives as long as this
     * instance, so reopening the dialog restores the last choice.
     */
    int checked = 0;
    private TextView tv_share_price_title;
    private TextView tv_share_price_ratio;
    /**
     * Copies of the channel entries with codes "weChat" and "wxCircle", filled in showShare and
     * later used for the score request.
     */
    ChannelListBean wxBean;
    ChannelListBean CircleBean;
    private String bucketObjectKey;
    private LinearLayout ll_all_price;

    /**
     * @return 初始化P层
     */
    @Override
    protected ShareDetailPrestener initSubInject() {
        return new ShareDetailPrestener(this);
    }

    /**
     * Builds a new key from the current time on every call. initMediaResult calls it once per
     * upload, so each upload gets its own key.
     */
    @Override
    protected String setBucketObjectKey() {
        //oss图片上传
        bucketObjectKey = "idea/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    @Override
    public void initView() {
        // The extras are cast without checks. bean must be non-null, because its price is read a
        // few lines below.
        contentListBeans = (List<TwoResultBean.ResultBean.ListBean.IngredientListBean>) getIntent().getSerializableExtra("contentListBeans");
        name = getIntent().getStringExtra("name");
        addBean = (List<MangerItemBean>) getIntent().getSerializableExtra("addBean");
        bean = (TwoResultBean.ResultBean.ListBean) getIntent().getSerializableExtra("ListBean");
        iv_back = findViewById(R.id.iv_back);
        ll_share_list = findViewById(R.id.ll_share_list);
        tv_all_price = findViewById(R.id.tv_all_price);
        tv_all_price.setText(bean.getPrice());
        tv_share_price_title = findViewById(R.id.tv_share_price_title);
        tv_share_price_ratio = findViewById(R.id.tv_share_price_ratio);
        tv_remark = findViewById(R.id.tv_remark);
        ll_all_price = findViewById(R.id.ll_all_price);
        iv_share = findViewById(R.id.iv_share);
        tv_name = findViewById(R.id.tv_name);
        tv_data = findViewById(R.id.tv_data);
        // Keeps the text before the first space, so "a b" becomes "a". createTime must contain a
        // space: indexOf then returns -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        tv_data.setText(bean.getCreateTime().substring(0, bean.getCreateTime().indexOf(" ")));
        ll_need_cf = findViewById(R.id.ll_need_cf);
        ll_main_cf = findViewById(R.id.ll_main_cf);
        ll_ware = findViewById(R.id.ll_ware);
        ll_extra_cf = findViewById(R.id.ll_extra_cf);
        rv_need_cf = findViewById(R.id.rv_need_cf);
        rv_main_cf = findViewById(R.id.rv_formula_hc_target);
        rv_ware = findViewById(R.id.rv_ware);
        rv_extra_cf = findViewById(R.id.rv_extra_cf);
        if (!TextUtils.isEmpty(name)) {
            tv_name.setText(name);
        }
        sharedPreferencesUtil =
                MySharedPreferences.SharedPreferencesUtil.getInstance(this);
        // A stored "share" value of 0 (also the default) shows the share button; any other value
        // hides it.
        int data = (int) sharedPreferencesUtil.getData("share", 0);
        if (data == 0) {
            iv_share.setVisibility(View.VISIBLE);
        } else {
            iv_share.setVisibility(View.GONE);

        }
        //合成需求
        if (addBean != null && addBean.size() > 0) {
            for (int i = 0; i < addBean.size(); i++) {
                if (TextUtils.isEmpty(addBean.get(i).getName())) {
                    addBean.remove(i--);
                }
                for (int i1 = 0; i1 < addBean.size(); i1++) {
                    if (TextUtils.isEmpty(addBean.get(i1).getName())) {
                        addBean.remove(i1--);
                    }
                }
            }
            // Four columns with a divider drawable between rows.
            rv_need_cf.setLayoutManager(new GridLayoutManager(this, 4));
            DividerItemDecoration itemDecoration1 = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            itemDecoration1.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_share_line_divider));
            rv_need_cf.addItemDecoration(itemDecoration1);
            ResultShareDetailNeedCfAdatper needAdapter = new ResultShareDetailNeedCfAdatper(addBean, this);
            rv_need_cf.setAdapter(needAdapter);
        } else {
            ll_need_cf.setVisibility(View.GONE);
            rv_need_cf.setVisibility(View.GONE);
        }
        //主要成分
        if (bean.getIngredientList() != null && bean.getIngredientList().size() > 0) {
            for (int i = 0; i < bean.getIngredientList().size(); i++) {
                if (TextUtils.isEmpty(bean.getIngredientList().get(i).getName())) {
                    bean.getIngredientList().remove(i--);
                }
                for (int i1 = 0; i1 < bean.getIngredientList().size(); i1++) {
                    if (TextUtils.isEmpty(bean.getIngredientList().get(i1).getName())) {
                        bean.getIngredientList().remove(i1--);
                    }
                }
            }
            rv_main_cf.setLayoutManager(new GridLayoutManager(this, 4));
            ResultShareDetailMainCfAdapter mainCfAdapter = new ResultShareDetailMainCfAdapter(this, bean.getIngredientList());
            SmartShareDetailMainAdapter contentAdapter = new SmartShareDetailMainAdapter(this, contentListBeans);
            rv_main_cf.setAdapter(mainCfAdapter);
        } else {
            ll_main_cf.setVisibility(View.GONE);
            rv_main_cf.setVisibility(View.GONE);
        }
        //原料
        if (bean.getRawMaterialList() != null && bean.getRawMaterialList().size() > 0) {
            // Stores false, matching checked's starting value of 0. The dialog's checkbox listener
            // keeps the preference in step with checked afterwards.
            PreferenceUtil.setBoolean("Permission", false);
            rv_ware.setLayoutManager(new LinearLayoutManager(this));
            wareAdapter = new ResultShareDetailWareAdapter(R.layout.item_share_detail_ware, bean.getRawMaterialList());
            rv_ware.setAdapter(wareAdapter);
        } else {
            ll_ware.setVisibility(View.GONE);
            rv_ware.setVisibility(View.GONE);
        }
        //额外成分
        if (bean.getExtraIngredientList() != null && bean.getExtraIngredientList().size() > 0) {
            // The extra ingredients use five columns instead of four.
            rv_extra_cf.setLayoutManager(new GridLayoutManager(this, 5));
            ResultShareDetailExtraAdapter extraAdapter = new ResultShareDetailExtraAdapter(this, bean.getExtraIngredientList());
            rv_extra_cf.setAdapter(extraAdapter);
        } else {
            ll_extra_cf.setVisibility(View.GONE);
            rv_extra_cf.setVisibility(View.GONE);
        }
        // Registered here (unless BaseActivity already did) and unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void loadData() {
        // 动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            };
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }

    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 动态申请权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                    };
                    ActivityCompat.requestPermissions(SmartShareDetailActivity.this, mPermissionList, 123);
                } else {
                    showShare();
                }

            }
        });
    }

    /**
     * The score callbacks have no body, so neither a success nor a failure is shown here.
     */
    @Override
    public void getScoreSuccess() {
    }

    @Override
    public void getScoreFail() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The share dialog opens whatever was granted, since the capture is written to the cache
        // directory. Both loadData and the share button use request code 123, and requestCode is
        // not checked here. The result of the request at first load therefore also opens the
        // dialog.
        showShare();
    }

    private void showShare() {
        // The returned list is not used.
        SpUtils.getItemList("LISTBEANS");
        Dialog bottomDialog = new Dialog(this, R.style.NormalDialogStyle);
        View contentView = View.inflate(this, R.layout.dialog_result_share, null);
        ImageView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_wx = contentView.findViewById(R.id.tv_wx);
        TextView tv_moment = contentView.findViewById(R.id.tv_moment);
        TextView tv_copy = contentView.findViewById(R.id.tv_copy);
        TextView tv_save = contentView.findViewById(R.id.tv_save);
        CheckBox cb_check = contentView.findViewById(R.id.cb_check);
        LinearLayout ll_wx = contentView.findViewById(R.id.ll_wx);
        TextView ll_wx_num = contentView.findViewById(R.id.ll_wx_num);
        LinearLayout ll_wx_circle = contentView.findViewById(R.id.ll_wx_circle);
        TextView tv_wx_circle_num = contentView.findViewById(R.id.tv_wx_circle_num);
        TextView tv_tips = contentView.findViewById(R.id.tv_tips);
        String tipsStr = "提示：若手机有2个微信，在分享微信好友时未弹出微信分身选择，请进入\"手机\">\"设置\">\"应用管理\">\"分身设置\"打开询问。点击查看具体操作方法>";
        tv_tips.setText(tipsStr);
        // The tip text is copied into a builder so that spans can be attached to a fixed character
        // range.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // 设置上一段普通文本内容
        SpannableString string = new SpannableString(tv_tips.getText().toString());
        builder.append(string);
        // Makes characters 61 up to, but not including, 72 of the tip clickable to open the
        // instruction dialog. These are fixed offsets, so editing tipsStr requires updating them
        // here and in the color span.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startDialog();
            }
        }, 61, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_3d64ff));
        builder.setSpan(mForegroundColorSpan, 61, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan receives taps only with LinkMovementMethod set. The transparent highlight
        // hides the tint shown on press.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        tv_tips.setText(builder);
        // Each entry needs a non-null code, because equals is called on it. When the code repeats,
        // the last matching entry wins. If the list lacks an entry, the field keeps the value from
        // an earlier call.
        List<ChannelListBean> channelListBeans = SpUtilsChannel.getDataList("CHANNEL");
        Log.i("FXR", "channelListBeans: " + channelListBeans.size());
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
        // Status 1 shows the option with a "+value" label, for example value 5 gives "+5". Any
        // other status uses INVISIBLE, so the row keeps its space in the layout.
        if (wxBean.getStatus() == 1) {
            ll_wx.setVisibility(View.VISIBLE);
            ll_wx_num.setText("+" + wxBean.getValue());
        } else {
            ll_wx.setVisibility(View.INVISIBLE);
        }
        if (CircleBean.getStatus() == 1) {
            ll_wx_circle.setVisibility(View.VISIBLE);
            tv_wx_circle_num.setText("+" + CircleBean.getValue());
        } else {
            ll_wx_circle.setVisibility(View.INVISIBLE);
        }
        // The box is set before its listener is attached, so restoring the state here neither
        // writes the preference nor refreshes the adapter.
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
        // The price views belong to ll_share_list, the area that is captured, so toggling them
        // changes the shared image. The ware rows are rebound so they can redraw for the new
        // state.
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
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
                if (wareAdapter != null) {
                    wareAdapter.notifyDataSetChanged();
                }

            }
        });
        //微信
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // shareType must be set before the capture, since it is read only after the upload
                // finishes. The dialog closes at once while the capture waits one second.
                shareType = 1;
                getBitmapByViews(ll_share_list);
                bottomDialog.dismiss();
            }
        });
        //朋友圈
        tv_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareType = 2;
                getBitmapByViews(ll_share_list);
                bottomDialog.dismiss();
            }
        });
        //复制
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                // The lists are fields, so they are cleared to keep repeated copies from piling
                // up.
                list.clear();
                contentList.clear();
                extraList.clear();
                if (checked == 0) {
                    // With prices, each row is name, four spaces, ratio, four spaces and price
                    // plus "元/吨". Example: "A", "10%", "3000" gives "A    10%    3000元/吨". A price
                    // equal to the literal 未知 is shown unchanged.
                    for (int i = 0; i < bean.getRawMaterialList().size(); i++) {
                        String add = bean.getRawMaterialList().get(i).getName() + "    "
                                + bean.getRawMaterialList().get(i).getRatio() + "    " +
                                (bean.getRawMaterialList().get(i).getPrice().equals("未知") ? bean.getRawMaterialList().get(i).getPrice()
                                        : bean.getRawMaterialList().get(i).getPrice() + "元/吨");
                        list.add(add);
                    }
                } else {
                    for (int i = 0; i < bean.getRawMaterialList().size(); i++) {
                        String add = bean.getRawMaterialList().get(i).getName() + "    "
                                + bean.getRawMaterialList().get(i).getRatio();
                        list.add(add);
                    }
                }
                // Entries become "name:content". An entry whose name and content are both empty
                // yields just ":" and is dropped.
                for (int i = 0; i < bean.getIngredientList().size(); i++) {
                    String add = bean.getIngredientList().get(i).getName() + ":"
                            + bean.getIngredientList().get(i).getContent();
                    if (!TextUtils.isEmpty(add) && !add.equals(":")) {
                        contentList.add(add);
                    }
                }
                if (bean.getExtraIngredientList() != null && bean.getExtraIngredientList().size() > 0) {
                    for (int i = 0; i < bean.getExtraIngredientList().size(); i++) {
                        String add = bean.getExtraIngredientList().get(i).getName() + ":"
                                + bean.getExtraIngredientList().get(i).getContent();
                        if (!TextUtils.isEmpty(add) && !add.equals(":")) {
                            extraList.add(add);
                        }
                    }
                }
                // Four variants: the price header appears only when checked is 0, and the
                // extra-ingredient section only when extraList has entries. Lists are joined by
                // the arrayToStrWithComma helpers of the two other activities.
                if (checked == 0) {
                    if (extraList != null && extraList.size() > 0) {
                        shareText = "合成价格：" + bean.getPrice() + "元\n" + ProductionListActivity.
                                arrayToStrWithComma(list) + "\n" + "配方合成指标："
                                + FollowConfigShareDetailActivity.arrayToStrWithComma(contentList) + "\n" + "组合剩余成分："
                                + FollowConfigShareDetailActivity.arrayToStrWithComma(extraList);
                    } else {
                        shareText = "合成价格：" + bean.getPrice() + "元\n" + ProductionListActivity.
                                arrayToStrWithComma(list) + "\n" + "配方合成指标："
                                + FollowConfigShareDetailActivity.arrayToStrWithComma(contentList);
                    }
                } else {
                    if (extraList != null && extraList.size() > 0) {
                        shareText = ProductionListActivity.
                                arrayToStrWithComma(list) + "\n" + "配方合成指标："
                                + FollowConfigShareDetailActivity.arrayToStrWithComma(contentList) + "\n" + "组合剩余成分："
                                + FollowConfigShareDetailActivity.arrayToStrWithComma(extraList);
                    } else {
                        shareText = ProductionListActivity.
                                arrayToStrWithComma(list) + "\n" + "配方合成指标："
                                + FollowConfigShareDetailActivity.arrayToStrWithComma(contentList);
                    }
                }

                // Copies the text to the clipboard through StringUtil, then confirms with a toast.
                StringUtil.copyTextStr(SmartShareDetailActivity.this, shareText);
                ToastUtils.show(SmartShareDetailActivity.this, "配方信息复制成功");
            }
        });
        //保存
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存
                ShareImageUtils.getBitmapByView(ll_share_list, tv_remark);
                bottomDialog.dismiss();
            }
        });
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        // The dialog spans the full width at the bottom of the screen and closes on a tap outside
        // it.
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        bottomDialog.show();
    }

    /**
     * Gives the area the share background, builds its drawing cache and reads the cache one second
     * later on the main thread. The background stays set after the capture.
     */
    public void getBitmapByViews(LinearLayout saveImage) {
        //分享所用图片
        saveImage.setBackgroundResource(R.drawable.shape_share_detial_bg);
        //启用画图
        saveImage.setDrawingCacheEnabled(true);
        //调用此方法，系统会绘制图像缓存
        saveImage.buildDrawingCache();
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap mBitmap = saveImage.getDrawingCache();
                //创建画布，canvas
                if (null == mBitmap) {
                    mBitmap = Bitmap.createBitmap(saveImage.getWidth(), saveImage.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas mCanvas = new Canvas(mBitmap);
                    saveImage.measure(View.MeasureSpec.makeMeasureSpec(saveImage.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(saveImage.getHeight(), View.MeasureSpec.EXACTLY));
                    saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(), (int) saveImage.getX() + saveImage.getMeasuredWidth(),
                            (int) saveImage.getY() + saveImage.getMeasuredHeight());
                    saveImage.draw(mCanvas);
                }
                //把mBitmap 转为文件，
                SaveTitmapToCache(mBitmap);
                saveImage.destroyDrawingCache();
            }
        }, 1000);
    }

    /**
     * The file is written to the app cache directory, named by the current millisecond. The path
     * is recorded and the upload starts at once. On a failed write the stream is closed, a toast is
     * shown, the file is removed, nothing is uploaded and null is returned.
     */
    public String SaveTitmapToCache(Bitmap bm) {
        File cacheDir = MainApplication.getContext().getCacheDir();
        // The file is named by the current millisecond and compressed as JPEG at quality 100.
        // try-with-resources closes the stream on both paths.
        File myCaptureFile = new File(cacheDir, System.currentTimeMillis() + ".png");
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile))) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(SmartShareDetailActivity.this, "图片保存失败，请重试");
            myCaptureFile.delete();
            return null;
        }
        // tempPathList comes from the base class and keeps growing. initMediaResult uploads only
        // its last element, which is the capture just written.
        tempPathList.add(myCaptureFile.getPath());
        initMediaResult(tempPathList);
        return myCaptureFile.getPath();
    }

    @Override
    public void initMediaResult(List<String> pathList) {
        if (pathList != null && pathList.size() > 0) {
            // Only the newest path is uploaded. A null or empty list, or an empty last path, does
            // nothing and shows no progress.
            String path = pathList.get(pathList.size() - 1);
            if (!TextUtils.isEmpty(path)) {
                showProgress("正在上传图片，请稍候");
                uploadAliOss(setBucketObjectKey(), path, new AliOssUploadCallBack() {
                    @Override
                    public void onSuccessUpload(PutObjectResult result, String bucketName, String objectKey) {
                        // The public URL is the UrlManage base plus a fixed folder plus the object
                        // key. The same URL serves as both the image and its thumbnail.
                        String url = UrlManage.getUrl() + "zenratra-app-feedback/" + objectKey;
                        UMImage image = new UMImage(SmartShareDetailActivity.this, url);//网络图片
                        UMImage thumb = new UMImage(SmartShareDetailActivity.this, url);
                        image.setThumb(thumb);
                        // shareType 1 goes to WeChat friends. Any other value, including 0 before
                        // any choice, goes to Moments.
                        if (shareType == 1) {
                            new ShareAction(SmartShareDetailActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(image)
                                    .setCallback(shareListener).share();
                        } else {
                            new ShareAction(SmartShareDetailActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(image)
                                    .setCallback(shareListener).share();
                        }
                        // The progress dialog closes right after the share starts. The share
                        // outcome arrives later in shareListener.
                        hideProgress();
                    }

                    @Override
                    public void onFailedUpload(String msg) {
                        ToastUtils.show(SmartShareDetailActivity.this, "上传失败，请重试");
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
     * Only onResult requests a score. Start, error and cancel are just logged.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i("FXR", "分享onStart: "+share_media.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.i("FXR", "分享onResult: "+share_media.getName());
            // The score request uses the code of the channel shared to. wxBean and CircleBean are
            // filled in showShare, which is the only path that leads to a share.
            ChannelListBean scoreBean = share_media == SHARE_MEDIA.WEIXIN_CIRCLE ? CircleBean : wxBean;
            mSubPresenter.getScore(scoreBean.getCode());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.i("FXR", "分享onError: "+throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.i("FXR", "分享onCancel: "+share_media.getName());
        }
    };

    /**
     * 获取积分
     *
     * @param score
     */
    public void ScoreDialog(int score) {
        Dialog bottomDialog = new Dialog(this, R.style.NormalDialogStyle);
        View contentView = View.inflate(this, R.layout.dialog_score, null);
        GifImageView giv_score_main = contentView.findViewById(R.id.giv_score_main);
        GifImageView giv_score_down = contentView.findViewById(R.id.giv_score_down);
        TextView tv_score = contentView.findViewById(R.id.tv_score);
        // Concatenating with "" turns the int into text, because setText(int) would treat it as a
        // resource id.
        tv_score.setText("" + score);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                giv_score_main.setVisibility(View.GONE);
                giv_score_down.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomDialog.dismiss();
                    }
                }, 2000);
            }
        }, 1600);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(false);
        Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        bottomDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_detail;
    }

    /**
     * Centered dialog with the WeChat instructions. Only its confirm button closes it.
     */
    private void startDialog() {
        Dialog bottomDialog = new Dialog(this, R.style.NormalDialogStyle);
        View contentView = View.inflate(this, R.layout.dialog_wx_tips, null);
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(false);
        Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is 85% of the screen, for example 1080 px gives 918 px.
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        bottomDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made at the end of initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String posted to the default bus, whatever its content, triggers a score request with
     * the WeChat channel code on the main thread. wxBean must already have been filled by
     * showShare.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(String messageEvent) {
        mSubPresenter.getScore(wxBean.getCode());
    }
}

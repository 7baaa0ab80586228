/*
 * Shows one formula's details and lets the user copy it, save it as an image, or share it as an
 * uploaded image. initView reads the formula and the "Type" extra, and shows or hides sections
 * depending on whether the formula is custom. The share icon, or Type "1" in loadData, requests
 * permissions, and the permission result opens a bottom dialog. For the two share targets,
 * ll_share_list is captured after a delay, written to the cache directory, uploaded through
 * uploadAliOss, and the resulting URL is passed to ShareAction. A successful share asks the
 * presenter for points, and getScoreSuccess shows them. The fields checked, shareType, wxBean,
 * CircleBean and scoreBean carry state between the dialog, the upload callback and the share
 * listener.
 */
package co.zenratra.www.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Environment;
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
import android.widget.Toast;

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
import co.zenratra.www.ui.home.adapter.ShareDetailCustomAdapter;
import co.zenratra.www.ui.home.adapter.ShareDetailExtraAdapter;
import co.zenratra.www.ui.home.adapter.ShareDetailMainCfAdapter;
import co.zenratra.www.ui.home.adapter.ShareDetailNeedCfAdapter;
import co.zenratra.www.ui.home.adapter.ShareDetailWareAdapter;
import co.zenratra.www.ui.home.mvp.ShareDetailController;
import co.zenratra.www.ui.home.mvp.ShareDetailPrestener;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.spreference.PreferenceUtil;
import com.galvalio.common.utils.DateTimeUtils;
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

import pl.droidsonroids.gif.GifImageView;

/**
 * @describe 分享的详情
 */
public class ShareDetailActivity extends BasePhotoMVPActivity<ShareDetailPrestener> implements ShareDetailController.IView {
    public ImageView iv_back;
    private LinearLayout ll_extra_cf;
    private LinearLayout ll_need_cf;
    private LinearLayout ll_main_cf;
    private LinearLayout ll_ware;
    private RecyclerView rv_need_cf;
    private RecyclerView rv_main_cf;
    private RecyclerView rv_ware;
    private RecyclerView rv_extra_cf;
    private LinearLayout ll_all_price;
    private TextView tv_all_price;
    private TextView tv_share_price_title;
    private TextView tv_share_price_ratio;
    private TextView tv_remark;
    private TextView tv_name;
    private TextView tv_data;
    private LinearLayout ll_share_list;
    /**
     * Formula read from the "ListBean" extra. Every section, price and copied line comes from it,
     * and initView removes nameless entries from its lists in place, so later readers see the
     * filtered lists.
     */
    AllFormulaListBean.ListBean bean;
    public ImageView iv_share;
    /**
     * Set only when the raw-material list has entries. The checkbox listener checks it for null
     * before notifying it, after writing the "Permission" preference.
     */
    ShareDetailWareAdapter wareAdapter;
    /**
     * Raw-material lines built for the copied text. It is cleared at the start of each copy, so
     * lines from an earlier copy never carry over.
     */
    List<String> list = new ArrayList<>();
    /**
     * "name:content" lines from the extra content list, cleared and rebuilt on each copy like
     * list.
     */
    List<String> extraList = new ArrayList<>();
    /**
     * 0 shows the price views and copies prices; 1 hides them and copies names and ratios only. It
     * lives on the activity, so a reopened share dialog starts its checkbox in the last chosen
     * state.
     */
    int checked = 0;
    /**
     * Created with the activity and used only to delay the capture in getBitmapByViews.
     */
    private Handler mHandlers = new Handler();
    /**
     * Copy of the "weChat" entry from the saved channel list. Its status decides whether the
     * friend row shows, and its value is the points shown on that row and after a friend share.
     */
    ChannelListBean wxBean;
    /**
     * Copy of the "wxCircle" entry, used the same way as wxBean for the moments row.
     */
    ChannelListBean CircleBean;
    /**
     * Set in onResult to the channel that was shared to, then read by getScoreSuccess once the
     * presenter reports success.
     */
    ChannelListBean scoreBean;
    /**
     * 1 for a friend share, 2 for moments. It is set before the capture, and the upload callback
     * shares to WEIXIN for 1 and WEIXIN_CIRCLE for any other value. Being static, it is shared by
     * every instance of this activity.
     */
    private static int shareType;
    /**
     * Value of the "Type" extra, compared with "1" in loadData.
     */
    private String type;
    private String bucketObjectKey;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_detail;
    }

    /**
     * Binds the views and chooses the visible sections. For a custom formula, the extra content
     * list fills the main grid, and the need and extra sections are hidden. Otherwise, claim
     * ingredients fill the need grid, the content list fills the main grid, and the extra content
     * list fills a five-column grid. Raw materials go to the ware list in both cases.
     */
    @Override
    public void initView() {
        bean = (AllFormulaListBean.ListBean) getIntent().getSerializableExtra("ListBean");
        type = getIntent().getStringExtra("Type");
        // 返回
        iv_back = findViewById(R.id.iv_back);
        ll_share_list = findViewById(R.id.ll_share_list);
        tv_all_price = findViewById(R.id.tv_all_price);
        // A missing "ListBean" extra makes bean null, and this first use would throw.
        tv_all_price.setText(bean.getPrice());
        tv_share_price_title = findViewById(R.id.tv_share_price_title);
        tv_share_price_ratio = findViewById(R.id.tv_share_price_ratio);
        tv_remark = findViewById(R.id.tv_remark);
        ll_all_price = findViewById(R.id.ll_all_price);
        iv_share = findViewById(R.id.iv_share);
        tv_name = findViewById(R.id.tv_name);
        tv_data = findViewById(R.id.tv_data);
        tv_name.setText(bean.getName());
        // Keeps createTime up to its last colon, dropping the seconds: "x 10:20:30" becomes "x
        // 10:20". The value must contain a colon, because lastIndexOf returns -1 otherwise and
        // substring throws.
        tv_data.setText(bean.getCreateTime().substring(0, bean.getCreateTime().lastIndexOf(":")));
        ll_need_cf = findViewById(R.id.ll_need_cf);
        ll_main_cf = findViewById(R.id.ll_main_cf);
        ll_ware = findViewById(R.id.ll_ware);
        ll_extra_cf = findViewById(R.id.ll_extra_cf);
        rv_need_cf = findViewById(R.id.rv_need_cf);
        rv_main_cf = findViewById(R.id.rv_main_cf);
        rv_ware = findViewById(R.id.rv_ware);
        rv_extra_cf = findViewById(R.id.rv_extra_cf);
        //自定义为true
        if (bean.isCustom()) {
            // The size check runs before filtering, so a list whose names are all empty still gets
            // the grid, now with an empty list.
            if (null != bean.getExtraContentList() && bean.getExtraContentList().size() > 0) {
                // remove(i--) steps the index back so the element shifted into the removed slot is
                // checked next. The inner loop rescans the whole list, so one outer pass already
                // removes every nameless entry. Example: names "", "A", "" — i=0 removes the
                // first, the inner pass removes the last, and "A" alone stays.
                for (int i = 0; i < bean.getExtraContentList().size(); i++) {
                    if (TextUtils.isEmpty(bean.getExtraContentList().get(i).getName())) {
                        bean.getExtraContentList().remove(i--);
                    }
                    for (int j = 0; j < bean.getExtraContentList().size(); j++) {
                        if (TextUtils.isEmpty(bean.getExtraContentList().get(j).getName())) {
                            bean.getExtraContentList().remove(j--);
                        }
                    }
                }
                rv_main_cf.setLayoutManager(new GridLayoutManager(this, 4));
                ShareDetailCustomAdapter shareDetailMainCfAdapter = new ShareDetailCustomAdapter(this, bean.getExtraContentList());
                rv_main_cf.setAdapter(shareDetailMainCfAdapter);
            } else {
                ll_main_cf.setVisibility(View.GONE);
                rv_main_cf.setVisibility(View.GONE);
            }
            if (null != bean.getRawMaterialList() && bean.getRawMaterialList().size() > 0) {
                // Resets the shared "Permission" flag to false, matching checked = 0, whenever a
                // ware adapter is built. The checkbox listener later sets it to true or false.
                PreferenceUtil.setBoolean("Permission",false);
                rv_ware.setLayoutManager(new LinearLayoutManager(this));
                wareAdapter = new ShareDetailWareAdapter(R.layout.item_share_detail_ware, bean.getRawMaterialList());
                rv_ware.setAdapter(wareAdapter);
            } else {
                ll_ware.setVisibility(View.GONE);
                rv_ware.setVisibility(View.GONE);
            }
            ll_need_cf.setVisibility(View.GONE);
            rv_need_cf.setVisibility(View.GONE);
            ll_extra_cf.setVisibility(View.GONE);
            rv_extra_cf.setVisibility(View.GONE);
        } else {
            // The claim and its ingredient list are both null-checked before use, since a formula
            // may carry no claim.
            if (bean.getClaim() != null && null != bean.getClaim().getIngredientList() && bean.getClaim().getIngredientList().size()>0) {
                rv_need_cf.setLayoutManager(new GridLayoutManager(this, 4));
                DividerItemDecoration mDivider = new DividerItemDecoration(this, LinearLayout.VERTICAL);
                mDivider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_share_line_divider));
                rv_need_cf.addItemDecoration(mDivider);
                ShareDetailNeedCfAdapter shareDetailMainCfAdapter = new ShareDetailNeedCfAdapter(this, bean.getClaim().getIngredientList());
                rv_need_cf.setAdapter(shareDetailMainCfAdapter);
            } else {
                ll_need_cf.setVisibility(View.GONE);
                rv_need_cf.setVisibility(View.GONE);
            }
            if (null != bean.getContentList() && bean.getContentList().size() > 0) {
                    // Same in-place removal of nameless entries as in the custom branch, applied
                    // to the content list that fills the main grid.
                    for (int i = 0; i < bean.getContentList().size(); i++) {
                        if (TextUtils.isEmpty(bean.getContentList().get(i).getName())) {
                            bean.getContentList().remove(i--);
                        }
                        for (int j = 0; j < bean.getContentList().size(); j++) {
                            if (TextUtils.isEmpty(bean.getContentList().get(j).getName())) {
                                bean.getContentList().remove(j--);
                            }
                        }
                    }
                    rv_main_cf.setLayoutManager(new GridLayoutManager(this, 4));
                    ShareDetailMainCfAdapter shareDetailMainCfAdapter = new ShareDetailMainCfAdapter(this, bean.getContentList());
                    rv_main_cf.setAdapter(shareDetailMainCfAdapter);
            } else {
                ll_main_cf.setVisibility(View.GONE);
                rv_main_cf.setVisibility(View.GONE);
            }
            if (null != bean.getRawMaterialList() && bean.getRawMaterialList().size() > 0) {
                // Same reset of the "Permission" flag as in the custom branch, before this branch
                // builds its ware adapter.
                PreferenceUtil.setBoolean("Permission",false);
                rv_ware.setLayoutManager(new LinearLayoutManager(this));
                wareAdapter = new ShareDetailWareAdapter(R.layout.item_share_detail_ware, bean.getRawMaterialList());
                rv_ware.setAdapter(wareAdapter);
            } else {
                ll_ware.setVisibility(View.GONE);
                rv_ware.setVisibility(View.GONE);
            }
           // In this branch the extra content list is not filtered, so entries with empty names
           // still reach ShareDetailExtraAdapter.
           if (null != bean.getExtraContentList() && bean.getExtraContentList().size() > 0) {
                    rv_extra_cf.setLayoutManager(new GridLayoutManager(this, 5));
                ShareDetailExtraAdapter shareDetailMainCfAdapter = new ShareDetailExtraAdapter(this, bean.getExtraContentList());
                rv_extra_cf.setAdapter(shareDetailMainCfAdapter);
            } else {
                ll_extra_cf.setVisibility(View.GONE);
                rv_extra_cf.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected ShareDetailPrestener initSubInject() {
        // The presenter receives this view, and mSubPresenter.getScore in the share listener
        // reports back through getScoreSuccess or getScoreFail.
        return new ShareDetailPrestener(this);
    }

    @Override
    protected String setBucketObjectKey() {
        // Called once per upload from initMediaResult, so each image gets a key under "idea/"
        // built from the current time. The key is also kept in bucketObjectKey.
        bucketObjectKey = "idea/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    @Override
    public void loadData() {
        // With Type "1", permissions are requested as soon as the screen loads, and the
        // result then opens the share dialog without a tap. The "Type" extra must be
        // present, since equals is called on it.
        if (type.equals("1")) {
            if (Build.VERSION.SDK_INT >= 23) {
                String[] mPermissionList = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                };
                ActivityCompat.requestPermissions(ShareDetailActivity.this, mPermissionList, 123);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        // 返回
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //分享
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23 no request is made, so the share dialog opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                String[] mPermissionList = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                };
                ActivityCompat.requestPermissions(ShareDetailActivity.this, mPermissionList, 123);
                } else {
                    showShare();
                }
            }
        });
    }

    /**
     * The request code is not checked, so every permission result in this activity, from the share
     * button or from loadData, opens the share dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base call runs first so any handling in the parent activity still happens before the
        // dialog opens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The share dialog opens whatever was granted, since the capture is written to the cache
        // directory.
        showShare();
    }

    /**
     * Builds a new share dialog on each call. The price checkbox is synced from checked, and each
     * button either captures and uploads, copies text, or saves an image.
     */
    private void showShare() {
        SpUtils.getItemList("LISTBEANS");
        //显示分享弹框
        Dialog dialog = new Dialog(ShareDetailActivity.this, R.style.NormalDialogStyle);
        //设置它的ContentView
        View inflate = View.inflate(ShareDetailActivity.this, R.layout.dialog_result_share, null);
        ImageView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_wx = inflate.findViewById(R.id.tv_wx);
        TextView tv_moment = inflate.findViewById(R.id.tv_moment);
        TextView tv_copy = inflate.findViewById(R.id.tv_copy);
        TextView tv_save = inflate.findViewById(R.id.tv_save);
        CheckBox cb_check = inflate.findViewById(R.id.cb_check);
        LinearLayout ll_wx = inflate.findViewById(R.id.ll_wx);
        TextView ll_wx_num = inflate.findViewById(R.id.ll_wx_num);
        LinearLayout ll_wx_circle = inflate.findViewById(R.id.ll_wx_circle);
        TextView tv_wx_circle_num = inflate.findViewById(R.id.tv_wx_circle_num);
        TextView tv_tips = inflate.findViewById(R.id.tv_tips);
        tv_tips.setText("提示：若手机有2个微信，在分享微信好友时未弹出微信分身选择，请进入\"手机\">\"设置\">\"应用管理\">\"分身设置\"打开询问。点击查看具体操作方法>");
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(new SpannableString(tv_tips.getText().toString()));
        // The tap range is a fixed character range of the tip text set above. If that text
        // changes, these offsets must move too, and setSpan throws if they pass the text's length.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startDialog();
            }
        }, 61, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3d64ff)), 61, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the ClickableSpan receive taps. The transparent highlight stops
        // the tapped range from being tinted.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        tv_tips.setText(style);

        //获取本地分享渠道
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
        // Status 1 shows the row with its points, such as "+5" for value 5. INVISIBLE hides the
        // row but keeps its space, so the other options do not shift.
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

        // Runs before the listener is attached, so restoring the checkbox here does not write the
        // "Permission" preference or notify the adapter.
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

        // The views toggled here belong to the activity, not the dialog, so the change stays after
        // the dialog closes.
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    checked = 1;
                    tv_share_price_title.setVisibility(View.GONE);
                    tv_share_price_ratio.setVisibility(View.GONE);
                    ll_all_price.setVisibility(View.GONE);
                    PreferenceUtil.setBoolean("Permission",true);
                } else {
                    checked = 0;
                    tv_share_price_title.setVisibility(View.VISIBLE);
                    tv_share_price_ratio.setVisibility(View.VISIBLE);
                    ll_all_price.setVisibility(View.VISIBLE);
                    PreferenceUtil.setBoolean("Permission",false);
                }
                if (wareAdapter != null) {
                    wareAdapter.notifyDataSetChanged();
                }
            }
        });
        // The dialog is dismissed at once, while the capture runs one second later on mHandlers.
        // shareType must be set first, because the upload callback reads it.
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType=1;
                getBitmapByViews(ll_share_list);
                //关闭Dialog
                dialog.dismiss();
            }
        });
        tv_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               shareType=2;
                getBitmapByViews(ll_share_list);
                //关闭Dialog
                dialog.dismiss();
            }
        });
        // Rebuilds shareContent from the current bean and checked, then puts it on the clipboard.
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭Dialog
                dialog.dismiss();
                list.clear();
                extraList.clear();
                if (checked == 0) {
                    // Each line is name, ratio and price separated by four spaces. A price of "未知"
                    // is kept as is; any other price gets "元/吨", for example "A    30%
                    // 2500元/吨". With prices hidden, only name and ratio are copied. A null
                    // raw-material list copies no lines.
                    for (int i = 0; bean.getRawMaterialList() != null && i < bean.getRawMaterialList().size(); i++) {
                        String s = bean.getRawMaterialList().get(i).getName() + "    " + bean.getRawMaterialList().get(i).getRatio() + "    " +
                                (bean.getRawMaterialList().get(i).getPrice().equals("未知")?bean.getRawMaterialList().get(i).getPrice():bean.getRawMaterialList().get(i).getPrice()+"元/吨");
                        list.add(s);
                    }
                } else {
                    for (int i = 0; bean.getRawMaterialList() != null && i < bean.getRawMaterialList().size(); i++) {
                        String s = bean.getRawMaterialList().get(i).getName() + "    " + bean.getRawMaterialList().get(i).getRatio();
                        list.add(s);
                    }
                }
                // Entries whose name and content are both empty give ":" and are skipped. One with
                // name "pH" and content "7" gives "pH:7".
                if (bean.getExtraContentList() != null && bean.getExtraContentList().size() > 0) {
                    for (int i = 0; i < bean.getExtraContentList().size(); i++) {
                        String s = bean.getExtraContentList().get(i).getName() + ":" + bean.getExtraContentList().get(i).getContent();
                        if (!TextUtils.isEmpty(s) && !s.equals(":")) {
                            extraList.add(s);
                        }
                    }
                }
                // With checked 0, the text adds "合成价格：" with the price and "元". A non-custom
                // formula adds bean.getContent under "配方合成指标：" and the extra lines under
                // "组合剩余成分：". A custom formula puts the extra lines under "配方合成指标：" instead.
                if (checked == 0) {
                    if (extraList != null && extraList.size() > 0) {
                        if (bean.isCustom()) {
                            shareContent = bean.getName() + "\n合成价格：" + bean.getPrice() + "元\n" +
                                    ProductionListFragment.arrayToStrWithComma(list) +"\n配方合成指标：" +
                                    FollowConfigShareDetailActivity.arrayToStrWithComma(extraList);
                        }else {
                            shareContent =bean.getName() + "\n合成价格：" + bean.getPrice() + "元\n" +
                                    ProductionListFragment.arrayToStrWithComma(list) +"\n配方合成指标：" +
                                    bean.getContent()+"\n组合剩余成分：" + FollowConfigShareDetailActivity.arrayToStrWithComma(extraList);
                        }
                    } else {
                        if (bean.isCustom()) {
                            shareContent = bean.getName() + "\n合成价格：" + bean.getPrice() + "元\n" +
                                    ProductionListFragment.arrayToStrWithComma(list);
                        }else {
                            shareContent = bean.getName() + "\n合成价格：" + bean.getPrice() + "元\n" +
                                    ProductionListFragment.arrayToStrWithComma(list) +"\n配方合成指标：" +
                                    bean.getContent();
                        }
                    }
                } else {
                    // With prices hidden, only the name and lines follow. A custom formula puts
                    // its extra lines under "组合剩余成分：", and a non-custom one adds bean.getContent
                    // under "配方合成指标：" before them.
                    if (extraList != null && extraList.size() > 0) {
                        if (bean.isCustom()) {
                            shareContent = bean.getName() + "\n" +
                                    ProductionListFragment.arrayToStrWithComma(list) +"\n组合剩余成分：" + FollowConfigShareDetailActivity.arrayToStrWithComma(extraList);
                        }else {
                            shareContent = bean.getName() + "\n" +
                                    ProductionListFragment.arrayToStrWithComma(list) +"\n配方合成指标：" +
                                    bean.getContent()+"\n组合剩余成分：" + FollowConfigShareDetailActivity.arrayToStrWithComma(extraList);
                        }
                    } else {
                        if (bean.isCustom()) {
                            shareContent = bean.getName() + "\n" +
                                    ProductionListFragment.arrayToStrWithComma(list);
                        }else {
                            shareContent = bean.getName() + "\n" +
                                    ProductionListFragment.arrayToStrWithComma(list) +"\n配方合成指标：" +
                                    bean.getContent();
                        }
                    }
                }
                StringUtil.copyTextStr(ShareDetailActivity.this, shareContent);
                ToastUtils.show(ShareDetailActivity.this, "配方信息复制成功");
            }
        });
        // Hands the share area and the remark view to ShareImageUtils.getBitmapByView, which does
        // the saving.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareImageUtils.getBitmapByView(ll_share_list,tv_remark);
                //关闭Dialog
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭Dialog
                dialog.dismiss();
            }
        });

        // Full width and anchored to the bottom, it shows as a bottom sheet that an outside touch
        // does not close.
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框

    }


    /**
     * Last text built by the copy button, and written only there.
     */
    String shareContent;

    /**
     * Writes bm as JPEG at quality 90 into a "test" folder under external storage, with the name
     * picName. The folder and file are created if absent. A null bitmap returns before any file or
     * toast.
     */
    public void savePicture(Bitmap bm, String picName) {
        Log.i("xing", "savePicture: ------------------------");
        try {
            if(bm == null){
                Log.i("xing", "savePicture: ------------------图片为空------");
                return;
            }
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test";
            File fileFolder = new File(path);
            if (!fileFolder.exists()) { // 如果目录不存在，则创建一个目录
                fileFolder.mkdirs();
            }
            File file = new File(fileFolder, picName);
            if (!file.exists()) {
                file.createNewFile();
            }
            //将图片保存到外部存储的test目录下
            BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
            bm.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(this, "保存成功!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the share background first so the captured image includes it, then builds the drawing
     * cache. After a one-second delay, it reads the cache or draws the view into a new bitmap, and
     * hands the result to SaveTitmapToCache, which starts the upload.
     */
    public void getBitmapByViews(LinearLayout rl) {
        rl.setBackgroundResource(R.drawable.shape_share_detial_bg);
        rl.setDrawingCacheEnabled(true);
        rl.buildDrawingCache();
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = rl.getDrawingCache();
                // Fallback when the cache is empty. createBitmap throws if the view's width or
                // height is zero, so the view must already be laid out.
                if (bitmap == null) {
                    //按view的宽高创建bitmap
                    bitmap = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(), Bitmap.Config.ARGB_8888);
                    //利用bitmap生成画布
                    Canvas canvas = new Canvas(bitmap);
                    // On API 11 and up, the view is re-measured at its current exact size and laid
                    // out at its current position, so the drawn image matches the screen. Below
                    // that, it is measured unconstrained from the origin.
                    if (Build.VERSION.SDK_INT >= 11) {
                        rl.measure(View.MeasureSpec.makeMeasureSpec(rl.getWidth(),
                                View.MeasureSpec.EXACTLY), View.MeasureSpec
                                .makeMeasureSpec(rl.getHeight(),
                                        View.MeasureSpec.EXACTLY));
                        rl.layout((int) rl.getX(), (int) rl.getY(),
                                (int) rl.getX() + rl.getMeasuredWidth(),
                                (int) rl.getY() + rl.getMeasuredHeight());
                    } else {
                        rl.measure(View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        rl.layout(0, 0, rl.getMeasuredWidth(),
                                rl.getMeasuredHeight());
                    }
                    //把view中的内容绘制在画布上
                    rl.draw(canvas);
                }
                //把bitmap保存到缓存目录并上传分享
                SaveTitmapToCache(bitmap);
                //记得清理缓存哦
                rl.destroyDrawingCache();
            }
        }, 1000);
    }


    /**
     * Writes the bitmap into the app cache directory under a millisecond-timestamp name. On an
     * IOException it closes the stream, deletes the partial file, returns null and starts no
     * upload. On success it appends the path to tempPathList and calls initMediaResult, which
     * uploads it.
     */
    public String SaveTitmapToCache(Bitmap bitmap) {
        File fileDir = new File(MainApplication.getContext().getCacheDir(), System.currentTimeMillis() + ".png");
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(fileDir));
            // Quality 100 keeps the shared image at full JPEG quality, at the cost of a larger
            // upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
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
            fileDir.delete();
            return null;
        }
        tempPathList.add(fileDir.getPath());
        initMediaResult(tempPathList);
        return fileDir.getPath();
    }

    @Override
    public void initMediaResult(List<String> mSelectList) {
        // Uses only the last path in the list, which is the file SaveTitmapToCache just added.
        if (mSelectList != null && mSelectList.size() > 0) {
            String imagePath = mSelectList.get(mSelectList.size() - 1);
            if (!TextUtils.isEmpty(imagePath)) {
                showProgress("正在上传图片，请稍候");
                // A progress dialog shows during the upload, and each upload gets a fresh key from
                // setBucketObjectKey.
                uploadAliOss(setBucketObjectKey(), imagePath, new AliOssUploadCallBack() {
                    @Override
                    public void onSuccessUpload(PutObjectResult result, String key1, String key2) {
                        // The public URL is UrlManage.getUrl() plus "zenratra-app-feedback/" plus
                        // key2. The same URL serves as the image and its thumbnail.
                        String imageUrl = UrlManage.getUrl() + "zenratra-app-feedback/" + key2;
                        UMImage image = new UMImage(ShareDetailActivity.this, imageUrl);//网络图片
                        image.setThumb(new UMImage(ShareDetailActivity.this, imageUrl));
                        // shareType 1 goes to WEIXIN, and any other value goes to WEIXIN_CIRCLE.
                        if (shareType==1) {
                            new ShareAction(ShareDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(image)
                                    .setCallback(shareListener).share();
                        }else {
                            new ShareAction(ShareDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(image)
                                    .setCallback(shareListener).share();
                        }
                        // The progress dialog closes once the share starts, not when the share
                        // result arrives in shareListener.
                        hideProgress();
                    }

                    @Override
                    public void onFailedUpload(String key) {
                        // A failed upload shows a retry toast and shares nothing, so no points are
                        // requested.
                        ToastUtils.show(ShareDetailActivity.this, "上传失败，请重试");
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
     * Only onResult leads to points. Start, error and cancel are logged.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i("FXR", "分享onStart: "+share_media.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("FXR", "分享onResult: "+platform.getName());
            // The score request sends the code of the channel shared to, and getScoreSuccess shows
            // that channel's value.
            scoreBean = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? CircleBean : wxBean;
            // wxBean and CircleBean must still be set from showShare, because getCode is called on
            // the chosen bean without a null check.
            mSubPresenter.getScore(scoreBean.getCode());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("FXR", "分享onError: "+t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("FXR", "分享onCancel: "+platform.getName());
        }
    };

    /**
     * Called by the presenter after getScore succeeds, and shows the points of the channel saved
     * in scoreBean.
     */
    @Override
    public void getScoreSuccess() {
        ScoreDialog(scoreBean.getValue());
    }

    @Override
    public void getScoreFail() {

    }

    /**
     * Shows score in a full-screen dialog that an outside touch does not close. After 1600 ms the
     * main animation gives way to the second one, and 2000 ms later the dialog dismisses itself,
     * about 3.6 seconds in all.
     */
    public void ScoreDialog(int score) {
        //显示积分弹框
        Dialog dialog = new Dialog(ShareDetailActivity.this, R.style.NormalDialogStyle);
        //设置它的ContentView
        View inflate = View.inflate(ShareDetailActivity.this, R.layout.dialog_score, null);
        GifImageView giv_score_main = inflate.findViewById(R.id.giv_score_main);
        GifImageView giv_score_down = inflate.findViewById(R.id.giv_score_down);
        TextView tv_score = inflate.findViewById(R.id.tv_score);
        tv_score.setText(score+"");

        // A local handler runs the two chained delays; the second is posted only after the first
        // has run.
        Handler handler = new Handler();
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
                },2000);

            }
        }, 1600);


        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框

    }

    /**
     * Opens from the link in the share dialog's tip text, and is dismissed by tv_sure.
     */
    private void startDialog() {
        //显示微信分身提示弹框
        Dialog dialog = new Dialog(ShareDetailActivity.this, R.style.NormalDialogStyle);
        //设置它的ContentView
        View inflate = View.inflate(ShareDetailActivity.this, R.layout.dialog_wx_tips, null);

        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 85% of the screen width: on a 1080-pixel-wide screen, 1080 × 0.85 gives 918
        // pixels.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;    //高度可设置为内容的高度
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框

    }
}

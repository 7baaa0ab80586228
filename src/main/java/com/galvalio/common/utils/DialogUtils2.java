/*
 * Builds and shows the app's pop-up dialogs: a loading box, guide overlays, a WebView detail
 * sheet, a paged comment sheet with reply and delete flows, unit and industry pickers, a
 * three-wheel address picker, a filter sheet, an image pager and confirm prompts. Each show method
 * inflates a layout into a CustomDialog or Dialog, wires its taps, shows it and returns it. It
 * reports the user's choice through a CallBackFlag whose int type says which action happened. The
 * comment sheet keeps its list, adapter, page number and reply targets in static fields. Its
 * nested callbacks, the input dialog and the send and reload steps all read and write that state,
 * so only one comment sheet's state exists at a time. The unit, industry and filter pickers also
 * keep their lists and adapters in static fields, which callers refresh with the reset methods and
 * release with the clear methods.
 */
package com.galvalio.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.http.SslError;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.galvalio.common.R;
import com.galvalio.common.adapter.AAComAdapter;
import com.galvalio.common.adapter.AAViewHolder;
import com.galvalio.common.adapter.ViewPictureAdapter;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.bean.IndustryNameBean;
import com.galvalio.common.bean.UnitInfoBean;
import com.galvalio.common.bean.VideoCommentMainBean;
import com.galvalio.common.bean.VideoCommentSubBean;
import com.galvalio.common.bean.VideoCountsBean;
import com.galvalio.common.bean.VideoDetailBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.callback.CallBackFlagForAddressAndHy;
import com.galvalio.common.callback.CustomTextWatcher;
import com.galvalio.common.constants.ShareConstants;
import com.galvalio.common.di.manager.DataManager;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.view.CustomDialog;
import com.galvalio.common.view.CustomGridView;
import com.galvalio.common.view.CustomListView;
import com.galvalio.common.view.CustomViewPager;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.view.customwheelview.WheelView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class DialogUtils2 {

    /**
     * Input dialog most recently opened from the comment sheet; every path that opens the comment
     * input stores its result here.
     */
    static Dialog writeComDialog;
    /**
     * Id of the main comment whose replies are fetched again after a reply is sent. A tap on a
     * comment or reply row sets it. The reply refresh clears it, and so does binding any main row.
     */
    static String anId;
    /**
     * Parent id sent with a new comment; empty means a top-level comment. startSendWriteCom reads
     * it after the send succeeds to choose between reloading page one and appending replies to one
     * main comment.
     */
    static String commentParentId;
    /**
     * Main comments shown in the sheet, each carrying its loaded replies in getChildren().
     * Refresh, load-more, delete, send and expand all change this one list and then reset
     * mainAdapter from it.
     */
    static List<VideoCommentSubBean> commentList = new ArrayList<>();
    /**
     * Adapter of the comment sheet's main list; it is static so that send, delete and expand
     * callbacks, which are created in other methods, can rebind the list.
     */
    static AAComAdapter<VideoCommentSubBean> mainAdapter;
    /**
     * Units backing the unit picker grid. Selection lives in each bean's select flag, which
     * refreshUnitAdapter toggles and the confirm button reads.
     */
    static List<UnitInfoBean> unitList = new ArrayList<>();
    static AAComAdapter<UnitInfoBean> unitAdapter;
    /**
     * Page of main comments last requested, starting at 1. Load-more moves it forward, refresh,
     * send and delete set it back to 1, and isHasMoreData uses it to tell a first load from a
     * later page.
     */
    static int curPage;
    /**
     * Names of the province, city and county currently chosen on the address wheels; setAddinfo
     * builds the summary text from these three.
     */
    static String selectProvince = "";
    static String selectCity = "";
    static String selectQx = "";
    /**
     * Indexes of the chosen province, city and county in the address tree; the confirm button
     * reports them joined as "p,c,q".
     */
    static int selectProvinceIndex = 0;
    static int selectCityIndex = 0;
    static int selectQxIndex = 0;
    /**
     * Industries backing the industry picker grid, handled in the same way as unitList.
     */
    static List<UnitInfoBean> industryList = new ArrayList<>();
    static AAComAdapter<UnitInfoBean> industryAdapter;

    /**
     * 初始化弹出框
     *
     * @param context
     * @param contentView
     * @param isCanceledOnTouchOutside
     */
    public static Dialog initDialog(Context context, View contentView,
                                    boolean isCanceledOnTouchOutside, float widthScale,
                                    int gavity) {
        // Width is a fraction of the screen width: on a 1080 px wide screen, widthScale 0.8 gives
        // an 864 px window. Height follows the content and gravity places the window, for example
        // Gravity.BOTTOM for a sheet. The dialog is returned without being shown, so the caller
        // must call show().
        Dialog mLoadDialog = new Dialog(context, R.style.NormalDialogStyle);
        mLoadDialog.setContentView(contentView);
        mLoadDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        Window dialogWindow = mLoadDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 宽度
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * widthScale);
        // 高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = gavity;
        dialogWindow.setAttributes(lp);
        return mLoadDialog;
    }

    /**
     * Builds the loading box 85% of the screen width and centred; outside taps do not close it, so
     * the caller must show it and dismiss it around its own work.
     */
    public static Dialog showLoadingDialog(Context context) {
        Dialog mLoadDialog = new Dialog(context, R.style.dialog_loading_style);
        mLoadDialog.setContentView(View.inflate(context, R.layout.dialog_history_loading, null));
        mLoadDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = mLoadDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 宽度
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        // 高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        return mLoadDialog;
    }


    /**
     * 首页视频引导页
     */
    public static Dialog showVideoGuidelDialog(Context context, CallBackFlag callBackFlag) {
        // Full-screen guide overlay anchored to the top of the window; a tap on the content area
        // or outside it closes the overlay.
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogGuideBg, R.layout.dialog_video_guide_layout, 1.0, 1.0, Gravity.TOP);
        //布局设置
        LinearLayout llMain = customDialog.findViewById(R.id.ll_main);
        FrameLayout.LayoutParams ll_params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Top margin keeps the guide below the status bar plus 20 dp. For example, an 80 px status
        // bar at 3x density gives 80 + 60 = 140 px.
        ll_params.setMargins(0, BusinessUtils.getStatusBarHeight(context) + BusinessUtils.dp2px(context, 20.0f), 0, 0);
        llMain.setLayoutParams(ll_params);
        //点击事件
        llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    /**
     * 首页逛市场引导页
     */
    public static Dialog showMarketGuidelDialog(Context context, CallBackFlag callBackFlag, int x) {
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogGuideBg, R.layout.dialog_market_guide_layout, 1.0, 1.0, Gravity.BOTTOM);
        //布局设置
        LinearLayout llMain = customDialog.findViewById(R.id.ll_main);
        ImageView ivGuide = customDialog.findViewById(R.id.iv);
        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) ivGuide.getLayoutParams();
        // Bottom margin is the app screen height minus x minus the status bar height, so a larger
        // x moves the image lower. With a 2200 px screen, x = 1500 and an 80 px bar, the margin is
        // 620 px.
        ivParams.setMargins(0, 0, 0, ScreenUtils.getAppScreenHeight() - x - BarUtils.getStatusBarHeight());
        ivGuide.setLayoutParams(ivParams);
        //点击事件
        llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the overlay reports type 1 before closing it, so the caller can carry on
                // with its next step once the guide is gone.
                if (callBackFlag != null) {
                    callBackFlag.onClick(1, "");
                }
                customDialog.dismiss();
            }
        });
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }


    /**
     * 展示视频详情
     */
    public static Dialog showVideoDetailDialog(Context context, VideoDetailBean bean, CallBackFlag callBackFlag) {
        // Bottom sheet that renders bean.getDetail() as HTML in a WebView. Nothing is loaded when
        // the bean is null or its detail is empty, and the close icon or an outside tap dismisses
        // the sheet.
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBgBottom, R.layout.dialog_video_detail_layout, 0.6);
        //布局设置
        ImageView ivClose = customDialog.findViewById(R.id.iv_close);
        WebView webView = customDialog.findViewById(R.id.webView);
        TextView tvTitle = customDialog.findViewById(R.id.tv_title);
        BusinessUtils.setTxtFold(tvTitle, true);

        // Clearing the cache with true also drops the disk files, so each opening renders the
        // detail without stored resources from an earlier page.
        webView.clearCache(true);
        WebSettings webSettings = webView.getSettings();
        //支持https
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //加载后的字体大小250%
        webSettings.setTextZoom(250);
        //支持与JS交互
        webSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setLoadWithOverviewMode(true);  //将图片调整到适合webview的大小
        // Wide viewport together with overview mode makes a page with a wide layout start zoomed
        // out to the view width; the 250% text zoom above then enlarges only the text.
        webSettings.setUseWideViewPort(true);
        // DOM storage lets scripts in the detail HTML use localStorage and sessionStorage, which
        // many pages need when JavaScript is on.
        webSettings.setDomStorageEnabled(true);
        //是否在webview内部放大缩小
        webSettings.setDisplayZoomControls(false);
        //是否启用支持缩放的按钮
        webSettings.setBuiltInZoomControls(false);
        //不使用缓存
        webSettings.setAppCacheEnabled(false);
        //调整缩放
        webSettings.setSupportZoom(true);
        //取消滚动条白边效果
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        //允许第三方Cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        //允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不阻止网络图片加载
        webSettings.setBlockNetworkImage(false);
        //不允许加载本地文件html  file协议
        webSettings.setAllowFileAccess(false);
        // This is a static switch, so it turns off remote debugging for every WebView in the app
        // process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        //不允许通过file url加载的Javascript访问其他的源(包括http、https等源)
        webSettings.setAllowFileAccessFromFileURLs(false);
        //不允许通过file url加载的Javascript访问其他的源,包括其他的文件和 http,https 等其他的源
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // The chrome client only forwards to the defaults. The view client cancels any load that
        // hits an SSL error (see MyWebViewClient below).
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        if (bean!=null&&StringUtil.isNotEmpty(bean.getDetail())){
            // The HTML string is loaded directly as text/html in UTF-8. With a null base URL,
            // relative links inside the detail have no server to resolve against.
            webView.loadDataWithBaseURL(null,bean.getDetail(), "text/html", "utf-8", null);
        }

        //点击事件
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    /**
     * 展示视频评论
     */
    public static Dialog showVideoCommentDialog(Context context, String ancestorId, String lastCommentId, String liveGuideId, int curPage, int pageSize, Handler mHandler, DataManager dataManager, int skip, CallBackFlag callBackFlag) {
        // Stores the start page in the shared counter and empties the shared list before anything
        // else. This way the first load below fills the list from scratch, even if another comment
        // sheet was open before.
        DialogUtils2.curPage = curPage;
        commentList.clear();
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBgBottom, R.layout.dialog_video_comment_layout, 0.0);
        //布局设置
        ImageView ivClose = customDialog.findViewById(R.id.iv_close);
        LinearLayout llNoData = customDialog.findViewById(R.id.ll_no_data);
        SmartRefreshLayout layout = customDialog.findViewById(R.id.srl_layout);
        ListView lvData = customDialog.findViewById(R.id.lv_data);
        TextView tvTitle = customDialog.findViewById(R.id.tv_title);
        TextView tvSend = customDialog.findViewById(R.id.tv_send);
        LinearLayout llWriteCom = customDialog.findViewById(R.id.ll_write_com);
        TextView tvEdit = customDialog.findViewById(R.id.tv_comment);
        BusinessUtils.setTxtFold(tvTitle, true);

        // Adapter for the main comments. Each time a row is bound, it builds a fresh reply adapter
        // for the nested list and fills it from the main comment's children. It also sets up the
        // expand-replies row and sends taps on the avatar, name, content and time to replyComment.
        mainAdapter = new AAComAdapter<VideoCommentSubBean>(context, R.layout.comment_main_item_layout, new ArrayList<VideoCommentSubBean>(), false) {
            @Override
            public void convert(AAViewHolder viewHolder, VideoCommentSubBean subBean) {
                //主评论
                commentParentId = "";
                anId = "";
                ShapeableImageView sivUserPhoto = viewHolder.getShapeableImageView(R.id.siv_user_photo);
                TextView tvUserName = viewHolder.getTV(R.id.tv_user_name);
                TextView tvComContent = viewHolder.getTV(R.id.tv_content);
                TextView tvComTime = viewHolder.getTV(R.id.tv_time_address);
                CustomListView listView = viewHolder.getCustomListView(R.id.lv_reply);
                LinearLayout llOtherReply = viewHolder.getLine(R.id.ll_other_reply);
                LinearLayout llLoading = viewHolder.getLine(R.id.ll_loading);
                TextView tvExportReply = viewHolder.getTV(R.id.tv_export_reply);
                GifImageView gifImageView = viewHolder.getGifImageView(R.id.gif_loading);
                TextView tvNoMore = viewHolder.getTV(R.id.tv_no_more);

                //避免子列表抢占焦点
                listView.setFocusable(false);
                //回复评论
                AAComAdapter<VideoCommentSubBean> subComAdapter = new AAComAdapter<VideoCommentSubBean>(context, R.layout.comment_sub_item_layout, new ArrayList<VideoCommentSubBean>(), false) {
                    @Override
                    public void convert(AAViewHolder viewHolder, VideoCommentSubBean subBean) {
                        // Reply row: when the reply has a target whose user is known, the text
                        // becomes "回复 name：content" with the name in grey. Both parts are
                        // HTML-encoded before Html.fromHtml, so markup typed by users shows as
                        // plain text, for example "a<b" is encoded to "a&lt;b" and displayed as
                        // "a<b".
                        LinearLayout llSub = viewHolder.getLine(R.id.ll_sub);
                        ShapeableImageView sivReplyPhoto = viewHolder.getShapeableImageView(R.id.siv_reply_user_photo);
                        TextView tvReplyName = viewHolder.getTV(R.id.tv_reply_user_name);
                        TextView tvReplyContent = viewHolder.getTV(R.id.tv_reply_content);
                        TextView tvReplyTime = viewHolder.getTV(R.id.tv_reply_time_address);
                        llSub.setVisibility(View.VISIBLE);
                        if (subBean.getUser() != null) {
                            BusinessUtils.setLoadImg(context, subBean.getUser().getAvatarUrl(), sivReplyPhoto);
                            tvReplyName.setText(subBean.getUser().getName());
                        }
                        if (null == subBean.getTarget()) {
                            tvReplyContent.setText(subBean.getContent());
                        } else {
                            if (subBean.getTarget().getUser() != null) {
                                tvReplyContent.setText(Html.fromHtml("回复 " + "<font color='#A3A6AD'>" + TextUtils.htmlEncode(String.valueOf(subBean.getTarget().getUser().getName())) + "</font>：" + TextUtils.htmlEncode(String.valueOf(subBean.getContent()))));
                            } else {
                                tvReplyContent.setText(subBean.getContent());
                            }
                        }
                        // createTime is parsed as a long, formatted as month-day and hour:minute,
                        // and followed by two tabs and the IP address text.
                        tvReplyTime.setText(DateTimeUtils.getDateTime(StringUtil.strToLong(subBean.getCreateTime()), "MM-dd HH:mm") + "\t\t" + subBean.getIpAddress());
                    }
                };
                listView.setAdapter(subComAdapter);
                // Tapping a reply sets anId to the id of the main comment that this row belongs to
                // (the subBean of the outer convert), so after sending, the refresh appends to
                // that main comment. The current user's replies open the operation menu, and other
                // users' replies open the input with the reply's id as parent. A reply without a
                // user does nothing.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        DialogUtils2.anId = subBean.getId();
                        if (subComAdapter.getItem(position).getUser() != null) {
                            if (subComAdapter.getItem(position).isMine()) {
                                showCommentOperaDialog(context, "你的回复：" + subComAdapter.getItem(position).getContent(),
                                        subComAdapter.getItem(position), new CallBackFlag() {
                                            @Override
                                            public void onClick(int type, Object o) {
                                                VideoCommentSubBean bean = (VideoCommentSubBean) o;
                                                // From the menu, type 1 means reply and type 2 means
                                                // delete; type 3 (cancel or copy) needs no work
                                                // here.
                                                if (type == 1) {
                                                    //回复
                                                    if (bean != null) {
                                                        commentParentId = bean.getId();
                                                        writeComDialog = getWriteComDialog(context, bean.getUser().getName(), ancestorId, lastCommentId, liveGuideId, layout, tvTitle, llNoData, tvEdit, lvData, dataManager);
                                                    }
                                                } else if (type == 2) {
                                                    // After a delete succeeds, the "DEL_COMMENT" event
                                                    // goes out on EventBus and the first 20 comments are
                                                    // reloaded. The reload's answer replaces the whole
                                                    // list.
                                                    CommonApiUtils.deleteComment(bean.getId(), dataManager, new CallBackFlag() {
                                                        @Override
                                                        public void onClick(int type, Object o) {
                                                            if (type == 1) {
                                                                EventBus.getDefault().post("DEL_COMMENT");
                                                                ToastUtils.show(context, "评论删除成功");
                                                                commentParentId = "";
                                                                DialogUtils2.curPage = 1;
                                                                getCommentList(ancestorId, lastCommentId, liveGuideId, 1, 20, false, dataManager, new CallBackFlag() {
                                                                    @Override
                                                                    public void onClick(int type, Object o) {
                                                                        layout.finishRefresh();
                                                                        layout.finishLoadMore();
                                                                        if (type == 1) {
                                                                            // The list is emptied only when the reload answers,
                                                                            // so the old rows stay visible while the request
                                                                            // runs.
                                                                            commentList.clear();
                                                                            VideoCommentMainBean bean = (VideoCommentMainBean) o;
                                                                            if (bean.getList() != null && bean.getList().size() > 0) {
                                                                                tvTitle.setText("评论" + "\t" + bean.getTotal());
                                                                                llNoData.setVisibility(View.GONE);
                                                                                commentList.addAll(bean.getList());
                                                                                isHasMoreData(bean);
                                                                                mainAdapter.resetData(commentList);
                                                                            } else {
                                                                                tvTitle.setText("评论");
                                                                                llNoData.setVisibility(View.VISIBLE);
                                                                            }
                                                                        } else if (type == 2) {
                                                                            String errorMsg = (String) o;
                                                                            ToastUtils.show(context, errorMsg);
                                                                        }
                                                                    }
                                                                });
                                                            }

                                                        }
                                                    });
                                                }
                                            }
                                        });
                            } else {
                                commentParentId = subComAdapter.getItem(position).getId();
                                writeComDialog = getWriteComDialog(context, subComAdapter.getItem(position).getUser().getName(), ancestorId, lastCommentId, liveGuideId, layout, tvTitle, llNoData, tvEdit, lvData, dataManager);
                            }
                        }
                    }
                });
                subComAdapter.resetData(subBean.getChildren());
                // The expand row shows only when the server count is above 3 and not all replies
                // are loaded. For example, with childrenCount 10 and 3 loaded it reads "展开7条回复".
                // With 6 loaded (more than 3) it reads "展开更多回复". With all 10 loaded it is hidden.
                if (subBean.getChildrenCount() > 3) {
                    if (subBean.getChildren().size() == subBean.getChildrenCount()) {
                        //回复都加载完毕
                        llOtherReply.setVisibility(View.GONE);
                    } else {
                        llOtherReply.setVisibility(View.VISIBLE);
                        if (subBean.getChildren().size() > 3) {
                            //说明数据超过三条
                            tvExportReply.setText("展开更多回复");
                        } else {
                            tvExportReply.setText("展开" + (subBean.getChildrenCount() - subBean.getChildren().size()) + "条回复");
                        }
                    }
                } else {
                    //不需要加载
                    llOtherReply.setVisibility(View.GONE);
                }
                // Every bind puts the expand row back to its idle state, which hides the loading
                // gif that an earlier tap may have shown on this recycled view.
                llLoading.setVisibility(View.GONE);
                tvExportReply.setVisibility(View.VISIBLE);
                // The "no more" marker follows the lastOne flag, which isHasMoreData sets on the
                // final loaded main comment only.
                if (subBean.isLastOne()) {
                    tvNoMore.setVisibility(View.VISIBLE);
                } else {
                    tvNoMore.setVisibility(View.GONE);
                }
                if (subBean.getUser() != null) {
                    BusinessUtils.setLoadImg(context, subBean.getUser().getAvatarUrl(), sivUserPhoto);
                    tvUserName.setText(subBean.getUser().getName());
                }
                tvComContent.setText(subBean.getContent());
                tvComTime.setText(DateTimeUtils.getDateTime(StringUtil.strToLong(subBean.getCreateTime()), "MM-dd HH:mm") + "\t\t" + subBean.getIpAddress());
                //其他回复
                llOtherReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        llLoading.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.drawable.icon_loading_gray_wxl).into(gifImageView);
                        tvExportReply.setVisibility(View.GONE);
                        //展开回复
                        Log.i("展开回复参数：", "父id：" + subBean.getId() + "---子id：" + subBean.getChildren().get(subBean.getChildren().size() - 1).getId());
                        // Expanding asks for 3 more replies after the last loaded one, with page
                        // -1 and isSkip set so that the answer arrives as type 3. The replies are
                        // appended to the matching entry in commentList and the whole list is
                        // rebound; an empty answer hides the expand row. At least one reply must
                        // already be loaded, because the last child's id is read here.
                        getCommentList(subBean.getId(), subBean.getChildren().get(subBean.getChildren().size() - 1).getId(), liveGuideId, -1, 3, true, dataManager, new CallBackFlag() {
                            @Override
                            public void onClick(int type, Object o) {
                                if (type == 3) {
                                    VideoCommentMainBean bean = (VideoCommentMainBean) o;
                                    if (bean != null) {
                                        if (bean.getList() != null && bean.getList().size() > 0) {
                                            //数据正常，不为空
                                            llOtherReply.setVisibility(View.VISIBLE);
                                            for (int i = 0; i < commentList.size(); i++) {
                                                if (subBean.getId().equals(commentList.get(i).getId())) {
                                                    commentList.get(i).getChildren().addAll(bean.getList());
                                                    break;
                                                }
                                            }
                                            mainAdapter.resetData(commentList);
                                        } else {
                                            //说明数据已经无了，不显示其他回复了
                                            llOtherReply.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        });

                    }
                });
                // All four parts of a main row (avatar, name, content, time) lead to the same
                // replyComment call with this row's comment.
                sivUserPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        replyComment(context, tvEdit, layout, tvTitle, llNoData, subBean, ancestorId, lastCommentId, liveGuideId, dataManager, customDialog, lvData);
                    }
                });
                tvUserName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //回复评论
                        replyComment(context, tvEdit, layout, tvTitle, llNoData, subBean, ancestorId, lastCommentId, liveGuideId, dataManager, customDialog, lvData);
                    }
                });
                tvComContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //回复评论
                        replyComment(context, tvEdit, layout, tvTitle, llNoData, subBean, ancestorId, lastCommentId, liveGuideId, dataManager, customDialog, lvData);
                    }
                });
                tvComTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //回复评论
                        replyComment(context, tvEdit, layout, tvTitle, llNoData, subBean, ancestorId, lastCommentId, liveGuideId, dataManager, customDialog, lvData);
                    }
                });
            }
        };

        // The classic header enables pull-to-refresh. A refresh sets the page back to 1 and clears
        // the list before it sends the request, so the answer fills an empty list.
        lvData.setAdapter(mainAdapter);
        ClassicsHeader header = new ClassicsHeader(context);
        layout.setRefreshHeader(header);
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                DialogUtils2.curPage = 1;
                commentList.clear();
                getCommentList(ancestorId, lastCommentId, liveGuideId, DialogUtils2.curPage, pageSize, false, dataManager, new CallBackFlag() {
                    @Override
                    public void onClick(int type, Object o) {
                        layout.finishRefresh();
                        layout.finishLoadMore();
                        if (type == 1) {
                            VideoCommentMainBean bean = (VideoCommentMainBean) o;
                            if (bean.getList() != null && bean.getList().size() > 0) {
                                tvTitle.setText("评论" + "\t" + bean.getTotal());
                                llNoData.setVisibility(View.GONE);
                                commentList.addAll(bean.getList());
                                isHasMoreData(bean);
                                mainAdapter.resetData(commentList);
                            } else {
                                tvTitle.setText("评论");
                                llNoData.setVisibility(View.VISIBLE);
                            }
                        } else if (type == 2) {
                            String errorMsg = (String) o;
                            ToastUtils.show(context, errorMsg);
                        }
                    }
                });
            }
        });
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter moves forward before the request and is moved back when the
                // request fails.
                DialogUtils2.curPage = DialogUtils2.curPage + 1;
                getCommentList(ancestorId, lastCommentId, liveGuideId, DialogUtils2.curPage, pageSize, false, dataManager, new CallBackFlag() {
                    @Override
                    public void onClick(int type, Object o) {
                        layout.finishRefresh();
                        layout.finishLoadMore();
                        if (type == 1) {
                            VideoCommentMainBean bean = (VideoCommentMainBean) o;
                            // Every page that answers is appended, even an empty one. For a page
                            // after the first, an empty answer is what makes isHasMoreData mark
                            // the last comment.
                            tvTitle.setText("评论" + "\t" + bean.getTotal());
                            if (DialogUtils2.curPage == 1) {
                                commentList.clear();
                            }
                            commentList.addAll(bean.getList());
                            isHasMoreData(bean);
                            mainAdapter.resetData(commentList);
                        } else if (type == 2) {
                            if (DialogUtils2.curPage > 1) {
                                DialogUtils2.curPage = DialogUtils2.curPage - 1;
                            }
                            String errorMsg = (String) o;
                            ToastUtils.show(context, errorMsg);
                        }
                    }
                });
            }
        });

        // First load, using the page passed in. An empty result shows the empty view and hides the
        // refresh layout as well, so pull-to-refresh is out of reach until a comment is posted and
        // the list reloads.
        getCommentList(ancestorId, lastCommentId, liveGuideId, DialogUtils2.curPage, pageSize, false, dataManager, new CallBackFlag() {
            @Override
            public void onClick(int type, Object o) {
                layout.finishRefresh();
                layout.finishLoadMore();
                if (type == 1) {
                    VideoCommentMainBean bean = (VideoCommentMainBean) o;
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        tvTitle.setText("评论" + "\t" + bean.getTotal());
                        llNoData.setVisibility(View.GONE);
                        layout.setVisibility(View.VISIBLE);
                        commentList.addAll(bean.getList());
                        isHasMoreData(bean);
                        mainAdapter.resetData(commentList);
                    } else {
                        tvTitle.setText("评论");
                        llNoData.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.GONE);
                    }
                } else if (type == 2) {
                    String errorMsg = (String) o;
                    ToastUtils.show(context, errorMsg);
                }
            }
        });
        //点击事件
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
                // Removing every pending callback and message also cancels the delayed opening of
                // the input that is posted below when skip is 1.
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                }
            }
        });

        // Opens the input for a top-level comment. commentParentId is cleared here first.
        llWriteCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发表评论
                commentParentId = "";
                writeComDialog = getWriteComDialog(context, "", ancestorId, lastCommentId, liveGuideId, layout, tvTitle, llNoData, tvEdit, lvData, dataManager);
            }
        });

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        // When skip is 1, the comment input opens 300 ms after the sheet is shown; mHandler must
        // not be null on this path.
        if (skip == 1) {
            //直接弹出评论输入框
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    writeComDialog = getWriteComDialog(context, "", ancestorId, lastCommentId, liveGuideId, layout, tvTitle, llNoData, tvEdit, lvData, dataManager);
                }
            }, 300);
        }
        return customDialog;
    }

    /**
     * Opens the input dialog, with hint set to the name being replied to (empty for a top-level
     * comment). Type 1 sends the entered text together with the ids captured here. Type 2 comes
     * from tapping outside the input; it restores the bar text and drops the reply target. The id
     * argument is the ancestor id that is reloaded after a top-level send.
     */
    private static Dialog getWriteComDialog(Context context, String hint, String id, String lastCommentId, String liveGuideId,
                                            SmartRefreshLayout layout, TextView tvTitle, LinearLayout llNoData, TextView tvEdit,
                                            ListView view, DataManager dataManager) {
        return showWriteComDialog(context, hint, new CallBackFlag() {
                    @Override
                    public void onClick(int type, Object o) {
                        //发表评论
                        if (type == 1) {
                            String content = (String) o;
                            startSendWriteCom(context, id, lastCommentId, liveGuideId, content, layout, tvTitle, llNoData, tvEdit, view, dataManager);
                        } else if (type == 2) {
                            tvEdit.setText("发表评论");
                            commentParentId = "";
                        }
                    }
                }
        );
    }

    /**
     * Clears every lastOne flag, then sets it on the final comment when no further page is
     * expected. On page 1 the test is fewer than 20 loaded comments, so 12 comments mark the
     * twelfth and 20 mark none. On later pages the test is an empty answer, because that page has
     * already been appended. A null bean on a later page marks nothing.
     */
    private static void isHasMoreData(VideoCommentMainBean bean) {
        //判断是否加载完所有评论
        if (commentList != null && commentList.size() > 0) {
            for (int i = 0; i < commentList.size(); i++) {
                //这里的作用是将每一次刷新后都要将之前的最后一条的标识还原，否则最后一条标记会出现多次的情况
                commentList.get(i).setLastOne(false);
            }
            if (curPage == 1) {
                //这里代表刚进来
                if (commentList.size() < 20) {
                    commentList.get(commentList.size() - 1).setLastOne(true);
                }
            } else if (null != bean) {
                if (bean.getList() != null && bean.getList().size() > 0) {
                    Log.i("数据", "不是最后的数据");
                } else {
                    commentList.get(commentList.size() - 1).setLastOne(true);
                }
            }
        }
    }

    /**
     * Handles a tap on a main comment, which has no user-less case: without a user nothing
     * happens. Otherwise anId and the parent id both end up as this comment's id. The user's own
     * comment first goes through the operation menu, and another user's comment opens the input at
     * once, with the author's name as the hint.
     */
    private static void replyComment(Context context, TextView tvEdit, SmartRefreshLayout layout, TextView tvTitle, LinearLayout llNoData,
                                     VideoCommentSubBean subBean, String id, String lastCommentId, String liveGuideId, DataManager dataManager, Dialog customDialog, ListView view) {
        if (subBean.getUser() != null) {
            DialogUtils2.anId = subBean.getId();
            if (subBean.isMine()) {
                showCommentOperaDialog(context, "你的回复：" + subBean.getContent(),
                        subBean, new CallBackFlag() {
                            @Override
                            public void onClick(int type, Object o) {
                                VideoCommentSubBean bean = (VideoCommentSubBean) o;
                                if (type == 1) {
                                    //回复
                                    if (bean != null) {
                                        commentParentId = bean.getId();
                                        writeComDialog = getWriteComDialog(context, bean.getUser().getName(), id, lastCommentId, liveGuideId, layout, tvTitle, llNoData, tvEdit, view, dataManager);
                                    }
                                } else if (type == 2) {
                                    CommonApiUtils.deleteComment(bean.getId(), dataManager, new CallBackFlag() {
                                        @Override
                                        public void onClick(int type, Object o) {
                                            if (type == 1) {
                                                EventBus.getDefault().post("DEL_COMMENT");
                                                ToastUtils.show(context, "评论删除成功");
                                                commentParentId = "";
                                                // After a delete, the shared page counter goes back
                                                // to 1 before the reload, so the next load-more asks
                                                // for page 2.
                                                curPage = 1;
                                                getCommentList(id, lastCommentId, liveGuideId, DialogUtils2.curPage, 20, false, dataManager, new CallBackFlag() {
                                                    @Override
                                                    public void onClick(int type, Object o) {
                                                        layout.finishRefresh();
                                                        layout.finishLoadMore();
                                                        if (type == 1) {
                                                            commentList.clear();
                                                            VideoCommentMainBean bean = (VideoCommentMainBean) o;
                                                            if (bean.getList() != null && bean.getList().size() > 0) {
                                                                tvTitle.setText("评论" + "\t" + bean.getTotal());
                                                                llNoData.setVisibility(View.GONE);
                                                                layout.setVisibility(View.VISIBLE);
                                                                commentList.addAll(bean.getList());
                                                                isHasMoreData(bean);
                                                                mainAdapter.resetData(commentList);
                                                            } else {
                                                                tvTitle.setText("评论");
                                                                llNoData.setVisibility(View.VISIBLE);
                                                                layout.setVisibility(View.GONE);
                                                            }
                                                        } else if (type == 2) {
                                                            String errorMsg = (String) o;
                                                            ToastUtils.show(context, errorMsg);
                                                        }
                                                    }
                                                });
                                            }

                                        }
                                    });
                                }
                            }
                        });
            } else {
                commentParentId = subBean.getId();
                writeComDialog = getWriteComDialog(context, subBean.getUser().getName(), id, lastCommentId, liveGuideId, layout, tvTitle, llNoData, tvEdit, view, dataManager);
            }
        }

    }


    /**
     * Sets the hint to "回复\t\tname：" for a reply or to "发表评论" otherwise, then focuses the field
     * and asks for the soft keyboard. The window's soft input mode keeps the keyboard up while the
     * dialog has focus.
     */
    private static void setEditViewTxt(Context context, EditText editText, String userName, Dialog dialog) {
        if (StringUtil.isNotEmpty(userName)) {
            editText.setHint("回复\t\t" + userName + "：");
        } else {
            editText.setHint("发表评论");
        }
        //获取焦点弹出软件盘
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        KeyBoardUtil.showKeyBoard(context, editText);
    }

    /**
     * Empty content only shows a toast. Otherwise the send goes out with commentParentId as the
     * parent, and after success that same field picks the follow-up. Empty means a top-level
     * comment, so page 1 is reloaded with 20 rows. Non-empty means a reply, so only the replies of
     * main comment anId are fetched and appended.
     */
    private static void startSendWriteCom(Context context, String id, String lastCommentId, String liveGuideId, String content, SmartRefreshLayout layout, TextView tvTitle,
                                          LinearLayout llNoData, TextView tvEdit, ListView view, DataManager dataManager) {
        Log.i("发布评论参数：", "id：" + commentParentId);
        if (StringUtil.isNotEmpty(content)) {
            //发起请求
            CommonApiUtils.sendComment(liveGuideId, commentParentId, content, dataManager, new CallBackFlag() {
                @Override
                public void onClick(int type, Object o) {
                    if (type == 1) {
                        EventBus.getDefault().post("ADD_COMMENT");
                        tvEdit.setText("发表评论");
                        ToastUtils.show(context, "评论成功");
                        if (StringUtil.isNotEmpty(commentParentId)) {
                            //回复，说明是对回复进行展开
                            //每次都要去获取一下目前id下的集合
                            String targetMainId = anId;
                            // Reply refresh example: if main comment anId counts 5 replies and its
                            // last loaded child has id c, the request asks for 6 rows after c with
                            // page -1, one more than the count. With no loaded child, the last id
                            // stays empty; if anId is not found, 3 rows are asked for.
                            int targetNum = 3;
                            String targetChildId = "";
                            if (commentList != null && commentList.size() > 0 && StringUtil.isNotEmpty(anId)) {
                                for (int i = 0; i < commentList.size(); i++) {
                                    if (anId.equals(commentList.get(i).getId())) {
                                        if (commentList.get(i).getChildren() != null && commentList.get(i).getChildren().size() > 0) {
                                            //说明肯定有数据哦
                                            targetChildId = commentList.get(i).getChildren().get(commentList.get(i).getChildren().size() - 1).getId();
                                        }
                                        targetNum = commentList.get(i).getChildrenCount() + 1;
                                        break;
                                    }
                                }
                            }
                            getCommentList(targetMainId, targetChildId, liveGuideId, -1, targetNum, true, dataManager, new CallBackFlag() {
                                @Override
                                public void onClick(int skipType, Object o) {
                                    if (skipType == 3) {
                                        VideoCommentMainBean bean = (VideoCommentMainBean) o;
                                        if (bean != null && bean.getList() != null && bean.getList().size() > 0 && StringUtil.isNotEmpty(anId)) {
                                            //数据正常，不为空
                                            for (int i = 0; i < commentList.size(); i++) {
                                                if (anId.equals(commentList.get(i).getId())) {
                                                    commentList.get(i).getChildren().addAll(bean.getList());
                                                    // After the append, childrenCount is set to the
                                                    // loaded size. On the next bind this comment's
                                                    // expand row therefore hides, because loaded size
                                                    // and count match.
                                                    commentList.get(i).setChildrenCount(commentList.get(i).getChildren().size());
                                                    break;
                                                }
                                            }
                                            mainAdapter.resetData(commentList);
                                        }
                                        // Both reply targets are cleared only when a type 3 answer
                                        // arrives; a request that gets no answer leaves them set.
                                        commentParentId = "";
                                        anId = "";
                                    }
                                }
                            });
                        } else {
                            // A top-level comment sets the page back to 1 and reloads 20 rows. The
                            // list is cleared only when the answer arrives.
                            curPage = 1;
                            getCommentList(id, lastCommentId, liveGuideId, DialogUtils2.curPage, 20, false, dataManager, new CallBackFlag() {
                                @Override
                                public void onClick(int dataType, Object o) {
                                    layout.finishRefresh();
                                    layout.finishLoadMore();
                                    if (dataType == 1) {
                                        commentList.clear();
                                        VideoCommentMainBean bean = (VideoCommentMainBean) o;
                                        if (bean.getList() != null && bean.getList().size() > 0) {
                                            tvTitle.setText("评论" + "\t" + bean.getTotal());
                                            llNoData.setVisibility(View.GONE);
                                            layout.setVisibility(View.VISIBLE);
                                            commentList.addAll(bean.getList());
                                            isHasMoreData(bean);
                                            mainAdapter.resetData(commentList);
                                            // In this branch commentParentId was empty when the
                                            // send started, so unless a new reply target was set
                                            // in the meantime, the list jumps back to its first
                                            // row.
                                            if (!StringUtil.isNotEmpty(commentParentId)) {
                                                //说明是直接回复，那么就滚动到最上面的评论
                                                view.scrollTo(0,0);
                                                view.setSelection(0);
                                            }
                                        } else {
                                            tvTitle.setText("评论");
                                            llNoData.setVisibility(View.VISIBLE);
                                            layout.setVisibility(View.GONE);
                                        }
                                        commentParentId = "";
                                    } else if (dataType == 2) {
                                        String errorMsg = (String) o;
                                        ToastUtils.show(context, errorMsg);
                                    }
                                }
                            });
                        }
                    } else if (type == 2) {
                        String errorMsg = (String) o;
                        ToastUtils.show(context, errorMsg);
                    }
                }
            });
        } else {
            ToastUtils.show(context, "请输入评论内容");
        }
    }


    /**
     * Loads one page of comments, then fetches the total comment count for liveGuideId and copies
     * it into the page bean before answering. The callback gets type 1 with the bean, or type 3
     * when isSkip is set, or type 2 with a message when the list request fails. If the count
     * request fails, the bean is still delivered, with the same type, but without the total being
     * set.
     */
    private static void getCommentList(String id, String lastCommentId, String liveGuideId, int page, int rows, boolean isSkip, DataManager dataManager, CallBackFlag callBackFlag) {
        CommonApiUtils.getCommentList(id, lastCommentId, liveGuideId, page, rows, dataManager, new CallBackFlag() {
            @Override
            public void onClick(int type, Object o) {
                VideoCommentMainBean bean;
                if (type == 1) {
                    bean = (VideoCommentMainBean) o;
                    //获取留言数量
                    CommonApiUtils.getCommentCountForId(liveGuideId, dataManager, new CallBackFlag() {
                        @Override
                        public void onClick(int type, Object o) {
                            // When the bean or the callback is null, no answer is delivered at
                            // all, whatever the count request returned.
                            if (bean != null && callBackFlag != null) {
                                if (type == 1) {
                                    bean.setTotal(((VideoCountsBean) o).getCommentCount());
                                }
                                callBackFlag.onClick(isSkip ? 3 : 1, bean);
                            }
                        }
                    });
                } else if (type == 2) {
                    if (callBackFlag != null) {
                        callBackFlag.onClick(2, "评论获取失败");
                    }
                }
            }
        });
    }


    /**
     * Bottom menu for one comment. Reply reports type 1 with the bean, and delete reports type 2
     * with the bean. Cancel and copy report type 3 with null. Copy shows its toast only when
     * BusinessUtils.copyInfo returns true.
     */
    public static Dialog showCommentOperaDialog(Context context, String tipIntro, VideoCommentSubBean subBean, CallBackFlag callBackFlag) {
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBgBottom, R.layout.dialog_comment_opera_layout, 0.0);
        TextView tvReplyTitle = customDialog.findViewById(R.id.tv_reply_title);
        TextView tvReply = customDialog.findViewById(R.id.tv_reply);
        TextView tvCopy = customDialog.findViewById(R.id.tv_copy);
        TextView tvDelete = customDialog.findViewById(R.id.tv_delete);
        TextView tvCancel = customDialog.findViewById(R.id.tv_cancel);

        tvReplyTitle.setText(tipIntro);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackFlag != null) {
                    customDialog.dismiss();
                    callBackFlag.onClick(3, null);
                }
            }
        });

        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackFlag != null) {
                    customDialog.dismiss();
                    callBackFlag.onClick(1, subBean);
                }
            }
        });

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BusinessUtils.copyInfo(context, subBean.getContent())) {
                    ToastUtils.show(context, "已复制到剪切板");
                }
                if (callBackFlag != null) {
                    callBackFlag.onClick(3, null);
                    customDialog.dismiss();
                }
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackFlag != null) {
                    // Delete reports before it dismisses, so the caller's delete request starts
                    // while the menu is still on screen.
                    callBackFlag.onClick(2, subBean);
                }
                customDialog.dismiss();
            }
        });

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    /**
     * Input dialog for writing a comment. setEditViewTxt sets the hint and raises the keyboard
     * right away. Send reports type 1 with the text, and a tap on the background reports type 2
     * with an empty string.
     */
    public static Dialog showWriteComDialog(Context context, String hint, CallBackFlag callBackFlag) {
        Dialog writeComDialog = new Dialog(context, R.style.dialog_write_com_style);
        View view = View.inflate(context, R.layout.dialog_write_com_layout, null);
        writeComDialog.setContentView(view);

        EditText editText = view.findViewById(R.id.et_comment);
        TextView tvSend = view.findViewById(R.id.tv_send);
        View viewBg = view.findViewById(R.id.view_bg);
        setEditViewTxt(context, editText, hint, writeComDialog);
        //字数限制及发送按钮样式
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The send button takes the active background as soon as there is text. At 300
                // characters or more, a toast shows and the text is cut to its first 299
                // characters. setText fires this watcher again with 299 characters, which only
                // keeps the active background.
                if (charSequence.toString().length() > 0) {
                    tvSend.setBackground(context.getDrawable(R.drawable.shape_20_3d64ff));
                    if (charSequence.toString().length() >= 300) {
                        ToastUtils.show(context, "评论字数限制300字以下");
                        editText.setText(charSequence.toString().substring(0, 299));
                    }
                } else {
                    tvSend.setBackground(context.getDrawable(R.drawable.shape_20_993d64ff));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user who is not logged in is sent to the sign-in route. The input stays open
                // with its text, and nothing is reported.
                if (StringUtil.isNotEmpty(editText.getText().toString())) {
                    //发送评论
                    if (!UserManager.isLogin()) {
                        ARouter.getInstance().build("/signIn/SignInActivity").navigation();
                    } else {
                        editText.setFocusable(false);
                        editText.setFocusableInTouchMode(false);
                        editText.clearFocus();
                        //隐藏软件盘
                        KeyBoardUtil.hiddenKeyBoard(context, editText);
                        // The keyboard is hidden and focus dropped before type 1 is reported, so
                        // the keyboard is not left on screen after the dialog closes.
                        if (callBackFlag != null) {
                            callBackFlag.onClick(1, editText.getText().toString());
                            writeComDialog.dismiss();
                        }
                    }
                } else {
                    ToastUtils.show(context, "请发表评论");
                }
            }
        });
        // The background view fills the area around the input; tapping it hides the keyboard and
        // reports type 2, which getWriteComDialog treats as cancelling the reply.
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.clearFocus();
                //隐藏软件盘
                KeyBoardUtil.hiddenKeyBoard(context, editText);
                if (callBackFlag != null) {
                    callBackFlag.onClick(2, "");
                    writeComDialog.dismiss();
                }
            }
        });
        writeComDialog.setCanceledOnTouchOutside(true);

        // The window is MATCH_PARENT in both directions and anchored to the bottom, so it covers
        // the screen and the background view receives taps outside the input.
        Window dialogWindow = writeComDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        writeComDialog.show();
        return writeComDialog;
    }


    /**
     * 单位选择
     */
    public static Dialog showSelectUnitDialog(Context context, List<UnitInfoBean> unitInfoBeans, CallBackFlag callBackFlag) {
        // The list is recreated here if clearUnitAbout set it to null. The dialog only reports
        // events: type 1 is a delete with the unit id, 2 a confirm with the selected bean, 3 a
        // message, 4 a new name to add and 5 a confirm with nothing selected. The caller does the
        // adding and deleting and pushes the new list back through resetUnitData.
        if (unitList == null) {
            unitList = new ArrayList<>();
        }
        unitList.clear();
        unitList.addAll(unitInfoBeans);
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBgBottom, R.layout.dialog_select_unit_layout, 0.45);
        //布局设置
        ImageView ivClose = customDialog.findViewById(R.id.iv_close);
        TextView tvTitle = customDialog.findViewById(R.id.tv_title);
        TextView tvOk = customDialog.findViewById(R.id.tv_ok);
        GridView gridView = customDialog.findViewById(R.id.gv_data);
        EditText etAddUnit = customDialog.findViewById(R.id.et_add_unit);
        TextView tvUnitCounts = customDialog.findViewById(R.id.tv_unit_counts);
        TextView tvAdd = customDialog.findViewById(R.id.tv_add);

        BusinessUtils.setTxtFold(tvTitle, true);

        // Grid cells: deletable units show the delete icon, and selected units get the highlighted
        // background and blue text. Tapping the icon only reports the id.
        unitAdapter = new AAComAdapter<UnitInfoBean>(context, R.layout.unit_item_layout, new ArrayList<UnitInfoBean>(), false) {
            @Override
            public void convert(AAViewHolder viewHolder, UnitInfoBean infoBean) {
                TextView tvName = viewHolder.getTV(R.id.tv_name);
                ImageView ivDelete = viewHolder.getImage(R.id.iv_delete);
                tvName.setText(infoBean.getName());
                if (infoBean.isDeletable()) {
                    //这个条件说明是自定义的
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                if (infoBean.isSelect()) {
                    tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_6_3d64ff_143d64ff));
                    tvName.setTextColor(context.getResources().getColor(R.color.color_3d64ff));
                } else {
                    tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_6_f4f5f9));
                    tvName.setTextColor(context.getResources().getColor(R.color.color_222222));
                }
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //删除已添加单位
                        if (callBackFlag != null) {
                            callBackFlag.onClick(1, infoBean.getId());
                        }
                    }
                });
            }
        };
        gridView.setAdapter(unitAdapter);
        // A tap on a cell goes through refreshUnitAdapter, which keeps at most one unit selected.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //修改选中状态
                refreshUnitAdapter(position);
            }
        });
        unitAdapter.resetData(unitList);

        etAddUnit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                CustomTextWatcher.super.onTextChanged(charSequence, i, i1, i2);
                // New names may have at most 4 characters. Typing a fifth shows the message, cuts
                // the text to 4 and moves the cursor to the end. setText fires this watcher again
                // with 4 characters, which leaves the counter at "4/4".
                if (StringUtil.isNotEmpty(charSequence.toString())) {
                    //有内容
                    tvAdd.setBackground(context.getResources().getDrawable(R.drawable.shape_20_3d64ff));
                    tvUnitCounts.setText(charSequence.toString().length() + "/4");
                    if (charSequence.toString().length() > 4) {
                        //添加的内容已经超过4个，提示不可以继续添加文字
                        callBackFlag.onClick(3, "新单位名称字数已达上限");
                        etAddUnit.setText(charSequence.toString().substring(0, 4));
                        etAddUnit.setSelection(etAddUnit.getText().toString().length());
                    }
                } else {
                    tvAdd.setBackground(context.getResources().getDrawable(R.drawable.shape_20_993d64ff));
                    tvUnitCounts.setText("0/4");
                }
            }
        });

        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });

        //确定
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackFlag != null) {
                    // BusinessUtils.isSelectUnit returns the selected unit from unitList; null
                    // means none is selected, which is reported as type 5 after the dialog closes.
                    UnitInfoBean selectBean = BusinessUtils.isSelectUnit(unitList);
                    if (selectBean != null) {
                        //有选中
                        callBackFlag.onClick(2, selectBean);
                        customDialog.dismiss();
                    } else {
                        customDialog.dismiss();
                        callBackFlag.onClick(5, "");
                    }
                }
            }
        });

        //添加单位
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取自定义的单位个数
                int customCounts = BusinessUtils.getCustomUnitCounts(unitList);
                // The add checks run in this order: 10 or more custom units are refused; an empty
                // field asks for a name; a name already in the list is refused; otherwise type 4
                // is reported and the field cleared. For example, with 9 custom units a new name
                // is reported as type 4.
                if (customCounts >= 10) {
                    //最多添加10个单位
                    callBackFlag.onClick(3, "自定义最多可添加10个单位");
                } else {
                    if (StringUtil.isNotEmpty(etAddUnit.getText().toString())) {
                        //判断是否重名了
                        if (BusinessUtils.isExistUnitName(unitList, etAddUnit.getText().toString())) {
                            callBackFlag.onClick(3, "该单位已存在");
                        } else {
                            callBackFlag.onClick(4, etAddUnit.getText().toString());
                            etAddUnit.setText("");
                        }
                    } else {
                        callBackFlag.onClick(3, "请输入新单位的名称");
                    }
                }
            }
        });

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }


    /**
     * 地址选择
     * 1发货地，2收货地，3、4找省/市/区县
     */
    public static Dialog showAddressDialog(Context context, List<AddressInfoBean> addressInfoBeans, int pIndex, int cIndex, int qIndex, int flag, CallBackFlag callBackFlag) {
        // pIndex, cIndex and qIndex must be valid indexes into the tree: the province list, that
        // province's children and that city's children, or get throws. The wheels open on these
        // indexes. The confirm button reports the chosen indexes, not the names.
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBgBottom, R.layout.dialog_address_layout, 0.53);
        //布局设置
        List<String> provinceList = new ArrayList<>();
        List<String> cityList = new ArrayList<>();
        List<String> qxList = new ArrayList<>();
        provinceList.addAll(BusinessUtils.getAddressName(addressInfoBeans));
        cityList.addAll(BusinessUtils.getAddressName(addressInfoBeans.get(pIndex).getChildren()));
        qxList.addAll(BusinessUtils.getAddressName(addressInfoBeans.get(pIndex).getChildren().get(cIndex).getChildren()));
        selectProvinceIndex = pIndex;
        selectCityIndex = cIndex;
        selectQxIndex = qIndex;
        ImageView ivClose = customDialog.findViewById(R.id.iv_close);
        TextView tvTitle = customDialog.findViewById(R.id.tv_title);
        TextView tvOk = customDialog.findViewById(R.id.tv_ok);
        TextView tvClear = customDialog.findViewById(R.id.tv_clear);
        TextView tvCity = customDialog.findViewById(R.id.tv_city);
        WheelView wvProvince = customDialog.findViewById(R.id.wv_province);
        WheelView wvCity = customDialog.findViewById(R.id.wv_city);
        WheelView wvQx = customDialog.findViewById(R.id.wv_qx);
        // Flags 1 and 2 title the picker for sending and receiving places, and flags 3 and 4 for
        // region search; any other flag keeps the layout's title.
        if (flag == 1) {
            tvTitle.setText("发货地");
        } else if (flag == 2) {
            tvTitle.setText("收货地");
        } else if (flag == 3 || flag == 4) {
            tvTitle.setText("找省/市/区县");
        }
        // The second setItems argument is the index that the wheel selects at first; the names
        // chosen are stored in the static fields so that setAddinfo can show them at once.
        wvProvince.setItems(provinceList, selectProvinceIndex);
        selectProvince = provinceList.get(selectProvinceIndex);
        selectCity = cityList.get(selectCityIndex);
        selectQx = qxList.get(selectQxIndex);
        setAddinfo(flag, tvCity);
        //设置数据
        wvProvince.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(int position, String item) {
                // Changing the province reloads the cities and counties and resets both to index
                // 0. For example, picking province 5 shows its cities with the first one chosen,
                // and that first city's counties with the first one chosen.
                selectProvince = item;
                selectProvinceIndex = position;
                cityList.clear();
                cityList.addAll(BusinessUtils.getAddressName(addressInfoBeans.get(position).getChildren()));
                wvCity.setItems(cityList, 0);
                //默认选中第一条
                selectCity = cityList.get(0);
                selectCityIndex = 0;
                //再次刷新区县数据
                qxList.clear();
                qxList.addAll(BusinessUtils.getAddressName(addressInfoBeans.get(position).getChildren().get(selectCityIndex).getChildren()));
                wvQx.setItems(qxList, 0);
                selectQx = qxList.get(0);
                selectQxIndex = 0;
                setAddinfo(flag, tvCity);
            }
        });
        wvCity.setItems(cityList, selectCityIndex);
        wvCity.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(int position, String item) {
                // Changing the city reads the province through selectProvinceIndex, reloads that
                // city's counties and resets the county to index 0.
                selectCity = item;
                selectCityIndex = position;
                qxList.clear();
                qxList.addAll(BusinessUtils.getAddressName(addressInfoBeans.get(selectProvinceIndex).getChildren().get(selectCityIndex).getChildren()));
                wvQx.setItems(qxList, 0);
                selectQx = qxList.get(0);
                selectQxIndex = 0;
                setAddinfo(flag, tvCity);
            }
        });
        wvQx.setItems(qxList, selectQxIndex);
        wvQx.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(int position, String item) {
                selectQx = item;
                selectQxIndex = position;
                setAddinfo(flag, tvCity);
            }
        });

        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });

        //清空
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear rebuilds all three lists, selects the first entry of each, writes their
                // plain concatenation into tvCity, closes the dialog and reports type 3. The text
                // is set directly rather than through setAddinfo, so flag 4 also gets the full
                // concatenation here.
                provinceList.clear();
                cityList.clear();
                qxList.clear();
                selectProvinceIndex = 0;
                selectCityIndex = 0;
                selectQxIndex = 0;
                provinceList.addAll(BusinessUtils.getAddressName(addressInfoBeans));
                cityList.addAll(BusinessUtils.getAddressName(addressInfoBeans.get(0).getChildren()));
                qxList.addAll(BusinessUtils.getAddressName(addressInfoBeans.get(0).getChildren().get(0).getChildren()));
                wvProvince.setItems(provinceList, 0);
                wvCity.setItems(cityList, 0);
                wvQx.setItems(qxList, 0);
                selectProvince = provinceList.get(0);
                selectCity = cityList.get(0);
                selectQx = qxList.get(0);
                tvCity.setText(selectProvince + selectCity + selectQx);
                customDialog.dismiss();
                callBackFlag.onClick(3, "");
            }
        });

        //确认
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackFlag != null) {
                    // Province index 0 counts as no choice. A real choice reports type 1 with the
                    // indexes, for example "3,2,0", and closes. With index 0, flags 1 to 3 report
                    // type 2 with a prompt and stay open. Flag 4 accepts and reports "0,c,q", and
                    // other flags do nothing.
                    if (selectProvinceIndex > 0) {
                        callBackFlag.onClick(1, selectProvinceIndex + "," + selectCityIndex + "," + selectQxIndex);
                        customDialog.dismiss();
                    } else {
                        if (flag == 1) {
                            callBackFlag.onClick(2, "请选择发货地");
                        } else if (flag == 2) {
                            callBackFlag.onClick(2, "请选择收货地");
                        } else if (flag == 3) {
                            callBackFlag.onClick(2, "请选择化验室所在地区");
                        } else if (flag == 4) {
                            callBackFlag.onClick(1, selectProvinceIndex + "," + selectCityIndex + "," + selectQxIndex);
                            customDialog.dismiss();
                        }
                    }
                }
            }
        });
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    /**
     * 上传图片方式
     */
    public static Dialog showUploadImgDialog(Context context, CallBackFlag callBackFlag) {
        // Choice sheet for picture sources: camera reports type 1 and album reports type 2, each
        // closing the sheet; cancel only closes.
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBgBottom, R.layout.dialog_pick_header_img_layout, 0.0);
        //布局设置
        TextView tvCamera = customDialog.findViewById(R.id.tv_camera);
        TextView tvPicture = customDialog.findViewById(R.id.tv_picture);
        TextView tvCancel = customDialog.findViewById(R.id.tv_cancel);

        //拍照
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackFlag != null) {
                    callBackFlag.onClick(1, "");
                    customDialog.dismiss();
                }
            }
        });
        //相册
        tvPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackFlag != null) {
                    callBackFlag.onClick(2, "");
                    customDialog.dismiss();
                }
            }
        });
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    /**
     * Builds the summary in tvCity from the three chosen names. "全国" at any level wins. "-" marks
     * a level with no real entry. A city with the same name as its province is shown without
     * repeating it. Flag 4 shows only the deepest name. Example with province P, city C and county
     * Q: flag 1 gives "PCQ" and flag 4 gives "Q". With county "-", flag 1 gives "PC"; with city
     * "-", it gives "P".
     */
    private static void setAddinfo(int flag, TextView tvCity) {
        if ("全国".equals(selectProvince) || "全国".equals(selectCity) || "全国".equals(selectQx)) {
            tvCity.setText("全国");
        } else {
            //先判断一下选中后的结果
            if ("-".equals(selectCity) && "-".equals(selectQx)) {
                //直辖市
                tvCity.setText(selectProvince);
            } else if ("-".equals(selectCity)) {
                //直辖市
                tvCity.setText(selectProvince);
            } else if ("-".equals(selectQx)) {
                //只选到市级
                if (selectProvince.equals(selectCity)) {
                    //直辖市
                    tvCity.setText(selectProvince);
                } else {
                    if (flag == 4) {
                        tvCity.setText(selectCity);
                    } else {
                        tvCity.setText(selectProvince + selectCity);
                    }
                }
            } else {
                //查看区县级别的
                if (selectProvince.equals(selectCity)) {
                    //直辖市
                    if (selectProvince.equals(selectQx)) {
                        //没有县的直辖市
                        tvCity.setText(selectProvince);
                    } else {
                        if (flag == 4) {
                            tvCity.setText(selectQx);
                        } else {
                            tvCity.setText(selectProvince + selectQx);
                        }
                    }
                } else {
                    if (flag == 4) {
                        tvCity.setText(selectQx);
                    } else {
                        tvCity.setText(selectProvince + selectCity + selectQx);
                    }
                }
            }
        }
    }

    /**
     * Single-select toggle: tapping a selected unit clears it, and tapping any other unit selects
     * it and clears all the rest. For example, with unit 2 selected, tapping 2 leaves none
     * selected and tapping 4 leaves only 4. An empty or null list changes nothing.
     */
    private static void refreshUnitAdapter(int index) {
        if (unitList != null && unitList.size() > 0) {
            for (int i = 0; i < unitList.size(); i++) {
                if (i == index) {
                    //点击的，取反
                    if (unitList.get(i).isSelect()) {
                        unitList.get(i).setSelect(false);
                    } else {
                        unitList.get(i).setSelect(true);
                    }
                } else {
                    unitList.get(i).setSelect(false);
                }
            }
            if (unitAdapter != null) {
                unitAdapter.resetData(unitList);
            }
        }
    }

    /**
     * Replaces the picker's units, for example after the caller added or deleted one, and rebinds
     * the grid if a unit dialog has built its adapter.
     */
    public static void resetUnitData(List<UnitInfoBean> unitInfoBeans) {
        if (unitList == null) {
            unitList = new ArrayList<>();
        }
        unitList.clear();
        unitList.addAll(unitInfoBeans);
        if (unitAdapter != null) {
            unitAdapter.resetData(unitList);
        }
    }

    /**
     * Returns the live static list, not a copy, so its select flags show the picker's current
     * state; after clearUnitAbout it returns null.
     */
    public static List<UnitInfoBean> getUnitList() {
        return unitList;
    }

    /**
     * Drops the unit list and adapter; the next showSelectUnitDialog or resetUnitData call creates
     * a new list.
     */
    public static void clearUnitAbout() {
        if (unitList != null) {
            unitList.clear();
            unitList = null;
        }
        if (unitAdapter != null) {
            unitAdapter = null;
        }
    }

    /**
     * Drops the industry list and adapter; the next showIndustryDialog or resetIndustryData call
     * creates a new list.
     */
    public static void clearIndustryAbout() {
        if (industryList != null) {
            industryList.clear();
            industryList = null;
        }
        if (industryAdapter != null) {
            industryAdapter = null;
        }
    }

    /**
     * Sets the province and city names to null; the indexes and the county name keep their values.
     * showAddressDialog sets all of them again before setAddinfo reads them.
     */
    public static void clearAddressAbout() {
        selectProvince = null;
        selectCity = null;
    }

    /**
     * 行业选择
     */
    public static Dialog showIndustryDialog(Context context, List<UnitInfoBean> industryInfoBeans, CallBackFlag callBackFlag) {
        // Same grid, layout and callback types as the unit picker (1 delete id, 2 selected bean, 3
        // message, 4 new name, 5 nothing selected), working on industryList with the title "行业"
        // and industry wording. The caller applies changes through resetIndustryData.
        if (industryList == null) {
            industryList = new ArrayList<>();
        }
        industryList.clear();
        industryList.addAll(industryInfoBeans);
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBgBottom, R.layout.dialog_select_unit_layout, 0.45);
        //布局设置
        ImageView ivClose = customDialog.findViewById(R.id.iv_close);
        TextView tvTitle = customDialog.findViewById(R.id.tv_title);
        TextView tvOk = customDialog.findViewById(R.id.tv_ok);
        GridView gridView = customDialog.findViewById(R.id.gv_data);
        EditText etAddUnit = customDialog.findViewById(R.id.et_add_unit);
        TextView tvUnitCounts = customDialog.findViewById(R.id.tv_unit_counts);
        TextView tvAdd = customDialog.findViewById(R.id.tv_add);

        BusinessUtils.setTxtFold(tvTitle, true);
        tvTitle.setText("行业");
        industryAdapter = new AAComAdapter<UnitInfoBean>(context, R.layout.unit_item_layout, new ArrayList<UnitInfoBean>(), false) {
            @Override
            public void convert(AAViewHolder viewHolder, UnitInfoBean infoBean) {
                TextView tvName = viewHolder.getTV(R.id.tv_name);
                ImageView ivDelete = viewHolder.getImage(R.id.iv_delete);
                tvName.setText(infoBean.getName());
                if (infoBean.isDeletable()) {
                    //这个条件说明是自定义的
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                if (infoBean.isSelect()) {
                    tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_6_3d64ff_143d64ff));
                    tvName.setTextColor(context.getResources().getColor(R.color.color_3d64ff));
                } else {
                    tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_6_f4f5f9));
                    tvName.setTextColor(context.getResources().getColor(R.color.color_222222));
                }
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //删除已添加行业
                        if (callBackFlag != null) {
                            callBackFlag.onClick(1, infoBean.getId());
                        }
                    }
                });
            }
        };
        // A tap on a cell goes through refreshIndustryAdapter, which keeps at most one industry
        // selected.
        gridView.setAdapter(industryAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //修改选中状态
                refreshIndustryAdapter(position);
            }
        });
        industryAdapter.resetData(industryList);

        etAddUnit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                CustomTextWatcher.super.onTextChanged(charSequence, i, i1, i2);
                if (StringUtil.isNotEmpty(charSequence.toString())) {
                    //有内容
                    tvAdd.setBackground(context.getResources().getDrawable(R.drawable.shape_20_3d64ff));
                    tvUnitCounts.setText(charSequence.toString().length() + "/4");
                    // Same 4-character limit as unit names: a fifth character is cut off, the
                    // message is reported as type 3 and the cursor moves to the end.
                    if (charSequence.toString().length() > 4) {
                        //添加的内容已经超过4个，提示不可以继续添加文字
                        callBackFlag.onClick(3, "新行业名称字数已达上限");
                        etAddUnit.setText(charSequence.toString().substring(0, 4));
                        etAddUnit.setSelection(etAddUnit.getText().toString().length());
                    }
                } else {
                    tvAdd.setBackground(context.getResources().getDrawable(R.drawable.shape_20_993d64ff));
                    tvUnitCounts.setText("0/4");
                }
            }
        });

        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });

        //确定
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackFlag != null) {
                    UnitInfoBean selectBean = BusinessUtils.isSelectUnit(industryList);
                    if (selectBean != null) {
                        //有选中
                        callBackFlag.onClick(2, selectBean);
                        customDialog.dismiss();
                    } else {
                        customDialog.dismiss();
                        callBackFlag.onClick(5, "");
                    }
                }
            }
        });

        //添加行业
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取自定义的行业个数
                int customCounts = BusinessUtils.getCustomUnitCounts(industryList);
                // Same order of checks as for units: 10 custom industries is the limit, then an
                // empty name, then a duplicate name, and only then is type 4 reported and the
                // field cleared.
                if (customCounts >= 10) {
                    //最多添加10个行业
                    callBackFlag.onClick(3, "自定义最多可添加10个行业");
                } else {
                    if (StringUtil.isNotEmpty(etAddUnit.getText().toString())) {
                        //判断是否重名了
                        if (BusinessUtils.isExistUnitName(industryList, etAddUnit.getText().toString())) {
                            callBackFlag.onClick(3, "该行业已存在");
                        } else {
                            callBackFlag.onClick(4, etAddUnit.getText().toString());
                            etAddUnit.setText("");
                        }
                    } else {
                        callBackFlag.onClick(3, "请输入新行业的名称");
                    }
                }
            }
        });

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    /**
     * Single-select toggle over industryList, the same as refreshUnitAdapter: the tapped item
     * flips and every other item is cleared.
     */
    private static void refreshIndustryAdapter(int index) {
        if (industryList != null && industryList.size() > 0) {
            for (int i = 0; i < industryList.size(); i++) {
                if (i == index) {
                    //点击的，取反
                    if (industryList.get(i).isSelect()) {
                        industryList.get(i).setSelect(false);
                    } else {
                        industryList.get(i).setSelect(true);
                    }
                } else {
                    industryList.get(i).setSelect(false);
                }
            }
            if (industryAdapter != null) {
                industryAdapter.resetData(industryList);
            }
        }
    }

    /**
     * Replaces the picker's industries and rebinds the grid if an industry dialog has built its
     * adapter.
     */
    public static void resetIndustryData(List<UnitInfoBean> industryInfoBeans) {
        if (industryList == null) {
            industryList = new ArrayList<>();
        }
        industryList.clear();
        industryList.addAll(industryInfoBeans);
        if (industryAdapter != null) {
            industryAdapter.resetData(industryList);
        }
    }


    /**
     * 重置确认提示
     */
    public static Dialog showResetComDataDialog(Context context, CallBackFlag callBackFlag) {
        // Centred confirm box 80% of the screen wide. OK closes it and reports type 1; cancel only
        // closes it.
        CustomDialog customDialog = new CustomDialog(context, R.style.NormalDialogStyle, R.layout.dialog_reset_com_data_layout, 0.8, 0.0, Gravity.CENTER);
        //布局设置
        TextView tvTitle = customDialog.findViewById(R.id.tv_title);
        TextView tvOk = customDialog.findViewById(R.id.tv_ok);
        TextView tvCancel = customDialog.findViewById(R.id.tv_cancel);

        BusinessUtils.setTxtFold(tvTitle, true);
        BusinessUtils.setTxtFold(tvCancel, false);
        BusinessUtils.setTxtFold(tvOk, false);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackFlag != null) {
                    customDialog.dismiss();
                }
            }
        });
        //确定
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackFlag != null) {
                    customDialog.dismiss();
                    callBackFlag.onClick(1, "");
                }
            }
        });

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }


    /**
     * 筛选条件设置
     */
    static AAComAdapter<AddressInfoBean> addAdapter;
    /**
     * Adapters for the filter sheet's address and industry grids; they stay set after the sheet
     * closes until clearSxData drops them.
     */
    static AAComAdapter<IndustryNameBean> hyAdapter;

    /**
     * Filter sheet with an address grid and an industry grid, each shown as a folded slice of its
     * full list. Selections are kept on the beans of the full lists addressList and hyList, and
     * the slices addressTempList and hyTempList drive the grids. OK reports the full lists, so
     * selections in hidden items are included.
     */
    public static Dialog showSxDialog(Context context, List<AddressInfoBean> addressList, List<IndustryNameBean> hyList, String fabuType, CallBackFlagForAddressAndHy callBackFlag) {
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBgBottom, R.layout.dialog_sx_layout, 0.0, 0.7, Gravity.BOTTOM);
        //布局设置
        ImageView ivClose = customDialog.findViewById(R.id.iv_close);
        TextView tvAddressTitle = customDialog.findViewById(R.id.tv_address_title);
        TextView tvTitle = customDialog.findViewById(R.id.tv_title);
        TextView tvOk = customDialog.findViewById(R.id.tv_ok);
        TextView tvReset = customDialog.findViewById(R.id.tv_reset);
        CustomGridView gvAddress = customDialog.findViewById(R.id.gv_address_data);
        CustomGridView gvHy = customDialog.findViewById(R.id.gv_hy_data);
        ImageView ivAddressHide = customDialog.findViewById(R.id.iv_address_hide);
        ImageView ivHyHide = customDialog.findViewById(R.id.iv_hy_hide);
        RelativeLayout llHyContainer = customDialog.findViewById(R.id.ll_hy);
        //调整标题
        if (fabuType.equals("0")) {
            tvAddressTitle.setText("发货地");
        } else {
            tvAddressTitle.setText("收货地");
        }
        BusinessUtils.setTxtFold(tvTitle, true);
        //是否需要展开收回按钮
        if (BusinessUtils.getAddressShowCounts(addressList) > 8) {
            ivAddressHide.setVisibility(View.VISIBLE);
        } else {
            ivAddressHide.setVisibility(View.GONE);
        }
        if (BusinessUtils.getHyShowCounts(hyList) > 8) {
            ivHyHide.setVisibility(View.VISIBLE);
        } else {
            ivHyHide.setVisibility(View.GONE);
        }
        //获取筛选条件
        String sharedCacheData = MySharedPreferences.SharedPreferencesUtil.getInstance(context).getData(ShareConstants.SECREEN_OUT, "");
        if (!TextUtils.isEmpty(sharedCacheData)) {
            // The saved filter is JSON under ShareConstants.SECREEN_OUT, holding "addressList"
            // (address ids) and "industryList" (industry names). Every matching bean is marked
            // selected before the grids are built. When the string is not empty, both keys must be
            // present, because their sizes are read.
            Map map = JSONObject.parseObject(sharedCacheData);

            List<String> addressId = (List<String>) map.get("addressList");
            if (addressId.size() > 0) {
                for (int i = 0; i < addressId.size(); i++) {
                    for (int j = 0; j < addressList.size(); j++) {
                        if (addressList.get(j).getId().equals(addressId.get(i))) {
                            addressList.get(j).setSelect(true);
                            break;
                        }
                    }
                }
            }

            List<String> hyName = (List<String>) map.get("industryList");
            if (hyName.size() > 0) {
                for (int i = 0; i < hyName.size(); i++) {
                    for (int j = 0; j < hyList.size(); j++) {
                        if (hyList.get(j).getName().equals(hyName.get(i))) {
                            hyList.get(j).setSelect(true);
                            break;
                        }
                    }
                }
            }
        }


        //地址设置
        List<AddressInfoBean> addressTempList = new ArrayList<>();
        // The address item with id "-1" is drawn as the "更多" entry. Tapping it replaces the slice
        // with every address except that entry, each marked shown. Tapping any other address flips
        // its flag in the slice, copies the flags back into addressList by id and rebinds the
        // grid.
        addAdapter = new AAComAdapter<AddressInfoBean>(context, R.layout.sx_item_layout, new ArrayList<AddressInfoBean>(), false) {
            @Override
            public void convert(AAViewHolder viewHolder, AddressInfoBean addressInfoBean) {
                LinearLayout llItem = viewHolder.getLine(R.id.ll_main);
                TextView tvName = viewHolder.getTV(R.id.tv_name);
                ImageView ivMore = viewHolder.getImage(R.id.iv_more);
                if (addressInfoBean.isSelect()) {
                    llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_6_3d64ff_143d64ff));
                    tvName.setTextColor(context.getResources().getColor(R.color.color_3d64ff));
                } else {
                    llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_6_f4f5f9));
                    tvName.setTextColor(context.getResources().getColor(R.color.color_222222));
                }
                if (addressInfoBean.isShow()) {
                    //展开
                    llItem.setVisibility(View.VISIBLE);
                    tvName.setText(addressInfoBean.getName());
                    if ("-1".equals(addressInfoBean.getId())) {
                        //找到了更多
                        tvName.setText("更多");
                        ivMore.setVisibility(View.VISIBLE);
                    } else {
                        ivMore.setVisibility(View.GONE);
                    }
                } else {
                    //隐藏
                    llItem.setVisibility(View.GONE);
                }
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("-1".equals(addressInfoBean.getId())) {
                            addressTempList.clear();
                            addressTempList.addAll(addressList);
                            //更多，那么依次展开，并且隐藏更多
                            if (addAdapter != null) {
                                // Walking from the end keeps the indexes still to visit valid
                                // while entries are removed.
                                for (int i = addressTempList.size() - 1; i >= 0; i--) {
                                    if ("-1".equals(addressTempList.get(i).getId())) {
                                        //更多，不显示
                                        addressTempList.remove(i);
                                    } else {
                                        addressTempList.get(i).setShow(true);
                                    }
                                }
                                addAdapter.resetData(addressTempList);
                                if (BusinessUtils.getAddressShowCounts(addressTempList) > 8) {
                                    ivAddressHide.setVisibility(View.VISIBLE);
                                } else {
                                    ivAddressHide.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            //点击的是普通地址列表
                            if (addAdapter != null) {
                                for (int i = 0; i < addressTempList.size(); i++) {
                                    if (addressInfoBean.getId().equals(addressTempList.get(i).getId())) {
                                        if (addressInfoBean.isSelect()) {
                                            //取反
                                            addressTempList.get(i).setSelect(false);
                                        } else {
                                            addressTempList.get(i).setSelect(true);
                                        }
                                        break;
                                    }
                                }
                                //同步刷新到原始数据集合
                                for (int i = 0; i < addressList.size(); i++) {
                                    for (int j = 0; j < addressTempList.size(); j++) {
                                        if (addressList.get(i).getId().equals(addressTempList.get(j).getId())) {
                                            addressList.get(i).setSelect(addressTempList.get(j).isSelect());
                                            break;
                                        }
                                    }
                                }

                                addAdapter.resetData(addressTempList);
                            }
                        }
                    }
                });
            }
        };
        gvAddress.setAdapter(addAdapter);
        // Folding: with more than 8 addresses only the first 8 go into the slice, so 12 addresses
        // show indexes 0 to 7 at first.
        if (addressList != null && addressList.size() > 0) {
            //判断是否需要折叠
            if (addressList.size() > 8) {
                //需要折叠
                for (int i = 0; i < 8; i++) {
                    addressTempList.add(addressList.get(i));
                }
                addAdapter.resetData(addressTempList);
            } else {
                //不折叠
                addressTempList.addAll(addressList);
                addAdapter.resetData(addressTempList);
            }

        }
        //行业设置
        List<IndustryNameBean> hyTempList = new ArrayList<>();
        // Industry grid, built like the address grid but keyed by name: an entry with an empty
        // name is drawn as "更多" and expands the full list, and other taps flip the tapped industry
        // and copy its flag back into hyList by name.
        hyAdapter = new AAComAdapter<IndustryNameBean>(context, R.layout.sx_item_layout, new ArrayList<IndustryNameBean>(), false) {
            @Override
            public void convert(AAViewHolder viewHolder, IndustryNameBean addressInfoBean) {
                LinearLayout llItem = viewHolder.getLine(R.id.ll_main);
                TextView tvName = viewHolder.getTV(R.id.tv_name);
                ImageView ivMore = viewHolder.getImage(R.id.iv_more);
                if (addressInfoBean.isSelect()) {
                    llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_6_3d64ff_143d64ff));
                    tvName.setTextColor(context.getResources().getColor(R.color.color_3d64ff));
                } else {
                    llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_6_f4f5f9));
                    tvName.setTextColor(context.getResources().getColor(R.color.color_222222));
                }
                if (addressInfoBean.isShow()) {
                    //展开
                    llItem.setVisibility(View.VISIBLE);
                    tvName.setText(addressInfoBean.getName());
                    if ("".equals(addressInfoBean.getName())) {
                        //找到了更多
                        tvName.setText("更多");
                        ivMore.setVisibility(View.VISIBLE);
                    } else {
                        ivMore.setVisibility(View.GONE);
                    }
                } else {
                    //隐藏
                    llItem.setVisibility(View.GONE);
                }
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("".equals(addressInfoBean.getName())) {
                            hyTempList.clear();
                            hyTempList.addAll(hyList);
                            //更多，那么依次展开，并且隐藏更多
                            if (hyAdapter != null) {
                                for (int i = hyTempList.size() - 1; i >= 0; i--) {
                                    if ("".equals(hyTempList.get(i).getName())) {
                                        //更多，不显示
                                        hyTempList.remove(i);
                                    } else {
                                        hyTempList.get(i).setShow(true);
                                    }
                                }
                                if (BusinessUtils.getHyShowCounts(hyTempList) > 8) {
                                    ivHyHide.setVisibility(View.VISIBLE);
                                } else {
                                    ivHyHide.setVisibility(View.GONE);
                                }
                                hyAdapter.resetData(hyTempList);
                            }
                        } else {
                            //普通行业选择
                            if (hyAdapter != null) {
                                for (int i = 0; i < hyTempList.size(); i++) {
                                    if (addressInfoBean.getName().equals(hyTempList.get(i).getName())) {
                                        if (addressInfoBean.isSelect()) {
                                            //取反
                                            hyTempList.get(i).setSelect(false);
                                        } else {
                                            hyTempList.get(i).setSelect(true);
                                        }
                                        break;
                                    }
                                }
                                //同步刷新到原始数据集合
                                for (int i = 0; i < hyList.size(); i++) {
                                    for (int j = 0; j < hyTempList.size(); j++) {
                                        if (hyList.get(i).getName().equals(hyTempList.get(j).getName())) {
                                            hyList.get(i).setSelect(hyTempList.get(j).isSelect());
                                        }
                                    }
                                }
                                hyAdapter.resetData(hyTempList);
                            }
                        }
                    }
                });
            }
        };
        gvHy.setAdapter(hyAdapter);
        // Without industries the whole industry section is hidden; otherwise it folds to the first
        // 8 entries in the same way as the addresses.
        if (hyList != null && hyList.size() > 0) {
            //不为空
            llHyContainer.setVisibility(View.VISIBLE);
            //判断是否需要折叠
            if (hyList.size() > 8) {
                //需要折叠
                for (int i = 0; i < 8; i++) {
                    hyTempList.add(hyList.get(i));
                }
            } else {
                //不折叠
                hyTempList.addAll(hyList);
            }
            hyAdapter.resetData(hyTempList);
        } else {
            llHyContainer.setVisibility(View.GONE);
        }


        //地址点击全部展开
        ivAddressHide.setOnClickListener(new View.OnClickListener() {
            // The address expand icon replaces the slice with what BusinessUtils.getAddressList
            // derives from the full list, then hides itself.
            @Override
            public void onClick(View view) {
                if (addAdapter != null) {
                    addressTempList.clear();
                    addressTempList.addAll(BusinessUtils.getAddressList(addressList));
                    addAdapter.resetData(addressTempList);
                }
                ivAddressHide.setVisibility(View.GONE);
            }
        });


        //行业点击全部展开
        ivHyHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hyAdapter != null) {
                    hyTempList.clear();
                    hyTempList.addAll(BusinessUtils.getHyList(hyList));
                    hyAdapter.resetData(hyTempList);
                }
                ivHyHide.setVisibility(View.GONE);
            }
        });

        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });

        //重置
        tvReset.setOnClickListener(new View.OnClickListener() {
            // Reset clears the flags in both the slices and the full lists and rebinds both grids.
            // The sheet stays open and nothing is reported.
            @Override
            public void onClick(View view) {
                //重置地址去勾选
                if (addressTempList != null && addressTempList.size() > 0) {
                    for (int i = 0; i < addressTempList.size(); i++) {
                        addressTempList.get(i).setSelect(false);
                    }
                }
                if (addressList != null && addressList.size() > 0) {
                    for (int i = 0; i < addressList.size(); i++) {
                        addressList.get(i).setSelect(false);
                    }
                }
                if (addAdapter != null) {
                    addAdapter.resetData(addressTempList);
                }
                //重置行业去勾选
                if (hyTempList != null && hyTempList.size() > 0) {
                    for (int i = 0; i < hyTempList.size(); i++) {
                        hyTempList.get(i).setSelect(false);
                    }
                }
                if (hyList != null && hyList.size() > 0) {
                    for (int i = 0; i < hyList.size(); i++) {
                        hyList.get(i).setSelect(false);
                    }
                }
                if (hyAdapter != null) {
                    hyAdapter.resetData(hyTempList);
                }
            }
        });

        //确定
        tvOk.setOnClickListener(new View.OnClickListener() {
            // OK reports type 1 with the full address and industry lists, whose beans carry the
            // selection flags, then closes the sheet.
            @Override
            public void onClick(View view) {
                if (callBackFlag != null) {
                    callBackFlag.onClick(1, addressList, hyList);
                    customDialog.dismiss();
                }
            }
        });

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    /**
     * Drops the filter sheet's static adapters; showSxDialog creates new ones each time it opens.
     */
    public static void clearSxData() {
        if (addAdapter != null) {
            addAdapter = null;
        }
        if (hyAdapter != null) {
            hyAdapter = null;
        }
    }

    /**
     * viewpager预览图片
     */
    public static Dialog showViewPictureDialog(Context context, int targetIndex, List<ImgInfoBean> dataList, CallBackFlag callBackFlag) {
        // Full-screen pager that opens on targetIndex; ViewPager clamps an index outside the list
        // to the nearest page. The picture adapter's finish-click closes the dialog.
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBg, R.layout.dialog_view_picture_layout,
                1.0, 1.0, Gravity.CENTER);
        //布局设置
        CustomViewPager vpPhoto = customDialog.findViewById(R.id.vp_photo);
        ViewPictureAdapter pictureAdapter = new ViewPictureAdapter(context, dataList);
        pictureAdapter.setOnItemClickListener(new ViewPictureAdapter.OnItemClickListener() {
            @Override
            public void onItemFinishClick(View view) {
                customDialog.dismiss();
            }
        });
        vpPhoto.setAdapter(pictureAdapter);
        vpPhoto.setCurrentItem(targetIndex);
        vpPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    /**
     * 最新排序筛选
     */
    public static Dialog showLatestSortDialog(Context context, CallBackFlag callBackFlag) {
        // Centred sort popup shown with no listeners attached, so it closes only through an
        // outside tap or the back key.
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBg, R.layout.dialog_sort_market_layout,
                0.0, 0.0, 100, 100, Gravity.CENTER);

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    /**
     * 供应和采购删除
     * 1供应，2采购
     */
    public static Dialog showDeleteMarketDialog(Context context, int flag, CallBackFlag callBackFlag) {
        // Centred delete confirmation; flag 1 words it for supply and flag 2 for purchase. OK
        // closes and reports type 1.
        CustomDialog customDialog = new CustomDialog(context, R.style.NormalDialogStyle, R.layout.dialog_market_delete_layout, 0.8, 0.0,
                Gravity.CENTER);
        //关联控件
        TextView tvTips = customDialog.findViewById(R.id.tv_tips);
        TextView tvOk = customDialog.findViewById(R.id.tv_ok);
        TextView tvNo = customDialog.findViewById(R.id.tv_no);

        if (flag == 1) {
            tvTips.setText("删除供应信息后将不可恢复，确定要删除吗？");
        } else if (flag == 2) {
            tvTips.setText("删除采购信息后将不可恢复，确定要删除吗？");
        }
        BusinessUtils.setTxtFold(tvNo, false);
        BusinessUtils.setTxtFold(tvOk, false);
        //取消
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackFlag != null) {
                    customDialog.dismiss();
                }
            }
        });
        //确定
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackFlag != null) {
                    customDialog.dismiss();
                    callBackFlag.onClick(1, "");
                }
            }
        });

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    /**
     * Chrome client for the detail WebView; both overrides only call the default behaviour.
     */
    public static class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }
    }

    /**
     * View client for the detail WebView. Any SSL error cancels the load, so the page is not
     * shown. Link loading uses the default result, so navigation stays inside the WebView.
     */
    public static class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书校验失败时拒绝加载
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

    }
}

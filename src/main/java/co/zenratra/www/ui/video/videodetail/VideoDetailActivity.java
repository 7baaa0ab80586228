/*
 * Shows a vertical, page-snapping list of videos with a side bar of like, comment, share and
 * detail actions for the item that fills the screen. initView wires the views, list and clicks,
 * then asks the presenter for the list with flag 0. getVideoListSuccess fills allDatas and the
 * adapter, then scrolls to the id passed in the intent. Scroll callbacks keep videoId and curData
 * on the single visible item, report each newly shown id through onBrowse_videos, and start or
 * release the JZ players as scrolling stops or settles. Like and unlike reload the list with flag
 * 1, which refreshes allDatas and the side bar without resetting the adapter.
 */
package co.zenratra.www.ui.video.videodetail;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import co.zenratra.www.R;
import co.zenratra.www.adapter.VideoAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.VideoDetailBean;
import com.galvalio.common.bean.VideoLearnInfoSubBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.di.manager.DataManager;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.CustomStatusBarUtil;
import com.galvalio.common.utils.DialogUtils2;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the IView of VideoDetailPresenter; every presenter answer comes back through one of
 * the success or fail callbacks at the end of the class.
 */
public class VideoDetailActivity extends BaseMvpActivity<VideoDetailPresenter> implements VideoDetailController.IView {

    private Bitmap bitmap;
    private String videoId;//当前视频id
    private VideoLearnInfoSubBean curData;//当前页面展示的视频数据
    private int curPosition;
    /**
     * Makes the list stop on exactly one item per screen, which is what lets onScrolled treat
     * equal first and last positions as one video on screen.
     */
    private PagerSnapHelper pagerSnapHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomStatusBarUtil.with(this).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected VideoDetailPresenter initInject() {
        return new VideoDetailPresenter(this);
    }

    @Override
    public void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        // Kept because the comment dialog needs a DataManager passed in.
        dataManager = CommonApplication.getDataManager();
        // getViewId must run first, since setScreenTop, initRecyclerView and initClick all
        // dereference the view fields it assigns. The list request in initIntent comes after the
        // adapter is attached because its result calls videoAdapter.setData and
        // rvVideo.scrollToPosition.
        getViewId();
        setScreenTop();
        initRecyclerView();
        initIntent();
        initClick();
    }

    private void initIntent() {
        // May be null when the extra is absent; getVideoListSuccess then shows the first item
        // instead of searching for an id.
        videoId = getIntent().getStringExtra("VIDEO_ID");
        // Flag 0 tells getVideoListSuccess to hand the list to the adapter, which only the first
        // load does.
        mPresenter.getVideoList(0);
    }

    @Override
    public void loadData() {
        // Reports the video that was opened, so it needs initView to have set videoId first.
        mPresenter.onBrowse_videos(videoId);
    }

    @Override
    public void setListener() {

    }

    private void getViewId() {
        rvVideo = findViewById(R.id.rv_video);
        ivBack = findViewById(R.id.iv_back);
        llWriteComment = findViewById(R.id.ll_write_comment);
        llVideoDetail = findViewById(R.id.ll_video_detail);
        llComment = findViewById(R.id.ll_comment);
        tvCommentCounts = findViewById(R.id.tv_comment_counts);
        llLike = findViewById(R.id.ll_like);
        tvLikeCounts = findViewById(R.id.tv_like_counts);
        llShare = findViewById(R.id.ll_share);
        ivMeLike = findViewById(R.id.iv_me_like);
    }

    private void setScreenTop() {
        // The back button gets a fixed 30 by 50 dp size and a top margin equal to the status bar
        // height, so it sits just below the customized status bar instead of under it.
        RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(BusinessUtils.dp2px(getApplicationContext(), 30), BusinessUtils.dp2px(getApplicationContext(), 50));
        ivParams.setMargins(BusinessUtils.dp2px(getApplicationContext(), 13), BusinessUtils.getStatusBarHeight(getApplicationContext()), 0, 0);
        ivBack.setLayoutParams(ivParams);
    }

    /**
     * Written by onScrolled and read by autoPlayVideo and onEvent; both stay 0 until the first
     * scroll callback.
     */
    private int firstVisibleItem, lastVisibleItem;

    private void initRecyclerView() {
        videoAdapter = new VideoAdapter(VideoDetailActivity.this, new CallBackFlag() {
            @Override
            public void onClick(int flag, Object data) {

            }
        });

        pagerSnapHelper = new PagerSnapHelper(); // Snap 贴靠、紧贴
        pagerSnapHelper.attachToRecyclerView(rvVideo);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvVideo.setLayoutManager(linearLayoutManager);
        rvVideo.setAdapter(videoAdapter);

        //关键步骤:监听滑动停止播放视频
        rvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Log.i("列表滑动", firstVisibleItem + "---" + lastVisibleItem);

                // Equal positions mean one item fills the view, e.g. after snapping to item 3 both
                // are 3. While items 2 and 3 share the screen mid-swipe, nothing is updated.
                if (firstVisibleItem == lastVisibleItem) {
                    setVideoInfo(allDatas.get(lastVisibleItem));
                    // The id check keeps repeated onScrolled calls on the same item from reporting
                    // it more than once; videoId is moved to the new id right after.
                    if (!TextUtils.equals(videoId, allDatas.get(lastVisibleItem).getId())) {
                        //曝光
                        mPresenter.onBrowse_videos(allDatas.get(lastVisibleItem).getId());
                    }
                    videoId = allDatas.get(lastVisibleItem).getId();
                    curData = allDatas.get(lastVisibleItem);
                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // IDLE and DRAGGING both try to start the fully shown video. SETTLING releases
                // every player, so playback stops while the snap animation moves to the next item.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //应该在这里播放视频
                        autoPlayVideo(recyclerView);
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        autoPlayVideo(recyclerView);
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //这里停止
                        JzvdStd.releaseAllVideos();
                        break;
                }
            }
        });
    }

    private long firstClickTime;//第一次点击的时间
    private void initClick() {

        // All six views share one listener, which tells them apart by comparing the clicked view.
        ivBack.setOnClickListener(onClick);
        llShare.setOnClickListener(onClick);
        llVideoDetail.setOnClickListener(onClick);
        llLike.setOnClickListener(onClick);
        llComment.setOnClickListener(onClick);
        llWriteComment.setOnClickListener(onClick);
    }

    /**
     * 来判断当前应该自动播放哪个视频
     */
    private void autoPlayVideo(RecyclerView recyclerView) {
        // Both positions are still 0 before any onScrolled call, so this starts the first item on
        // its own. Only a player in STATE_NORMAL or STATE_PAUSE is started.
        if (firstVisibleItem == 0 && lastVisibleItem == 0) {
            if (recyclerView.getChildAt(0) != null) {
                JzvdStd jzvdStd = null;
                if (recyclerView != null && recyclerView.getChildAt(0) != null) {
                    jzvdStd = recyclerView.getChildAt(0).findViewById(R.id.jz_video);

                }
                if (jzvdStd != null && (jzvdStd.state == JzvdStd.STATE_NORMAL
                        || jzvdStd.state == JzvdStd.STATE_PAUSE)) {

                    Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
                    JZUtils.clearSavedProgress(this, "");
                    jzvdStd.startVideo();

                }
            }
        }

        // Walks children 0 to lastVisibleItem. The first child whose player is fully shown is
        // started if it is idle or paused, and the loop stops there. Any child that fails the
        // test, or has no player, releases all players.
        for (int i = 0; i <= lastVisibleItem; i++) {

            if (recyclerView != null && recyclerView.getChildAt(i) != null) {
                JzvdStd jzvdStd = recyclerView.getChildAt(i).findViewById(R.id.jz_video);

                if (jzvdStd != null) {

                    Rect rect = new Rect();

                    jzvdStd.getLocalVisibleRect(rect);

                    int videoheight = jzvdStd.getHeight();

                    // Fully shown means the visible part starts within 100 px of the player's top
                    // and reaches its full height. E.g. with height 1920, a rect of 0 to 1920
                    // passes, while a rect of 400 to 1920 fails and releases playback.
                    if (rect.top <= 100 && rect.bottom >= videoheight) {


                        if (jzvdStd.state == JzvdStd.STATE_NORMAL ||
                                jzvdStd.state == JzvdStd.STATE_PAUSE) {
                            jzvdStd.startVideo();
                        }
                        break;
                    } else {
                        JzvdStd.releaseAllVideos();
                    }
                }else{
                    JzvdStd.releaseAllVideos();
                }
            }
        }
    }

    /**
     * The dialog is kept in detailDialog so onDestroy can dismiss it.
     */
    private void showVideoDetailDialog(VideoDetailBean videoDetailBean) {
        detailDialog = DialogUtils2.showVideoDetailDialog(this, videoDetailBean, new CallBackFlag() {
            @Override
            public void onClick(int flag, Object data) {

            }
        });
    }

    /**
     * Called with 2 from the comment counter and 1 from the write-comment bar; does nothing until
     * setVideoInfo has set curData.
     */
    private void showCommentDialog(int commentFlag) {
        if (curData == null) {
            return;
        }
        // mHandler and dataManager go with the dialog, and the dialog is stored so onDestroy can
        // dismiss it.
        commentDialog = DialogUtils2.showVideoCommentDialog(this, "", "", curData.getId(), 1, 20, mHandler, dataManager, commentFlag, new CallBackFlag() {
            @Override
            public void onClick(int flag, Object data) {

            }
        });
    }

    /**
     * Delivered on the main thread once initData has registered the activity. ADD_COMMENT and
     * DEL_COMMENT move the shown count by one, e.g. "12" becomes 13, and store the same value in
     * allDatas at firstVisibleItem so it survives scrolling away and back. Parsing the text view
     * works because setVideoInfo only ever writes an integer there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {
        if (!StringUtils.isEmpty(str)) {
            if (str.equals("ADD_COMMENT")) {
                //有新评论
                allDatas.get(firstVisibleItem).setCommentCount(Integer.parseInt(tvCommentCounts.getText().toString().trim()) + 1);
                tvCommentCounts.setText("" + (Integer.parseInt(tvCommentCounts.getText().toString().trim()) + 1));
            } else if (str.equals("DEL_COMMENT")) {
                //有删除评论
                allDatas.get(firstVisibleItem).setCommentCount(Integer.parseInt(tvCommentCounts.getText().toString().trim()) - 1);
                tvCommentCounts.setText("" + (Integer.parseInt(tvCommentCounts.getText().toString().trim()) - 1));
            }
        }
    }

    /**
     * Also sets curData, so the side bar and the like, comment and share actions always refer to
     * the same item.
     */
    private void setVideoInfo(VideoLearnInfoSubBean bean) {
        curData = bean;
        tvLikeCounts.setText(String.valueOf(bean.getFavoriteCount()));
        tvCommentCounts.setText(String.valueOf(bean.getCommentCount()));
        if (bean.isFavoriteMe()) {
            ivMeLike.setImageResource(R.mipmap.icon_video_detail_liked_wxl);//我点过赞了
        } else {
            ivMeLike.setImageResource(R.mipmap.icon_video_detail_like_wxl);//我没有点过赞
        }
    }

    /**
     * Only sends the request; curData's liked flag is not changed here. The new state arrives
     * through likeSuccess or cancelLikeSuccess, which reload the list.
     */
    private void likeOrCancelLike() {
        if (curData != null) {
            if (curData.isFavoriteMe()) {
                mPresenter.cancelLike(curData.getId());
            } else {
                mPresenter.like(curData.getId());
            }
        }
    }

    /**
     * Indexed by adapter position in the scroll callbacks and onEvent; fully replaced on every
     * non-empty list result.
     */
    private List<VideoLearnInfoSubBean> allDatas = new ArrayList<>();
    private ImageView ivBack;
    private RecyclerView rvVideo;
    private DataManager dataManager;
    private LinearLayout llWriteComment;
    private LinearLayout llVideoDetail;
    private LinearLayout llComment;
    private TextView tvCommentCounts;
    private LinearLayout llLike;
    private TextView tvLikeCounts;
    private LinearLayout llShare;
    private ImageView ivMeLike;
    private VideoAdapter videoAdapter;
    private Dialog detailDialog;
    private Dialog commentDialog;


    /**
     * Handed to the comment dialog; onDestroy removes any messages still queued on it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int flag = msg.what;
        }
    };


    View.OnClickListener onClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Drops rapid repeat taps for every view served by this listener.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            if (v == ivBack) {
                finish();
            } else if (v == llComment) {
                showCommentDialog(2);
            } else if (v == llShare) {
                if (curData != null) {
                    // Loads the cover image first, then shares the id, title and that bitmap once
                    // the image callback fires. The bitmap is also kept in the bitmap field.
                    BusinessUtils.returnBitMap(VideoDetailActivity.this, curData.getFirstScreenUrl(), (code, result) -> {
                        bitmap = (Bitmap) result;
                        BusinessUtils.shareToWechat(VideoDetailActivity.this, 2, curData.getId(), curData.getTitle(), bitmap);
                    });
                }
            } else if (v == llVideoDetail) {
                // Sends the request only when an id is known; the answer opens the detail dialog
                // through getVideoDetailSuccess.
                if (StringUtil.isNotEmpty(videoId)) {
                    mPresenter.getVideoDetail(videoId);
                }
            } else if (v == llLike) {
                // Liking requires a signed-in user; otherwise the sign-in screen is opened through
                // ARouter.
                if (UserManager.isLogin()) {
                    likeOrCancelLike();
                } else {
                    ARouter.getInstance().build("/signIn/SignInActivity").navigation();
                }
            } else if (v == llWriteComment) {
                showCommentDialog(1);
            }  else if (v == rvVideo) {//双击
                // The first tap stores its time, and a second tap within 800 ms counts as a double
                // tap. E.g. taps at 1000 ms and 1500 ms differ by 500, which is under 800, so the
                // toast shows.
                if ((System.currentTimeMillis() - firstClickTime) < 800) {//800毫秒内点了两次，视为双击
                    // 这个ms数，用来控制双击速度间隔时间。
                    ToastUtils.show(VideoDetailActivity.this,"双击");
                } else {
                    firstClickTime = System.currentTimeMillis();
                }
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed so Jzvd.backPress can handle it first, for
        // example by leaving full screen, before the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground; autoPlayVideo only restarts it
        // on the next scroll state change.
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed and cleared so neither outlives the destroyed activity
        // window.
        if (detailDialog != null) {
            detailDialog.dismiss();
            detailDialog = null;
        }
        if (commentDialog != null) {
            commentDialog.dismiss();
            commentDialog = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }


    /**
     * 视频列表返回结果
     *
     * @param datas
     */
    @Override
    public void getVideoListSuccess(List<VideoLearnInfoSubBean> datas, int loadFlag) {
        // allDatas is only replaced when the result has items, so a null or empty result keeps it.
        if (datas != null && datas.size() > 0) {
            allDatas.clear();
            allDatas.addAll(datas);
            // Flag 0 is the first load and resets the adapter. Flag 1 follows a like or unlike and
            // refreshes only allDatas and the side bar, leaving the adapter's items untouched.
            if (loadFlag == 0) {
                videoAdapter.setData(datas);
            }
            // Scrolls to the item matching videoId and shows its info; if no item matches, nothing
            // is scrolled and the side bar keeps its previous values.
            if (StringUtil.isNotEmpty(videoId)) {
                for (int i = 0; i < datas.size(); i++) {
                    if (videoId.equals(datas.get(i).getId())) {
                        rvVideo.scrollToPosition(i);
                        setVideoInfo(datas.get(i));
                        break;
                    }
                }
            } else {
                // Without an id, the side bar shows the first item, which is where the list
                // starts.
                setVideoInfo(datas.get(0));
            }
        }
    }

    @Override
    public void getVideoListFail() {
        ToastUtils.show(this, "视频数据获取失败");
    }

    /**
     * 视频详情返回结果
     *
     * @param datas
     */
    @Override
    public void getVideoDetailSuccess(VideoDetailBean datas) {
        showVideoDetailDialog(datas);
    }

    @Override
    public void getVideoDetailFail() {
        ToastUtils.show(this, "详情数据获取失败");
    }

    @Override
    public void likeSuccess(Object object) {
        ToastUtils.show(this, "点赞成功");
        // Reloads with flag 1 to pick up the new like count and liked state for the side bar.
        mPresenter.getVideoList(1);
    }

    @Override
    public void likeFail() {
        ToastUtils.show(this, "点赞失败");
    }

    @Override
    public void cancelLikeSuccess(Object object) {
        ToastUtils.show(this, "取消点赞成功");
        // Reloads with flag 1 so the side bar shows the lowered count and the unliked icon.
        mPresenter.getVideoList(1);
    }

    @Override
    public void cancelLikeFail() {
        ToastUtils.show(this, "取消点赞失败");
    }


}

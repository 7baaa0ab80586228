/*
 * Shows a pull-to-refresh screen of video groups, each drawn as a header plus a nested list of
 * video cards, with a floating live entry and a one-time guide overlay. Data flows from onResume
 * or a pull-down through getNetData to the presenter, which calls back either getVideoListSuccess
 * or getVideoListFail. On success the group list is replaced, the live entry is toggled and, after
 * a short delay, the guide may be anchored on the first video card. The stored flag
 * "VIDEO_LIST_GUIDE" is shared between the card renderer and initGuide: while it is false, an
 * important card in the first group is highlighted, and initGuide sets the flag before it shows
 * the guide. initView must run before anything else, since every later step uses the views it
 * looks up.
 */
package co.zenratra.www.ui.video.videolist;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import co.zenratra.www.R;
import com.galvalio.common.adapter.AAComAdapter;
import com.galvalio.common.adapter.AAViewHolder;
import co.zenratra.www.ui.video.videodetail.VideoDetailActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.VideoLearnInfoMainBean;
import com.galvalio.common.bean.VideoLearnInfoSubBean;
import com.galvalio.common.bean.VideoLearnListBean;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.utils.guideview.Component;
import com.galvalio.common.utils.guideview.Guide;
import com.galvalio.common.utils.guideview.GuideBuilder;
import com.galvalio.common.view.CustomListView;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.widget.DragFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class VideoListActivity extends BaseMvpActivity<VideoListPresenter> implements VideoListController.IView {

    private RelativeLayout rlTitle;
    private ImageView ivBack;
    private SmartRefreshLayout smartRefreshLayout;
    private ListView lvData;
    private DragFrameLayout fl_living;
    private ShapeableImageView sivLivingSheet;
    private GifImageView gifLiving;
    /**
     * Outer adapter whose items are the groups; each of its rows builds its own inner adapter for
     * that group's videos.
     */
    private AAComAdapter<VideoLearnInfoMainBean> mainAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected VideoListPresenter initInject() {
        return new VideoListPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void initView() {
        // Views are looked up first, because the title, refresh and adapter setup all use the
        // fields that getViewId fills.
        getViewId();
        setScreenTop();
        initSmartRefreshLayout();
        initMainAdapter();
        initClick();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in initData requests the list again each time the screen
        // returns to the foreground, for example after coming back from a video detail.
        getNetData();
    }

    private void getViewId() {
        rlTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        smartRefreshLayout = findViewById(R.id.srl_layout);
        lvData = findViewById(R.id.lv_data);
        fl_living = findViewById(R.id.fl_living);
        sivLivingSheet = findViewById(R.id.siv_video_sheet);
        gifLiving = findViewById(R.id.gif_video_living);


        // The badge drawable is loaded into the GIF view with Glide once, when the views are
        // bound.
        Glide.with(this).load(R.drawable.icon_video_liveing_wxl).into(gifLiving);


    }

    // 设置沉浸式状态栏 title
    private void setScreenTop() {
        // The title bar gets a fixed 50dp height and a top margin equal to the status bar height,
        // so it sits just below the status bar.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BusinessUtils.dp2px(getApplicationContext(), 50));
        layoutParams1.setMargins(0, BusinessUtils.getStatusBarHeight(getApplicationContext()), 0, 0);
        rlTitle.setLayoutParams(layoutParams1);
    }

    // 初始化刷新数据
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-to-refresh is active, since getVideoList takes no page argument; if the
        // load-more listener is ever triggered, it just closes both indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down issues the same request as onResume; the spinner is closed in
                // getVideoListSuccess or getVideoListFail.
                getNetData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    // 初始化主 adapter
    private void initMainAdapter() {
        mainAdapter = new AAComAdapter<VideoLearnInfoMainBean>(this, R.layout.video_main_info_item_layout, new ArrayList<>(), false) {
            @Override
            public void convert(AAViewHolder holder, VideoLearnInfoMainBean item) {

                RelativeLayout rl_video_group_name = holder.getRela(R.id.rl_video_group_name);
                LinearLayout ll_video_group_name = holder.getView(R.id.ll_video_group_name);
                TextView tv_video_group_name = holder.getTV(R.id.tv_video_group_name);
                TextView tv_video_group_bg = holder.getTV(R.id.tv_video_group_bg);
                TextView tv_title_name = holder.getTV(R.id.tv_title_name);
                CustomListView clv_main_data = holder.getCustomListView(R.id.clv_main_data);
                // Both header variants start hidden on every bind because list rows can be reused
                // and may still show a header from another position.
                rl_video_group_name.setVisibility(View.GONE);
                ll_video_group_name.setVisibility(View.GONE);

                if (item.getList() != null && item.getList().size() > 0) {
                    // Only the first video of each group is stamped with the group's row position;
                    // the card renderer reads it to tell whether the card belongs to the first
                    // group.
                    item.getList().get(0).setParentPsition(holder.getPosition());
                }
                // The first group gets the plain title header, and every later group gets the
                // decorated header, where the name is written into both the background and the
                // foreground text views.
                if (holder.getPosition() == 0) {
                    ll_video_group_name.setVisibility(View.VISIBLE);
                    if (StringUtils.isEmpty(item.getName())) {
                        tv_title_name.setText("");
                    } else {
                        tv_title_name.setText(item.getName());
                    }
                } else {
                    rl_video_group_name.setVisibility(View.VISIBLE);
                    if (StringUtils.isEmpty(item.getName())) {
                        tv_video_group_bg.setText("");
                        tv_video_group_name.setText("");
                    } else {
                        tv_video_group_bg.setText(item.getName());
                        tv_video_group_name.setText(item.getName());
                    }
                }


                // A new inner adapter is built on each bind of a group row, so the nested list
                // always matches the item being bound.
                AAComAdapter adapter = new AAComAdapter<VideoLearnInfoSubBean>(VideoListActivity.this, R.layout.video_sub_info_item_layout, new ArrayList<>(), false) {
                    @Override
                    public void convert(AAViewHolder holder, VideoLearnInfoSubBean item) {

                        RoundImageView roundImageView = holder.getView(R.id.siv_video);
                        RoundConstraintLayout ll_content_2 = holder.getView(R.id.ll_content_2);
                        RoundLinearLayout ll_content = holder.getView(R.id.ll_content);
                        TextView tv_tip = holder.getTV(R.id.tv_tip);
                        TextView tv_video_time = holder.getTV(R.id.tv_video_time);
                        TextView tv_title = holder.getTV(R.id.tv_title);
                        TextView tv_sub_title = holder.getTV(R.id.tv_sub_title);
                        TextView tv_like_counts = holder.getTV(R.id.tv_like_counts);
                        TextView tv_comments = holder.getTV(R.id.tv_comments);
                        TextView tv_watch_counts = holder.getTV(R.id.tv_watch_counts);


                        // Card styling is first reset to a transparent outer stroke and background
                        // with a white inner stroke, so a reused card never keeps another video's
                        // highlight.
                        ll_content.setStrokeWidthColor(2.67f, ContextCompat.getColor(VideoListActivity.this, R.color.transparent));
                        ll_content.setBackgroundColor(ContextCompat.getColor(VideoListActivity.this, R.color.transparent));
                        ll_content_2.setStrokeWidthColor(1f, ContextCompat.getColor(VideoListActivity.this, R.color.white));

                        // 是否是重点
                        if (item.isImportant()) {

                            // 主列表的第一个
                            if (item.getParentPsition() == 0 && !SpUtils.getBoolean(VideoListActivity.this, "VIDEO_LIST_GUIDE", false)) {
                                // This highlight (blue outer stroke, light fill, tip hidden)
                                // appears only while the guide flag is still false; once initGuide
                                // has stored the flag, the next redraw takes the else branch,
                                // which shows the tip and a blue inner stroke instead.
                                ll_content.setStrokeWidthColor(2.67f, ContextCompat.getColor(VideoListActivity.this, R.color.color_3d64ff));
                                ll_content.setBackgroundColor(ContextCompat.getColor(VideoListActivity.this, R.color.color_F1F2F8));
                                ll_content_2.setStrokeWidthColor(1f, ContextCompat.getColor(VideoListActivity.this, R.color.white));
                                tv_tip.setVisibility(View.INVISIBLE);
                            } else {
                                tv_tip.setVisibility(View.VISIBLE);
                                ll_content_2.setStrokeWidthColor(1f, ContextCompat.getColor(VideoListActivity.this, R.color.color_3d64ff));
                                ll_content.setStrokeWidthColor(2.67f, ContextCompat.getColor(VideoListActivity.this, R.color.transparent));
                                ll_content.setBackgroundColor(ContextCompat.getColor(VideoListActivity.this, R.color.transparent));
                            }
                        } else {
                            // Ordinary videos hide the tip with GONE rather than INVISIBLE, so it
                            // takes no space.
                            tv_tip.setVisibility(View.GONE);
                            ll_content_2.setStrokeWidthColor(1f, ContextCompat.getColor(VideoListActivity.this, R.color.white));
                        }

                        if (StringUtil.isNotEmpty(item.getVideoDuration())) {
                            tv_video_time.setText(item.getVideoDuration());
                        } else {
                            tv_video_time.setText("");
                        }
                        tv_title.setText(item.getTitle());
                        tv_sub_title.setText(item.getSubtitle());
                        // The counts are turned into strings, because setText with an int would be
                        // read as a string resource id.
                        tv_watch_counts.setText(String.valueOf(item.getViewCount()));
                        tv_like_counts.setText(String.valueOf(item.getFavoriteCount()));
                        tv_comments.setText(String.valueOf(item.getCommentCount()));

                        BusinessUtils.setLoadImgNoDefault(VideoListActivity.this, item.getFirstScreenUrl(), roundImageView);
                    }
                };

                clv_main_data.setAdapter(adapter);
                // A click opens the detail screen with the tapped video's id under "VIDEO_ID",
                // read from this row's own inner adapter.
                clv_main_data.setOnItemClickListener((parent, view, position1, id) -> {
                    Intent intent = new Intent(VideoListActivity.this, VideoDetailActivity.class);
                    intent.putExtra("VIDEO_ID", ((VideoLearnInfoSubBean) adapter.getItem(position1)).getId());
                    startActivity(intent);
                });

                // A null or empty group hides its header and nested list, overriding the header
                // visibility set above, so the row collapses.
                if (item.getList() != null && item.getList().size() > 0) {
                    adapter.resetData(item.getList());
                    clv_main_data.setVisibility(View.VISIBLE);
                } else {
                    rl_video_group_name.setVisibility(View.GONE);
                    ll_video_group_name.setVisibility(View.GONE);
                    clv_main_data.setVisibility(View.GONE);
                }
            }

        };
        // The adapter starts with an empty list; rows appear only after getVideoListSuccess calls
        // resetData.
        lvData.setAdapter(mainAdapter);
    }


    private void initClick() {
        ivBack.setOnClickListener(onClick);

        fl_living.setOnClickListener(onClick);

    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Views are matched by identity against the two fields wired in initClick; the live
            // entry hands off to BusinessUtils.skipToWxSmallPro.
            if (view == ivBack) {
                finish();
            } else if (view == fl_living) {
                BusinessUtils.skipToWxSmallPro(VideoListActivity.this);
            }

        }
    };

    private void getNetData() {
        mPresenter.getVideoList();
    }

    @Override
    public void getVideoListSuccess(VideoLearnListBean bean) {
        // Both indicators are closed whichever path started the request, so a refresh spinner
        // never stays open.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A null bean leaves the previous list, the live entry state and the guide untouched.
        if (bean != null) {
            mainAdapter.resetData(bean.getList());


            // The live entry is shown only when the response is flagged live, with the head image
            // loaded into its sheet view.
            if (bean.isLive()) {
                fl_living.setVisibility(View.VISIBLE);
                BusinessUtils.setLoadImgNoDefault(this, bean.getHeadUrl(), sivLivingSheet);
            } else {
                fl_living.setVisibility(View.GONE);
            }

            // The 200 ms delay gives the ListView time to lay out its rows after resetData, so
            // getChildAt(0) exists; with no child rows the guide is skipped. Searching the first
            // row returns the first match, which is the first card's ll_content inside the nested
            // list.
            lvData.postDelayed(() -> {
                if (lvData.getChildCount() > 0) {
                    VideoLearnInfoMainBean first = mainAdapter.getList().get(0);
                    // the first group may have no videos
                    if (first.getList() != null && first.getList().size() > 0) {
                        initGuide(lvData.getChildAt(0).findViewById(R.id.ll_content), first.getList().get(0));
                    }
                }
            }, 200);
        }

    }

    @Override
    public void getVideoListFail() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // On failure the current list stays on screen and the user only gets a message.
        ToastUtils.show(this, "视频数据获取失败");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The screen finishes and the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Kept as a field so the click handlers built inside initGuide can dismiss the guide, which is
     * created after them.
     */
    private Guide guide;

    public void initGuide(View targetView, VideoLearnInfoSubBean videoLearnInfoSubBean) {

        // The flag makes the guide appear at most once. It is stored before the guide is shown, so
        // the guide will not return even if the user leaves without tapping anything.
        if (SpUtils.getBoolean(this, "VIDEO_LIST_GUIDE", false)) {
            return;
        }

        SpUtils.putBoolean(this, "VIDEO_LIST_GUIDE", true);


        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAlpha(150)
                .setHighTargetCorner(SizeUtils.dp2px(12));
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        builder.addComponent(new Component() {
            @Override
            public View getView(LayoutInflater inflater) {
                // The guide panel is inflated without a parent and placed below the target,
                // centred on it with no offset.
                ConstraintLayout rl = (ConstraintLayout) inflater.inflate(R.layout.video_list_guide, null);
                TextView tv_go = rl.findViewById(R.id.tv_go);
                ImageView iv_close = rl.findViewById(R.id.iv_close);

                // Both buttons dismiss the guide and redraw the list. The redraw matters because
                // the flag is now true, so it removes the first-card highlight drawn earlier. "Go"
                // also opens the detail screen for the video passed in.
                tv_go.setOnClickListener(view -> {

                    Intent intent = new Intent(VideoListActivity.this, VideoDetailActivity.class);
                    intent.putExtra("VIDEO_ID", videoLearnInfoSubBean.getId());
                    startActivity(intent);

                    guide.dismiss();
                    mainAdapter.notifyDataSetChanged();
                });
                iv_close.setOnClickListener(view -> {

                    guide.dismiss();
                    mainAdapter.notifyDataSetChanged();
                });
                return rl;
            }

            @Override
            public int getAnchor() {
                return Component.ANCHOR_BOTTOM;
            }

            @Override
            public int getFitPosition() {
                return Component.FIT_CENTER;
            }

            @Override
            public int getXOffset() {
                return 0;
            }

            @Override
            public int getYOffset() {
                return 0;
            }
        });

        // guide is assigned before show, so it is non-null by the time any listener above can
        // fire; the next listener repeats the "go" action.
        guide = builder.createGuide();
        guide.setNextListener(() -> {

            Intent intent = new Intent(VideoListActivity.this, VideoDetailActivity.class);
            intent.putExtra("VIDEO_ID", videoLearnInfoSubBean.getId());
            startActivity(intent);
            guide.dismiss();
            mainAdapter.notifyDataSetChanged();
        });
        guide.show(this);

    }
}

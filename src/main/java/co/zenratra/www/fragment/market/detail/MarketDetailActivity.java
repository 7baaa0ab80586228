/*
 * Shows one supply or purchase listing, picked by the ID and TYPE intent extras, and also builds
 * an off-screen share card for it. Detail and list requests go through MarketDetailPresenter, and
 * its callbacks in this class get back a string payload. Each payload is split, given to
 * EncryptUtils.decrypt and parsed into beans before the show* methods fill the views. If the
 * listing no longer exists, a short list of other listings is loaded into a ListView instead.
 * Favourite changes go through the presenter and are sent out as EventBus events, which onEvent
 * applies to the tapped list row. The marketType field decides which requests, texts, banner
 * layout and price field are used throughout.
 */
package co.zenratra.www.fragment.market.detail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.R;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.picture.ViewPictureActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.example.laboratory.adapter.LaboratoryCfAdapter;
import com.example.laboratory.bean.EventBean;
import com.example.laboratory.view.AutoGridView;
import com.galvalio.common.adapter.AAComAdapter;
import com.galvalio.common.adapter.AAViewHolder;
import com.galvalio.common.adapter.GoodsImgAdapter;
import com.galvalio.common.adapter.ProImgAdapter;
import com.galvalio.common.adapter.UltraPagerMarketAdapter;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.BannerInfoBean;
import com.galvalio.common.bean.HxIndexInfoBean;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.bean.MarketDetailBean;
import com.galvalio.common.bean.ProImgInfoBean;
import com.galvalio.common.bean.SupplyListMainBean;
import com.galvalio.common.bean.SupplyListSubBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.di.module.ResultBean.BaseResponse;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.DialogUtils2;
import com.galvalio.common.utils.EncryptUtils;
import com.galvalio.common.utils.GsonUtil;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.CustomGridView;
import com.galvalio.common.view.Medium_TextView;
import com.galvalio.common.view.ToastUtils;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;
import com.tmall.ultraviewpager.UltraViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The IView callbacks below are the only places where request results arrive, and each one
 * dismisses the loading dialog that the matching request showed.
 */
public class MarketDetailActivity extends BaseMvpActivity<MarketDetailPresenter> implements MarketDetailController.IView {
    private RelativeLayout rlTitle;

    /**
     * Taken from the POSITION extra, with a default of 1 when the caller leaves it out.
     */
    private int position = 0;
    private ImageView ivBack;
    private TextView tvTitle;
    private UltraViewPager ultraViewPager;
    private List<BannerInfoBean> topBannerList = new ArrayList<>();
    private UltraPagerMarketAdapter ultraPagerMarketAdapter;
    private RelativeLayout llMainInfo;

    private View viewDiv;

    private TextView tvGoodsName;
    private TextView tvGoodsPrice;
    private TextView tvSubTitle;
    private LinearLayout llHxzbTitle;
    private CustomGridView cgvHxData;
    private LinearLayout llWlzbTitle;
    private TextView tvWlzb;
    private LinearLayout llHy, llAddress;
    private TextView tvHy;
    private TextView tvAddress;
    private LinearLayout llCompany;
    private TextView tvCompany;
    private TextView tvLinker, tvAddressTitle;
    private TextView tvLinkPhone;
    private TextView tvCallPhone;
    private LinearLayout llDesc;
    private TextView tvDesc;
    private LinearLayout llHyd;
    private ImageView ivHyd;

    private TextView tvGoodsStopTips;
    private TextView tvPersonTag;

    private LinearLayout llCollect;
    private ImageView ivCollect;
    private LinearLayout llShare;
    private TextView tvCallPhoneBottom;

    /**
     * Listing id used by getData for the detail request and by the favourite calls made from the
     * detail screen.
     */
    private String orderId;
    /**
     * 1 means supply and 2 means purchase. Any other value leaves the title and texts at their
     * layout defaults, and getData then sends no request.
     */
    private int marketType;

    /**
     * Most recently decoded detail, and null until the first detail request succeeds. The call,
     * favourite, share and test-report actions, and the reload in onResume, do nothing while it is
     * null.
     */
    private MarketDetailBean marketDetailBean;

    private TextView tvPhotoCounts;

    private LinearLayout llDetail;
    private ListView lvData;
    private TextView tvSeeMore;

    /**
     * These filter lists, the keywords and sortType are passed as they are to the presenter list
     * queries. When ascList or descList is not empty, the list success handlers move
     * negotiable-price rows to the end.
     */
    private List<String> ascList = new ArrayList<>();
    private List<String> descList = new ArrayList<>();
    private int sortType = 1;
    private List<String> addressList = new ArrayList<>();
    private List<String> industryList = new ArrayList<>();
    private String keywords = "";

    /**
     * Backing list for supply rows in the fallback list. refreshSupplyList patches entries in
     * place by id.
     */
    private List<SupplyListSubBean> supplyList = new ArrayList<>();
    /**
     * One adapter serves both the supply and the purchase fallback list. getSupplySuccess or
     * getBuySuccess decides which backing list it gets.
     */
    private AAComAdapter<SupplyListSubBean> marketAdapter;

    private List<SupplyListSubBean> buyList = new ArrayList<>();

    private LinearLayout llNoDetail;//无详情
    private TextView tvNoDetailReasonTips;
    private ImageView ivMarketTypeBg;

    /**
     * Index in marketAdapter of the row whose favourite icon or body was last tapped. onEvent
     * changes the favourite state and count of the row at this index.
     */
    private int mPosition;

    private ConstraintLayout constraintLayout;
    private Medium_TextView tv_pricee;
    private TextView tv_prod_amountt;
    private Medium_TextView tv_phonee;
    private Group group_hx, group_wl, group_procurement;
    private TextView tv_procurement_requirements;
    private AutoGridView cgv_hx_dataa;
    private TextView tv_physical_indicators;
    private View v_dot_two;
    private Medium_TextView v_dot_two_right;
    private TextView tv_des;
    private ImageView iv_1;
    private ImageView iv_2;


    private RecyclerView rvGoodsImg;
    private GoodsImgAdapter goodsImgAdapter;
    private LinearLayout llGoodsImg;
    private TextView tvJjTips;//简介/采购要求
    /**
     * Picture URLs of a purchase listing, shown through goodsImgAdapter and passed to the
     * full-screen viewer.
     */
    private List<String> goodsImgList = new ArrayList<>();

    private View viewHyDiv;
    //化学
    private LaboratoryCfAdapter<HxIndexInfoBean> cfAdapter_share;
    private List<HxIndexInfoBean> hyList_share;

    /**
     * Created in onCreate. showLoading and hideLoading check it for null, so calls made before it
     * exists do nothing.
     */
    private Dialog loadingDialog;
    MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;

    /**
     * This field is not assigned or read anywhere in this class.
     */
    private Dialog viewPicDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the dialog after super.onCreate returns, so the base class runs first.
        loadingDialog = DialogUtils2.showLoadingDialog(this);
        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(this);
    }

    @Override
    protected MarketDetailPresenter initInject() {
        // Presenter that holds this activity as its IView and sends all results back to it through
        // the callbacks below.
        return new MarketDetailPresenter(this);
    }

    @Override
    public void initView() {
        getViewId();
        setScreenTop();
        initHxzbAdapter();
        initMarketAdapter();
        initGoodsImgAdapter();
        initIntent();
        initCLick();
    }

    /**
     * Reads the listing id and type, adjusts the title, name colour, intro label and picture
     * section for that type, and then starts the detail request.
     */
    private void initIntent() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("ID");//供应或采购ID
        // TYPE defaults to 1, so a caller that leaves it out gets the supply screen.
        marketType = intent.getIntExtra("TYPE", 1);//供应或采购类型
        position = intent.getIntExtra("POSITION", 1);
        if (marketType == 1) {
            tvTitle.setText("供应详情");
            tvGoodsName.setTextColor(getResources().getColor(R.color.color_222222));
            tvJjTips.setText("简介");
            llGoodsImg.setVisibility(View.GONE);
            // Supply screens reserve room for the banner at once. showTopBanner later switches to
            // the compact layout if the listing has no images.
            setBannerViewState(1);
        } else if (marketType == 2) {
            tvTitle.setText("采购详情");
            tvGoodsName.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tvJjTips.setText("采购要求");
            llGoodsImg.setVisibility(View.VISIBLE);
            // Purchase screens never show the banner. Their pictures go into the vertical
            // goods-image list instead.
            setBannerViewState(2);
        }
        getData();
    }

    //没有轮播图时产品详情显示高度
    private void setBannerViewState(int type) {
        // Type 1 shows the banner and its counter and pushes the main card down 260dp so it sits
        // below the banner. Any other type hides both and leaves a 10dp top margin. The side
        // margins are 13dp in both cases.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (type == 1) {
            ultraViewPager.setVisibility(View.VISIBLE);
            tvPhotoCounts.setVisibility(View.VISIBLE);
            lp.setMargins(BusinessUtils.dp2px(MarketDetailActivity.this, 13), BusinessUtils.dp2px(MarketDetailActivity.this, 260), BusinessUtils.dp2px(MarketDetailActivity.this, 13), 0);
            llMainInfo.setLayoutParams(lp);
        } else {
            lp.setMargins(BusinessUtils.dp2px(MarketDetailActivity.this, 13), BusinessUtils.dp2px(MarketDetailActivity.this, 10), BusinessUtils.dp2px(MarketDetailActivity.this, 13), 0);
            llMainInfo.setLayoutParams(lp);
            ultraViewPager.setVisibility(View.GONE);
            tvPhotoCounts.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the banner adapter from topBannerList and sets up the indicator, looping, page
     * counter and tap-to-view. Callers must fill topBannerList before calling it.
     */
    private void initTopBannerAdapter() {
        //设置UltraViewPager滑动方向
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        if (ultraPagerMarketAdapter != null) {
            ultraPagerMarketAdapter = null;
        }
        ultraPagerMarketAdapter = new UltraPagerMarketAdapter(MarketDetailActivity.this);
        ultraPagerMarketAdapter.setData(topBannerList);

        // initIndicator must run before getIndicator is configured, and build() must run last so
        // the focus and normal colours, the 3dp radius and the bottom-centre gravity take effect.
        ultraViewPager.initIndicator();
        ultraViewPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(Color.BLUE)
                .setNormalColor(Color.GRAY)
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, getResources().getDisplayMetrics()));
        ultraViewPager.getIndicator().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        ultraViewPager.getIndicator().setMargin(0, 0, 0, 10);
        ultraViewPager.getIndicator().build();

        // Looping and the 2000 ms auto-scroll are turned on only when there is more than one
        // image. A single image gets a fixed "1/1" counter.
        if (topBannerList.size() > 1) {
            ultraViewPager.setInfiniteLoop(true);
            //设置自动滚动
            ultraViewPager.setAutoScroll(2000);
        } else {
            ultraViewPager.setInfiniteLoop(false);
            tvPhotoCounts.setText("1/1");
        }
        ultraViewPager.setAdapter(ultraPagerMarketAdapter);
        ultraViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The counter uses the pager's own current item, not the callback argument. With 3
                // images, landing on the second page shows "2/3".
                tvPhotoCounts.setText(ultraViewPager.getCurrentItem() + 1 + "/" + topBannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ultraPagerMarketAdapter.setOnItemClick(new UltraPagerMarketAdapter.OnItemClickInterface() {
            @Override
            public void OnItemClick(int position) {
                // Turns every banner URL into a viewer entry with no bitmap or URI, and opens the
                // viewer at the tapped index so the user can swipe through all of them.
                if (topBannerList != null && topBannerList.size() > 0) {
                    List<ImgInfoBean> imgInfoBeanList = new ArrayList<>();
                    for (int i = 0; i < topBannerList.size(); i++) {
                        ImgInfoBean bean = new ImgInfoBean();
                        bean.setPhotoPath(topBannerList.get(i).getImgUrl());
                        bean.setBitmap(null);
                        bean.setUri(null);
                        imgInfoBeanList.add(bean);
                    }
                    Intent intent = new Intent(MarketDetailActivity.this, ViewPictureActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("imgs", (Serializable) imgInfoBeanList);
                    startActivity(intent);

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // tvCallPhone stays VISIBLE as a mask while logged out. As a result, returning to this
        // screen logged in while a loaded detail shows the mask reloads it, for example after
        // signing in from the call button, so the bottom bar switches to the dial text.
        if (UserManager.isLogin() && marketDetailBean != null && tvCallPhone.getVisibility() == View.VISIBLE) {
            getData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void loadData() {

    }

    /**
     * Looks up every view used by this screen and must run before any other setup. The share-card
     * views are found inside the included constraintLayout, not the activity root.
     */
    private void getViewId() {
        viewDiv = findViewById(R.id.view_div);//没有HX饼WL的时候
        llAddress = findViewById(R.id.ll_address);//地址栏
        rvGoodsImg = findViewById(R.id.rv_goods_img);
        llGoodsImg = findViewById(R.id.ll_goods_img);
        tvJjTips = findViewById(R.id.tv_jj);//tv_jj
        llDetail = findViewById(R.id.ll_detail);
        tvSeeMore = findViewById(R.id.tv_see_more);//无详情，查看更多
        lvData = findViewById(R.id.lv_data);//查看更多
        ivMarketTypeBg = findViewById(R.id.iv_market_type_bg);//无详情，图标
        tvNoDetailReasonTips = findViewById(R.id.tv_reason_tips);//无详情原因
        llNoDetail = findViewById(R.id.ll_no_detail);//无详情
        tvPersonTag = findViewById(R.id.tv_person_tag);//个人标签
        tvAddressTitle = findViewById(R.id.tv_address_title);//发货地，收货地
        llHyd = findViewById(R.id.ll_hyd);//化验单
        llDesc = findViewById(R.id.ll_desc);//商品描述
        tvPhotoCounts = findViewById(R.id.tv_photo_counts);//轮播数量
        ivBack = findViewById(R.id.iv_back);//返回
        rlTitle = findViewById(R.id.rl_title);//标题
        tvTitle = findViewById(R.id.tv_title);//标题
        ultraViewPager = findViewById(R.id.ultra_viewpager);//轮播
        llMainInfo = findViewById(R.id.rl_main_info);//主要信息
        tvGoodsName = findViewById(R.id.tv_goods_name);//商品名称
        tvGoodsPrice = findViewById(R.id.tv_goods_price);//商品价格
        tvSubTitle = findViewById(R.id.tv_sub_title);//副标题
        llHxzbTitle = findViewById(R.id.ll_hx_zb);//化学是指标
        cgvHxData = findViewById(R.id.cgv_hx_data);//化学指标数据
        llWlzbTitle = findViewById(R.id.ll_wl_zb);//物理指标
        tvWlzb = findViewById(R.id.tv_wl_zb);//物理指标
        tvHy = findViewById(R.id.tv_hy);//行业
        tvAddress = findViewById(R.id.tv_address);//地址
        llCompany = findViewById(R.id.ll_company);//公司
        tvCompany = findViewById(R.id.tv_company);//公司
        tvLinker = findViewById(R.id.tv_linker);//联系人
        tvLinkPhone = findViewById(R.id.tv_phone_number);//联系电话
        tvCallPhone = findViewById(R.id.tv_call_phone);//联系电话蒙版
        tvDesc = findViewById(R.id.tv_desc);//描述
        ivHyd = findViewById(R.id.iv_hyd);//化验单
        constraintLayout = findViewById(R.id.included_share);//分享
        tvGoodsStopTips = findViewById(R.id.tv_goods_stop_tips);//停供or停购提示
        llCollect = findViewById(R.id.ll_collect);//收藏
        ivCollect = findViewById(R.id.iv_collect);//收藏
        llShare = findViewById(R.id.ll_share);//分享
        tvCallPhoneBottom = findViewById(R.id.tv_call_phone_bottom);//底栏大蒙版-电话栏
        llHy = findViewById(R.id.ll_hy);//行业
        viewHyDiv = findViewById(R.id.view_divider_hy);//化验单上面线

        //分享活动，可通用
        tv_pricee = constraintLayout.findViewById(R.id.tv_pricee);
        tv_prod_amountt = constraintLayout.findViewById(R.id.tv_prod_amountt);
        tv_phonee = constraintLayout.findViewById(R.id.tv_phonee);
        group_hx = constraintLayout.findViewById(R.id.group_hx);
        group_wl = constraintLayout.findViewById(R.id.group_wl);
        cgv_hx_dataa = constraintLayout.findViewById(R.id.cgv_hx_dataa);
        tv_physical_indicators = constraintLayout.findViewById(R.id.tv_physical_indicators);
        group_procurement = constraintLayout.findViewById(R.id.group_procurement);
        tv_procurement_requirements = constraintLayout.findViewById(R.id.tv_procurement_requirements);
        v_dot_two = constraintLayout.findViewById(R.id.v_dot_two);
        v_dot_two_right = constraintLayout.findViewById(R.id.v_dot_two_right);
        tv_des = constraintLayout.findViewById(R.id.tv_des);
        iv_1 = constraintLayout.findViewById(R.id.iv_1);
        iv_2 = constraintLayout.findViewById(R.id.iv_2);

    }

    /**
     * Sets the title bar to 50dp and moves it down by the status-bar height. With a 72px status
     * bar, the bar starts at y = 72px.
     */
    private void setScreenTop() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BusinessUtils.dp2px(getApplicationContext(), 50));
        int top = BusinessUtils.getStatusBarHeight(getApplicationContext());
        lp.setMargins(0, top, 0, 0);//标题栏下移状态栏高度
        rlTitle.setLayoutParams(lp);

    }

    /**
     * Opens the full-screen viewer at the given index over all purchase pictures. It does nothing
     * when the list is empty.
     */
    private void viewGoodsPic(int position) {
        if (goodsImgList != null && goodsImgList.size() > 0) {
            List<ImgInfoBean> imgInfoBeanList = new ArrayList<>();
            for (int i = 0; i < goodsImgList.size(); i++) {
                ImgInfoBean bean = new ImgInfoBean();
                bean.setPhotoPath(goodsImgList.get(i));
                bean.setBitmap(null);
                bean.setUri(null);
                imgInfoBeanList.add(bean);
            }
            Intent intent = new Intent(MarketDetailActivity.this, ViewPictureActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("imgs", (Serializable) imgInfoBeanList);
            startActivity(intent);
        }
    }

    /**
     * Creates the grid adapter for chemical indicators with an empty list, and showGoodsInfo later
     * fills it through resetData.
     */
    private void initHxzbAdapter() {
        hxzbAdapter = new AAComAdapter<HxIndexInfoBean>(MarketDetailActivity.this,
                R.layout.market_hx_zb_item_layout, new ArrayList<HxIndexInfoBean>(), false) {
            @Override
            public void convert(AAViewHolder holder, HxIndexInfoBean data) {
                TextView tvName = holder.getTV(R.id.tv_name);
                TextView tvValue = holder.getTV(R.id.tv_value);
                if (StringUtil.isNotEmpty(data.getName())) {
                    tvName.setText(data.getName());
                } else {
                    tvName.setText("");
                }


                // Values are formatted by type: 0 gives "≥min", 1 gives "≤max", 2 gives min or
                // else max, and 3 gives "min-max", so min "1.2" and max "3.5" show "1.2-3.5". Any
                // other type, including the -1 padding cells, shows an empty value.
                if (data.getType() == 0) {//最小值
                    tvValue.setText("≥" + data.getMin());
                } else if (data.getType() == 1) {//最大值
                    tvValue.setText("≤" + data.getMax());
                } else if (data.getType() == 2) {//单个值
                    if (StringUtil.isNotEmpty(data.getMin())) {
                        tvValue.setText(data.getMin());
                    } else {
                        tvValue.setText(data.getMax());
                    }
                } else if (data.getType() == 3) {//一个范围
                    tvValue.setText(data.getMin() + "-" + data.getMax());
                } else {
                    tvValue.setText("");
                }
            }
        };
        cgvHxData.setAdapter(hxzbAdapter);
    }

    //供货列表
    private void initMarketAdapter() {
        // Binds one row of the fallback supply or purchase list and wires its image, dial,
        // favourite, share and open actions. Every branch sets visibility both ways, because row
        // views are reused.
        marketAdapter = new AAComAdapter<SupplyListSubBean>(MarketDetailActivity.this, R.layout.item_market_list_layout,
                new ArrayList<SupplyListSubBean>(), false) {
            @Override
            public void convert(AAViewHolder holder, SupplyListSubBean data) {
                RoundConstraintLayout clMarket = holder.getView(R.id.cl_market);//供应、采购列表可点击布局
                final TextView tvNoMore = holder.getView(R.id.tv_no_more);
                final RoundImageView ivSubmitter = holder.getView(R.id.iv_submiter);
                TextView tvProName = holder.getTV(R.id.tv_pro_name);
                TextView tvProSubTitle = holder.getTV(R.id.tv_pro_sub_title);
                TextView tvPrice = holder.getTV(R.id.tv_price);
                LinearLayout llHxzb = holder.getLine(R.id.ll_hx_zb);
                TextView tvChemistryContent = holder.getTV(R.id.tv_chemistry_content);
                LinearLayout llWlzb = holder.getLine(R.id.ll_wl_zb);
                TextView tvPhyContent = holder.getTV(R.id.tv_phy_content);
                RecyclerView rvProImg = holder.getRecyclerView(R.id.rv_pro_img);
                LinearLayout llCom = holder.getLine(R.id.ll_com);
                holder.getImage(R.id.iv_com_identify);
                TextView tvComName = holder.getTV(R.id.tv_com_name);
                TextView tvComHy = holder.getTV(R.id.tv_com_industry);
                TextView tvPersonName = holder.getTV(R.id.tv_person_name);
                RoundTextView tvPersonTag = holder.getView(R.id.tv_person_tag);
                RoundTextView ivPersonHy = holder.getView(R.id.tv_person_industry);
                TextView tvLinkPhone = holder.getTV(R.id.tv_link_phone);
                TextView tvSeeCounts = holder.getTV(R.id.tv_see_counts);
                ImageView ivCollect = holder.getImage(R.id.iv_collect);
                TextView tvCollect = holder.getTV(R.id.tv_collect);
                LinearLayout llShare = holder.getLine(R.id.ll_share);
                TextView tvAddress = holder.getTV(R.id.tv_address);//发货地
                ImageView ivBuyNew = holder.getImage(R.id.iv_buy_new);//新发布
                ImageView ivBuyJ = holder.getImage(R.id.iv_buy_j);//急售
                RoundConstraintLayout llZb = holder.getView(R.id.ll_zb);//指标
                TextView tvSendTime = holder.getTV(R.id.tv_send_time);//发布时间
                ImageView iv_hxzb = holder.getImage(R.id.iv_hx_zb);//化学指标
                ImageView iv_wlzb = holder.getImage(R.id.iv_wl_zb);//物理指标
                View viewHx = holder.getView(R.id.view_hx);//上面线
                View viewWl = holder.getView(R.id.view_wl);//上面线
                //尾部小圆点
                if (data.isLast()) {
                    tvNoMore.setVisibility(View.VISIBLE);
                } else {
                    tvNoMore.setVisibility(View.GONE);
                }

                //发布时间
                if (StringUtil.isNotEmpty(data.getFormattedPublishTime())) {
                    tvSendTime.setVisibility(View.VISIBLE);
                    tvSendTime.setText(data.getFormattedPublishTime());
                } else {
                    // INVISIBLE rather than GONE keeps the space of the time label, so row layout
                    // stays the same when the time is missing.
                    tvSendTime.setVisibility(View.INVISIBLE);
                }

                // Supply rows show the submitter avatar and the test-report icon, which appears
                // only when a report exists. Purchase rows hide both and may show the new or
                // urgent badges instead.
                if (marketType == 1) {//供应
                    tvComHy.setVisibility(View.VISIBLE);
                    ivSubmitter.setVisibility(View.VISIBLE);
                    ivBuyNew.setVisibility(View.GONE);
                    ivBuyJ.setVisibility(View.GONE);
                    if (StringUtil.isNotEmpty(data.getTestReport())) {//化验单访问
                        iv_hxzb.setVisibility(View.VISIBLE);
                        iv_wlzb.setVisibility(View.GONE);
                    } else {
                        iv_hxzb.setVisibility(View.GONE);
                        iv_wlzb.setVisibility(View.GONE);
                    }
                    viewHx.setVisibility(View.GONE);
                    viewWl.setVisibility(View.GONE);
                } else {//采购入口隐藏化验单指标
                    iv_hxzb.setVisibility(View.GONE);
                    iv_wlzb.setVisibility(View.GONE);
                    ivSubmitter.setVisibility(View.GONE);
                    viewHx.setVisibility(View.VISIBLE);
                    viewWl.setVisibility(View.VISIBLE);
                    //是否是急售
                    if (data.getTag() != null) {
                        String value = data.getTag().toString();
                        Map<String, Boolean> parsed = (Map<String, Boolean>) JSON.parse(value);
                        Map<String, Boolean> mapTag = new HashMap<>();
                        for (Map.Entry<String, Boolean> entry : parsed.entrySet()) {
                            mapTag.put(entry.getKey(), entry.getValue());
                        }
                        if (mapTag.get("new")) {
                            ivBuyNew.setVisibility(View.VISIBLE);
                        } else {
                            ivBuyNew.setVisibility(View.GONE);
                        }
                        if (mapTag.get("urgent")) {
                            ivBuyJ.setVisibility(View.VISIBLE);
                        } else {
                            ivBuyJ.setVisibility(View.GONE);
                        }

                    } else {
                        ivBuyNew.setVisibility(View.GONE);
                        ivBuyJ.setVisibility(View.GONE);
                    }
                }
                //供应采购通用
                tvProName.setText(data.getName());//名称
                // Long names narrow the price field. A 12-character name limits the price to 4
                // ems, and a name of 10 characters or fewer allows 10 ems.
                if (data.getName().length() > 10) {
                    tvPrice.setMaxEms(4);//设置价格最大
                } else {
                    tvPrice.setMaxEms(10);//设置价格最大位数10
                }

                if (StringUtil.isNotEmpty(data.getSubtitle())) {
                    tvProSubTitle.setVisibility(View.VISIBLE);
                    tvProSubTitle.setText(data.getSubtitle());
                } else {
                    tvProSubTitle.setVisibility(View.GONE);
                }

                // The indicator block is shown if any of the chemical list, the physical list or
                // the physical summary has text. The two rows inside are then shown one by one.
                if (StringUtil.isNotEmpty(data.getChemicalIngredientList()) || StringUtil.isNotEmpty(data.getPhysicalIngredientList())
                        || StringUtil.isNotEmpty(data.getPhysicalIngredientSimpleDescribe())) { //指标
                    llZb.setVisibility(View.VISIBLE);
                } else {
                    llZb.setVisibility(View.GONE);
                }

                if (StringUtil.isNotEmpty(data.getChemicalIngredientList())) {//化学
                    llHxzb.setVisibility(View.VISIBLE);
                    tvChemistryContent.setText("化学指标：" + data.getChemicalIngredientList());
                } else {
                    llHxzb.setVisibility(View.GONE);
                }

                // The full physical list is preferred over the short description, and only one of
                // them is shown.
                if (StringUtil.isNotEmpty(data.getPhysicalIngredientList())) {//物理
                    llWlzb.setVisibility(View.VISIBLE);
                    tvPhyContent.setText("物理指标：" + data.getPhysicalIngredientList());
                } else if (StringUtil.isNotEmpty(data.getPhysicalIngredientSimpleDescribe())) {
                    llWlzb.setVisibility(View.VISIBLE);
                    tvPhyContent.setText("物理指标：" + data.getPhysicalIngredientSimpleDescribe());
                } else {
                    llWlzb.setVisibility(View.GONE);
                }

                //价格 或 面议
                if (marketType == 1) {
                    tvPrice.setText(data.getFormattedPrice());
                } else if (marketType == 2) {
                    tvPrice.setText(data.getFormattedAmount());
                }

                //商品图片
                int imgFormat = 1;
                if (data.getPictureList() != null && data.getPictureList().size() > 0) {
                    rvProImg.setVisibility(View.VISIBLE);
                    // Each bind creates a new layout manager and image adapter, so a reused row
                    // never shows the pictures of the previous item.
                    rvProImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    ProImgAdapter proImgAdapter = new ProImgAdapter(mContext, false, new CallBackFlag() {
                        @Override
                        public void onClick(int postions, Object obj) {
                            // The tapped picture index arrives in obj, not in the first argument,
                            // and opens the viewer at that index over all of this row's pictures.
                            int position = (int) obj;
                            List<ImgInfoBean> imgInfoBeanList = new ArrayList<>();
                            for (int i = 0; i < data.getPictureList().size(); i++) {
                                ImgInfoBean bean = new ImgInfoBean();
                                bean.setPhotoPath(data.getPictureList().get(i));
                                bean.setBitmap(null);
                                bean.setUri(null);
                                imgInfoBeanList.add(bean);
                            }
                            Intent intent = new Intent(mContext, ViewPictureActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("imgs", (Serializable) imgInfoBeanList);
                            mContext.startActivity(intent);
                        }
                    });
                    rvProImg.setAdapter(proImgAdapter);
                    List<ProImgInfoBean> proImgInfoBeanList = new ArrayList<>();
                    for (int i = 0; i < data.getPictureList().size(); i++) {
                        ProImgInfoBean proImgInfoBean = new ProImgInfoBean();
                        proImgInfoBean.setImgUrl(data.getPictureList().get(i));
                        proImgInfoBean.setShowUploadIcon(false);
                        proImgInfoBeanList.add(proImgInfoBean);
                    }
                    proImgAdapter.setData(proImgInfoBeanList);
                } else {
                    rvProImg.setVisibility(View.GONE);
                }

                //联系电话、浏览量
                tvLinkPhone.setText(data.getOwnerMobile());
                tvSeeCounts.setText(String.valueOf(data.getViewCount()));

                //收藏数量
                if (data.getCollect()) {
                    ivCollect.setImageResource(R.mipmap.icon_collected_market_list_wxl);
                    tvCollect.setTextColor(mContext.getResources().getColor(R.color.color_FF9800));
                } else {
                    ivCollect.setImageResource(R.mipmap.icon_collect_market_list_wxl);
                    tvCollect.setTextColor(mContext.getResources().getColor(R.color.color_A3A6AD));
                }
                tvCollect.setText(String.valueOf(data.getCollectCount()));
                //联系人名称
                if (StringUtil.isNotEmpty(data.getOwnerName())) {
                    tvPersonName.setVisibility(View.VISIBLE);
                    tvPersonName.setText(data.getOwnerName());
                    // The 15-em limit is set only when the name is longer than 15 characters.
                    // Shorter names keep whatever limit the layout gives.
                    if (data.getOwnerName().length() > 15) {
                        tvPersonName.setMaxEms(15);//设置名字显示长度
                    }
                } else {
                    tvPersonName.setVisibility(View.GONE);
                }
                //商品地址
                if (StringUtil.isNotEmpty(data.getDistrictName())) {
                    tvAddress.setText(data.getDistrictName());
                } else {
                    tvAddress.setText("");
                }
                // Owner type 1 is treated as a company and every other value as a person. The two
                // branches show different header parts, avatars and industry labels.
                if (data.getOwnerType() == 1) {//公司
                    if (StringUtil.isNotEmpty(data.getOwnerLogo())) {
                        BusinessUtils.setLoadImgNoDefault(mContext, data.getOwnerLogo(), ivSubmitter);
                    } else {
                        ivSubmitter.setImageResource(R.mipmap.icon_default_photo_1);
                        imgFormat = 2;
                    }
                    llCom.setVisibility(View.VISIBLE);
                    tvComName.setText(data.getOwnerCompany());
                    if (StringUtil.isNotEmpty(data.getIndustry())) {
                        tvComHy.setVisibility(View.VISIBLE);
                        tvComHy.setText(data.getIndustry());
                        // With an industry label, company names over 15 characters are limited to
                        // 12 ems to leave room for the label. Without one, the name may take up to
                        // 50 ems.
                        if (data.getOwnerCompany().length() > 15) {
                            tvComName.setMaxEms(12);//设置长度
                        }
                    } else {
                        tvComName.setMaxEms(50);//设置长度
                        tvComHy.setVisibility(View.GONE);
                    }
                    tvPersonTag.setVisibility(View.GONE);
                    ivPersonHy.setVisibility(View.GONE);
                    // viewHyDiv is an activity field, not a row view, so binding a row also
                    // changes the divider above the industry row on the detail card.
                    viewHyDiv.setVisibility(View.VISIBLE);
                } else {//个人
                    ivSubmitter.setImageResource(R.mipmap.icon_market_list_default_photo_wxl);
                    llCom.setVisibility(View.GONE);
                    tvPersonTag.setVisibility(View.VISIBLE);
                    viewHyDiv.setVisibility(View.GONE);
                    if (StringUtil.isNotEmpty(data.getIndustry())) {
                        ivPersonHy.setVisibility(View.VISIBLE);
                        ivPersonHy.setText(data.getIndustry());
                    } else {
                        ivPersonHy.setVisibility(View.GONE);
                    }
                    // Personal rows always show the default avatar. The viewer still gets
                    // data.getOwnerLogo() as the image path, together with format 3.
                    imgFormat = 3;
                }
                tvLinkPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Row phone taps go straight to BusinessUtils.callPhone, without the login
                        // check used by the detail screen's call buttons.
                        BusinessUtils.callPhone(mContext, data.getOwnerMobile());
                    }
                });

                // The chemical icon is visible only on supply rows that have a test report, and it
                // opens that one image in the viewer.
                iv_hxzb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //查看大图
                        List<ImgInfoBean> imgInfoBeanList = new ArrayList<>();
                        ImgInfoBean bean = new ImgInfoBean();
                        bean.setPhotoPath(data.getTestReport());
                        bean.setBitmap(null);
                        bean.setUri(null);
                        imgInfoBeanList.add(bean);
                        Intent intent = new Intent(mContext, ViewPictureActivity.class);
                        intent.putExtra("position", 0);
                        intent.putExtra("imgs", (Serializable) imgInfoBeanList);
                        mContext.startActivity(intent);
                    }
                });
                //查看大图
                final int finalFormat = imgFormat;
                ivSubmitter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<ImgInfoBean> imgInfoBeanList = new ArrayList<>();
                        ImgInfoBean bean = new ImgInfoBean();
                        bean.setPhotoPath(data.getOwnerLogo());
                        bean.setBitmap(null);
                        bean.setUri(null);
                        bean.setFormat(finalFormat);
                        imgInfoBeanList.add(bean);
                        Intent intent = new Intent(mContext, ViewPictureActivity.class);
                        intent.putExtra("position", 0);
                        intent.putExtra("imgs", (Serializable) imgInfoBeanList);
                        mContext.startActivity(intent);
                    }
                });

                // The icon and the local flag change at once, before the request returns.
                // mPosition records the row so onEvent can update its count when the FAVED or
                // UN_FAV event arrives.
                ivCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int collectCount = data.getCollectCount();
                        mPosition = getItemPosition(data);
                        if (data.getCollect()) {
                            ivCollect.setImageResource(R.mipmap.icon_collect_market_list_wxl);
                            tvCollect.setTextColor(mContext.getResources().getColor(R.color.color_A3A6AD));
                            data.setCollect(false);
                            // Type 2 cancels and type 1 sets the favourite, following
                            // startCollectOrUn.
                            startCollectOrUn(2, data.getId());
                        } else {
                            ivCollect.setImageResource(R.mipmap.icon_collected_market_list_wxl);
                            tvCollect.setTextColor(mContext.getResources().getColor(R.color.color_FF9800));
                            data.setCollect(true);
                            startCollectOrUn(1, data.getId());
                        }

                    }
                });

                // Share type 0 is used for supply and 1 for purchase, with the row's id and name
                // and no bitmap.
                llShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (marketType == 1) {
                            BusinessUtils.shareToWechat(MarketDetailActivity.this, 0, data.getId(), data.getName(), null);//供应
                        } else if (marketType == 2) {
                            BusinessUtils.shareToWechat(MarketDetailActivity.this, 1, data.getId(), data.getName(), null);//采购
                        }
                    }
                });
                //可点击可到详细页
                clMarket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = marketAdapter.getItemPosition(data);
                        Intent intent = new Intent(MarketDetailActivity.this, MarketDetailActivity.class);
                        intent.putExtra("ID", data.getId());
                        intent.putExtra("TYPE", marketType);
                        startActivity(intent);
                    }
                });


            }
        };
        lvData.setAdapter(marketAdapter);
    }

    /**
     * Vertical picture list for purchase listings. The callback's object carries the tapped index,
     * which goes to viewGoodsPic.
     */
    private void initGoodsImgAdapter() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        rvGoodsImg.setLayoutManager(manager);
        goodsImgAdapter = new GoodsImgAdapter(this, false, new CallBackFlag() {
            @Override
            public void onClick(int i, Object o) {
                int position = (int) o;
                viewGoodsPic(position);
            }
        });
        rvGoodsImg.setAdapter(goodsImgAdapter);
    }

    /**
     * Shows the loading dialog and sends a set (1) or cancel (2) favourite request. Any other type
     * shows the dialog without sending a request.
     */
    private void startCollectOrUn(int type, String id) {
        showLoading();
        if (type == 1) {
            mPresenter.setFavorite(id);
        } else if (type == 2) {
            mPresenter.cancelFavorite(id);
        }
    }

    /**
     * All detail-screen buttons share one listener, which tells them apart by view identity.
     */
    private void initCLick() {
        ivBack.setOnClickListener(onClick);
        tvCallPhoneBottom.setOnClickListener(onClick);
        tvCallPhone.setOnClickListener(onClick);
        llCollect.setOnClickListener(onClick);
        llShare.setOnClickListener(onClick);
        ivHyd.setOnClickListener(onClick);//查看化验单
        tvSeeMore.setOnClickListener(onClick);
    }

    /**
     * Sends the detail request for the current type. For an unknown type it closes the dialog it
     * just opened, so the dialog is not left on screen.
     */
    private void getData() {
        showLoading();
        if (marketType == 1) {//供应
            mPresenter.getSupplyDetailV2(orderId);
        } else if (marketType == 2) {//采购
            mPresenter.getBuyDetailV2(orderId);
        } else {
            hideLoading();
        }
    }

    /**
     * An empty id asks for a full list that replaces the rows. A non-empty id makes the success
     * handlers update only that row's favourite state. Purchase queries pass no industry filter.
     */
    private void getListData(String id) {
        showLoading();
        if (marketType == 1) {
            mPresenter.getSupply(ascList, descList, addressList, industryList, keywords, 1, 3, sortType, id);
        } else if (marketType == 2) {
            mPresenter.getBuy(ascList, descList, addressList, keywords, 1, 3, sortType, id);
        }
    }

    /**
     * Builds the banner from the listing pictures and adds the test report as the last slide. Two
     * pictures plus a report make 3 slides and a "1/3" counter, and zero slides switch to the
     * compact layout without a banner.
     */
    private void showTopBanner(MarketDetailBean bean) {
        topBannerList.clear();
        if (bean.getPictureList() != null && bean.getPictureList().size() > 0) {
            for (int i = 0; i < bean.getPictureList().size(); i++) {
                BannerInfoBean bannerInfoBean = new BannerInfoBean();
                bannerInfoBean.setImgUrl(bean.getPictureList().get(i));
                bannerInfoBean.setImgTitle("");
                bannerInfoBean.setLocalImg(-1);
                topBannerList.add(bannerInfoBean);
            }
        }
        if (StringUtil.isNotEmpty(bean.getTestReport())) {
            BannerInfoBean bannerInfoBean = new BannerInfoBean();
            bannerInfoBean.setImgUrl(bean.getTestReport());
            bannerInfoBean.setImgTitle("");
            bannerInfoBean.setLocalImg(-1);
            topBannerList.add(bannerInfoBean);
        }
        if (topBannerList != null && topBannerList.size() > 0) {//添加轮播
            setBannerViewState(1);
            tvPhotoCounts.setText("1/" + topBannerList.size());
            initTopBannerAdapter();
        } else {//未添加产品图
            setBannerViewState(2);
        }
    }

    /**
     * Shows purchase pictures in the vertical list. The list is cleared and filled again, so a
     * repeat load does not double it.
     */
    private void showGoodsImg(MarketDetailBean bean) {
        if (bean.getPictureList() != null && bean.getPictureList().size() > 0) {
            llGoodsImg.setVisibility(View.VISIBLE);
            goodsImgList.clear();
            goodsImgList.addAll(bean.getPictureList());
            goodsImgAdapter.setData(goodsImgList);
        } else {
            llGoodsImg.setVisibility(View.GONE);
        }

    }

    /**
     * Adapter for the main card's chemical grid, created in initHxzbAdapter and filled in
     * showGoodsInfo.
     */
    private AAComAdapter<HxIndexInfoBean> hxzbAdapter;

    /**
     * Fills the name, price, subtitle, indicators, industry, region, favourite icon and status
     * notice. hasGoodsInfo becomes true if any indicator or address data is shown, and it controls
     * the divider below them.
     */
    private void showGoodsInfo(MarketDetailBean bean) {
        //商品名称价格
        tvGoodsName.setText(bean.getName());
        if (marketType == 1) {
            tvGoodsPrice.setText(bean.getFormattedPrice());
        } else if (marketType == 2) {
            tvGoodsPrice.setText(bean.getFormattedAmount());
        }

        boolean hasGoodsInfo = false;

        //子标题
        if (StringUtil.isNotEmpty(bean.getSubtitle())) {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(bean.getSubtitle());
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }

        // A copy is padded so the listing's own list is left untouched. The grid then gets the
        // copy through resetData.
        if (bean.getChemicalIngredientList() != null && bean.getChemicalIngredientList().size() > 0) {
            llHxzbTitle.setVisibility(View.VISIBLE);
            cgvHxData.setVisibility(View.VISIBLE);
            hasGoodsInfo = true;
            List<HxIndexInfoBean> hxzbList = new ArrayList<>();
            hxzbList.addAll(bean.getChemicalIngredientList());
            //按5列补齐空的指标项
            if (BusinessUtils.getRemainderAbout(bean.getChemicalIngredientList().size(), 5) != -1) {
                for (int i = 0; i < BusinessUtils.getRemainderAbout(bean.getChemicalIngredientList().size(), 5); i++) {
                    HxIndexInfoBean hxIndexInfoBean = new HxIndexInfoBean();
                    hxIndexInfoBean.setName("");
                    hxIndexInfoBean.setMax("");
                    hxIndexInfoBean.setMin("");
                    hxIndexInfoBean.setType(-1);
                    hxzbList.add(hxIndexInfoBean);
                }
            }
            hxzbAdapter.resetData(hxzbList);
        } else {
            llHxzbTitle.setVisibility(View.GONE);
            cgvHxData.setVisibility(View.GONE);
        }

        // The physical section shows the full list if present, or else the short description. If
        // neither exists, both the title and the text are hidden.
        if (StringUtil.isNotEmpty(bean.getPhysicalIngredientList())) {
            llWlzbTitle.setVisibility(View.VISIBLE);
            tvWlzb.setVisibility(View.VISIBLE);
            tvWlzb.setText(bean.getPhysicalIngredientList());
            hasGoodsInfo = true;
        } else if (StringUtil.isNotEmpty(bean.getPhysicalIngredientSimpleDescribe())) {
            llWlzbTitle.setVisibility(View.VISIBLE);
            tvWlzb.setVisibility(View.VISIBLE);
            tvWlzb.setText(bean.getPhysicalIngredientSimpleDescribe());
            hasGoodsInfo = true;
        } else {
            llWlzbTitle.setVisibility(View.GONE);
            tvWlzb.setVisibility(View.GONE);
        }

        // The address block is shown if either an industry or a region exists. The two rows inside
        // are then shown separately below.
        if (StringUtil.isNotEmpty(bean.getIndustry()) || StringUtil.isNotEmpty(bean.getDistrictName())) {
            llAddress.setVisibility(View.VISIBLE);
            hasGoodsInfo = true;
        } else {
            llAddress.setVisibility(View.GONE);
        }

        //线
        if (hasGoodsInfo) {
            viewDiv.setVisibility(View.VISIBLE);
        } else {
            viewDiv.setVisibility(View.GONE);
        }

        //行业
        if (StringUtil.isNotEmpty(bean.getIndustry())) {//行业需要线
            llHy.setVisibility(View.VISIBLE);
            viewHyDiv.setVisibility(View.VISIBLE);
            tvHy.setText(bean.getIndustry());
        } else {
            llHy.setVisibility(View.GONE);
            viewHyDiv.setVisibility(View.GONE);
        }

        //地区
        if (StringUtil.isNotEmpty(bean.getDistrictName())) {
            if (marketType == 1) {
                tvAddressTitle.setText("发货地");
            } else if (marketType == 2) {
                tvAddressTitle.setText("收货地");
            }
            tvAddress.setText(bean.getDistrictName());
        }
        //收藏
        if (bean.isCollect()) {
            ivCollect.setImageResource(R.mipmap.icon_collected_market_list_wxl);
        } else {
            ivCollect.setImageResource(R.mipmap.icon_collect_market_list_wxl);
        }
        //停产or停购状态，1上架中
        if (bean.getStatus() == 1) {
            tvGoodsStopTips.setVisibility(View.GONE);
        } else {
            tvGoodsStopTips.setVisibility(View.VISIBLE);
            if (StringUtil.isNotEmpty(bean.getStopByPlatformMessageContent())) {
                tvGoodsStopTips.setText(bean.getStopByPlatformMessageContent());
            } else {
                if (marketType == 1) {
                    tvGoodsStopTips.setText("该商品已停止供应~");
                } else if (marketType == 2) {
                    tvGoodsStopTips.setText("该商品已停止采购~");
                }
            }
        }
    }

    /**
     * Fills the company, contact and phone rows, and decides whether the call buttons dial or ask
     * the user to log in. If the mobile number is empty, the phone views keep their previous
     * state.
     */
    private void showComAndLinkerInfo(MarketDetailBean bean) {
        if (StringUtil.isNotEmpty(bean.getOwnerCompany())) {
            llCompany.setVisibility(View.VISIBLE);
            tvCompany.setText(bean.getOwnerCompany());
        } else {
            llCompany.setVisibility(View.GONE);
        }
        if (StringUtil.isNotEmpty(bean.getOwnerName())) {
            tvLinker.setText(bean.getOwnerName());
        } else {
            tvLinker.setText("");
        }
        if (StringUtil.isNotEmpty(bean.getOwnerMobile())) {
            tvLinkPhone.setText(bean.getOwnerMobile());
            if (UserManager.isLogin()) {
                // INVISIBLE hides the logged-out mask but keeps its space. onResume reloads only
                // while this view is VISIBLE.
                tvCallPhone.setVisibility(View.INVISIBLE);
                tvCallPhoneBottom.setText("拨打电话\t" + bean.getOwnerMobile());
            } else {
                tvCallPhone.setVisibility(View.VISIBLE);
                tvCallPhoneBottom.setText("登录查看\t" + bean.getOwnerMobile());
            }
        }

        if (marketType == 1) {//供应
            tvPersonTag.setVisibility(View.GONE);
        } else if (marketType == 2) {//采购
            // On purchase listings, owner type 2 shows the personal tag. Supply listings never
            // show it.
            if (bean.getOwnerType() == 2) {//个人发布需求，显示“个人标签”
                tvPersonTag.setVisibility(View.VISIBLE);
            } else {
                tvPersonTag.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows the description block and loads the test-report image when each has text. Otherwise
     * each block is hidden.
     */
    private void showDescAndHyd(MarketDetailBean bean) {
        //商品描述
        if (StringUtil.isNotEmpty(bean.getDescribe())) {
            llDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(bean.getDescribe());
        } else {
            llDesc.setVisibility(View.GONE);
        }
        //化验单
        if (StringUtil.isNotEmpty(bean.getTestReport())) {
            llHyd.setVisibility(View.VISIBLE);
            BusinessUtils.setLoadImgNoDefault(this, bean.getTestReport(), ivHyd);
        } else {
            llHyd.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches by comparing the clicked view with the stored fields. A view that is not listed
     * here does nothing.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                finish();
            } else if (v == tvCallPhone || v == tvCallPhoneBottom) {
                if (UserManager.isLogin()) {
                    callPhone();
                } else {
                    // Logged-out users are sent to the sign-in route. When they come back logged
                    // in, onResume reloads the detail so the call texts change.
                    ARouter.getInstance().build("/signIn/SignInActivity").navigation();
                }
            } else if (v == llCollect) {
                collectOrUnCollect();
            } else if (v == llShare) {
                shareToWx();
            } else if (v == ivHyd) {
                viewHyd();
            } else if (v == tvSeeMore) {
                seeMore();
            }
        }
    };

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. Any
     * exception, such as having no dialer app, is caught and only printed.
     */
    private void callPhone() {
        if (marketDetailBean != null) {
            try {
                if (StringUtil.isNotEmpty(marketDetailBean.getOwnerMobile())) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("tel:" + marketDetailBean.getOwnerMobile()));
                    intent.setAction(Intent.ACTION_DIAL);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses set or cancel from the loaded detail's flag. The icon and flag change only in the
     * success callbacks, and no loading dialog is shown before the request.
     */
    private void collectOrUnCollect() {
        if (marketDetailBean != null) {
            if (marketDetailBean.isCollect()) {
                mPresenter.cancelFavorite(marketDetailBean.getId());
            } else {
                mPresenter.setFavorite(marketDetailBean.getId());
            }
        }
    }

    //分享
    private void shareToWx() {
        if (marketDetailBean != null) {
            showLoading();
            constraintLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    constraintLayout.setDrawingCacheEnabled(true);
                    constraintLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
                    //生成图片
                    constraintLayout.buildDrawingCache();
                    Bitmap viewBitmap = constraintLayout.getDrawingCache();
                    BusinessUtils.shareToWechat(MarketDetailActivity.this,
                            marketType == 1 ? 0 : 1
                            , marketDetailBean.getId(),
                            marketDetailBean.getName(), viewBitmap);
                    constraintLayout.setDrawingCacheEnabled(false);
                    hideLoading();
                }
            }, 500);
        }
    }

    //查看化验单
    private void viewHyd() {
        if (marketDetailBean != null) {
            if (StringUtil.isNotEmpty(marketDetailBean.getTestReport())) {
                List<ImgInfoBean> imgInfoBeanList = new ArrayList<>();
                ImgInfoBean bean = new ImgInfoBean();
                bean.setPhotoPath(marketDetailBean.getTestReport());
                bean.setBitmap(null);
                bean.setUri(null);
                imgInfoBeanList.add(bean);
                Intent intent = new Intent(MarketDetailActivity.this, ViewPictureActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("imgs", (Serializable) imgInfoBeanList);
                startActivity(intent);
            }
        }
    }

    //更新供应收藏点赞列表数量
    private void refreshSupplyList(String orderId, List<SupplyListSubBean> list) {
        if (supplyList != null && supplyList.size() > 0 && list != null && list.size() > 0) {
            SupplyListSubBean collectorsBean = null;
            for (int i = 0; i < list.size(); i++) {
                if (orderId.equals(list.get(i).getId())) {
                    collectorsBean = new SupplyListSubBean();
                    collectorsBean.setId(orderId);
                    collectorsBean.setCollect(list.get(i).getCollect());
                    collectorsBean.setCollectCount(list.get(i).getCollectCount());
                    break;
                }
            }
            if (collectorsBean != null) {
                for (int j = 0; j < supplyList.size(); j++) {
                    if (collectorsBean.getId().equals(supplyList.get(j).getId())) {
                        supplyList.get(j).setCollectCount(collectorsBean.getCollectCount());
                        supplyList.get(j).setCollect(collectorsBean.getCollect());
                        break;
                    }
                }
            }
            marketAdapter.notifyDataSetChanged();
        }
    }

    //更新采购收藏点赞列表数量
    private void refreshBuyList(String orderId, List<SupplyListSubBean> list) {
        if (buyList != null && buyList.size() > 0 && list != null && list.size() > 0) {
            SupplyListSubBean collectorsBean = null;
            for (int i = 0; i < list.size(); i++) {
                if (orderId.equals(list.get(i).getId())) {
                    collectorsBean = new SupplyListSubBean();
                    collectorsBean.setId(orderId);
                    collectorsBean.setCollect(list.get(i).getCollect());
                    collectorsBean.setCollectCount(list.get(i).getCollectCount());
                    break;
                }
            }
            if (collectorsBean != null) {
                for (int j = 0; j < buyList.size(); j++) {
                    if (collectorsBean.getId().equals(buyList.get(j).getId())) {
                        buyList.get(j).setCollectCount(collectorsBean.getCollectCount());
                        buyList.get(j).setCollect(collectorsBean.getCollect());
                        break;
                    }
                }
            }
            marketAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores "SUCCESS" under the current type's key and clears the other key, then opens
     * MainActivity on tab 2 and closes this screen.
     */
    private void seeMore() {
        if (marketType == 1) {//供应
            sharedPreferencesUtil.saveData("MARKET_SUPPLY_SUBMIT_SUCCESS", "SUCCESS");
            sharedPreferencesUtil.saveData("MARKET_BUY_SUBMIT_SUCCESS", "");
        } else {//采购
            sharedPreferencesUtil.saveData("MARKET_BUY_SUBMIT_SUCCESS", "SUCCESS");
            sharedPreferencesUtil.saveData("MARKET_SUPPLY_SUBMIT_SUCCESS", "");
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("tab", 2);
        intent.putExtra("showMain", "showMain");
        startActivity(intent);
        finish();
    }

    private void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the detail section before decoding. Banner, info, contacts, description and the share
     * card are filled in that order, and the share card comes last because it reads only the bean.
     */
    @Override
    public void getSupplyDetailV2Success(BaseResponse<String> X) {
        hideLoading();
        llDetail.setVisibility(View.VISIBLE);
        llNoDetail.setVisibility(View.GONE);
        if (X != null) {
            Log.i("密文：", X.getData());

            try {

                // The payload is cut into three parts: the first 20 characters, the next 16
                // characters that go into building the IV, and the rest. Only head plus foot is
                // decrypted. For a 100-character payload, head is 0–19, the IV part is 20–35 and
                // foot is 36–99, so 84 characters reach decrypt. A payload shorter than 36
                // characters makes substring throw; the catch below reports it and the screen
                // keeps its previous content.
                String head = X.getData().substring(0, 20);
                // The 16-character slice is passed to EncryptUtils.ivGenerate together with the
                // response timestamp.
                String ivXYZ = X.getData().substring(20, 20 + 16);
                String foot = X.getData().substring(20 + 16, X.getData().length());
                String iv = EncryptUtils.ivGenerate(this, ivXYZ, X.getTimestamp());

                // The 16-character slice is left out of the text given to decrypt.
                String jsonResult = head + foot;
                String jsonResultStr = EncryptUtils.decrypt(jsonResult, iv);
                Log.i("明文：", jsonResultStr);
                // An empty result leaves marketDetailBean and the views as they were.
                if (StringUtil.isNotEmpty(jsonResultStr)) {
                    marketDetailBean = GsonUtil.gsonToBean(jsonResultStr, MarketDetailBean.class);
                    if (marketDetailBean != null) {
                        showTopBanner(marketDetailBean);
                        showGoodsInfo(marketDetailBean);
                        showComAndLinkerInfo(marketDetailBean);
                        showDescAndHyd(marketDetailBean);
                        initShareView(marketDetailBean);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(MarketDetailActivity.this, "加载失败");
            }

        }

    }

    /**
     * Fills the off-screen share card from the detail. The procurement group is shown only for
     * purchase listings with a description, and the description appears in the intro area only for
     * supply listings.
     */
    private void initShareView(MarketDetailBean marketDetailBean) {
        tv_prod_amountt.setVisibility(View.VISIBLE);
        if (marketType == 1) {
            group_procurement.setVisibility(View.GONE);
            tv_pricee.setText(marketDetailBean.getFormattedPrice());
            v_dot_two_right.setText("产品简介&参考图");
        } else {
            tv_pricee.setText(marketDetailBean.getFormattedAmount());
            group_procurement.setVisibility(View.VISIBLE);
            if (StringUtil.isNotEmpty(marketDetailBean.getDescribe())) {
                tv_procurement_requirements.setText((marketDetailBean.getDescribe()));
            } else {
                group_procurement.setVisibility(View.GONE);
            }
            v_dot_two_right.setText("产品参考图");
        }
        if (StringUtil.isNotEmpty(marketDetailBean.getSubtitle())) {
            tv_prod_amountt.setText(marketDetailBean.getSubtitle());
        } else {
            tv_prod_amountt.setVisibility(View.GONE);
        }

        //联系人: 脱敏手机号
        tv_phonee.setText(marketDetailBean.getOwnerName()  + ": " + StringUtil.setPhonetar(marketDetailBean.getOwnerMobile()));
        hyList_share = new ArrayList<HxIndexInfoBean>();
        // Share-grid cells use 20sp text, wrap-content heights and 5dp vertical padding. Name and
        // value are set only when they are not empty.
        cfAdapter_share = new LaboratoryCfAdapter<HxIndexInfoBean>(MarketDetailActivity.this, R.layout.item_laboratory_hy_cf,
                hyList_share, false) {
            @Override
            public void convert(AAViewHolder holder, HxIndexInfoBean data) {
                final TextView tv_ph_name = holder.getTV(R.id.tv_name);
                tv_ph_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

                final TextView tv_ph_value = holder.getTV(R.id.tv_value);
                final LinearLayout ll_value = holder.getLine(R.id.ll_value);
                tv_ph_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                ViewGroup.LayoutParams layoutParams = tv_ph_name.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ViewGroup.LayoutParams layoutParams2 = ll_value.getLayoutParams();
                layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                tv_ph_name.setLayoutParams(layoutParams);
                tv_ph_name.setPadding(0,SizeUtils.dp2px(5),0,SizeUtils.dp2px(5));
                ll_value.setPadding(0,SizeUtils.dp2px(5),0,SizeUtils.dp2px(5));
                ll_value.setLayoutParams(layoutParams2);


                if (StringUtil.isNotEmpty(data.getName())) {
                    tv_ph_name.setText(data.getName());
                }

                if (StringUtil.isNotEmpty(data.getContent())) {
                    tv_ph_value.setText(data.getContent());
                }

            }
        };
        cgv_hx_dataa.setAdapter(cfAdapter_share);

        if (marketDetailBean.getChemicalIngredientList() != null && marketDetailBean.getChemicalIngredientList().size() > 0) {
            group_hx.setVisibility(View.VISIBLE);

            List<HxIndexInfoBean> hxzbList = new ArrayList<HxIndexInfoBean>();
            hxzbList.addAll(marketDetailBean.getChemicalIngredientList());
            //按4列补齐空的指标项
            if (BusinessUtils.getRemainderAbout(marketDetailBean.getChemicalIngredientList().size(), 4) != -1) {
                for (int i = 0; i < BusinessUtils.getRemainderAbout(marketDetailBean.getChemicalIngredientList().size(), 4); i++) {
                    HxIndexInfoBean hxIndexInfoBean = new HxIndexInfoBean();
                    hxIndexInfoBean.setName("");
                    hxIndexInfoBean.setContent("");
                    hxzbList.add(hxIndexInfoBean);
                }
            }
            cfAdapter_share.resetData(hxzbList);

        } else {
            group_hx.setVisibility(View.GONE);
        }

        // Made visible first and then hidden only when neither the physical list nor the short
        // description exists.
        group_wl.setVisibility(View.VISIBLE);
        if (StringUtil.isNotEmpty(marketDetailBean.getPhysicalIngredientList())) {
            tv_physical_indicators.setText(marketDetailBean.getPhysicalIngredientList());
        } else if (StringUtil.isNotEmpty(marketDetailBean.getPhysicalIngredientSimpleDescribe())) {
            tv_physical_indicators.setText(marketDetailBean.getPhysicalIngredientSimpleDescribe());
        } else {
            group_wl.setVisibility(View.GONE);
        }

        //产品简介
        if (StringUtil.isNotEmpty(marketDetailBean.getDescribe()) && marketType == 1) {
            tv_des.setText(marketDetailBean.getDescribe());
            tv_des.setVisibility(View.VISIBLE);
        } else {
            tv_des.setVisibility(View.GONE);
        }

        //参考图
        if (marketDetailBean.getPictureList() != null && marketDetailBean.getPictureList().size() > 0) {
            iv_1.setVisibility(View.VISIBLE);
            BusinessUtils.setLoadImgNoDefault(this, marketDetailBean.getPictureList().get(0), iv_1);
            //第二张参考图
            if (marketDetailBean.getPictureList().size() > 1) {
                BusinessUtils.setLoadImgNoDefault(this, marketDetailBean.getPictureList().get(1), iv_2);
                iv_2.setVisibility(View.VISIBLE);
            } else {
                iv_2.setVisibility(View.GONE);
            }
        } else {
            iv_1.setVisibility(View.GONE);
            iv_2.setVisibility(View.GONE);
        }


        //产品参考图：分享
        if (tv_des.getVisibility() == View.GONE && iv_1.getVisibility() == View.GONE && iv_2.getVisibility() == View.GONE) {
            v_dot_two.setVisibility(View.GONE);
            v_dot_two_right.setVisibility(View.GONE);
        } else {
            v_dot_two.setVisibility(View.VISIBLE);
            v_dot_two_right.setVisibility(View.VISIBLE);
        }
        //设置分享的约束布局高度
        ViewGroup.LayoutParams constraintLayoutParams = constraintLayout.getLayoutParams();
        constraintLayoutParams.height = (int) (constraintLayout.getMeasuredWidth() * 0.8);
        constraintLayout.setLayoutParams(constraintLayoutParams);

    }

    /**
     * Only a message containing "不存在" switches to the deleted-listing state and loads other supply
     * listings. Any other failure just closes the dialog.
     */
    @Override
    public void getSupplyDetailV2Fail(String msg) {
        hideLoading();
        if (StringUtil.isNotEmpty(msg) && msg.contains("不存在")) {
            llDetail.setVisibility(View.GONE);
            llNoDetail.setVisibility(View.VISIBLE);

            tvNoDetailReasonTips.setText("该供应信息已被发布者删除");
            ivMarketTypeBg.setImageResource(R.mipmap.icon_market_detail_supply_tips);
            tvSeeMore.setText("查看更多供应>");
            getListData("");
        }
    }

    /**
     * Updates the detail icon and flag, and then posts FAVED. onEvent receives it and also adds
     * one to the count of the row at mPosition.
     */
    @Override
    public void setFavoriteSuccess(Object data) {
        ivCollect.setImageResource(R.mipmap.icon_collected_market_list_wxl);
        if (marketDetailBean != null) {
            marketDetailBean.setCollect(true);
        }
        hideLoading();
        ToastUtils.show(MarketDetailActivity.this, "收藏成功，可在“我的-我的收藏”中查看");
        EventBean eventBean = new EventBean("FAVED");
        EventBus.getDefault().post(eventBean);
    }

    @Override
    public void setFavoriteFail() {
        hideLoading();
        ToastUtils.show(MarketDetailActivity.this, "收藏失败");
    }

    /**
     * Clears the flag and icon and posts UN_FAV. The toast appears only for logged-in users.
     */
    @Override
    public void cancelFavoriteSuccess(Object data) {
        if (marketDetailBean != null) {
            marketDetailBean.setCollect(false);
        }
        ivCollect.setImageResource(R.mipmap.icon_collect_market_list_wxl);
        hideLoading();
        if (UserManager.isLogin()) {
            ToastUtils.show(MarketDetailActivity.this, "取消收藏成功");
        }
        EventBean eventBean = new EventBean("UN_FAV");
        EventBus.getDefault().post(eventBean);
    }

    @Override
    public void cancelFavoriteFail() {
        hideLoading();
        if (UserManager.isLogin()) {
            ToastUtils.show(MarketDetailActivity.this, "收藏取消失败");
        }
    }

    /**
     * Changes the row at mPosition on the main thread. UN_FAV subtracts one with a floor of 0, so
     * 5 becomes 4 and 0 stays 0, and FAVED adds one.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        if (eventBean != null && StringUtil.isNotEmpty(eventBean.getId())) {
            if (eventBean.getId().equals("UN_FAV")) {
                marketAdapter.getList().get(mPosition).setCollect(false);
                marketAdapter.getList().get(mPosition).setCollectCount(marketAdapter.getList().get(mPosition).getCollectCount() > 0 ?
                        marketAdapter.getList().get(mPosition).getCollectCount() - 1 : 0);
                marketAdapter.notifyDataSetChanged();
            } else if (eventBean.getId().equals("FAVED")) {
                marketAdapter.getList().get(mPosition).setCollect(true);
                marketAdapter.getList().get(mPosition).setCollectCount(marketAdapter.getList().get(mPosition).getCollectCount() + 1);
                marketAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Follows the supply handler, except that purchase pictures go into the vertical list and no
     * banner is built.
     */
    @Override
    public void getBuyDetailV2Success(BaseResponse<String> X) {
        hideLoading();
        llDetail.setVisibility(View.VISIBLE);
        llNoDetail.setVisibility(View.GONE);
        if (X != null) {
            Log.i("密文：", X.getData());

            try {

                // This uses the same three-part split and IV derivation as the supply detail. A
                // payload under 36 characters throws here and is caught and reported.
                String head = X.getData().substring(0, 20);
                String ivXYZ = X.getData().substring(20, 20 + 16);
                String foot = X.getData().substring(20 + 16, X.getData().length());
                String iv = EncryptUtils.ivGenerate(this, ivXYZ, X.getTimestamp());

                String jsonResult = head + foot;
                String jsonResultStr = EncryptUtils.decrypt(jsonResult, iv);
                Log.i("明文：", jsonResultStr);
                if (StringUtil.isNotEmpty(jsonResultStr)) {
                    marketDetailBean = GsonUtil.gsonToBean(jsonResultStr, MarketDetailBean.class);
                    if (marketDetailBean != null) {
                        showGoodsImg(marketDetailBean);
                        showGoodsInfo(marketDetailBean);
                        showComAndLinkerInfo(marketDetailBean);
                        showDescAndHyd(marketDetailBean);
                        initShareView(marketDetailBean);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(MarketDetailActivity.this, "加载失败");
            }
        }

    }

    /**
     * Same rule as the supply failure, but shows the purchase texts and loads other purchase
     * listings.
     */
    @Override
    public void getBuyDetailV2Fail(String msg) {
        hideLoading();
        if (StringUtil.isNotEmpty(msg) && msg.contains("不存在")) {
            llDetail.setVisibility(View.GONE);
            llNoDetail.setVisibility(View.VISIBLE);

            tvNoDetailReasonTips.setText("该采购信息已被发布者删除");
            ivMarketTypeBg.setImageResource(R.mipmap.icon_market_detail_buy_tips);
            tvSeeMore.setText("查看更多采购>");
            getListData("");
        }
    }

    /**
     * With an order id, only that row's favourite data is patched. Without one, the rows are
     * replaced, negotiable-price rows are moved to the end if a sort list is set, and the adapter
     * is reset.
     */
    @Override
    public void getSupplySuccess(BaseResponse<String> X, String orderId) {
        hideLoading();
        if (X != null) {
            Log.i("密文：", X.getData());

            try {

                String head = X.getData().substring(0, 20);
                String ivXYZ = X.getData().substring(20, 20 + 16);
                String foot = X.getData().substring(20 + 16, X.getData().length());
                String iv = EncryptUtils.ivGenerate(this, ivXYZ, X.getTimestamp());

                String jsonResult = head + foot;
                String jsonResultStr = EncryptUtils.decrypt(jsonResult, iv);
                Log.i("明文：", jsonResultStr);
                if (StringUtil.isNotEmpty(jsonResultStr)) {
                    SupplyListMainBean supplyListMainBean = GsonUtil.gsonToBean(jsonResultStr, SupplyListMainBean.class);
                    if (supplyListMainBean != null) {
                        if (StringUtil.isNotEmpty(orderId)) {//收藏点赞操作更新列表
                            refreshSupplyList(orderId, supplyListMainBean.getList());
                        } else {
                            supplyList.clear();
                            supplyList.addAll(supplyListMainBean.getList());
                            if (supplyList != null && supplyList.size() > 0) {
                                if ((descList != null && descList.size() > 0) || (ascList != null && ascList.size() > 0)) {//面议处理
                                    List<SupplyListSubBean> list = new ArrayList<>();
                                    // The loop walks backwards so that removing rows does not
                                    // shift indexes it has not visited yet. [A 面议, B, C 面议]
                                    // becomes [B, C, A], with the moved rows in reverse order.
                                    for (int i = supplyList.size() - 1; i >= 0; i--) {
                                        if ("面议".equals(supplyList.get(i).getFormattedPrice())) {
                                            list.add(supplyList.get(i));
                                            supplyList.remove(i);
                                        }
                                    }
                                    supplyList.addAll(list);
                                    list.clear();
                                }
                            }
                            marketAdapter.resetData(supplyList);
                        }
                    }
                }
            } catch (Exception e) {
                // Unlike the detail handlers, a decode or parse failure here is only printed, with
                // no toast.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getSupplyFail() {
        hideLoading();
    }

    /**
     * Works the same as getSupplySuccess on buyList, comparing the formatted amount, not the
     * price, against "面议".
     */
    @Override
    public void getBuySuccess(BaseResponse<String> X, String orderId) {
        hideLoading();
        if (X != null) {
            Log.i("密文：", X.getData());

            try {

                String head = X.getData().substring(0, 20);
                String ivXYZ = X.getData().substring(20, 20 + 16);
                String foot = X.getData().substring(20 + 16, X.getData().length());
                String iv = EncryptUtils.ivGenerate(this, ivXYZ, X.getTimestamp());

                String jsonResult = head + foot;
                String jsonResultStr = EncryptUtils.decrypt(jsonResult, iv);
                Log.i("明文：", jsonResultStr);
                if (StringUtil.isNotEmpty(jsonResultStr)) {
                    SupplyListMainBean supplyListMainBean = GsonUtil.gsonToBean(jsonResultStr, SupplyListMainBean.class);
                    if (supplyListMainBean != null) {
                        if (StringUtil.isNotEmpty(orderId)) {//收藏点赞操作更新列表
                            refreshBuyList(orderId, supplyListMainBean.getList());
                        } else {
                            buyList.clear();
                            buyList.addAll(supplyListMainBean.getList());
                            if (buyList != null && buyList.size() > 0) {
                                if ((descList != null && descList.size() > 0) || (ascList != null && ascList.size() > 0)) {//面议处理
                                    List<SupplyListSubBean> list = new ArrayList<>();
                                    for (int i = buyList.size() - 1; i >= 0; i--) {
                                        if ("面议".equals(buyList.get(i).getFormattedAmount())) {
                                            list.add(buyList.get(i));
                                            buyList.remove(i);
                                        }
                                    }
                                    buyList.addAll(list);
                                    list.clear();
                                }
                            }
                            marketAdapter.resetData(buyList);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only closes the loading dialog, so the fallback list keeps its previous rows.
     */
    @Override
    public void getBuyFail() {
        hideLoading();
    }
}

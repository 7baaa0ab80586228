/*
 * Lets a user link a cooperating laboratory in one of two ways: by filling in a form that is
 * checked and sent through the presenter, or by searching a paged server list and picking one row.
 * The two top cards switch between these modes through setTopStatus. Each mode keeps its own
 * region state: the unsuffixed fields hold the form's district and the _2 fields hold the search
 * filter. Presenter callbacks move the flow forward: getAddressSuccess opens the region picker,
 * getLaboratoryListApplySuccess fills the list, uploadSuccess starts the image upload to object
 * storage, and addLaboratorySuccess or chooseLaboratorySuccess opens the locked right drawer and
 * posts a refresh event. onCreate must call initView before initData, because initData and
 * initAdapter use the layout params, footer and scroll behavior that initView creates.
 */
package co.zenratra.www.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.aliyun.AliOSSCallBack;
import co.zenratra.www.aliyun.AliOSSManage;
import co.zenratra.www.aliyun.OssService;
import co.zenratra.www.databinding.ActivityAddLaboratoryBinding;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.mine.dialog.EditLaboratoryDialog;
import co.zenratra.www.ui.mine.mvp.CooperativeLaboratoryController;
import co.zenratra.www.ui.mine.mvp.CooperativeLaboratoryPresenter;
import co.zenratra.www.ui.picture.ViewPictureActivity;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.laboratory.bean.EventBean;
import com.example.laboratory.dialog.AlertDialog;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.CooperativeLaboratoryListBean;
import com.galvalio.common.bean.CooperativeLaboratoryListBean.CooperativeLaboratoryBean;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.bean.LaboratoryListApplyBean;
import com.galvalio.common.bean.LaboratoryListApplyBean.LaboratoryBean;
import com.galvalio.common.bean.request.AddLaboratoryBean;
import com.galvalio.common.bean.response.AddLaboratoryRespnese;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.callback.CustomTextWatcher;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.picture.PictureSelectorManager;
import com.galvalio.common.threadpool.CommonTaskManager;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.DialogUtils2;
import com.galvalio.common.utils.FinishActivityManager;
import com.galvalio.common.utils.KeyBoardUtil;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.utils.guideview.Component;
import com.galvalio.common.utils.guideview.Guide;
import com.galvalio.common.utils.guideview.GuideBuilder;
import com.galvalio.common.view.Medium_TextView;
import com.galvalio.common.view.ToastUtils;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves both as the presenter's view and as the picture selector's result listener. onResult
 * receives the media picked from either the camera entry or the album entry of the upload dialog.
 */
public class AddLaboratoryActivity extends BaseMvpActivity<CooperativeLaboratoryPresenter> implements CooperativeLaboratoryController.IView, OnResultCallbackListener<LocalMedia> {

    private ActivityAddLaboratoryBinding binding;
    /**
     * Layout params of tvReturn. They are captured in initView and given new margins by initData
     * in edit mode.
     */
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * A single loading dialog shared by every network action. The matching success or fail
     * callback dismisses it again.
     */
    private Dialog loadingDialog;
    private Dialog uploadImgDialog;
    /**
     * Region indices for the add form, used to preselect the picker. getAddressSuccess recomputes
     * them from the matching ids before the picker opens.
     */
    private int selectProvinceIndex = 0;
    private int selectCityIndex = 0;
    private int selectQxIndex = 0;
    /**
     * Region ids for the add form. The tvAdd handler joins them as "province,city,district", which
     * is the same shape initData splits when a laboratory is edited.
     */
    private String selectProvinceId;
    private String selectCityId;
    private String selectQxId;
    /**
     * Region state for the choose-mode search filter. Index 1 together with these three ids is the
     * default that onGoChoose, a picker reset (flag 3) and a parse failure restore. An id of "-1"
     * marks a level that was left at its placeholder.
     */
    private int selectProvinceIndex_2 = 1;
    private int selectCityIndex_2 = 0;
    private int selectQxIndex_2 = 0;
    private String selectProvinceId_2 = "10";
    private String selectCityId_2 = "1001";
    private String selectQxId_2 = "100101";
    /**
     * Address of the stored or uploaded image; empty or null means there is none. Its value is
     * sent as avatarUrl on submit and shown as the preview.
     */
    private String imageUrl;
    /**
     * Local paths of the most recently picked media. onResult refills the list and uploadAliOss
     * reads it by index.
     */
    private List<String> tempPathList = new ArrayList<>();
    /**
     * Number of the next page to request. A refresh resets it to 1, and it advances only when a
     * page actually returns rows.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private View footer_null;
    /**
     * Backing list of the search adapter, which holds the same list object. Every change made to
     * it here is followed by a notify call.
     */
    private List<LaboratoryBean> mList = new ArrayList<>();
    private HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior;
    private CoordinatorLayout.LayoutParams flBotLayoutParams;
    /**
     * The row chosen in choose mode. A row tap sets it and a page-1 reload clears it, and tvAdd
     * refuses to submit while it is null.
     */
    private LaboratoryBean mLaboratoryBean;
    /**
     * Phone number passed in by the caller. The first bound row whose mobile matches it is drawn
     * as checked, and the field is then emptied so later binds ignore it.
     */
    private String mPhone = "";
    private AlertDialog alertDialog;
    /**
     * Text of the explanation dialog. setSpan colours fixed character offsets inside it, so
     * editing this text moves which characters get highlighted.
     */
    private String desStr = "因为带化验单的材料信息是所属化验室的，所以在发布化验产品前需要先有合作的化验室，有两种方式可以添加自己合作的化验室:\n"
            + "1、添加线下谈好的化验室信息提交到平台审核。\n"
            + "2、直接选择平台已有的化验室，但前提要和化验室谈好合作，提交到平台审核。\n"
            + "以上两种形式审核通过后就可以发布化验产品啦。\n"
            + "注：添加的化验室信息审核通过后，也将可能被别的经理人使用，但都要经过平台审核其真实性。为了保护大家的权益，化验室一旦审核通过后，只能由平台客服维护，用户只有合作关系的解除权，如有特殊需求请联系客服处理。";
    /**
     * The laboratory being edited, passed in as the "DATA" extra. It stays null in add mode and
     * resetData clears it.
     */
    private CooperativeLaboratoryBean cooperativeLaboratoryBean;
    /**
     * Assigned in showGuide just before the guide is shown. The guide's next listeners dismiss it
     * through this field.
     */
    private Guide guide;
    /**
     * Created on the first duplicate warning and reused for any later ones.
     */
    private EditLaboratoryDialog editLaboratoryDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddLaboratoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView runs first because it builds the loading dialog, tvReturn's layout params, the
        // footer view and the scroll behavior that initData and initAdapter read. setListener
        // wires the views before initData fills them, so the watchers' counters update when the
        // edit data is set.
        initView();
        setListener();
        initData();
        loadData();
    }

    @Override
    protected CooperativeLaboratoryPresenter initInject() {
        // The presenter is handed this activity, and its results come back through the IView
        // methods below.
        return new CooperativeLaboratoryPresenter(AddLaboratoryActivity.this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        // The content view comes from the view binding that onCreate inflates.
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // A TYPE of 1 selects edit mode. Without the TYPE extra, mType keeps its 0, and neither
        // DATA nor PHONE is read.
        if (getIntent() != null && getIntent().hasExtra("TYPE")) {
            mType = getIntent().getIntExtra("TYPE", 0);
            cooperativeLaboratoryBean = (CooperativeLaboratoryBean) getIntent().getSerializableExtra("DATA");
            mPhone = getIntent().getStringExtra("PHONE");
        }
        // Edit mode hides tvContinue and recentres tvReturn with 100 dp side margins and a 60 dp
        // top margin, using the params saved in initView.
        if (mType == 1) {//编辑
            binding.includedTitle.tvRight.setVisibility(View.VISIBLE);
            binding.includedTitle.tvRight.setText("说明");
            binding.llTop.setVisibility(View.VISIBLE);
            binding.includedTitle.tvTitle.setText("编辑化验室");
            binding.tvContinue.setVisibility(View.GONE);
            layoutParams.setMargins(SizeUtils.dp2px(100), SizeUtils.dp2px(60), SizeUtils.dp2px(100), 0);
            binding.tvReturn.setLayoutParams(layoutParams);
        } else {//添加
            binding.includedTitle.tvRight.setVisibility(View.VISIBLE);
            binding.includedTitle.tvRight.setText("说明");
            binding.llTop.setVisibility(View.VISIBLE);
            binding.includedTitle.tvTitle.setText("添加化验室");
        }
        initAdapter();
        // showGuide runs 200 ms later from llTop's message queue, and showGuide itself checks
        // whether this user has already seen the guide.
        binding.llTop.postDelayed(this::showGuide, 200);
        if (cooperativeLaboratoryBean != null) {
            binding.etLaboratoryName.setText(cooperativeLaboratoryBean.getName());
            binding.etName.setText(cooperativeLaboratoryBean.getContacts());
            binding.etPhone.setText(cooperativeLaboratoryBean.getMobile());
            binding.etDistrict.setText(cooperativeLaboratoryBean.getDistrictName());
            // The district id is kept as three comma-separated ids. A value such as "a,b", with a
            // different number of parts, leaves the form's region ids untouched.
            if (!TextUtils.isEmpty(cooperativeLaboratoryBean.getDistrictId())) {
                String[] split = cooperativeLaboratoryBean.getDistrictId().split(",");
                if (split.length == 3) {
                    selectProvinceId = split[0];
                    selectCityId = split[1];
                    selectQxId = split[2];
                }
            }

            binding.tvFullAddress.setText(cooperativeLaboratoryBean.getAddress());
            imageUrl = cooperativeLaboratoryBean.getAvatarUrl();
            // Edit mode marks a stored image as present, so a tap previews it.
            binding.ivUploadProImg.setSelected(!TextUtils.isEmpty(imageUrl));
            binding.ivDelete.setVisibility(TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE);
            BusinessUtils.setLoadImgNoDefault(AddLaboratoryActivity.this, imageUrl, binding.ivUploadProImg);
            binding.tvProfile.setText(cooperativeLaboratoryBean.getDetail());
        }
    }

    /**
     * Binds each LaboratoryBean to item_laboratory and handles single selection. Rows that are
     * already linked (exist true) are drawn grey and ignore taps.
     */
    public void initAdapter() {
        binding.recyclerview.setAdapter(new BaseQuickAdapter<LaboratoryBean, BaseViewHolder>(R.layout.item_laboratory, mList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, LaboratoryBean laboratoryBean) {
                TextView tvName = holder.getView(R.id.tv_name_and_phone);
                Medium_TextView medium_textView = holder.getView(R.id.tv_lab_name);
                medium_textView.setMedium(false);
                CheckedTextView checkView = holder.getView(R.id.check_view);
                BusinessUtils.setLoadImgNoDefault(getContext(), laboratoryBean.getAvatarUrl(), holder.getView(R.id.iv));
                if (StringUtils.isEmpty(laboratoryBean.getName())) {
                    medium_textView.setText("");
                } else {
                    medium_textView.setText(laboratoryBean.getName());
                }
                // Contact and mobile are joined with two spaces. An empty contact hides the whole
                // line, even when a mobile number exists.
                tvName.setText(StringUtils.isEmpty(laboratoryBean.getContacts()) ? "" : laboratoryBean.getContacts() + "  " + (StringUtils.isEmpty(laboratoryBean.getMobile()) ? "" : laboratoryBean.getMobile()));
                if (StringUtils.isEmpty(tvName.getText())) {
                    tvName.setVisibility(View.GONE);
                } else {
                    tvName.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isEmpty(laboratoryBean.getFormattedDistrict())) {
                    holder.setText(R.id.tv_address, "");
                } else {
                    holder.setText(R.id.tv_address, laboratoryBean.getFormattedDistrict());
                }
                // Only an explicit true greys the row. Both null and false get the normal colours
                // and the unchecked icon.
                if (laboratoryBean.getExist() != null && laboratoryBean.getExist()) {
                    holder.setVisible(R.id.tv_exit, true);
                    holder.setTextColor(R.id.tv_lab_name, ContextCompat.getColor(AddLaboratoryActivity.this, R.color.color_6E717A));
                    holder.setTextColor(R.id.tv_name_and_phone, ContextCompat.getColor(AddLaboratoryActivity.this, R.color.color_A3A5AD));
                    holder.setTextColor(R.id.tv_address, ContextCompat.getColor(AddLaboratoryActivity.this, R.color.color_6E717A));
                    checkView.setBackground(ContextCompat.getDrawable(AddLaboratoryActivity.this, R.drawable.icon_add_integral_unchecked_tint));
                } else {
                    holder.setVisible(R.id.tv_exit, false);
                    holder.setTextColor(R.id.tv_lab_name, ContextCompat.getColor(AddLaboratoryActivity.this, R.color.color_222222));
                    holder.setTextColor(R.id.tv_name_and_phone, ContextCompat.getColor(AddLaboratoryActivity.this, R.color.color_6E717A));
                    holder.setTextColor(R.id.tv_address, ContextCompat.getColor(AddLaboratoryActivity.this, R.color.color_222222));
                    checkView.setBackground(ContextCompat.getDrawable(AddLaboratoryActivity.this, R.drawable.icon_add_integral_unchecked));
                }
                // For rows known not to be linked, the check mark shows when the row is selected
                // or when its mobile equals mPhone. mPhone is emptied on that first match, so
                // later binds fall back to the selection flag alone.
                if (laboratoryBean.getExist() != null && !laboratoryBean.getExist()) {
                    if (!laboratoryBean.getIsSelecte() && (StringUtils.isEmpty(mPhone) || !mPhone.equals(laboratoryBean.getMobile()))) {
                        holder.setBackgroundResource(R.id.check_view, R.drawable.icon_add_integral_unchecked);
                    } else {
                        if (!StringUtils.isEmpty(mPhone)) {
                            mPhone = "";
                        }
                        holder.setBackgroundResource(R.id.check_view, R.drawable.icon_add_integral_checked);
                    }
                }

                holder.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Linked rows cannot be chosen.
                        if (Boolean.TRUE.equals(laboratoryBean.getExist())) {
                            return;
                        }
                        // A tap brings the bottom bar back if scrolling had hidden it.
                        if (hideBottomViewOnScrollBehavior.isScrolledDown()) {
                            hideBottomViewOnScrollBehavior.slideUp(binding.flBot);
                        }
                        // Tapping the row that is already selected changes nothing. Otherwise
                        // every row is unselected, this row is selected and remembered in
                        // mLaboratoryBean, and the whole list is redrawn.
                        if (laboratoryBean.getIsSelecte()) {
                            return;
                        }
                        CollectionUtils.forAllDo(mList, (index, item) -> {
                            item.setIsSelecte(false);
                        });
                        laboratoryBean.setIsSelecte(true);
                        mLaboratoryBean = laboratoryBean;
                        notifyDataSetChanged();
                    }
                });
            }
        });
        ((BaseQuickAdapter) binding.recyclerview.getAdapter()).setFooterView(footer_null);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        loadingDialog = DialogUtils2.showLoadingDialog(this);
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Saved here so that initData can change tvReturn's margins in edit mode.
        layoutParams = (ConstraintLayout.LayoutParams) binding.tvReturn.getLayoutParams();
        // Add mode is the starting state. setTopStatus reads these selected flags and returns
        // early when the requested mode is already on.
        binding.clAdd.setSelected(true);
        binding.clChoose.setSelected(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.srlLayout.setEnableLoadMore(true);
        footer_null = LayoutInflater.from(this).inflate(R.layout.footer_null, null, false);
        // This behavior is attached to flBot only in choose mode; see setTopStatus.
        hideBottomViewOnScrollBehavior = new HideBottomViewOnScrollBehavior();
        flBotLayoutParams = (CoordinatorLayout.LayoutParams) binding.flBot.getLayoutParams();
    }

    /**
     * Returns the screen to an empty add form and a default search. tvContinue uses it, and so
     * does the back key while the drawer is open.
     */
    public void resetData() {
        // Setting mType to 0 and dropping cooperativeLaboratoryBean makes the next submit create a
        // new laboratory instead of updating one.
        mType = 0;
        cooperativeLaboratoryBean = null;
        binding.etLaboratoryName.setText("");
        binding.etName.setText("");
        binding.etPhone.setText("");
        binding.etDistrict.setText("");
        binding.tvFullAddress.setText("");
        imageUrl = "";
        binding.ivDelete.setVisibility(View.GONE);
        binding.ivUploadProImg.setSelected(false);
        binding.ivUploadProImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_upload_img_wxl));
        binding.tvProfile.setText("");
        selectProvinceIndex = 0;
        selectCityIndex = 0;
        selectQxIndex = 0;
        selectProvinceId = "0";
        selectCityId = "0";
        selectQxId = "0";
        selectProvinceIndex_2 = 0;
        selectCityIndex_2 = 0;
        selectQxIndex_2 = 0;
        selectProvinceId_2 = "10";
        selectCityId_2 = "1001";
        selectQxId_2 = "100101";
        // The search filter goes back to the default ids and the 全国 label. autoRefresh then
        // reloads the list from page 1 through onRefresh.
        binding.tvAddressTop.setText("全国");
        binding.etSearch.setText("");
        binding.recyclerview.scrollToPosition(0);
        binding.srlLayout.autoRefresh(50);
        binding.nestScrollView.scrollTo(0, 0);
    }

    @Override
    public void setListener() {
        binding.ivGoTop.setOnClickListener(v -> binding.recyclerview.scrollToPosition(0));
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linearManager.findFirstVisibleItemPosition();
                    linearManager.findLastVisibleItemPosition();
                    // The go-top button appears once the list has rows and the first visible row
                    // is past position 0, and it hides again at the top. It only switches between
                    // VISIBLE and INVISIBLE.
                    if (mList.size() > 0 && firstVisibleItemPosition != 0 && layoutManager.getItemCount() != 0) {
                        //返回顶部按钮
                        if (binding.ivGoTop.getVisibility() == View.INVISIBLE) {
                            binding.ivGoTop.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (binding.ivGoTop.getVisibility() == View.VISIBLE) {
                            binding.ivGoTop.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });
        binding.includedTitle.tvRight.setOnClickListener(v -> {
            // Only one explanation dialog is shown at a time; a second tap while it is showing is
            // ignored.
            if (alertDialog != null && alertDialog.isShowing()) {
                return;
            }
            alertDialog = new AlertDialog(this, R.style.NormalDialogStyle);
            alertDialog.show();
            alertDialog.setTitle("合作化验室说明");
            // The content is desStr with the coloured ranges that setSpan adds.
            alertDialog.setContent(setSpan(desStr), 13, R.color.color_222222);
            alertDialog.getContentView().setMedium(false);
            alertDialog.getContentView().setGravity(Gravity.NO_GRAVITY);
            alertDialog.setConfirmText("我知道了", v1 -> {
                alertDialog.dismiss();
            });
        });
        binding.tvSearch.setOnClickListener(view -> {
            // A search is ignored while a refresh or a load is running. Otherwise it scrolls to
            // the top and triggers onRefresh, which starts again at page 1.
            if (binding.srlLayout.isRefreshing() || binding.srlLayout.isLoading()) {
                return;
            }
            binding.recyclerview.scrollToPosition(0);
            binding.srlLayout.autoRefresh(50);
        });
        binding.ivClearKey.setOnClickListener(v -> {
            binding.etSearch.setText("");
            binding.tvSearch.callOnClick();
        });
        binding.etSearch.addTextChangedListener(new CustomTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                CustomTextWatcher.super.afterTextChanged(editable);
                // The clear button shows only while the trimmed query is non-empty.
                if (!StringUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    binding.ivClearKey.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearKey.setVisibility(View.GONE);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search key acts like tvSearch, then drops focus and hides the
            // keyboard. Returning false also leaves the action to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.tvSearch.callOnClick();
                binding.etSearch.clearFocus();
                KeyBoardUtil.hiddenKeyBoard(this, binding.etSearch);
            }
            return false;
        });
        binding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The region argument is the district id, or the city id when the district is
                // "-1", or the province id when the city is "-1" as well. For example, city "-1"
                // with district "-1" sends selectProvinceId_2. The trimmed search text and the
                // current page go with it.
                mPresenter.getLaboratoryListApply(
                        selectQxId_2.equals("-1") ?
                                (selectCityId_2.equals("-1") ? selectProvinceId_2 : selectCityId_2) :
                                selectQxId_2, binding.etSearch.getText().toString().trim(), pageNo, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh clears the no-more-data state and restarts at page 1, using the same
                // region rule as onLoadMore.
                binding.srlLayout.resetNoMoreData();
                pageNo = 1;
                mPresenter.getLaboratoryListApply(selectQxId_2.equals("-1") ?
                                (selectCityId_2.equals("-1") ? selectProvinceId_2 : selectCityId_2) :
                                selectQxId_2, binding.etSearch.getText().toString().trim(), pageNo, pageSize
                );
            }
        });
        binding.tvAddressTop.setOnClickListener(v -> {
            // Opens the same region picker as etDistrict. The picker serves whichever mode is
            // selected at the time.
            binding.etDistrict.callOnClick();
        });
        binding.llAddLaboratory.setOnClickListener(v -> {
            binding.clAdd.callOnClick();
        });
        binding.clAdd.setOnClickListener(v -> {
            setTopStatus(0);
        });
        binding.clChoose.setOnClickListener(v -> {
            setTopStatus(1);
        });
        binding.includedTitle.ivBack.setOnClickListener(v -> {
            // The back arrow closes the result drawer first, and leaves the screen only when the
            // drawer is already closed.
            if (binding.drawer.isDrawerOpen(binding.clRight)) {
                binding.drawer.closeDrawer(binding.clRight);
            } else {
                finish();
            }
        });
        binding.ivUploadProImg.setOnClickListener(v -> {
            // A selected image view means an image is present, so a tap opens it full screen.
            // Otherwise the permission check leads to the upload dialog for a single image.
            if (binding.ivUploadProImg.isSelected()) {
                List<ImgInfoBean> objects = new ArrayList<>();
                ImgInfoBean imgInfo = new ImgInfoBean();
                imgInfo.setPhotoPath(imageUrl);
                imgInfo.setBitmap(null);
                imgInfo.setUri(null);
                objects.add(imgInfo);
                Intent viewIntent = new Intent(this, ViewPictureActivity.class);
                viewIntent.putExtra("position", 0);
                // The list travels as a Serializable extra, so its ImgInfoBean items need to stay
                // serializable.
                viewIntent.putExtra("imgs", (Serializable) objects);
                startActivity(viewIntent);
            } else {
                checkPermission(1);
            }
        });
        binding.ivDelete.setOnClickListener(v -> {
            deleteProImg(0);
        });
        binding.etDistrict.setOnClickListener(v -> {
            // Removes any red error border, shows the loader and asks for the region tree. The
            // last argument tells the presenter which mode is asking, and getAddressSuccess opens
            // the picker when the tree arrives.
            binding.etDistrict.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_f6f7fa));
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mPresenter.getAddress(3, "0", binding.clAdd.isSelected() ? "true" : "false");
        });
        binding.tvAdd.setOnClickListener(v -> {
            // In choose mode the tapped row's id is sent. In add mode the form is checked first.
            if (binding.clChoose.isSelected()) {
                if (mLaboratoryBean == null) {
                    ToastUtils.show(this, "请选择化验室");
                } else {
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    mPresenter.chooseLaboratory(mLaboratoryBean.getId());
                }
            } else if (binding.clAdd.isSelected()) {
                // Every field first gets its normal border back, so only the field that fails ends
                // up red. The checks run in order—laboratory name, contact, phone presence, phone
                // length, district, address—and stop at the first failure.
                binding.etLaboratoryName.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_f6f7fa));
                binding.etName.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_f6f7fa));
                binding.tvFullAddress.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_f6f7fa));
                binding.etPhone.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_f6f7fa));
                binding.etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
                // Without an image, the placeholder icon is drawn again.
                if (TextUtils.isEmpty(imageUrl)) {
                    binding.ivUploadProImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_upload_img_wxl));
                }
                if (TextUtils.isEmpty(binding.etLaboratoryName.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入化验室名称");
                    binding.etLaboratoryName.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_ff0000));
                    return;
                }
                if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入联系人姓名");
                    binding.etName.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_ff0000));
                    return;
                }

                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入联系人手机号");
                    binding.etPhone.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_ff0000));
                    return;
                }
                // Fewer than 11 characters is rejected, and the phone watcher cuts anything above
                // 11, so only exactly 11 passes. For example, 10 digits shows the toast, a red
                // border and grey text.
                if (binding.etPhone.getText().toString().trim().length() < 11) {
                    ToastUtils.show(this, "请输入正确的手机号");
                    binding.etPhone.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_ff0000));
                    binding.etPhone.setTextColor(ContextCompat.getColor(this, R.color.textColorHint));
                    return;
                }
                if (TextUtils.isEmpty(binding.etDistrict.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入化验室所在地区");
                    binding.etDistrict.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_ff0000));
                    return;
                }
                if (TextUtils.isEmpty(binding.tvFullAddress.getText().toString().trim())) {
                    ToastUtils.show(this, "请选择化验室详细地址");
                    binding.tvFullAddress.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_ff0000));
                    return;
                }
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                AddLaboratoryBean addLaboratoryBean = new AddLaboratoryBean();
                addLaboratoryBean.setName(binding.etLaboratoryName.getText().toString().trim());
                addLaboratoryBean.setContacts(binding.etName.getText().toString().trim());
                addLaboratoryBean.setMobile(binding.etPhone.getText().toString().trim());
                // The region is stored as "provinceId,cityId,districtId", the same form that
                // initData splits back into three ids when editing.
                addLaboratoryBean.setDistrictId(selectProvinceId + "," + selectCityId + "," + selectQxId);
                addLaboratoryBean.setAddress(binding.tvFullAddress.getText().toString().trim());
                addLaboratoryBean.setAvatarUrl(imageUrl);
                addLaboratoryBean.setDetail(binding.tvProfile.getText().toString().trim());
                // force false asks the server to check for duplicates first. addLaboratorySuccess
                // resends the request with true after the user confirms.
                addLaboratoryBean.setForce(false);
                // Only edit mode with a known laboratory sends that laboratory's id with type 1.
                // Every other case creates a new one with type 0.
                if (mType == 1) {
                    if (cooperativeLaboratoryBean != null) {
                        addLaboratoryBean.setId(cooperativeLaboratoryBean.getId());
                        mPresenter.addLaboratory(1, addLaboratoryBean);
                        return;
                    }
                }
                mPresenter.addLaboratory(0, addLaboratoryBean);
            }
        });
        // Focusing a field removes the red border a failed check left on it; for the phone it also
        // restores the dark text colour.
        binding.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.etPhone.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_f6f7fa));
                binding.etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            }
        });
        binding.tvFullAddress.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.tvFullAddress.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_f6f7fa));
            }
        });
        binding.tvFullAddress.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                CustomTextWatcher.super.afterTextChanged(editable);
                // More than 50 characters are cut back to 50 with the cursor at the end. That
                // setText runs this watcher again with 50 characters, which then takes the else
                // branch and updates the counter. The counter shows the trimmed length, so "ab "
                // shows 2/50.
                if (editable.toString().length() > 50) {
                    binding.tvFullAddress.setText(editable.subSequence(0, 50));
                    binding.tvFullAddress.setSelection(50);
                    ToastUtils.show(AddLaboratoryActivity.this, "详细地址已达字数上限");
                } else {
                    binding.tvDistrictNum.setText(binding.tvFullAddress.getText().toString().trim().length() + "/50");
                }
            }
        });
        binding.etPhone.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                CustomTextWatcher.super.afterTextChanged(editable);
                // Caps the phone number at 11 characters, which matches the length the submit
                // check requires.
                if (editable.toString().length() > 11) {
                    binding.etPhone.setText(editable.subSequence(0, 11));
                    binding.etPhone.setSelection(11);
                    ToastUtils.show(AddLaboratoryActivity.this, "手机号已达位数上限");
                }
            }
        });
        binding.etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.etName.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_f6f7fa));
            }
        });
        binding.etName.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                CustomTextWatcher.super.afterTextChanged(editable);
                // The contact name is cut to 10 characters. There is no counter for it.
                if (editable.toString().length() > 10) {
                    binding.etName.setText(editable.subSequence(0, 10));
                    binding.etName.setSelection(10);
                    ToastUtils.show(AddLaboratoryActivity.this, "联系人已达字数上限");
                }
            }
        });
        binding.etLaboratoryName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.etLaboratoryName.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_8_f6f7fa));
            }
        });
        binding.etLaboratoryName.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                CustomTextWatcher.super.afterTextChanged(editable);
                // The laboratory name is cut to 10 characters, and the counter shows the trimmed
                // length out of 10.
                if (editable.toString().length() > 10) {
                    binding.etLaboratoryName.setText(editable.subSequence(0, 10));
                    binding.etLaboratoryName.setSelection(10);
                    ToastUtils.show(AddLaboratoryActivity.this, "化验室名称已达字数上限");
                } else {
                    binding.tvLaboratoryNameNum.setText(binding.etLaboratoryName.getText().toString().trim().length() + "/10");
                }
            }
        });
        binding.tvProfile.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                CustomTextWatcher.super.afterTextChanged(editable);
                // The profile is cut to 200 characters, and the counter shows the trimmed length
                // out of 200.
                if (editable.toString().length() > 200) {
                    binding.tvProfile.setText(editable.subSequence(0, 200));
                    binding.tvProfile.setSelection(200);
                    ToastUtils.show(AddLaboratoryActivity.this, "化验室简介已达字数上限");
                } else {
                    binding.tvProfileNum.setText(binding.tvProfile.getText().toString().trim().length() + "/200");
                }
            }
        });
        // Closes the drawer and clears both modes so that another laboratory can be added.
        binding.tvContinue.setOnClickListener(v -> {
            if (binding.drawer.isDrawerOpen(binding.clRight)) {
                binding.drawer.closeDrawer(binding.clRight);
            }
            resetData();
        });
        binding.drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The explanation button stays hidden while the drawer is open.
                binding.includedTitle.tvRight.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                binding.includedTitle.tvRight.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        binding.tvReturn.setOnClickListener(v -> {
            // Leaves both this screen and CooperativeLaboratoryActivity, then opens MainActivity
            // through startMain.
            finish();
            FinishActivityManager.getManager().finishActivity(CooperativeLaboratoryActivity.class);
            MainActivity.startMain(this, 3, false);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.drawer.isDrawerOpen(binding.clRight)) {
            binding.drawer.closeDrawer(binding.clRight);
            resetData();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void deleteProImg(int type) {
        // Removes the image: imageUrl becomes empty, the placeholder returns and the view is
        // unselected, so the next tap opens the upload path again. The type argument is not read.
        imageUrl = "";
        binding.ivDelete.setVisibility(View.GONE);
        binding.ivUploadProImg.setSelected(false);
        binding.ivUploadProImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_upload_img_wxl));
    }

    private Dialog addressDialog;

    /**
     * Opens the region picker preset to the current mode's indices. In the callback, flag 1
     * carries "provinceIndex,cityIndex,districtIndex", which is resolved here into ids and names;
     * flag 2 carries a message to toast; flag 3 clears the choice.
     */
    private void showAddressDialog(List<AddressInfoBean> addressInfoBeans) {
        addressDialog = DialogUtils2.showAddressDialog(this,
                addressInfoBeans,
                binding.clAdd.isSelected() ? selectProvinceIndex : selectProvinceIndex_2,
                binding.clAdd.isSelected() ? selectCityIndex : selectCityIndex_2,
                binding.clAdd.isSelected() ? selectQxIndex : selectQxIndex_2,
                binding.clAdd.isSelected() ? 3 : 4,
                new CallBackFlag() {
                    @Override
                    public void onClick(int flag, Object content) {
                        // The mode is checked when the callback fires, so the result lands in the
                        // fields of whichever mode is selected at that moment.
                        if (binding.clChoose.isSelected()) {
                            if (flag == 1) {
                                String info = (String) content;
                                try {
                                    // For example, "2,0,3" takes province 2, that province's city
                                    // 0 and that city's district 3. A bad number or an index out
                                    // of range throws, and the catch restores the default filter.
                                    String[] infos = info.split(",");
                                    selectProvinceIndex_2 = Integer.parseInt(infos[0]);
                                    selectCityIndex_2 = Integer.parseInt(infos[1]);
                                    selectQxIndex_2 = Integer.parseInt(infos[2]);
                                    selectProvinceId_2 = addressInfoBeans.get(selectProvinceIndex_2).getId();
                                    selectCityId_2 = addressInfoBeans.get(selectProvinceIndex_2).getChildren().get(selectCityIndex_2).getId();
                                    selectQxId_2 = addressInfoBeans.get(selectProvinceIndex_2).getChildren().get(selectCityIndex_2).getChildren().get(selectQxIndex_2).getId();
                                    String province = addressInfoBeans.get(selectProvinceIndex_2).getName();
                                    String city = addressInfoBeans.get(selectProvinceIndex_2).getChildren().get(selectCityIndex_2).getName();
                                    String qx = addressInfoBeans.get(selectProvinceIndex_2).getChildren().get(selectCityIndex_2).getChildren().get(selectQxIndex_2).getName();

                                    // 全国 is shown as it is. When the province and city names
                                    // match, the district name or the province name is shown. A
                                    // "-" at some level sets that id to "-1", so searches use the
                                    // level above. Names longer than 3 characters are cut to 2
                                    // characters plus "...", so a 4-character name shows its first
                                    // 2 and "...".
                                    if ("全国".equals(province)) {
                                        binding.tvAddressTop.setText("全国");
                                    } else if (province.equals(city)) {
                                        if ("-".equals(qx)) {
                                            selectQxId_2 = "-1";
                                            binding.tvAddressTop.setText(province.length() > 3 ? province.substring(0, 2) + "..." : province);
                                        } else if (province.equals(qx)) {
                                            binding.tvAddressTop.setText(province.length() > 3 ? province.substring(0, 2) + "..." : province);
                                        } else {
                                            binding.tvAddressTop.setText(qx.length() > 3 ? qx.substring(0, 2) + "..." : qx);
                                        }
                                    } else {
                                        if ("-".equals(city)) {
                                            selectCityId_2 = "-1";
                                            selectQxId_2 = "-1";
                                            binding.tvAddressTop.setText(province.length() > 3 ? province.substring(0, 2) + "..." : province);
                                        } else if ("-".equals(qx)) {
                                            selectQxId_2 = "-1";
                                            binding.tvAddressTop.setText(city.length() > 3 ? city.substring(0, 2) + "..." : city);
                                        } else {
                                            binding.tvAddressTop.setText(qx.length() > 3 ? qx.substring(0, 2) + "..." : qx);
                                        }
                                    }
                                    binding.tvAddressTop.setTextColor(getResources().getColor(R.color.color_222222));
                                    // A new region restarts the search from the top.
                                    binding.recyclerview.scrollToPosition(0);
                                    binding.srlLayout.autoRefresh(50);
                                } catch (Exception e) {
                                    selectProvinceIndex_2 = 1;
                                    selectCityIndex_2 = 0;
                                    selectQxIndex_2 = 0;
                                    selectProvinceId_2 = "10";
                                    selectCityId_2 = "1001";
                                    selectQxId_2 = "100101";
                                    e.printStackTrace();
                                }

                            } else if (flag == 2) {
                                String info = (String) content;
                                ToastUtils.show(AddLaboratoryActivity.this, info);
                            } else if (flag == 3) {
                                // Resetting the picker restores the default filter and the 全国
                                // label, then reloads the list.
                                selectProvinceIndex_2 = 1;
                                selectCityIndex_2 = 0;
                                selectQxIndex_2 = 0;
                                selectProvinceId_2 = "10";
                                selectCityId_2 = "1001";
                                selectQxId_2 = "100101";
                                binding.tvAddressTop.setText("全国");
                                binding.recyclerview.scrollToPosition(0);
                                binding.srlLayout.autoRefresh(50);
                            }
                        } else if (binding.clAdd.isSelected()) {
                            if (flag == 1) {
                                String info = (String) content;
                                try {
                                    String[] infos = info.split(",");
                                    selectProvinceIndex = Integer.parseInt(infos[0]);
                                    selectCityIndex = Integer.parseInt(infos[1]);
                                    selectQxIndex = Integer.parseInt(infos[2]);
                                    selectProvinceId = addressInfoBeans.get(selectProvinceIndex).getId();
                                    selectCityId = addressInfoBeans.get(selectProvinceIndex).getChildren().get(selectCityIndex).getId();
                                    selectQxId = addressInfoBeans.get(selectProvinceIndex).getChildren().get(selectCityIndex).getChildren().get(selectQxIndex).getId();
                                    String province = addressInfoBeans.get(selectProvinceIndex).getName();
                                    String city = addressInfoBeans.get(selectProvinceIndex).getChildren().get(selectCityIndex).getName();
                                    String qx = addressInfoBeans.get(selectProvinceIndex).getChildren().get(selectCityIndex).getChildren().get(selectQxIndex).getName();
                                    // The form shows the names joined, skipping "-" placeholders
                                    // and a city named like its province. For example, province P,
                                    // city C and district D show "PCD"; if the city is also P, it
                                    // shows "PD".
                                    if ("全国".equals(province)) {
                                        binding.etDistrict.setText("全国");
                                    } else if (province.equals(city)) {
                                        if ("-".equals(qx)) {
                                            binding.etDistrict.setText(province);
                                        } else if (province.equals(qx)) {
                                            binding.etDistrict.setText(province);
                                        } else {
                                            binding.etDistrict.setText(province + qx);
                                        }
                                    } else {
                                        if ("-".equals(city)) {
                                            binding.etDistrict.setText(province);
                                        } else if ("-".equals(qx)) {
                                            binding.etDistrict.setText(province + city);
                                        } else {
                                            binding.etDistrict.setText(province + city + qx);
                                        }
                                    }
                                    binding.etDistrict.setTextColor(getResources().getColor(R.color.color_222222));
                                } catch (Exception e) {
                                    // A bad selection empties the form's region, which then fails
                                    // the district check on submit.
                                    selectProvinceIndex = 0;
                                    selectCityIndex = 0;
                                    selectQxIndex = 0;
                                    selectProvinceId = "";
                                    selectCityId = "";
                                    selectQxId = "";
                                    binding.etDistrict.setText("");
                                    binding.etDistrict.setTextColor(getResources().getColor(R.color.color_BBBEC7));
                                    e.printStackTrace();
                                }

                            } else if (flag == 2) {
                                String info = (String) content;
                                ToastUtils.show(AddLaboratoryActivity.this, info);
                            } else if (flag == 3) {
                                // Clearing the form's region also returns the field to the grey
                                // hint colour.
                                selectProvinceIndex = 0;
                                selectCityIndex = 0;
                                selectQxIndex = 0;
                                selectProvinceId = "";
                                selectCityId = "";
                                selectQxId = "";
                                binding.etDistrict.setText("");
                                binding.etDistrict.setTextColor(getResources().getColor(R.color.color_BBBEC7));
                            }
                        }
                    }
                });
    }

    /**
     * If the storage and camera permissions are already granted, the upload dialog opens.
     * Otherwise only the request with code 1001 is made, and this method does not open the dialog.
     */
    private void checkPermission(int uploadImgCounts) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            showUploadImgDialog(uploadImgCounts);
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    perms,
                    1001);
        }
    }

    @SuppressLint("CheckResult")
    private void showUploadImgDialog(int uploadImgCounts) {
        uploadImgDialog = DialogUtils2.showUploadImgDialog(this, new CallBackFlag() {
            @Override
            public void onClick(int i, Object o) {
                if (i == 1) {
                    PictureSelectorManager.getInstance().openCameraWithActivity(AddLaboratoryActivity.this, uploadImgCounts, false, AddLaboratoryActivity.this);
                } else if (i == 2) {
                    PictureSelectorManager.getInstance().openPhotoAlbumWithActivity(AddLaboratoryActivity.this, uploadImgCounts, false, AddLaboratoryActivity.this);
                }
            }
        });
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // The previous paths are cleared first. The method then stops with a toast when the device
        // is offline or nothing was returned.
        tempPathList.clear();
        if (!NetWorkUtils.isNetConnected()) {
            ToastUtils.show(AddLaboratoryActivity.this, "网络连接错误，请稍后重试");
            return;
        }
        if (result == null || result.size() <= 0) {
            ToastUtils.show(AddLaboratoryActivity.this, "请选择图片然后上传");
            return;
        }
        int size = result.size();
        for (int i = 0; i < size; i++) {
            String localPath = "";
            //判断是否截取
            if (result.get(i).isCut() && !TextUtils.isEmpty(result.get(i).getCutPath())) {
                localPath = result.get(i).getCutPath();
            } else {
                //判断sdk版本是否为29
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    localPath = result.get(i).getAndroidQToPath();
                } else if (result.get(i).isCompressed()) {
                    localPath = result.get(i).getCompressPath();
                } else {
                    localPath = result.get(i).getPath();
                }
            }
            tempPathList.add(localPath);
        }
        if (tempPathList != null && tempPathList.size() > 0) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Only the first path is uploaded: uploadImg(0) fetches credentials, and uploadSuccess
            // passes that 0 on to uploadAliOss.
            mPresenter.uploadImg(0);
        }
    }

    @Override
    public void getAddressSuccess(List<AddressInfoBean> result) {
        loadingDialog.dismiss();
        if (result == null || result.size() <= 0) {
            return;
        }
        if (binding.clChoose.isSelected()) {
            List<AddressInfoBean> cityList = new ArrayList<>();
            List<AddressInfoBean> qxList = new ArrayList<>();
            if (StringUtil.isNotEmpty(selectProvinceId_2)) {
                // For example, if selectProvinceId_2 matches the fifth entry,
                // selectProvinceIndex_2 becomes 4, and that province's cities are searched next
                // for selectCityId_2.
                for (int i = 0; i < result.size(); i++) {
                    if (selectProvinceId_2.equals(result.get(i).getId())) {
                        selectProvinceIndex_2 = i;
                        cityList.addAll(result.get(i).getChildren());
                        break;
                    }
                }
            } else {
                selectProvinceIndex_2 = 0;
            }
            if (StringUtil.isNotEmpty(selectCityId_2) && cityList.size() > 0) {
                for (int i = 0; i < cityList.size(); i++) {
                    if (selectCityId_2.equals(cityList.get(i).getId())) {
                        selectCityIndex_2 = i;
                        qxList.addAll(cityList.get(i).getChildren());
                        break;
                    }
                }
            } else {
                selectCityIndex_2 = 0;
            }
            if (StringUtil.isNotEmpty(selectQxId_2) && qxList.size() > 0) {
                for (int i = 0; i < qxList.size(); i++) {
                    if (selectQxId_2.equals(qxList.get(i).getId())) {
                        selectQxIndex_2 = i;
                        break;
                    }
                }
            } else {
                selectQxIndex_2 = 0;
            }
        } else if (binding.clAdd.isSelected()) {
            List<AddressInfoBean> cityList = new ArrayList<>();
            List<AddressInfoBean> qxList = new ArrayList<>();
            if (StringUtil.isNotEmpty(selectProvinceId)) {
                for (int i = 0; i < result.size(); i++) {
                    if (selectProvinceId.equals(result.get(i).getId())) {
                        selectProvinceIndex = i;
                        cityList.addAll(result.get(i).getChildren());
                        break;
                    }
                }
            } else {
                selectProvinceIndex = 0;
            }
            if (StringUtil.isNotEmpty(selectCityId) && cityList.size() > 0) {
                for (int i = 0; i < cityList.size(); i++) {
                    if (selectCityId.equals(cityList.get(i).getId())) {
                        selectCityIndex = i;
                        qxList.addAll(cityList.get(i).getChildren());
                        break;
                    }
                }
            } else {
                selectCityIndex = 0;
            }
            if (StringUtil.isNotEmpty(selectQxId) && qxList.size() > 0) {
                for (int i = 0; i < qxList.size(); i++) {
                    if (selectQxId.equals(qxList.get(i).getId())) {
                        selectQxIndex = i;
                        break;
                    }
                }
            } else {
                selectQxIndex = 0;
            }
        }
        showAddressDialog(result);
    }

    @Override
    public void getAddressFail() {

    }

    @Override
    public void getLaboratoryListSuccess(int type, CooperativeLaboratoryListBean bean) {

    }

    @Override
    public void getLaboratoryListFail() {

    }

    @Override
    public void uploadSuccess(CredentialsBean bean, int i) {
        if (bean != null) {
            CommonTaskManager.getInstance().submit(() -> {
                uploadAliOss(AliOSSManage.getInstance().initOSS(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken()), i);
            });
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void uploadFail() {
        loadingDialog.dismiss();
    }

    private void uploadAliOss(OssService ossService, int i) {
        // Each upload gets a new object key, and the public address is built from it on success.
        String key = BusinessUtils.setBucketObjectKey();
        ossService.asyncPutImage(key, tempPathList.get(i), new AliOSSCallBack() {

            @Override
            public void onSuccessUpload(PutObjectResult date) {
                // The address is the base URL, then "zenratra-app-feedback/", then the key. A key
                // k gives getUrl() + "zenratra-app-feedback/k".
                imageUrl = UrlManage.getUrl() + "zenratra-app-feedback/" + key;
                loadingDialog.dismiss();
                Log.d("上传图片", "图片全部上传成功");
                // The view updates are posted through ivDelete, so they run on the main thread 200
                // ms later. Marking the image view selected switches later taps to preview.
                binding.ivDelete.postDelayed(() -> {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    BusinessUtils.setLoadImgNoDefault(AddLaboratoryActivity.this, imageUrl, binding.ivUploadProImg);
                    binding.ivUploadProImg.setSelected(true);
                }, 200);
            }

            @Override
            public void onFailedUpload(String errMessage) {
                // On failure the image state stays as it was. Only the loader closes and an error
                // is logged.
                loadingDialog.dismiss();
                Log.e("上传图片", "上传图片失败");
            }

            @Override
            public void onUploadProgress(long currentSize) {

            }

        });
    }

    @Override
    public void addLaboratorySuccess(int type, AddLaboratoryBean addLaboratoryBean, AddLaboratoryRespnese respnese) {
        loadingDialog.dismiss();
        if (!addLaboratoryBean.getForce()) {
            if (!respnese.getSuccess()) {
                if (editLaboratoryDialog == null) {
                    editLaboratoryDialog = new EditLaboratoryDialog(this, R.style.NormalDialogStyle);
                }
                editLaboratoryDialog.show();
                editLaboratoryDialog.setData(respnese.getExistLaboratoryList(), new EditLaboratoryDialog.OnLisener() {
                    @Override
                    public void onConfirm() {
                        // Confirming resends the same request with the same type and force set to
                        // true. On success that path goes straight to the drawer.
                        addLaboratoryBean.setForce(true);
                        mPresenter.addLaboratory(type, addLaboratoryBean);
                    }

                    @Override
                    public void onGoChoose() {
                        // Choosing instead resets the search to the default region, searches by
                        // the entered phone number and empties the list, then switches mode.
                        // setTopStatus then loads page 1, because the list is empty and choose
                        // mode was not yet selected.
                        pageNo = 1;
                        selectProvinceIndex_2 = 1;
                        selectCityIndex_2 = 0;
                        selectQxIndex_2 = 0;
                        selectProvinceId_2 = "10";
                        selectCityId_2 = "1001";
                        selectQxId_2 = "100101";
                        binding.tvAddressTop.setText("全国");
                        binding.etSearch.setText(binding.etPhone.getText().toString().trim());
                        mList.clear();
                        binding.recyclerview.getAdapter().notifyDataSetChanged();
                        setTopStatus(1);
                    }
                });
            } else {
                binding.drawer.openDrawer(binding.clRight);
                EventBus.getDefault().post(new EventBean<>("REFRESH_LABORATORY_LIST"));
            }
        } else {
            binding.drawer.openDrawer(binding.clRight);
            EventBus.getDefault().post(new EventBean<>("REFRESH_LABORATORY_LIST"));
        }

    }

    @Override
    public void addLaboratoryFail() {
        loadingDialog.dismiss();
    }

    @Override
    public void chooseLaboratorySuccess() {
        loadingDialog.dismiss();
        // The chosen row is marked as linked and only that row is redrawn, so it turns grey and
        // can no longer be tapped.
        mLaboratoryBean.setExist(true);
        binding.recyclerview.getAdapter().notifyItemChanged(((BaseQuickAdapter) binding.recyclerview.getAdapter()).getItemPosition(mLaboratoryBean));
        binding.drawer.openDrawer(binding.clRight);
        EventBus.getDefault().post(new EventBean<>("REFRESH_LABORATORY_LIST"));
    }

    @Override
    public void chooseLaboratoryFail() {
        loadingDialog.dismiss();
    }

    @Override
    public void getLaboratoryListApplySuccess(LaboratoryListApplyBean bean) {
        // Both the refresh animation and the load-more animation end first, whichever one started
        // the request.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadMore();
        if (bean != null) {
            if (bean.getList() != null) {
                // Page 1 replaces the list, drops the selection and shows the bottom bar again.
                if (pageNo == 1) {
                    mList.clear();
                    mLaboratoryBean = null;
                    binding.recyclerview.getAdapter().notifyDataSetChanged();
                    hideBottomViewOnScrollBehavior.slideUp(binding.flBot);
                }
                if (bean.getList().size() > 0) {
                    mList.addAll(bean.getList());
                    if (binding.recyclerview.getAdapter() != null) {
                        // The inserted range starts at the old size. For example, 10 existing rows
                        // plus 10 new ones gives notifyItemRangeInserted(10, 10).
                        binding.recyclerview.getAdapter().notifyItemRangeInserted(mList.size() - bean.getList().size(), bean.getList().size());
                    }
                    // The page advances only when rows arrived, so a pageNo still at 1 below means
                    // the first page was empty.
                    pageNo++;
                }
            } else {
                ToastUtils.show(AddLaboratoryActivity.this, "请稍后重试");
            }

            // An empty first page hides the bottom bar and shows the no-results view in place of
            // the list.
            if (pageNo == 1) {
                if (!hideBottomViewOnScrollBehavior.isScrolledDown()) {
                    hideBottomViewOnScrollBehavior.slideDown(binding.flBot);
                }
                binding.llNoData.setVisibility(View.VISIBLE);
                binding.recyclerview.setVisibility(View.GONE);
                binding.tvNullText.setText("没有搜索到相关化验室！");
            } else {
                binding.recyclerview.setVisibility(View.VISIBLE);
                binding.llNoData.setVisibility(View.GONE);
            }
            // All rows count as loaded once the list reaches the total. For example, total 23 with
            // page size 10 ends after the third page, with 23 rows. The end footer shows then,
            // except when the list is empty.
            if (mList.size() >= bean.getTotal()) {
                binding.srlLayout.finishLoadMoreWithNoMoreData();
                footer_null.setVisibility(View.VISIBLE);
                if (mList.size() == 0) {
                    footer_null.setVisibility(View.INVISIBLE);
                }
            } else {
                footer_null.setVisibility(View.INVISIBLE);
            }
        } else {
            ToastUtils.show(AddLaboratoryActivity.this, "请稍后重试");
        }
    }

    @Override
    public void getLaboratoryListApplyFail() {
        // Only the refresh animations end; the list and the page number stay as they were.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadMore();
    }

    /**
     * Set from the TYPE extra in initData and set back to 0 in resetData. The submit updates an
     * existing laboratory only when this is 1 and cooperativeLaboratoryBean is set.
     */
    private int mType = 0;//0-添加化验室；1-编辑化验室

    /**
     * Swaps the selected state, colours and visible content of the two cards: 0 means the add form
     * and 1 means the search list. The bottom bar is shown first. Asking for the mode that is
     * already on returns without change. Entering choose mode with an empty list fetches the
     * current page using the region rule from onLoadMore.
     */
    public void setTopStatus(int type) {
        if (hideBottomViewOnScrollBehavior.isScrolledDown()) {
            hideBottomViewOnScrollBehavior.slideUp(binding.flBot);
        }
        if (type == 0) {
            if (binding.clAdd.isSelected()) {
                return;
            }
            // Without the behavior, the bottom bar stays fixed in add mode. In choose mode it
            // hides when the list scrolls.
            flBotLayoutParams.setBehavior(null);
            binding.clAdd.setSelected(true);
            binding.clChoose.setSelected(false);
            binding.clAdd.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F7FF));
            binding.clAdd.setStrokeColor(ContextCompat.getColor(this, R.color.color_3d64ff));
            binding.tvAddTop.setTextColor(ContextCompat.getColor(this, R.color.color_3d64ff));
            binding.tvDes1.setTextColor(ContextCompat.getColor(this, R.color.color_2C3A71));
            binding.clChoose.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F6F7FA));
            binding.clChoose.setStrokeColor(ContextCompat.getColor(this, R.color.color_E6E7EE));
            binding.tvChoose.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.tvDes2.setTextColor(ContextCompat.getColor(this, R.color.color_6E717A));
            binding.tvAddChecked.setVisibility(View.VISIBLE);
            binding.tvChooseChecked.setVisibility(View.GONE);
            binding.groupAdd.setVisibility(View.VISIBLE);
            binding.clChooseContent.setVisibility(View.GONE);
        } else if (type == 1) {
            if (binding.clChoose.isSelected()) {
                return;
            }
            flBotLayoutParams.setBehavior(hideBottomViewOnScrollBehavior);
            binding.clAdd.setSelected(false);
            binding.clChoose.setSelected(true);
            binding.clAdd.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F6F7FA));
            binding.clAdd.setStrokeColor(ContextCompat.getColor(this, R.color.color_E6E7EE));
            binding.tvAddTop.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.tvDes1.setTextColor(ContextCompat.getColor(this, R.color.color_6E717A));
            binding.clChoose.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F7FF));
            binding.clChoose.setStrokeColor(ContextCompat.getColor(this, R.color.color_3d64ff));
            binding.tvChoose.setTextColor(ContextCompat.getColor(this, R.color.color_3d64ff));
            binding.tvDes2.setTextColor(ContextCompat.getColor(this, R.color.color_2C3A71));
            binding.tvAddChecked.setVisibility(View.GONE);
            binding.tvChooseChecked.setVisibility(View.VISIBLE);
            binding.groupAdd.setVisibility(View.GONE);
            binding.clChooseContent.setVisibility(View.VISIBLE);
            if (mList.size() == 0) {
                mPresenter.getLaboratoryListApply(selectQxId_2.equals("-1") ?
                                (selectCityId_2.equals("-1") ? selectProvinceId_2 : selectCityId_2) :
                                selectQxId_2, binding.etSearch.getText().toString().trim(),
                        pageNo,
                        pageSize
                );
            }
        }
    }

    /**
     * Shows the highlight guide around llTop once per user. The flag is keyed by user id plus
     * "ADD_LABORATORY_GUIDE" and saved before the guide shows, so it does not appear again even if
     * this showing is cut short. The outline drawn on llTop is removed when the guide is
     * dismissed, and it is not drawn when the guide is skipped.
     */
    public void showGuide() {
        if (!SpUtils.getBoolean(this, UserManager.getUserId() + "ADD_LABORATORY_GUIDE", false)) {
            binding.llTop.setStrokeWidthColor(2.67f, ContextCompat.getColor(this, R.color.color_3d64ff));
            SpUtils.putBoolean(this, UserManager.getUserId() + "ADD_LABORATORY_GUIDE", true);
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(binding.llTop)
                    .setAlpha(150)
                    .setHighTargetCorner(33);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {

                }

                @Override
                public void onDismiss() {
                    binding.llTop.setStrokeWidthColor(0, ContextCompat.getColor(AddLaboratoryActivity.this, R.color.transparent));
                }
            });
            // Both the next listener and the tv_next button dismiss through the guide field, which
            // is assigned before show is called.
            builder.setNextListener(() -> guide.dismiss());
            builder.addComponent(new Component() {
                @Override
                public View getView(LayoutInflater layoutInflater) {
                    View view = layoutInflater.inflate(R.layout.item_guide_manger_result, null);
                    TextView tvNext = view.findViewById(R.id.tv_next);
                    RelativeLayout rlRoot = view.findViewById(R.id.rl_root);
                    ViewGroup.LayoutParams params = rlRoot.getLayoutParams();
                    // The guide card has a fixed height of 151 dp, with its own background image.
                    params.height = SizeUtils.dp2px(151);
                    rlRoot.setLayoutParams(params);
                    rlRoot.setBackground(ContextCompat.getDrawable(AddLaboratoryActivity.this, R.mipmap.icon_add_lab_guide_bg));
                    tvNext.setOnClickListener(v -> guide.dismiss());
                    return view;
                }

                @Override
                public int getAnchor() {
                    return 4;
                }

                @Override
                public int getFitPosition() {
                    return 48;
                }

                @Override
                public int getXOffset() {
                    return -20;
                }

                @Override
                public int getYOffset() {
                    return 0;
                }
            });
            guide = builder.createGuide();//创建Guide对象
            if (!isFinishing()) { //activity没结束时显示
                guide.show(this);
            }
        } else {
            binding.llTop.setStrokeWidthColor(0, ContextCompat.getColor(AddLaboratoryActivity.this, R.color.transparent));
        }
    }

    // 触摸屏幕时隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press outside the focused EditText hides the keyboard and clears focus before the
        // normal dispatch. Other actions go straight to the window and then to onTouchEvent,
        // bypassing the base class's dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    KeyBoardUtil.hiddenKeyBoard(this, v);
                    if (v != null) {
                        v.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框的区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private SpannableString setSpan(String content) {
        // Colours three fixed character ranges of the text: 61 to 73, 84 to 96 and 142 to 144,
        // each with an exclusive end. The offsets are tied to desStr, and a text shorter than 144
        // characters makes setSpan throw.
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_3d64ff)),
                61,
                73,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_3d64ff)),
                84,
                96,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_3d64ff)),
                142,
                144,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }

    @Override
    public void onCancel() {

    }
}

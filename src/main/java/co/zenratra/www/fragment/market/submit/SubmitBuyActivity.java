package co.zenratra.www.fragment.market.submit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import com.galvalio.common.adapter.AAComAdapter;
import com.galvalio.common.adapter.AAViewHolder;
import co.zenratra.www.aliyun.AliOSSCallBack;
import co.zenratra.www.aliyun.AliOSSManage;
import co.zenratra.www.aliyun.OssService;
import co.zenratra.www.ui.picture.ViewPictureActivity;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.adapter.ProImgAdapter;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.AddUnitInfoBean;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.ChemistryInfoBean;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.bean.IndexInfoBean;
import com.galvalio.common.bean.MarketAddressTempBean;
import com.galvalio.common.bean.MarketCgxDetailBean;
import com.galvalio.common.bean.MarketLinkerINfoBean;
import com.galvalio.common.bean.PhyDescInfoBean;
import com.galvalio.common.bean.ProImgInfoBean;
import com.galvalio.common.bean.UnitInfoBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.callback.CallBackFlagList;
import com.galvalio.common.callback.CustomTextWatcher;
import com.galvalio.common.di.manager.DataManager;
import com.galvalio.common.picture.PictureSelectorManager;
import com.galvalio.common.threadpool.CommonTaskManager;
import com.galvalio.common.utils.BigDecimalUtils;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.CommonApiUtils;
import com.galvalio.common.utils.DialogUtils2;
import com.galvalio.common.utils.GsonUtil;
import com.galvalio.common.utils.MyExitLengthFilter;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.SpaceItemDecoration;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.CustomListView;
import com.galvalio.common.view.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 发布采购信息界面
 */
public class SubmitBuyActivity extends BaseMvpActivity<SubmitPresenter> implements SubmitController.IView, EasyPermissions.PermissionCallbacks {
    //返回键
    private ImageView ivBack;
    /**
     * Label of the draft button; initIntent sets it to a plain save label when an existing record
     * is opened with State 0, and to the save-to-drafts label otherwise.
     */
    private TextView tvSaveCgx;
    //标题栏
    private RelativeLayout rlTitle;
    //化学成分指标
    private LinearLayout llAddChemistry;
    private CustomListView clvChemistryData;
    private AAComAdapter<ChemistryInfoBean> chemistryAdapter;
    /**
     * Backing rows of the chemical table. The adapter receives this list through resetData and the
     * row watchers write edits into its beans by row position, so validation and submission read
     * values from here, not from the row views.
     */
    private List<ChemistryInfoBean> chemistryList = new ArrayList<>();
    /**
     * Scratch list of names already seen, cleared and refilled on each detectionIngredient call.
     */
    private List<String> repeatIngredientList = new ArrayList<>();
    //选择单位
    private LinearLayout llSelectUnit;
    /**
     * Shows the chosen unit or the placeholder text; checkCondition, submitBuy and saveDraftBox
     * compare the text with that placeholder to mean that no unit was chosen.
     */
    private TextView tvUnit;
    //选择收货地址
    private LinearLayout llSendGoodsAddress;
    /**
     * Only the label of the chosen district; the values sent with the form are selectProvinceId,
     * selectCityId and selectQxId.
     */
    private TextView tvSendGoodsAddress;
    //公司
    private ImageView ivCompany;
    private ImageView ivPerson;
    private LinearLayout llComName;
    /**
     * Only shown, and only required on publish, while ownerType is 1.
     */
    private EditText etComName;
    //采购量
    private EditText etBuyCounts;
    //联系人
    private EditText etLinker;
    //联系电话
    private EditText etLinkPhone;

    //指标下拉列表
    private PopupWindow indexPop;
    //输入副标题
    private EditText etSubTitle;
    private TextView tvSubTitleCounts;
    //输入产品名称
    private EditText etProName;
    //产品名称显示输入数量
    private TextView tvProNameCounts;
    //基础信息/更多信息
    private TextView tvBaseInfoTxt;
    private String baseInfo;
    private TextView tvMoreInfoTitle;
    private String moreInfo;
    private NestedScrollView nsvMain;

    /**
     * Preference store that holds the cached address and contact JSON under the keys
     * ADDRESS_INFO_BUY and LINK_INFO_BUY.
     */
    MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Ids of the chosen province, city and district; submitBuy and saveDraftBox join them into one
     * "province,city,district" string.
     */
    private String selectCityId;
    private String selectProvinceId;
    private String selectQxId;
    /**
     * Positions of the chosen province, city and district in the address tree, used to preselect
     * the address dialog; getAddressSuccess recomputes them from the ids each time the tree is
     * loaded.
     */
    private int selectProvinceIndex = 0;
    private int selectCityIndex = 0;
    private int selectQxIndex = 0;
    /**
     * 1 for a company buyer, which shows and requires the company name, 2 for a person. It is
     * changed by setBuerType and by the cache restore.
     */
    private int ownerType;

    //单位列表对话框
    private Dialog unitDialog;
    /**
     * Created once in onCreate and shown or hidden by showLoading and hideLoading around the
     * presenter calls.
     */
    private Dialog loadingDialog;
    private Dialog addressDialog;
    /**
     * Last unit picked in the unit dialog; the unit that is actually sent is read from the text of
     * tvUnit.
     */
    private UnitInfoBean selectUnitInfoBean;
    private DataManager dataManager;

    private Dialog uploadImgDialog;

    //物理指标
    private ImageView ivPhysicsSimple;
    private ImageView ivPhysicsNormIndex;
    private LinearLayout llPhysicsSimple;
    private LinearLayout llPhysicsNormIndex;
    /**
     * 1 means physical properties are a free-text description, 2 means they are the phyList table.
     * In mode 1, submitBuy and saveDraftBox clear phyList and send the description instead.
     */
    private int wlType;

    //保存草稿箱
    private LinearLayout llSaveDraftBox;
    private TextView tvSubmitBuy;
    private LinearLayout llAddPhysicsNormIndex;

    //输入物理指标描述
    private EditText etPhysicsSimple;
    private TextView tvPhysicsSimpleCounts;

    //输入产品介绍
    private EditText etIntro;
    private TextView tvIntroCounts;
    private RecyclerView rvProImg;

    /**
     * Mode read from the intent bundle, 3 when there is no bundle. With an id, 0 gives the draft
     * button a plain save label and makes a successful draft save return RESULT_OK; 1 and 2 make
     * saveDraftBox send an empty id.
     */
    private int State = 3;
    /**
     * Id of the record being edited. When it is non-empty, initIntent loads the record and
     * submitBuy calls modifyBuy instead of submitBuy; modifyBuySuccess clears it.
     */
    private String id;
    private CustomListView clvPhysicsNormIndexData;
    private AAComAdapter<ChemistryInfoBean> phyIndexAdapter;

    //指标列表
    private List<IndexInfoBean> indexList = new ArrayList<>();
    //物理指标列表
    private List<ChemistryInfoBean> phyList = new ArrayList<>();
    //需要上传的图片
    private List<String> tempPathList = new ArrayList<>();
    //网络图片地址
    private List<String> netImgUrls = new ArrayList<>();
    //需要显示在界面上的图片
    private List<ProImgInfoBean> proImgList = new ArrayList<>();

    //图片适配器
    private ProImgAdapter proImgAdapter;
    //上传图片
    private ImageView ivUploadImgPro;
    //2为多张图片上传，其它为单张上传
    private int uploadImgType;
    //用来上传图片的list
    private List<String> uploadImgUrls = new ArrayList<>();
    //申请寄售开关
    private ImageView ivJj;
    //申请寄售的标识
    private boolean applyJj = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showLoading and hideLoading check loadingDialog for null, and initCacheData fetches this
        // preferences instance itself if it is still null, so steps that run before these
        // assignments do not fail on them.
        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(this);
        loadingDialog = DialogUtils2.showLoadingDialog(this);
        dataManager = CommonApplication.getDataManager();
    }

    @Override
    protected SubmitPresenter initInject() {
        return new SubmitPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_buy;
    }

    /**
     * Order matters here: getViewId must run first because every later step uses the views,
     * initBasePro sets defaults that initCacheData may then replace from the cache, and both
     * adapters must exist before initIntent, whose record load later calls resetData on them.
     */
    @Override
    public void initView() {
        // The shown images are rebuilt from uploadImgUrls, so it starts empty for each new form.
        uploadImgUrls.clear();
        getViewId();
        setScreenTop();
        initBasePro();
        // Builds the four comparison choices with the first one marked; showSelectIndexPop later
        // moves the mark to the current type of the row being edited.
        setIndexData(0);
        initCacheData();
        initChemistryAdapter();
        initPhyIndexAdapter();
        initProImgAdapter();
        initIntent();
        initClick();
        initEdittextListener();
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

    /**
     * Runs before any child view sees the touch. On a press outside the focused EditText it hides
     * the keyboard and drops focus, then always passes the event on, so the tap still reaches its
     * target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                HideSoftInput(v.getWindowToken());
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the press lies outside its rectangle.
     * Both the location and the event coordinates are relative to the window; for example, a field
     * at (40, 300) sized 200 by 50 covers x 40 to 240 and y 300 to 350, so a press at (100, 400)
     * returns true. The comparisons are strict, so the edges count as outside.
     */
    private boolean isHideInput(View v, MotionEvent ev) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            boolean isInEt = ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom;

            return !isInEt;
        }
        return false;
    }

    /**
     * A null token means there is no window to hide the keyboard from, so nothing is done.
     * HIDE_NOT_ALWAYS leaves a keyboard that the user opened explicitly.
     */
    private void HideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void getViewId() {
        tvSaveCgx = findViewById(R.id.tv_save_cgx);
        nsvMain = findViewById(R.id.nsv_main);
        ivJj = findViewById(R.id.iv_jj);
        ivBack = findViewById(R.id.iv_back);
        rlTitle = findViewById(R.id.rl_title);
        ivUploadImgPro = findViewById(R.id.iv_upload_pro_img);
        tvProNameCounts = findViewById(R.id.tv_pro_name_counts);
        ivPhysicsNormIndex = findViewById(R.id.iv_physics_norm_index);
        ivPhysicsSimple = findViewById(R.id.iv_physics_simple);
        tvSubmitBuy = findViewById(R.id.tv_submit_buy);
        llSaveDraftBox = findViewById(R.id.ll_save_draft_box);
        rvProImg = findViewById(R.id.rv_pro_img);
        tvIntroCounts = findViewById(R.id.tv_intro_counts);
        etIntro = findViewById(R.id.et_intro);
        tvBaseInfoTxt = findViewById(R.id.tv_base_info);
        tvMoreInfoTitle = findViewById(R.id.tv_more_info);
        etProName = findViewById(R.id.et_pro_name);
        etSubTitle = findViewById(R.id.et_sub_title);
        tvSubTitleCounts = findViewById(R.id.tv_sub_title_counts);
        clvChemistryData = findViewById(R.id.clv_chemistry_data);
        llAddChemistry = findViewById(R.id.ll_add_chemistry);
        etBuyCounts = findViewById(R.id.et_pro_price);
        llSelectUnit = findViewById(R.id.ll_select_unit);
        tvUnit = findViewById(R.id.tv_unit);
        llSendGoodsAddress = findViewById(R.id.ll_send_goods_address);
        tvSendGoodsAddress = findViewById(R.id.tv_send_goods_address);
        ivCompany = findViewById(R.id.iv_company);
        ivPerson = findViewById(R.id.iv_person);
        llComName = findViewById(R.id.ll_company_name);
        etComName = findViewById(R.id.et_company_name);
        etLinker = findViewById(R.id.et_linker);
        etLinkPhone = findViewById(R.id.et_link_phone);
        llPhysicsSimple = findViewById(R.id.ll_physics_simple);
        etPhysicsSimple = findViewById(R.id.et_physics_simple);
        tvPhysicsSimpleCounts = findViewById(R.id.tv_physics_simple_counts);
        llPhysicsNormIndex = findViewById(R.id.ll_physics_norm_index);
        clvPhysicsNormIndexData = findViewById(R.id.clv_physics_norm_index_data);
        llAddPhysicsNormIndex = findViewById(R.id.ll_add_physics_norm_index);
    }

    /**
     * Gives the title bar a fixed height of 50dp and a top margin equal to the status bar height,
     * so its content starts below the status bar.
     */
    private void setScreenTop() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BusinessUtils.dp2px(getApplicationContext(), 50));
        layoutParams.setMargins(0, BusinessUtils.getStatusBarHeight(getApplicationContext()), 0, 0);
        rlTitle.setLayoutParams(layoutParams);
    }

    private void initBasePro() {
        // Html.fromHtml renders the font tag, so the note in brackets after each heading is shown
        // in orange.
        baseInfo = "基础信息" + " " + "<font color='#FF9811'>" + "（带*号为必填项）" + "</font>";
        tvBaseInfoTxt.setText(Html.fromHtml(baseInfo));
        moreInfo = "更多信息" + " " + "<font color='#FF9811'>" + "（以下内容为非必填项）" + "</font>";
        tvMoreInfoTitle.setText(Html.fromHtml(moreInfo));
        // Defaults: company buyer, physical description mode and consignment off. initCacheData
        // and showCgxData may replace the buyer type afterwards.
        setBuerType(1);
        setPhyIndexType(1);

        applyJj = false;
        ivJj.setImageResource(R.mipmap.icon_market_buy_switch_close_wxl);
    }

    /**
     * Rebuilds indexList with the four comparison choices in a fixed order (≥, ≤, =, range) and
     * marks the one at position index; an index outside 0 to 3 leaves all of them unmarked. The
     * position argument of refreshIndexList and the rows of the popup both refer to this order.
     */
    private void setIndexData(int index) {
        indexList.clear();
        IndexInfoBean indexInfoBean01 = new IndexInfoBean();
        indexInfoBean01.setIndexType("大于等于 ≥");
        if (index == 0) {
            indexInfoBean01.setSelect(true);
        } else {
            indexInfoBean01.setSelect(false);
        }
        indexList.add(indexInfoBean01);

        IndexInfoBean indexInfoBean02 = new IndexInfoBean();
        indexInfoBean02.setIndexType("小于等于 ≤");
        if (index == 1) {
            indexInfoBean02.setSelect(true);
        } else {
            indexInfoBean02.setSelect(false);
        }
        indexList.add(indexInfoBean02);

        IndexInfoBean indexInfoBean03 = new IndexInfoBean();
        indexInfoBean03.setIndexType("等于 =");
        if (index == 2) {
            indexInfoBean03.setSelect(true);
        } else {
            indexInfoBean03.setSelect(false);
        }
        indexList.add(indexInfoBean03);

        IndexInfoBean indexInfoBean04 = new IndexInfoBean();
        indexInfoBean04.setIndexType("区间 “-”");
        if (index == 3) {
            indexInfoBean04.setSelect(true);
        } else {
            indexInfoBean04.setSelect(false);
        }
        indexList.add(indexInfoBean04);
    }

    /**
     * Restores the address and contact that saveTempData last wrote. An empty entry or a null
     * parse result leaves the current values as they are. The address label is grey when the
     * cached name is the placeholder and dark otherwise.
     */
    private void initCacheData() {
        if (sharedPreferencesUtil == null) {
            sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(this);
        }

        String cacheAddress = (String) sharedPreferencesUtil.getData("ADDRESS_INFO_BUY", "");
        if (StringUtil.isNotEmpty(cacheAddress)) {
            MarketAddressTempBean addressTempBean = GsonUtil.gsonToBean(cacheAddress, MarketAddressTempBean.class);
            if (addressTempBean != null) {
                selectCityId = addressTempBean.getSelectCityId();
                selectCityIndex = addressTempBean.getSelectCityIndex();
                selectProvinceId = addressTempBean.getSelectProvinceId();
                selectProvinceIndex = addressTempBean.getSelectProvinceIndex();
                selectQxId = addressTempBean.getSelectQxId();
                selectQxIndex = addressTempBean.getSelectQxIndex();

                if ("请选择收货地".equals(addressTempBean.getAddressName())) {
                    tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_BBBEC7));
                } else {
                    tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_222222));
                }
                tvSendGoodsAddress.setText(addressTempBean.getAddressName());
            }
        }

        String cacheLinker = (String) sharedPreferencesUtil.getData("LINK_INFO_BUY", "");
        if (StringUtil.isNotEmpty(cacheLinker)) {
            MarketLinkerINfoBean linkerINfoBean = GsonUtil.gsonToBean(cacheLinker, MarketLinkerINfoBean.class);
            if (linkerINfoBean != null) {
                // The cached owner type is applied through setBuerType, so the company-name row is
                // shown or hidden to match it.
                ownerType = linkerINfoBean.getOwnerType();
                etLinkPhone.setText(linkerINfoBean.getLink());
                etLinker.setText(linkerINfoBean.getLinker());
                etComName.setText(linkerINfoBean.getCompanyName());
                setBuerType(ownerType);
            }
        }
    }

    /**
     * Creates a new adapter for the chemical table with an empty list and attaches it; the rows
     * arrive later through resetData. convert rebinds one row from its ChemistryInfoBean and
     * registers listeners that push each edit back into chemistryList at the holder's position.
     */
    private void initChemistryAdapter() {
        chemistryAdapter = new AAComAdapter<ChemistryInfoBean>(this, R.layout.chemistry_item_layout, new ArrayList<>(), false) {
            @Override
            public void convert(AAViewHolder holder, ChemistryInfoBean data) {
                EditText etName = holder.getEditText(R.id.et_name);
                LinearLayout llType = holder.getLine(R.id.ll_type);
                TextView tvType = holder.getTV(R.id.tv_type);
                EditText etMin = holder.getEditText(R.id.et_min);
                TextView tvDiv = holder.getTV(R.id.tv_div);
                EditText etMax = holder.getEditText(R.id.et_max);
                ImageView ivDelete = holder.getImage(R.id.iv_delete);

                // Rows flagged by detectionIngredient get a red name background. The flag is
                // stored on the bean, so the red background comes back on every rebind.
                if (data.isRepetition()) {
                    etName.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                } else {
                    etName.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                }

                // Range rows flagged by checkHxZbEqual get red backgrounds on both bounds.
                if (data.getType() == 3 && data.isFrameRepetition()) {
                    etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                    etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                } else {
                    etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                    etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                }

                // Focusing the name field restores its normal background, but the repetition flag
                // on the bean stays set.
                etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // 这个方法不论获得还是失去焦点都会执行，所以需要一个hasFocus判断
                        if (hasFocus) {
                            etName.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                        }
                    }
                });

                etName.setText(data.getName());
                // MyExitLengthFilter caps the name at 8 characters and calls back here to show a
                // toast when the cap is reached; the name watcher further down also trims any text
                // longer than 8.
                etName.setFilters(new InputFilter[]{new MyExitLengthFilter(8, SubmitBuyActivity.this, new CallBackFlag() {
                    @Override
                    public void onClick(int resultCode, Object object) {
                        ToastUtils.show(SubmitBuyActivity.this, "成分名称已达字数上限");
                    }
                })});

                // 最小值
                if (data.getType() == 3) {//区间
                    // A zero value is left empty so the hint shows, which means an entered 0 also
                    // shows as empty after a rebind.
                    if (BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(0)) != 0) {
                        etMin.setText(data.getMin().toString());
                    } else {
                        etMin.setText("");
                    }
                    if (BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(0)) != 0) {
                        etMax.setText(data.getMax().toString());
                    } else {
                        etMax.setText("");
                    }
                } else {
                    // For type 1 the single value is kept in max, because refreshChemistryList
                    // copies min into max for that type, so it is read from max into the min
                    // field. Other single-value types show min.
                    if (data.getType() == 1) { //大于
                        if (BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(0)) != 0) {
                            etMin.setText(data.getMax().toString());
                        } else {
                            etMin.setText("");
                        }
                    } else { //小于 等于
                        if (BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(0)) != 0) {
                            etMin.setText(data.getMin().toString());
                        } else {
                            etMin.setText("");
                        }
                    }
                }

                // getIndexTypeStr gives the same label that the popup entries use;
                // refreshIndexList relies on this match to mark the current choice.
                tvType.setText(BusinessUtils.getIndexTypeStr(data.getType()));

                // Only range rows show the upper-bound field and its separator. INVISIBLE keeps
                // the space these views take, so rows of all types have the same layout.
                if (data.getType() == 3) {
                    tvDiv.setVisibility(View.VISIBLE);
                    etMax.setVisibility(View.VISIBLE);
                } else {
                    tvDiv.setVisibility(View.INVISIBLE);
                    etMax.setVisibility(View.INVISIBLE);
                }
                // The first row never gets a delete icon, so the table cannot be emptied from the
                // row buttons. The list is empty after a submit without indices.
                if (chemistryList.isEmpty() || chemistryList.get(0).getId() == data.getId()) {
                    ivDelete.setVisibility(View.INVISIBLE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }

                // Opens the comparison popup under this cell. The chosen label is turned back into
                // a type code and stored with needRefresh set to true, so the whole list rebinds
                // and the upper-bound field appears or hides for the new type.
                llType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showSelectIndexPop(llType, data.getType(), new CallBackFlag() {
                            @Override
                            public void onClick(int resultCode, Object object) {
                                String resultStr = (String) object;
                                tvType.setText(resultStr);
                                // holder.getPosition() is read when the choice is made, not when
                                // the row was bound, and the size check stops a position past the
                                // end from being used.
                                if (chemistryList != null && chemistryList.size() > holder.getPosition()) {
                                    refreshChemistryList(holder.getPosition(), chemistryList.get(holder.getPosition()).getId(), chemistryList.get(holder.getPosition()).getName(),
                                            BusinessUtils.getIndexTypeInt(resultStr), chemistryList.get(holder.getPosition()).getMin(), chemistryList.get(holder.getPosition()).getMax(), true);
                                }
                            }
                        });
                    }
                });

                // Chemical rows are deleted by position, while physical rows are deleted by id.
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteChemistryList(holder.getPosition());
                    }
                });

                // The name watcher trims the text to 8 characters and stores it with needRefresh
                // set to false, so typing does not rebind the list.
                etName.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        CustomTextWatcher.super.onTextChanged(s, start, before, count);
                        if (StringUtil.isNotEmpty(s.toString())) {
                            if (s.toString().length() > 8) {
                                etName.setText(s.toString().substring(0, 8));
                                etName.setSelection(etName.getText().toString().length());
                            }
                        }

                        if (chemistryList != null && chemistryList.size() > holder.getPosition()) {
                            refreshChemistryList(holder.getPosition(), chemistryList.get(holder.getPosition()).getId(), s.toString(),
                                    chemistryList.get(holder.getPosition()).getType(), chemistryList.get(holder.getPosition()).getMin(), chemistryList.get(holder.getPosition()).getMax(), false);
                        }
                    }
                });

                // Limits the lower bound to at most 4 integer digits, 3 decimal digits and one
                // leading zero, and writes the field back when it changes. Each setText runs this
                // watcher again, and on the rewritten text it finds nothing more to change. The
                // result is parsed and stored as min, which refreshChemistryList also copies into
                // max for type 1.
                etMin.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        CustomTextWatcher.super.afterTextChanged(s);
                        String minValue = s.toString();
                        if (minValue.contains(".")) {
                            // A leading point is read as 0.x. For example, ".1234" becomes
                            // "0.1234", which is longer than 5 characters, so it is cut to "0.12"
                            // and written back. Shorter input such as ".12" is stored as 0.12 and
                            // the field keeps ".12".
                            if (minValue.startsWith(".")) {
                                minValue = "0" + minValue;
                                if (minValue.length() > 5) {
                                    minValue = minValue.substring(0, 4);
                                    etMin.setText(minValue);
                                    etMin.setSelection(etMin.getText().toString().length());
                                }
                            } else {
                                // A trailing point, as in "12.", is left as typed while the
                                // decimals are still being entered.
                                if (!minValue.endsWith(".")) {
                                    try {
                                        String minValueStr = "0";
                                        String minValueStr2 = "";
                                        String[] strings = minValue.split("\\.");
                                        if (strings != null && strings.length > 0) {
                                            // minValueStr becomes the replacement integer part, or
                                            // stays empty when the integer part needs no change.
                                            // More than 4 digits keep the first 4, or become "0"
                                            // if those start with 0; 2 to 4 digits starting with 0
                                            // become "0". For example, "12345.6" gives "1234.6"
                                            // and "05.5" gives "0.5".
                                            if (strings[0].length() > 4) {
                                                String intStr = strings[0].substring(0, 4);
                                                if (!intStr.startsWith("0")) {
                                                    minValueStr = intStr;
                                                }
                                            } else {
                                                if (strings[0].length() <= 1 || !strings[0].startsWith("0")) {
                                                    minValueStr = "";
                                                }
                                            }

                                            // Decimals beyond 3 are cut while the integer part is
                                            // kept as typed, so "1.2345" becomes "1.234".
                                            if (strings[1].length() > 3) {
                                                minValueStr2 = strings[1].substring(0, 3);
                                            }

                                            if (StringUtil.isNotEmpty(minValueStr)) {
                                                if (StringUtil.isNotEmpty(minValueStr2)) {
                                                    minValue = minValueStr + "." + minValueStr2;
                                                } else {
                                                    minValue = minValueStr + "." + strings[1];
                                                }
                                                etMin.setText(minValue);
                                                etMin.setSelection(etMin.getText().toString().length());
                                            } else {
                                                if (StringUtil.isNotEmpty(minValueStr2)) {
                                                    minValue = strings[0] + "." + minValueStr2;
                                                    etMin.setText(minValue);
                                                    etMin.setSelection(etMin.getText().toString().length());
                                                }
                                            }
                                        }
                                    } catch (Exception je) {
                                        je.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // Without a point, more than 4 digits are cut to 4 ("12345" becomes
                            // "1234"), and a value of several digits starting with 0 becomes "0"
                            // ("007" becomes "0").
                            if (minValue.length() > 4) {
                                minValue = minValue.substring(0, 4);
                                etMin.setText(minValue);
                                etMin.setSelection(etMin.getText().toString().length());
                            } else {
                                if (minValue.length() > 1 && minValue.startsWith("0")) {
                                    minValue = "0";
                                    etMin.setText(minValue);
                                    etMin.setSelection(etMin.getText().toString().length());
                                }
                            }
                        }

                        // The stored min comes from the normalised string, which can differ from
                        // the field text in the leading-point case: the field shows ".12" and 0.12
                        // is stored.
                        if (chemistryList != null && chemistryList.size() > holder.getPosition()) {
                            refreshChemistryList(holder.getPosition(), chemistryList.get(holder.getPosition()).getId(), chemistryList.get(holder.getPosition()).getName(),
                                    chemistryList.get(holder.getPosition()).getType(), BigDecimalUtils.strToBigDecimal(minValue), chemistryList.get(holder.getPosition()).getMax(), false);
                        }
                    }
                });

                // Counterpart of the lower-bound watcher with the same digit limits; its result is
                // stored as max.
                etMax.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        CustomTextWatcher.super.afterTextChanged(s);

                        String maxValue = s.toString();
                        if (maxValue.contains(".")) {
                            if (maxValue.startsWith(".")) {
                                maxValue = "0" + maxValue;
                                if (maxValue.length() > 5) {
                                    maxValue = maxValue.substring(0, 4);
                                    etMax.setText(maxValue);
                                    etMax.setSelection(etMax.getText().toString().length());
                                }
                            } else {
                                if (!maxValue.endsWith(".")) {
                                    try {
                                        String maxValueStr = "0";
                                        String maxValueStr2 = "";
                                        String[] strings = maxValue.split("\\.");
                                        if (strings != null && strings.length > 0) {
                                            if (strings[0].length() > 4) {
                                                String intStr = strings[0].substring(0, 4);
                                                if (!intStr.startsWith("0")) {
                                                    maxValueStr = intStr;
                                                }
                                            } else {
                                                if (strings[0].length() <= 1 || !strings[0].startsWith("0")) {
                                                    maxValueStr = "";
                                                }
                                            }

                                            if (strings[1].length() > 3) {
                                                maxValueStr2 = strings[1].substring(0, 3);
                                            }

                                            if (StringUtil.isNotEmpty(maxValueStr)) {
                                                if (StringUtil.isNotEmpty(maxValueStr2)) {
                                                    maxValue = maxValueStr + "." + maxValueStr2;
                                                } else {
                                                    maxValue = maxValueStr + "." + strings[1];
                                                }
                                                etMax.setText(maxValue);
                                                etMax.setSelection(etMax.getText().toString().length());
                                            } else {
                                                if (StringUtil.isNotEmpty(maxValueStr2)) {
                                                    maxValue = strings[0] + "." + maxValueStr2;
                                                    etMax.setText(maxValue);
                                                    etMax.setSelection(etMax.getText().toString().length());
                                                }
                                            }
                                        }
                                    } catch (Exception je) {
                                        je.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            if (maxValue.length() > 4) {
                                maxValue = maxValue.substring(0, 4);
                                etMax.setText(maxValue);
                                etMax.setSelection(etMax.getText().toString().length());
                            } else {
                                if (maxValue.length() > 1 && maxValue.startsWith("0")) {
                                    maxValue = "0";
                                    etMax.setText(maxValue);
                                    etMax.setSelection(etMax.getText().toString().length());
                                }
                            }
                        }

                        if (chemistryList != null && chemistryList.size() > holder.getPosition()) {
                            refreshChemistryList(holder.getPosition(), chemistryList.get(holder.getPosition()).getId(), chemistryList.get(holder.getPosition()).getName(),
                                    chemistryList.get(holder.getPosition()).getType(), chemistryList.get(holder.getPosition()).getMin(), BigDecimalUtils.strToBigDecimal(maxValue), false);
                        }
                    }
                });
            }
        };

        clvChemistryData.setAdapter(chemistryAdapter);
    }

    /**
     * Binds physical rows the same way as chemical rows, with an extra units field, and sends
     * edits to phyList through refreshPhyList. These rows have no duplicate-name highlight, and
     * the range highlight set by CheckSectionIndex is removed from a bound when that field gets
     * focus.
     */
    private void initPhyIndexAdapter() {
        phyIndexAdapter = new AAComAdapter<ChemistryInfoBean>(this, R.layout.phy_index_item_layout, new ArrayList<>(), false) {
            @Override
            public void convert(AAViewHolder holder, ChemistryInfoBean data) {
                EditText etName = holder.getEditText(R.id.et_name);
                LinearLayout llType = holder.getLine(R.id.ll_type);
                TextView tvType = holder.getTV(R.id.tv_type);
                EditText etMin = holder.getEditText(R.id.et_min);
                TextView tvDiv = holder.getTV(R.id.tv_div);
                EditText etMax = holder.getEditText(R.id.et_max);
                ImageView ivDelete = holder.getImage(R.id.iv_delete);
                EditText etUnit = holder.getEditText(R.id.et_unit);

                etName.setText(data.getName());
                etUnit.setText(data.getUnits());
                etName.setFilters(new InputFilter[]{new MyExitLengthFilter(8, SubmitBuyActivity.this, new CallBackFlag() {
                    @Override
                    public void onClick(int resultCode, Object object) {
                        ToastUtils.show(SubmitBuyActivity.this, "成分名称已达字数上限");
                    }
                })});

                if (data.getType() == 3 && data.isFrameRepetition()) {
                    etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                    etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                } else {
                    etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                    etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                }

                if (data.getType() == 3) {//区间
                    if (BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(0)) != 0) {
                        etMin.setText(data.getMin().toString());
                    } else {
                        etMin.setText("");
                    }
                    if (BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(0)) != 0) {
                        etMax.setText(data.getMax().toString());
                    } else {
                        etMax.setText("");
                    }
                } else {
                    if (data.getType() == 1) { //大于
                        if (BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(0)) != 0) {
                            etMin.setText(data.getMax().toString());
                        } else {
                            etMin.setText("");
                        }
                    } else { //小于 等于
                        if (BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(0)) != 0) {
                            etMin.setText(data.getMin().toString());
                        } else {
                            etMin.setText("");
                        }
                    }
                }

                tvType.setText(BusinessUtils.getIndexTypeStr(data.getType()));

                if (data.getType() == 3) {
                    tvDiv.setVisibility(View.VISIBLE);
                    etMax.setVisibility(View.VISIBLE);
                } else {
                    tvDiv.setVisibility(View.INVISIBLE);
                    etMax.setVisibility(View.INVISIBLE);
                }

                // The row whose id equals the first row's id gets no delete icon. convert reads
                // phyList.get(0) directly, so it relies on phyList having at least one row
                // whenever rows are bound.
                if (phyList.get(0).getId() == data.getId()) {
                    ivDelete.setVisibility(View.INVISIBLE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }

                llType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showSelectIndexPop(llType, data.getType(), new CallBackFlag() {
                            @Override
                            public void onClick(int resultCode, Object object) {
                                String resultStr = (String) object;
                                tvType.setText(resultStr);
                                if (phyList != null && phyList.size() > holder.getPosition()) {
                                    refreshPhyList(holder.getPosition(), phyList.get(holder.getPosition()).getId(), phyList.get(holder.getPosition()).getName(),
                                            BusinessUtils.getIndexTypeInt(resultStr), phyList.get(holder.getPosition()).getMin(), phyList.get(holder.getPosition()).getMax(), phyList.get(holder.getPosition()).getUnits(), true);
                                }
                            }
                        });
                    }
                });
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deleting by id finds the right row even if positions have changed since
                        // the row was bound.
                        deletePhyList(data.getId());
                    }
                });

                etName.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        CustomTextWatcher.super.onTextChanged(s, start, before, count);

                        if (StringUtil.isNotEmpty(s.toString())) {
                            if (s.toString().length() > 8) {
                                etName.setText(s.toString().substring(0, 8));
                                etName.setSelection(etName.getText().toString().length());
                            }
                        }

                        if (phyList != null && phyList.size() > holder.getPosition()) {
                            refreshPhyList(holder.getPosition(), phyList.get(holder.getPosition()).getId(), s.toString(),
                                    phyList.get(holder.getPosition()).getType(), phyList.get(holder.getPosition()).getMin(), phyList.get(holder.getPosition()).getMax(), phyList.get(holder.getPosition()).getUnits(), false);
                        }
                    }
                });

                // Same limits as the chemical lower bound: at most 4 integer digits and 3 decimal
                // digits, with the parsed value stored as min.
                etMin.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        CustomTextWatcher.super.afterTextChanged(s);
                        String minValue = s.toString();
                        if (minValue.contains(".")) {
                            if (minValue.startsWith(".")) {
                                minValue = "0" + minValue;
                                if (minValue.length() > 5) {
                                    minValue = minValue.substring(0, 4);
                                    etMin.setText(minValue);
                                    etMin.setSelection(etMin.getText().toString().length());
                                }
                            } else {
                                if (!minValue.endsWith(".")) {
                                    try {
                                        String minValueStr = "0";
                                        String minValueStr2 = "";
                                        String[] strings = minValue.split("\\.");
                                        if (strings != null && strings.length > 0) {
                                            if (strings[0].length() > 4) {
                                                String intStr = strings[0].substring(0, 4);
                                                if (!intStr.startsWith("0")) {
                                                    minValueStr = intStr;
                                                }
                                            } else {
                                                if (strings[0].length() <= 1 || !strings[0].startsWith("0")) {
                                                    minValueStr = "";
                                                }
                                            }

                                            if (strings[1].length() > 3) {
                                                minValueStr2 = strings[1].substring(0, 3);
                                            }

                                            if (StringUtil.isNotEmpty(minValueStr)) {
                                                if (StringUtil.isNotEmpty(minValueStr2)) {
                                                    minValue = minValueStr + "." + minValueStr2;
                                                } else {
                                                    minValue = minValueStr + "." + strings[1];
                                                }
                                                etMin.setText(minValue);
                                                etMin.setSelection(etMin.getText().toString().length());
                                            } else {
                                                if (StringUtil.isNotEmpty(minValueStr2)) {
                                                    minValue = strings[0] + "." + minValueStr2;
                                                    etMin.setText(minValue);
                                                    etMin.setSelection(etMin.getText().toString().length());
                                                }
                                            }
                                        }
                                    } catch (Exception je) {
                                        je.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            if (minValue.length() > 4) {
                                minValue = minValue.substring(0, 4);
                                etMin.setText(minValue);
                                etMin.setSelection(etMin.getText().toString().length());
                            } else {
                                if (minValue.length() > 1 && minValue.startsWith("0")) {
                                    minValue = "0";
                                    etMin.setText(minValue);
                                    etMin.setSelection(etMin.getText().toString().length());
                                }
                            }
                        }

                        if (phyList != null && phyList.size() > holder.getPosition()) {
                            refreshPhyList(holder.getPosition(), phyList.get(holder.getPosition()).getId(), phyList.get(holder.getPosition()).getName(),
                                    phyList.get(holder.getPosition()).getType(), BigDecimalUtils.strToBigDecimal(minValue), phyList.get(holder.getPosition()).getMax(), phyList.get(holder.getPosition()).getUnits(), false);
                        }
                    }
                });

                etMax.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        CustomTextWatcher.super.afterTextChanged(s);

                        String maxValue = s.toString();
                        if (maxValue.contains(".")) {
                            if (maxValue.startsWith(".")) {
                                maxValue = "0" + maxValue;
                                if (maxValue.length() > 5) {
                                    maxValue = maxValue.substring(0, 4);
                                    etMax.setText(maxValue);
                                    etMax.setSelection(etMax.getText().toString().length());
                                }
                            } else {
                                if (!maxValue.endsWith(".")) {
                                    try {
                                        String maxValueStr = "0";
                                        String maxValueStr2 = "";
                                        String[] strings = maxValue.split("\\.");
                                        if (strings != null && strings.length > 0) {
                                            if (strings[0].length() > 4) {
                                                String intStr = strings[0].substring(0, 4);
                                                if (!intStr.startsWith("0")) {
                                                    maxValueStr = intStr;
                                                }
                                            } else {
                                                if (strings[0].length() <= 1 || !strings[0].startsWith("0")) {
                                                    maxValueStr = "";
                                                }
                                            }

                                            if (strings[1].length() > 3) {
                                                maxValueStr2 = strings[1].substring(0, 3);
                                            }

                                            if (StringUtil.isNotEmpty(maxValueStr)) {
                                                if (StringUtil.isNotEmpty(maxValueStr2)) {
                                                    maxValue = maxValueStr + "." + maxValueStr2;
                                                } else {
                                                    maxValue = maxValueStr + "." + strings[1];
                                                }
                                                etMax.setText(maxValue);
                                                etMax.setSelection(etMax.getText().toString().length());
                                            } else {
                                                if (StringUtil.isNotEmpty(maxValueStr2)) {
                                                    maxValue = strings[0] + "." + maxValueStr2;
                                                    etMax.setText(maxValue);
                                                    etMax.setSelection(etMax.getText().toString().length());
                                                }
                                            }
                                        }
                                    } catch (Exception je) {
                                        je.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            if (maxValue.length() > 4) {
                                maxValue = maxValue.substring(0, 4);
                                etMax.setText(maxValue);
                                etMax.setSelection(etMax.getText().toString().length());
                            } else {
                                if (maxValue.length() > 1 && maxValue.startsWith("0")) {
                                    maxValue = "0";
                                    etMax.setText(maxValue);
                                    etMax.setSelection(etMax.getText().toString().length());
                                }
                            }
                        }

                        if (phyList != null && phyList.size() > holder.getPosition()) {
                            refreshPhyList(holder.getPosition(), phyList.get(holder.getPosition()).getId(), phyList.get(holder.getPosition()).getName(),
                                    phyList.get(holder.getPosition()).getType(), phyList.get(holder.getPosition()).getMin(), BigDecimalUtils.strToBigDecimal(maxValue), phyList.get(holder.getPosition()).getUnits(), false);
                        }
                    }
                });

                // The units text is stored on every change, with no length cap or trimming here.
                etUnit.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        CustomTextWatcher.super.onTextChanged(s, start, before, count);
                        if (phyList != null && phyList.size() > holder.getPosition()) {
                            refreshPhyList(holder.getPosition(), phyList.get(holder.getPosition()).getId(), phyList.get(holder.getPosition()).getName(),
                                    phyList.get(holder.getPosition()).getType(), phyList.get(holder.getPosition()).getMin(), phyList.get(holder.getPosition()).getMax(), s.toString(), false);
                        }
                    }
                });

                etMax.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // 这个方法不论获得还是失去焦点都会执行，所以需要一个hasFocus判断
                        if (hasFocus) {
                            etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                        }
                    }
                });

                etMin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // 这个方法不论获得还是失去焦点都会执行，所以需要一个hasFocus判断
                        if (hasFocus) {
                            etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                        }
                    }
                });
            }
        };

        clvPhysicsNormIndexData.setAdapter(phyIndexAdapter);
    }

    /**
     * Sets up a horizontal strip of uploaded photos with spacing of 8 on each side. The adapter
     * callback reports code 1 with a position to open the full-screen viewer over all shown
     * images, and code 2 with a position to remove that image.
     */
    private void initProImgAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvProImg.setLayoutManager(linearLayoutManager);
        Map<String, Integer> spaceMap = new HashMap<>();
        spaceMap.put("right_decoration", 8);
        spaceMap.put("left_decoration", 8);
        spaceMap.put("top_decoration", 0);
        spaceMap.put("bottom_decoration", 0);
        rvProImg.addItemDecoration(new SpaceItemDecoration((HashMap<String, Integer>) spaceMap));

        CallBackFlag imgCallBack = new CallBackFlag() {
            @Override
            public void onClick(int resultCode, Object object) {
                if (resultCode == 1) {
                    int clickPosition = (int) object;
                    // The viewer gets every shown image by URL only, with bitmap and uri left
                    // null, and starts at the tapped position.
                    List<ImgInfoBean> imgInfoBeanList = new ArrayList<>();
                    for (int h = 0; h < proImgList.size(); h++) {
                        ImgInfoBean imgInfoBean = new ImgInfoBean();
                        imgInfoBean.setPhotoPath(proImgList.get(h).getImgUrl());
                        imgInfoBean.setBitmap(null);
                        imgInfoBean.setUri(null);
                        imgInfoBeanList.add(imgInfoBean);
                    }
                    Intent mIntent01 = new Intent(SubmitBuyActivity.this, ViewPictureActivity.class);
                    //传递值
                    mIntent01.putExtra("position", clickPosition);
                    mIntent01.putExtra("imgs", (Serializable) imgInfoBeanList);
                    startActivity(mIntent01);
                } else if (resultCode == 2) {
                    int clickPosition = (int) object;
                    deleteProImg(clickPosition);
                }
            }
        };

        proImgAdapter = new ProImgAdapter(this, true, imgCallBack);

        rvProImg.setAdapter(proImgAdapter);
    }

    /**
     * Reads ID and State from the "data" bundle. With an id, the record is fetched and the tables
     * are filled once getBuyCgxDetailSuccess or getBuyCgxDetailFail is called; without one, each
     * table starts with a single empty row.
     */
    private void initIntent() {
        // 跳转标志
        Bundle mBundle = getIntent().getBundleExtra("data");
        if (mBundle != null) {
            // 传值
            id = mBundle.getString("ID");
            State = mBundle.getInt("State");
        }

        if (StringUtil.isNotEmpty(id)) {
            showLoading();
            mPresenter.getBuyCgxDetail(id);

            if (State == 0) {
                tvSaveCgx.setText("保存");
            } else {
                tvSaveCgx.setText("保存草稿箱");
            }
        } else {
            setChemistryData();
            setPhyIndexData();
            tvSaveCgx.setText("保存草稿箱");
        }
    }

    /**
     * Removes the same index from uploadImgUrls and proImgList, which hold the same images in the
     * same order. The add button is shown again once fewer than 5 images remain.
     */
    private void deleteProImg(int position) {
        if (uploadImgUrls != null && uploadImgUrls.size() > position) {
            uploadImgUrls.remove(position);
        }

        if (proImgList != null && proImgList.size() > position) {
            proImgList.remove(position);
            proImgAdapter.setData(proImgList);
            if (proImgList.size() < 5) {
                ivUploadImgPro.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Scans from the end and removes the first row with a matching id, then rebinds. New rows take
     * the last id plus one and deletions keep the order, so ids stay strictly increasing and
     * unique.
     */
    private void deletePhyList(int id) {
        if (phyList != null && phyList.size() > 0) {
            for (int i = phyList.size() - 1; i >= 0; i--) {
                if (phyList.get(i).getId() == id) {
                    phyList.remove(i);
                    break;
                }
            }
            phyIndexAdapter.resetData(phyList);
        }
    }

    /**
     * Overwrites the row at index with the given values. For type 1 the value typed in the min
     * field is also stored as max, and other types keep the max that is passed in. Callers check
     * index against the list size; only a type change asks for needRefresh, because a rebind runs
     * convert again for every row.
     */
    private void refreshPhyList(int index, int id, String name, int type, BigDecimal min, BigDecimal max, String unit, boolean needRefresh) {
        if (phyList != null && phyList.size() > 0) {
            phyList.get(index).setType(type);
            phyList.get(index).setId(id);
            if (type == 1) {//大于
                phyList.get(index).setMax(min);
            } else {//小于等于
                phyList.get(index).setMax(max);
            }
            phyList.get(index).setMin(min);
            phyList.get(index).setName(name);
            phyList.get(index).setUnits(unit);
            if (needRefresh) {
                phyIndexAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same update as refreshPhyList, without units: type 1 stores min as max as well, and
     * needRefresh rebinds the chemical list.
     */
    private void refreshChemistryList(int index, int id, String name, int type, BigDecimal min, BigDecimal max, boolean needRefresh) {
        if (chemistryList != null && chemistryList.size() > 0) {
            chemistryList.get(index).setType(type);
            chemistryList.get(index).setId(id);
            if (type == 1) {//大于
                chemistryList.get(index).setMax(min);
            } else {//小于等于
                chemistryList.get(index).setMax(max);
            }
            chemistryList.get(index).setMin(min);
            chemistryList.get(index).setName(name);
            if (needRefresh) {
                chemistryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes the row at position (the loop only finds the entry where i equals position) and
     * rebinds; a position past the end removes nothing.
     */
    private void deleteChemistryList(int position) {
        if (chemistryList != null && chemistryList.size() > 0) {
            for (int i = chemistryList.size() - 1; i >= 0; i--) {
                if (i == position) {
                    chemistryList.remove(i);
                    break;
                }
            }
            chemistryAdapter.resetData(chemistryList);
        }
    }

    /**
     * Sets caps and live counters for the free-text fields: product name 12, subtitle 50, physical
     * description 50, description 200, contact name 4 and phone 15 characters. Each filter shows a
     * toast when its cap is reached, and the watchers update the "n/limit" counters and trim any
     * longer text.
     */
    private void initEdittextListener() {
        //产品名称
        etProName.setFilters(new InputFilter[]{new MyExitLengthFilter(12, this, new CallBackFlag() {
            @Override
            public void onClick(int resultCode, Object object) {
                if (resultCode == 1) {
                    ToastUtils.show(SubmitBuyActivity.this, "产品名称已达字数上限");
                }
            }
        })});
        etProName.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CustomTextWatcher.super.onTextChanged(s, start, before, count);
                if (StringUtil.isNotEmpty(s.toString())) {
                    tvProNameCounts.setText(s.toString().length() + "/12");
                    if (s.toString().length() > 12) {
                        etProName.setText(s.toString().substring(0, 12));
                        etProName.setSelection(etProName.getText().toString().length());
                    }
                } else {
                    tvProNameCounts.setText("0/12");
                }
            }
        });

        //副标题
        etSubTitle.setFilters(new InputFilter[]{new MyExitLengthFilter(50, this, new CallBackFlag() {
            @Override
            public void onClick(int resultCode, Object object) {
                if (resultCode == 1) {
                    ToastUtils.show(SubmitBuyActivity.this, "副标题已达字数上限");
                }
            }
        })});
        etSubTitle.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CustomTextWatcher.super.onTextChanged(s, start, before, count);
                if (StringUtil.isNotEmpty(s.toString())) {
                    tvSubTitleCounts.setText(s.toString().length() + "/50");
                    if (s.toString().length() > 50) {
                        etSubTitle.setText(s.toString().substring(0, 50));
                        etSubTitle.setSelection(etSubTitle.getText().toString().length());
                    }
                } else {
                    tvSubTitleCounts.setText("0/50");
                }
            }
        });

        //输入物理指标描述
        etPhysicsSimple.setFilters(new InputFilter[]{new MyExitLengthFilter(50, this, new CallBackFlag() {
            @Override
            public void onClick(int resultCode, Object object) {
                if (resultCode == 1) {
                    ToastUtils.show(SubmitBuyActivity.this, "物理指标描述已达字数上限");
                }
            }
        })});
        etPhysicsSimple.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CustomTextWatcher.super.onTextChanged(s, start, before, count);
                if (StringUtil.isNotEmpty(s.toString())) {
                    tvPhysicsSimpleCounts.setText(s.toString().length() + "/50");
                    if (s.toString().length() > 50) {
                        etPhysicsSimple.setText(s.toString().substring(0, 50));
                        etPhysicsSimple.setSelection(etPhysicsSimple.getText().toString().length());
                    }
                } else {
                    tvPhysicsSimpleCounts.setText("0/50");
                }
            }
        });

        etIntro.setFilters(new InputFilter[]{new MyExitLengthFilter(200, this, new CallBackFlag() {
            @Override
            public void onClick(int resultCode, Object object) {
                if (resultCode == 1) {
                    ToastUtils.show(SubmitBuyActivity.this, "采购要求已达字数上限");
                }
            }
        })});
        etIntro.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CustomTextWatcher.super.onTextChanged(s, start, before, count);
                if (StringUtil.isNotEmpty(s.toString())) {
                    tvIntroCounts.setText(s.toString().length() + "/200");
                    if (s.toString().length() > 200) {
                        etIntro.setText(s.toString().substring(0, 200));
                        etIntro.setSelection(etIntro.getText().toString().length());
                    }
                } else {
                    tvIntroCounts.setText("0/200");
                }
            }
        });

        etLinker.setFilters(new InputFilter[]{new MyExitLengthFilter(4, this, new CallBackFlag() {
            @Override
            public void onClick(int resultCode, Object object) {
                if (resultCode == 1) {
                    ToastUtils.show(SubmitBuyActivity.this, "联系人名称已达字数上限");
                }
            }
        })});

        etLinkPhone.setFilters(new InputFilter[]{new MyExitLengthFilter(15, this, new CallBackFlag() {
            @Override
            public void onClick(int resultCode, Object object) {
                if (resultCode == 1) {
                    ToastUtils.show(SubmitBuyActivity.this, "联系电话已达字数上限");
                }
            }
        })});

        // Quantity gets the same kind of normalisation as the table bounds, but with up to 7
        // integer digits and 2 decimal digits: "12345678" becomes "1234567" and "3.14159" becomes
        // "3.14". The text is only read back when the form is sent.
        etBuyCounts.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                CustomTextWatcher.super.afterTextChanged(s);
                String maxValue = s.toString();
                if (maxValue.contains(".")) {
                    if (maxValue.startsWith(".")) {
                        maxValue = "0" + maxValue;
                        // With a leading point, the text is cut to 7 characters once its
                        // "0."-prefixed form is longer than 8; for example, ".12345678" becomes
                        // "0.12345".
                        if (maxValue.length() > 8) {
                            maxValue = maxValue.substring(0, 7);
                            etBuyCounts.setText(maxValue);
                            etBuyCounts.setSelection(etBuyCounts.getText().toString().length());
                        }
                    } else {
                        if (!maxValue.endsWith(".")) {
                            try {
                                String maxValueStr = "0";
                                String maxValueStr2 = "";
                                String[] strings = maxValue.split("\\.");
                                if (strings != null && strings.length > 0) {
                                    if (strings[0].length() > 7) {
                                        String intStr = strings[0].substring(0, 7);
                                        if (!intStr.startsWith("0")) {
                                            maxValueStr = intStr;
                                        }
                                    } else {
                                        if (strings[0].length() <= 1 || !strings[0].startsWith("0")) {
                                            maxValueStr = "";
                                        }
                                    }

                                    if (strings[1].length() > 2) {
                                        maxValueStr2 = strings[1].substring(0, 2);
                                    }

                                    if (StringUtil.isNotEmpty(maxValueStr)) {
                                        if (StringUtil.isNotEmpty(maxValueStr2)) {
                                            etBuyCounts.setText(maxValueStr + "." + maxValueStr2);
                                        } else {
                                            etBuyCounts.setText(maxValueStr + "." + strings[1]);
                                        }
                                        etBuyCounts.setSelection(etBuyCounts.getText().toString().length());
                                    } else {
                                        if (StringUtil.isNotEmpty(maxValueStr2)) {
                                            etBuyCounts.setText(strings[0] + "." + maxValueStr2);
                                            etBuyCounts.setSelection(etBuyCounts.getText().toString().length());
                                        }
                                    }
                                }
                            } catch (Exception je) {
                                je.printStackTrace();
                            }
                        }
                    }
                } else {
                    if (maxValue.length() > 7) {
                        maxValue = maxValue.substring(0, 7);
                        etBuyCounts.setText(maxValue);
                        etBuyCounts.setSelection(etBuyCounts.getText().toString().length());
                    } else {
                        if (maxValue.length() > 1 && maxValue.startsWith("0")) {
                            maxValue = "0";
                            etBuyCounts.setText(maxValue);
                            etBuyCounts.setSelection(etBuyCounts.getText().toString().length());
                        }
                    }
                }
            }
        });
    }

    /**
     * Every button shares the onClick dispatcher below, which tells the buttons apart by view
     * identity.
     */
    private void initClick() {
        ivBack.setOnClickListener(onClick);
        llAddChemistry.setOnClickListener(onClick);
        llSelectUnit.setOnClickListener(onClick);
        llSendGoodsAddress.setOnClickListener(onClick);
        ivCompany.setOnClickListener(onClick);
        ivPerson.setOnClickListener(onClick);
        ivPhysicsSimple.setOnClickListener(onClick);
        ivPhysicsNormIndex.setOnClickListener(onClick);
        llAddPhysicsNormIndex.setOnClickListener(onClick);
        ivUploadImgPro.setOnClickListener(onClick);
        llSaveDraftBox.setOnClickListener(onClick);
        tvSubmitBuy.setOnClickListener(onClick);
        ivJj.setOnClickListener(onClick);

        // While the description field can still scroll, the parent scroll view is asked not to
        // intercept the gesture, and this is released on finger up. Returning false lets the
        // EditText handle the touch itself.
        etIntro.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_intro) {
                    //解决EditText和ScrollView滑动冲突问题。
                    if (BusinessUtils.canVerticalScroll(etIntro)) {
                        //禁止父ScrollView的触摸事件
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            //开放父ScrollView的触摸事件
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Switches the radio icons and the company-name row. Any value other than 1 or 2 changes
     * nothing, ownerType included.
     */
    private void setBuerType(int currentIndex) {
        if (currentIndex == 1) {
            ownerType = 1;
            ivCompany.setImageResource(R.mipmap.icon_select_white_circle_wxl);
            ivPerson.setImageResource(R.mipmap.icon_un_select_white_circle_wxl);
            llComName.setVisibility(View.VISIBLE);
        } else if (currentIndex == 2) {
            ownerType = 2;
            ivCompany.setImageResource(R.mipmap.icon_un_select_white_circle_wxl);
            ivPerson.setImageResource(R.mipmap.icon_select_white_circle_wxl);
            llComName.setVisibility(View.GONE);
        }
    }

    /**
     * wlType is set before the branch. Mode 1 shows the description box and mode 2 shows the
     * table, each hiding the other.
     */
    private void setPhyIndexType(int currentIndex) {
        wlType = currentIndex;
        if (currentIndex == 1) {
            ivPhysicsSimple.setImageResource(R.mipmap.icon_select_white_circle_wxl);
            ivPhysicsNormIndex.setImageResource(R.mipmap.icon_un_select_white_circle_wxl);
            llPhysicsSimple.setVisibility(View.VISIBLE);
            llPhysicsNormIndex.setVisibility(View.GONE);
        } else if (currentIndex == 2) {
            ivPhysicsSimple.setImageResource(R.mipmap.icon_un_select_white_circle_wxl);
            ivPhysicsNormIndex.setImageResource(R.mipmap.icon_select_white_circle_wxl);
            llPhysicsSimple.setVisibility(View.GONE);
            llPhysicsNormIndex.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces any open popup with a new one that lists indexList with the row's current type
     * marked, and shows it 10 pixels below the cell. Picking an entry marks that position, closes
     * the popup and passes the entry's label to callBackFlag. Being focusable and
     * outside-touchable with a background lets a tap outside close it.
     */
    private void showSelectIndexPop(LinearLayout llType, int currentIndex, CallBackFlag callBackFlag) {
        if (indexPop != null) {
            if (indexPop.isShowing()) {
                indexPop.dismiss();
            }
            indexPop = null;
        }

        refreshIndexList(currentIndex, -1);

        View mView = LayoutInflater.from(this).inflate(R.layout.pop_select_index_layout, null);
        ListView lvIndex = mView.findViewById(R.id.lv_index);

        AAComAdapter<IndexInfoBean> myAdapter = new AAComAdapter<IndexInfoBean>(this, R.layout.index_item_layout, new ArrayList(), false) {

            @Override
            public void convert(AAViewHolder holder, IndexInfoBean data) {
                TextView tvType = holder.getTV(R.id.tv_type);
                ImageView ivType = holder.getImage(R.id.iv_type);
                tvType.setText(data.getIndexType());
                if (data.isSelect()) {
                    tvType.setTextColor(getResources().getColor(R.color.color_3d64ff));
                    ivType.setVisibility(View.VISIBLE);
                } else {
                    tvType.setTextColor(getResources().getColor(R.color.color_222222));
                    ivType.setVisibility(View.GONE);
                }
            }
        };
        lvIndex.setAdapter(myAdapter);

        // The popup adapter is handed the shared indexList after refreshIndexList has marked the
        // current type.
        myAdapter.resetData(indexList);

        lvIndex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callBackFlag != null) {
                    // The mark is moved before the callback runs, so the next time the popup opens
                    // for another row, refreshIndexList marks that row's type again.
                    refreshIndexList(-1, position);
                    indexPop.dismiss();
                    callBackFlag.onClick(1, indexList.get(position).getIndexType());
                }
            }
        });

        indexPop = new PopupWindow(mView);
        indexPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        indexPop.setWidth(BusinessUtils.dp2px(this, 150));
        indexPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        indexPop.setOutsideTouchable(true);
        indexPop.setFocusable(true);
        indexPop.setContentView(mView);
        indexPop.showAsDropDown(llType, 0, 10);
    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                finish();
            } else if (v == llAddChemistry) {
                addChemistry();
            } else if (v == llSelectUnit) {
                getUnitData();
            } else if (v == llSendGoodsAddress) {
                getSendGoodsAddressData();
            } else if (v == ivCompany) {
                setBuerType(1);
            } else if (v == ivPerson) {
                setBuerType(2);
            } else if (v == ivPhysicsSimple) {
                setPhyIndexType(1);
            } else if (v == ivPhysicsNormIndex) {
                // Switching to table mode seeds one empty row when the table is empty and
                // otherwise rebinds the existing rows.
                setPhyIndexType(2);
                if (phyList.size() == 0) {
                    setPhyIndexData();
                } else {
                    phyIndexAdapter.resetData(phyList);
                }
            } else if (v == llAddPhysicsNormIndex) {
                addPhyIndex();
            } else if (v == ivUploadImgPro) {//上传图片
                // Type 2 sends the picked images to the sequential multi-upload. netImgUrls is
                // emptied so that only this batch is appended to uploadImgUrls when it finishes.
                // The pick count is derived from the limit of 5 and the images already shown.
                uploadImgType = 2;
                netImgUrls.clear();
                checkPermission(BusinessUtils.getNeedUploadImgCounts(5, proImgList));
            } else if (v == llSaveDraftBox) {
                // Draft save (2) checks only the product name, while publish (1) runs every check.
                checkCondition(2);
            } else if (v == tvSubmitBuy) {//发布
                checkCondition(1);
            } else if (v == ivJj) {
                // Toggles the consignment flag that is sent with both publish and draft save.
                if (applyJj) {
                    applyJj = false;
                    ivJj.setImageResource(R.mipmap.icon_market_buy_switch_close_wxl);
                } else {
                    applyJj = true;
                    ivJj.setImageResource(R.mipmap.icon_market_buy_switch_open_wxl);
                }
            }
        }
    };

    /**
     * The unit list comes back in getUnitSuccess with ifResetList false, which opens the unit
     * dialog.
     */
    private void getUnitData() {
        showLoading();
        mPresenter.getUnit(false);
    }

    /**
     * ifResetList false is the first load: the entry whose name equals the current unit text is
     * selected and, for type 1, the unit dialog opens. ifResetList true follows an add or delete:
     * selection flags are copied by id from DialogUtils2.getUnitList(), or all cleared if that
     * list is empty, and the dialog data is reset. A null or empty data list does nothing.
     */
    private void showDialog(int type, List<UnitInfoBean> data, boolean ifResetList, String unit) {
        if (data != null && data.size() > 0) {
            if (ifResetList) {//重置
                List<UnitInfoBean> unitInfoBeans = DialogUtils2.getUnitList();
                if (unitInfoBeans != null && unitInfoBeans.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        for (int k = 0; k < unitInfoBeans.size(); k++) {
                            if (data.get(i).getId().equals(unitInfoBeans.get(k).getId())) {
                                data.get(i).setSelect(unitInfoBeans.get(k).isSelect());
                                break;
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                }

                if (type == 1) {
                    DialogUtils2.resetUnitData(data);
                } else if (type == 2) {
                    DialogUtils2.resetIndustryData(data);
                }
            } else {//刚开始
                for (int i = 0; i < data.size(); i++) {
                    if (unit.equals(data.get(i).getName())) {
                        data.get(i).setSelect(true);
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                if (type == 1) {
                    showUnitDialog(data);
                }
            }
        }
    }

    /**
     * Dialog callback codes: 1 deletes the unit with the given name and 4 adds a new one, and both
     * end in getUnit(true), which refreshes the open dialog through showDialog; 2 applies a pick,
     * 3 shows a message, and 5 sets the label back to the placeholder.
     */
    private void showUnitDialog(List<UnitInfoBean> data) {
        unitDialog = DialogUtils2.showSelectUnitDialog(this, data, new CallBackFlag() {
            @Override
            public void onClick(int resultCode, Object object) {
                if (resultCode == 1) {
                    showLoading();
                    String typeName = (String) object;
                    mPresenter.deleteUnit(typeName);
                } else if (resultCode == 2) {
                    selectUnitInfoBean = (UnitInfoBean) object;
                    if (selectUnitInfoBean != null) {
                        tvUnit.setText(selectUnitInfoBean.getName());
                        tvUnit.setTextColor(getResources().getColor(R.color.color_222222));
                    }
                } else if (resultCode == 3) {
                    String msg = (String) object;
                    ToastUtils.show(SubmitBuyActivity.this, msg);
                } else if (resultCode == 4) {
                    String trimStr = (String) object;
                    mPresenter.addUnit(trimStr);
                } else if (resultCode == 5) {
                    tvUnit.setText("请选择单位");
                    tvUnit.setTextColor(getResources().getColor(R.color.color_BBBEC7));
                }
            }
        });
    }

    /**
     * Marks one entry of indexList: by type code when type is not -1, matching the label from
     * getIndexTypeStr, and otherwise by position. When both are -1 the marks stay as they are. For
     * example, refreshIndexList(-1, 2) marks the third entry and clears the rest.
     */
    private void refreshIndexList(int type, int position) {
        if (indexList != null && indexList.size() > 0) {
            for (int i = 0; i < indexList.size(); i++) {
                if (type != -1) {
                    if (indexList.get(i).getIndexType().equals(BusinessUtils.getIndexTypeStr(type))) {
                        indexList.get(i).setSelect(true);
                    } else {
                        indexList.get(i).setSelect(false);
                    }
                } else {
                    if (position != -1) {
                        if (i == position) {
                            indexList.get(i).setSelect(true);
                        } else {
                            indexList.get(i).setSelect(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * The new id is the last row's id plus one, so ids 1, 2, 3 give 4; an empty table starts at 1.
     */
    private void addChemistry() {
        ChemistryInfoBean chemistryInfoBean = new ChemistryInfoBean();
        chemistryInfoBean.setName("");
        chemistryInfoBean.setMin(BigDecimalUtils.intToBigDecimal(0));
        chemistryInfoBean.setMax(BigDecimalUtils.intToBigDecimal(0));
        chemistryInfoBean.setType(0);
        chemistryInfoBean.setId(chemistryList.isEmpty() ? 1 : chemistryList.get(chemistryList.size() - 1).getId() + 1);
        chemistryList.add(chemistryInfoBean);
        // A new adapter replaces the old one on the list view before the rows are loaded, rather
        // than only calling resetData on the existing adapter.
        if (chemistryAdapter != null) {
            chemistryAdapter = null;
        }
        initChemistryAdapter();
        chemistryAdapter.resetData(chemistryList);
    }

    /**
     * Resets the chemical table to a single empty row with id 1 and type 0, on a new adapter.
     */
    private void setChemistryData() {
        chemistryList.clear();
        ChemistryInfoBean chemistryInfoBean = new ChemistryInfoBean();
        chemistryInfoBean.setName("");
        chemistryInfoBean.setMin(BigDecimalUtils.intToBigDecimal(0));
        chemistryInfoBean.setMax(BigDecimalUtils.intToBigDecimal(0));
        chemistryInfoBean.setType(0);
        chemistryInfoBean.setId(1);
        chemistryList.add(chemistryInfoBean);
        if (chemistryAdapter != null) {
            chemistryAdapter = null;
        }
        initChemistryAdapter();
        chemistryAdapter.resetData(chemistryList);
    }

    /**
     * Resets the physical table to a single empty row with id 1, type 0 and empty units, on a new
     * adapter.
     */
    private void setPhyIndexData() {
        phyList.clear();
        ChemistryInfoBean chemistryInfoBean = new ChemistryInfoBean();
        chemistryInfoBean.setName("");
        chemistryInfoBean.setMin(BigDecimalUtils.intToBigDecimal(0));
        chemistryInfoBean.setMax(BigDecimalUtils.intToBigDecimal(0));
        chemistryInfoBean.setType(0);
        chemistryInfoBean.setId(1);
        chemistryInfoBean.setUnits("");
        phyList.add(chemistryInfoBean);
        if (phyIndexAdapter != null) {
            phyIndexAdapter = null;
        }
        initPhyIndexAdapter();
        phyIndexAdapter.resetData(phyList);
    }

    /**
     * Appends an empty physical row whose id is the last id plus one (1 for an empty table), then
     * loads the list into a new adapter.
     */
    private void addPhyIndex() {
        ChemistryInfoBean chemistryInfoBean = new ChemistryInfoBean();
        chemistryInfoBean.setName("");
        chemistryInfoBean.setMin(BigDecimalUtils.intToBigDecimal(0));
        chemistryInfoBean.setMax(BigDecimalUtils.intToBigDecimal(0));
        chemistryInfoBean.setType(0);
        chemistryInfoBean.setUnits("");
        chemistryInfoBean.setId(phyList.isEmpty() ? 1 : phyList.get(phyList.size() - 1).getId() + 1);
        phyList.add(chemistryInfoBean);
        if (phyIndexAdapter != null) {
            phyIndexAdapter = null;
        }
        initPhyIndexAdapter();
        phyIndexAdapter.resetData(phyList);
    }

    /**
     * Requires storage and camera permission before the picker dialog. If any of them is missing,
     * the system request is made with code 1001 and the dialog is not shown; because
     * onPermissionsGranted is empty, the user has to tap again after granting.
     */
    private void checkPermission(int uploadImgCounts) {
        String[] writeExternalPerm = new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
        };
        boolean hasPerm = EasyPermissions.hasPermissions(this, writeExternalPerm);
        if (hasPerm) {
            showUploadImgDialog(uploadImgCounts);
        } else {
            ActivityCompat.requestPermissions(this, writeExternalPerm, 1001);
        }
    }

    /**
     * Passing the result on lets EasyPermissions call onPermissionsGranted or onPermissionsDenied
     * on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Result 1 opens the camera and result 2 the album; each is limited to uploadImgCounts and
     * reports to a new PhotoCallBack.
     */
    private void showUploadImgDialog(int uploadImgCounts) {
        uploadImgDialog = DialogUtils2.showUploadImgDialog(this, new CallBackFlag() {
            @Override
            public void onClick(int resultCode, Object object) {
                if (resultCode == 1) {
                    PictureSelectorManager.getInstance().openCameraWithActivity(SubmitBuyActivity.this, uploadImgCounts, false, new PhotoCallBack());
                } else if (resultCode == 2) {
                    PictureSelectorManager.getInstance().openPhotoAlbumWithActivity(SubmitBuyActivity.this, uploadImgCounts, false, new PhotoCallBack());
                }
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.show(this, "您已拒绝了该权限，如需使用该功能，请到设置中打开该权限");
    }

    /**
     * Used when uploadImgType is not 2. It passes the picked paths and netImgUrls to
     * CommonApiUtils.uploadImg with a callback that has an empty body.
     */
    private void uploadSingleImg() {
        CommonApiUtils.uploadImg(dataManager, tempPathList, netImgUrls, new CallBackFlagList() {
            @Override
            public void onClick(int resultCode, List<String> object) {

            }
        });
    }

    /**
     * Collects a local file path for each picked item and starts the upload. tempPathList is
     * cleared first, even when the network is down or nothing was picked.
     */
    private class PhotoCallBack implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            tempPathList.clear();
            if (!NetWorkUtils.isNetConnected()) {
                ToastUtils.show(SubmitBuyActivity.this, "网络连接错误，请稍后重试");
                return;
            }

            if (result != null && result.size() > 0) {
                //图片、视频、音频选择结果回调
                int selectListSize = result.size();
                for (int j = 0; j < selectListSize; j++) {
                    String tempPath = "";
                    // The path is the cropped file if one was made; otherwise, on Android 10 (API
                    // 29), the AndroidQToPath copy; otherwise the compressed file when compression
                    // ran; and otherwise the original path.
                    if (result.get(j).isCut() && !TextUtils.isEmpty(result.get(j).getCutPath())) {
                        tempPath = result.get(j).getCutPath();
                    } else {
                        // Android Q 使用 AndroidQToPath
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            tempPath = result.get(j).getAndroidQToPath();
                        } else {
                            if (result.get(j).isCompressed()) {//开启了压缩
                                tempPath = result.get(j).getCompressPath();
                            } else {
                                tempPath = result.get(j).getPath();
                            }
                        }
                    }
                    tempPathList.add(tempPath);
                }

                if (tempPathList != null && tempPathList.size() > 0) {
                    // Multi-image mode starts at position 0; the presenter answers in
                    // uploadSuccess with credentials for that position.
                    if (uploadImgType == 2) {
                        showLoading();
                        mPresenter.uploadImg(0);
                    } else {
                        uploadSingleImg();
                    }
                }
            } else {
                ToastUtils.show(SubmitBuyActivity.this, "请选择图片然后上传");
            }
        }

        @Override
        public void onCancel() {
            // 取消
        }
    }

    /**
     * Uploads tempPathList[position] under a key from BusinessUtils.setBucketObjectKey and chains
     * the batch. On success the URL is appended to netImgUrls and credentials for the next
     * position are requested, so files go up one at a time and in order; after the last file the
     * URLs are merged into the shown images. A failure hides the loading dialog and ends the
     * chain, and URLs already in netImgUrls are not shown.
     */
    private void uploadAliOss(OssService ossService, int position) {
        String bucketObjectKey = BusinessUtils.setBucketObjectKey();
        ossService.asyncPutImage(bucketObjectKey, tempPathList.get(position), new AliOSSCallBack() {
            @Override
            public void onSuccessUpload(PutObjectResult putObjectResult) {
                // The URL is the base from UrlManage plus a fixed folder and the same key that was
                // passed to asyncPutImage.
                netImgUrls.add(UrlManage.getUrl() + "zenratra-app-feedback/" + bucketObjectKey);

                if (position + 1 < tempPathList.size()) {
                    mPresenter.uploadImg(position + 1);
                } else {
                    hideLoading();
                    Log.d("上传图片", "图片全部上传成功");
                    setProImgAbout(1);
                }
            }

            @Override
            public void onUploadProgress(long currentSize) {

            }

            @Override
            public void onFailedUpload(String message) {
                hideLoading();
                Log.e("上传图片", "上传图片失败");
            }
        });
    }

    /**
     * Rebuilds proImgList from uploadImgUrls, first appending the new netImgUrls when resultCode
     * is 1 (after an upload); resultCode 2 is used after a record load, where uploadImgUrls has
     * already been replaced. The view update is posted to mHandler as message 3, so this method
     * can be called from the upload callback while the views change on the main thread.
     */
    private void setProImgAbout(int resultCode) {
        proImgList.clear();
        if (resultCode == 1) {
            for (int i = 0; i < netImgUrls.size(); i++) {
                uploadImgUrls.add(netImgUrls.get(i));
            }
        }
        for (int m = 0; m < uploadImgUrls.size(); m++) {
            ProImgInfoBean mProImgInfoBean = new ProImgInfoBean();
            mProImgInfoBean.setImgUrl(uploadImgUrls.get(m));
            proImgList.add(mProImgInfoBean);
        }
        mHandler.sendEmptyMessage(3);
    }

    /**
     * The address tree comes back in getAddressSuccess, which turns the stored ids into positions
     * before the dialog opens.
     */
    private void getSendGoodsAddressData() {
        showLoading();
        mPresenter.getAddress(3, "0");
    }

    /**
     * Result 1 carries "province,city,district" positions in data, for example "2,0,5". They are
     * stored, turned into ids and names, and the label is built from the names. Any exception,
     * such as a position outside the tree or a non-numeric part, resets the selection to the
     * placeholder. Result 2 shows a message and result 3 clears the selection.
     */
    private void showAddressDialog(List<AddressInfoBean> data) {
        addressDialog = DialogUtils2.showAddressDialog(this, data, selectProvinceIndex, selectCityIndex, selectQxIndex, 2, new CallBackFlag() {
            @Override
            public void onClick(int resultCode, Object object) {
                if (resultCode == 1) {
                    String indexes = (String) object;
                    try {
                        String[] indexArray = indexes.split(",");
                        selectProvinceIndex = Integer.parseInt(indexArray[0]);
                        selectCityIndex = Integer.parseInt(indexArray[1]);
                        selectQxIndex = Integer.parseInt(indexArray[2]);

                        selectProvinceId = data.get(selectProvinceIndex).getId();
                        selectCityId = data.get(selectProvinceIndex).getChildren().get(selectCityIndex).getId();
                        selectQxId = data.get(selectProvinceIndex).getChildren().get(selectCityIndex).getChildren().get(selectQxIndex).getId();
                        String proStr = data.get(selectProvinceIndex).getName();
                        String cityStr = data.get(selectProvinceIndex).getChildren().get(selectCityIndex).getName();
                        String qxStr = data.get(selectProvinceIndex).getChildren().get(selectCityIndex).getChildren().get(selectQxIndex).getName();
                        // Label rules: the nationwide entry is shown alone. When the city name
                        // repeats the province name, only the province and district are shown, and
                        // the district is left out if it is "-" or the same name. Otherwise any
                        // "-" part is dropped, so province P, city C and district "-" give "PC".
                        if ("全国".equals(proStr)) {
                            tvSendGoodsAddress.setText("全国");
                        } else if (proStr.equals(cityStr)) {
                            if ("-".equals(qxStr)) {
                                tvSendGoodsAddress.setText(proStr);
                            } else {
                                if (proStr.equals(qxStr)) {
                                    tvSendGoodsAddress.setText(proStr);
                                } else {
                                    tvSendGoodsAddress.setText(proStr + qxStr);
                                }
                            }
                        } else {
                            if ("-".equals(cityStr)) {
                                tvSendGoodsAddress.setText(proStr);
                            } else {
                                if ("-".equals(qxStr)) {
                                    tvSendGoodsAddress.setText(proStr + cityStr);
                                } else {
                                    tvSendGoodsAddress.setText(proStr + cityStr + qxStr);
                                }
                            }
                        }
                        tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_222222));
                    } catch (Exception je) {
                        selectProvinceIndex = 0;
                        selectCityIndex = 0;
                        selectQxIndex = 0;

                        selectProvinceId = "";
                        selectCityId = "";
                        selectQxId = "";

                        tvSendGoodsAddress.setText("请选择收货地");
                        tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_BBBEC7));
                        je.printStackTrace();
                    }
                } else if (resultCode == 2) {
                    String trimStr = (String) object;
                    ToastUtils.show(SubmitBuyActivity.this, trimStr);
                } else if (resultCode == 3) {
                    selectProvinceIndex = 0;
                    selectCityIndex = 0;
                    selectQxIndex = 0;

                    selectProvinceId = "";
                    selectCityId = "";
                    selectQxId = "";

                    tvSendGoodsAddress.setText("请选择收货地");
                    tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_BBBEC7));
                }
            }
        });
    }

    /**
     * type 为1表示点击发布，为2表示点击保存草稿箱
     */
    private void checkCondition(int type) {
        // The product name is the only check shared by publish and draft save.
        if (!StringUtil.isNotEmpty(etProName.getText().toString())) {
            ToastUtils.show(this, "请输入采购产品名称");
            return;
        }

        if (type == 1) {
            // Quantity and unit go together: a quantity needs a unit and a chosen unit needs a
            // quantity, but both may be left empty.
            if (!TextUtils.isEmpty(etBuyCounts.getText().toString())) {
                if ("请选择单位".equals(tvUnit.getText().toString())) {
                    ToastUtils.show(this, "请选择单位");
                    return;
                }
            }

            if (!tvUnit.getText().toString().equals("请选择单位")) {
                if (TextUtils.isEmpty(etBuyCounts.getText().toString())) {
                    ToastUtils.show(this, "请输入采购量");
                    return;
                }
            }

            if (ownerType == 1) {
                if (!StringUtil.isNotEmpty(etComName.getText().toString())) {
                    ToastUtils.show(this, "请输入公司名称");
                    return;
                }
            }

            if (!StringUtil.isNotEmpty(etLinker.getText().toString())) {
                ToastUtils.show(this, "请输入联系人姓名");
                return;
            }

            if (!StringUtil.isNotEmpty(etLinkPhone.getText().toString())) {
                ToastUtils.show(this, "请输入联系电话");
                return;
            }

            // The table checks run in this order and stop at the first problem: rows that
            // BusinessUtils.checkIndexData reports, duplicate chemical names, chemical ranges with
            // equal bounds, then the physical rows. Chemical ranges with bounds in the wrong order
            // are swapped rather than rejected.
            if (BusinessUtils.checkIndexData(chemistryList, "0")) {
                ToastUtils.show(this, "请完善化学成分指标");
                return;
            }

            if (detectionIngredient()) {
                ToastUtils.show(this, "化学成分名称重复，请重新填写");
                return;
            }

            if (checkHxZbEqual()) {
                ToastUtils.show(this, "化学成分含量值不能相同");
                return;
            }

            // Swaps reversed range bounds in chemistryList in place; it is called for that effect
            // on the list.
            checkHxZb();

            // The physical checks run in either physical mode; in description mode submitBuy
            // clears phyList afterwards.
            if (BusinessUtils.checkIndexData(phyList, "0")) {
                ToastUtils.show(this, "请完善物理指标");
                return;
            }

            if (CheckSectionIndex()) {
                phyIndexAdapter.resetData(phyList);
                ToastUtils.show(this, "物理指标数值不能相同");
                return;
            }

            // getSectionData replaces both list objects before the phone is checked, so the
            // processed lists are kept even if the phone is then rejected.
            chemistryList = BusinessUtils.getSectionData(chemistryList);
            phyList = BusinessUtils.getSectionData(phyList);

            // The phone passes if BusinessUtils accepts it as either a fixed-line or a mobile
            // number; only then is the loading dialog shown and the request sent.
            if (BusinessUtils.isFixTelephone(etLinkPhone.getText().toString()) || BusinessUtils.isPhoneNumber(etLinkPhone.getText().toString())) {
                showLoading();
                submitBuy();
            } else {
                ToastUtils.show(this, "请输入正确的联系电话");
            }
        } else {
            showLoading();
            saveDraftBox();
        }
    }

    /**
     * 校正当前数据，区间的最小值大于最大值时交换
     */
    private boolean checkHxZb() {
        // Swaps min and max in every range row where min is larger, so 8 to 3 becomes 3 to 8, then
        // rebinds the table.
        if (chemistryList != null && chemistryList.size() > 0) {
            for (int i = 0; i < chemistryList.size(); i++) {
                if (chemistryList.get(i).getType() == 3) {//区间
                    //判断哪个数值是最小值，哪个数值是最大值
                    if (BigDecimalUtils.bigCompareTo(chemistryList.get(i).getMin(), chemistryList.get(i).getMax()) == 1) {
                        BigDecimal min = chemistryList.get(i).getMin();
                        BigDecimal max = chemistryList.get(i).getMax();
                        chemistryList.get(i).setMin(max);
                        chemistryList.get(i).setMax(min);
                    }
                }
            }

            chemistryAdapter.resetData(chemistryList);
        }

        return false;
    }

    /**
     * 判断同一个成分的值是否相同
     */
    private boolean checkHxZbEqual() {
        // Flags every chemical range row whose bounds are equal, such as 5 to 5, so convert paints
        // both bounds red, and returns whether any row was flagged. This method sets flags but
        // does not clear them.
        boolean haveError = false;

        if (chemistryList != null && chemistryList.size() > 0) {
            for (int i = 0; i < chemistryList.size(); i++) {
                if (chemistryList.get(i).getType() == 3) {//区间
                    //判断最小值和最大值是否相同
                    if (BigDecimalUtils.bigCompareTo(chemistryList.get(i).getMin(), chemistryList.get(i).getMax()) == 0) {
                        chemistryList.get(i).setFrameRepetition(true);
                        haveError = true;
                    }
                }
            }
            chemistryAdapter.resetData(chemistryList);
        }

        return haveError;
    }

    /**
     * Scans physical rows up to the first named range row with equal bounds, such as 1.5 to 1.5,
     * flags it and returns true. Rows scanned before it have their flag cleared, while rows after
     * it keep their previous flags. Blank rows, with no name and both bounds 0, are never flagged.
     * Bounds are compared as doubles, and the caller rebinds the table so the flag shows.
     */
    private Boolean CheckSectionIndex() {
        boolean sameValue = false;

        if (phyList.size() > 0) {
            for (int q = 0; q < phyList.size(); q++) {
                ChemistryInfoBean lineData = phyList.get(q);
                double maxValue = lineData.getMax().doubleValue();
                double minValue = lineData.getMin().doubleValue();

                if (minValue == 0 && maxValue == 0 && TextUtils.isEmpty(lineData.getName())) {
                    lineData.setFrameRepetition(false);
                } else {
                    if (lineData.getType() == 3 & !TextUtils.isEmpty(lineData.getName())) {//区间
                        if (maxValue == minValue) {
                            sameValue = true;
                            lineData.setFrameRepetition(true);
                            break;
                        } else {
                            lineData.setFrameRepetition(false);
                        }
                    } else {
                        lineData.setFrameRepetition(false);
                    }
                }
            }
        }

        return sameValue;
    }

    /**
     * 判断有没有相同的成分名称
     *
     * @return true表示有重复的成分名称,false表示没有重复的成分名称
     */
    private boolean detectionIngredient() {
        // Walks the names in order and remembers each one. On the first name seen twice, it flags
        // every row with that name, rebinds and stops, so Fe, Si, Fe flags rows 1 and 3. Empty
        // names are skipped, and a second duplicate name found later in the list is not flagged in
        // the same pass.
        boolean haveError = false;
        repeatIngredientList.clear();

        for (ChemistryInfoBean chemistryInfoBean : chemistryList) {
            if (!TextUtils.isEmpty(chemistryInfoBean.getName())) {
                if (repeatIngredientList.contains(chemistryInfoBean.getName())) {
                    for (int i = 0; i < chemistryList.size(); i++) {
                        if (chemistryInfoBean.getName().equals(chemistryList.get(i).getName())) {
                            chemistryList.get(i).setRepetition(true);
                        }
                    }
                    chemistryAdapter.resetData(chemistryList);
                    haveError = true;
                    break;
                } else {
                    repeatIngredientList.add(chemistryInfoBean.getName());
                }
            }
        }

        return haveError;
    }

    /**
     * Sends the form as a new listing, or as a change to the loaded record when id is set. The
     * placeholder unit is sent as an empty string and the district ids as one comma-joined string.
     * saveTempData runs first, so the address and contact are cached whatever the server answers.
     */
    private void submitBuy() {
        String unitName = "请选择单位".equals(tvUnit.getText().toString()) ? "" : tvUnit.getText().toString();
        saveTempData();
        PhyDescInfoBean describeBean = null;
        // In description mode the table rows are dropped and the description is sent instead; in
        // table mode describeBean stays null.
        if (wlType == 1) {
            phyList.clear();
            describeBean = new PhyDescInfoBean();
            describeBean.setDescribe(etPhysicsSimple.getText().toString());
        }
        if (StringUtil.isNotEmpty(id)) {
            mPresenter.modifyBuy(chemistryList, etIntro.getText().toString(), selectProvinceId + "," + selectCityId + "," + selectQxId, id,
                    etProName.getText().toString(), etComName.getText().toString(), etLinkPhone.getText().toString(),
                    etLinker.getText().toString(), ownerType, phyList, describeBean, uploadImgUrls, etSubTitle.getText().toString(),
                    unitName, applyJj, etBuyCounts.getText().toString());
        } else {
            mPresenter.submitBuy(chemistryList, etIntro.getText().toString(), selectProvinceId + "," + selectCityId + "," + selectQxId, "",
                    etProName.getText().toString(), etComName.getText().toString(), etLinkPhone.getText().toString(),
                    etLinker.getText().toString(), ownerType, phyList, describeBean, uploadImgUrls, etSubTitle.getText().toString(),
                    unitName, applyJj, etBuyCounts.getText().toString());
        }
    }

    /**
     * Sends the same payload as submitBuy to saveDraftBoxForBuy. With State 1 or 2 the id is sent
     * empty; otherwise the loaded id, if there is one, goes with it.
     */
    private void saveDraftBox() {
        String unitName = "请选择单位".equals(tvUnit.getText().toString()) ? "" : tvUnit.getText().toString();
        saveTempData();
        PhyDescInfoBean describeBean = null;
        if (wlType == 1) {
            phyList.clear();
            describeBean = new PhyDescInfoBean();
            describeBean.setDescribe(etPhysicsSimple.getText().toString());
        }
        if (State == 1 || State == 2) {
            mPresenter.saveDraftBoxForBuy(chemistryList, etIntro.getText().toString(), selectProvinceId + "," + selectCityId + "," + selectQxId, "", etProName.getText().toString(),
                    etComName.getText().toString(), etLinkPhone.getText().toString(), etLinker.getText().toString(), ownerType, phyList, describeBean, uploadImgUrls,
                    etSubTitle.getText().toString(), unitName, applyJj, etBuyCounts.getText().toString());
        } else {
            mPresenter.saveDraftBoxForBuy(chemistryList, etIntro.getText().toString(), selectProvinceId + "," + selectCityId + "," + selectQxId, id, etProName.getText().toString(),
                    etComName.getText().toString(), etLinkPhone.getText().toString(), etLinker.getText().toString(), ownerType, phyList, describeBean, uploadImgUrls,
                    etSubTitle.getText().toString(), unitName, applyJj, etBuyCounts.getText().toString());
        }
    }

    /**
     * Writes the JSON that initCacheData reads back: the address label with its ids and positions
     * under ADDRESS_INFO_BUY, and the phone, contact name, company and owner type under
     * LINK_INFO_BUY. The hy and yf fields are written empty.
     */
    private void saveTempData() {
        MarketAddressTempBean addressTempBean = new MarketAddressTempBean();
        addressTempBean.setAddressName(tvSendGoodsAddress.getText().toString());
        addressTempBean.setSelectCityId(selectCityId);
        addressTempBean.setSelectCityIndex(selectCityIndex);
        addressTempBean.setSelectProvinceId(selectProvinceId);
        addressTempBean.setSelectProvinceIndex(selectProvinceIndex);
        addressTempBean.setSelectQxId(selectQxId);
        addressTempBean.setSelectQxIndex(selectQxIndex);
        String json = GsonUtil.beanToJson(addressTempBean);
        sharedPreferencesUtil.saveData("ADDRESS_INFO_BUY", json);

        MarketLinkerINfoBean linkerINfoBean = new MarketLinkerINfoBean();
        linkerINfoBean.setLink(etLinkPhone.getText().toString());
        linkerINfoBean.setLinker(etLinker.getText().toString());
        linkerINfoBean.setCompanyName(etComName.getText().toString());
        linkerINfoBean.setHy("");
        linkerINfoBean.setYf("");
        linkerINfoBean.setOwnerType(ownerType);
        String json2 = GsonUtil.beanToJson(linkerINfoBean);
        sharedPreferencesUtil.saveData("LINK_INFO_BUY", json2);
    }

    /**
     * Fills the form from a loaded record. Table rows get new ids 1 to n as they are copied, so
     * rows added later continue from n+1, and a table that comes back empty from the server
     * becomes one blank row.
     */
    private void showCgxData(MarketCgxDetailBean marketCgxDetailBean) {
        etProName.setText(marketCgxDetailBean.getName());
        etSubTitle.setText(marketCgxDetailBean.getSubtitle());
        //化学指标
        if (marketCgxDetailBean.getChemicalIngredientList() != null && marketCgxDetailBean.getChemicalIngredientList().size() > 0) {
            chemistryList.clear();
            for (int i = 0; i < marketCgxDetailBean.getChemicalIngredientList().size(); i++) {
                ChemistryInfoBean proHxZbInfoBean = new ChemistryInfoBean();
                proHxZbInfoBean.setName(marketCgxDetailBean.getChemicalIngredientList().get(i).getName());
                proHxZbInfoBean.setMin(BigDecimalUtils.strToBigDecimal(marketCgxDetailBean.getChemicalIngredientList().get(i).getMin()));
                proHxZbInfoBean.setMax(BigDecimalUtils.strToBigDecimal(marketCgxDetailBean.getChemicalIngredientList().get(i).getMax()));
                proHxZbInfoBean.setType(marketCgxDetailBean.getChemicalIngredientList().get(i).getType());
                proHxZbInfoBean.setId(chemistryList.size() + 1);
                chemistryList.add(proHxZbInfoBean);
            }
            chemistryAdapter.resetData(chemistryList);
        } else {
            setChemistryData();
        }
        etBuyCounts.setText(marketCgxDetailBean.getAmount());
        if (StringUtil.isNotEmpty(marketCgxDetailBean.getUnits())) {
            tvUnit.setText(marketCgxDetailBean.getUnits());
            tvUnit.setTextColor(getResources().getColor(R.color.color_222222));
        } else {
            tvUnit.setText("请选择单位");
            tvUnit.setTextColor(getResources().getColor(R.color.color_BBBEC7));
        }
        // The label only decides the text shown. The ids are then taken from districtId either
        // way, so a record with ids but no name keeps those ids. A two-part districtId leaves the
        // district id as it was, and a missing or one-part value throws inside the try, keeping
        // whatever was set before the exception.
        if (StringUtil.isNotEmpty(marketCgxDetailBean.getDistrictName())) {
            tvSendGoodsAddress.setText(marketCgxDetailBean.getDistrictName());
            tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_222222));
        } else {
            selectProvinceId = "";
            selectCityId = "";
            selectQxId = "";
            tvSendGoodsAddress.setText("请选择收货地");
            tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_BBBEC7));
        }
        try {
            String[] idArray = marketCgxDetailBean.getDistrictId().split(",");
            selectProvinceId = idArray[0];
            selectCityId = idArray[1];
            if (idArray.length == 3) {
                selectQxId = idArray[2];
            }
        } catch (Exception je) {
            je.printStackTrace();
        }

        // Applying the owner type through setBuerType shows or hides the company-name row to match
        // the record.
        setBuerType(marketCgxDetailBean.getOwnerType());
        etComName.setText(marketCgxDetailBean.getOwnerCompany());
        etLinker.setText(marketCgxDetailBean.getOwnerName());
        etLinkPhone.setText(marketCgxDetailBean.getOwnerMobile());
        // isPhysicalIngredientIsSimple selects description mode. In table mode the rows come from
        // physicalIngredientList, or one blank row is used when that list is empty.
        if (marketCgxDetailBean.isPhysicalIngredientIsSimple()) {
            setPhyIndexType(1);
            etPhysicsSimple.setText(marketCgxDetailBean.getPhysicalIngredientSimpleDescribe().getDescribe());
        } else {
            setPhyIndexType(2);
            if (marketCgxDetailBean.getPhysicalIngredientList() != null && marketCgxDetailBean.getPhysicalIngredientList().size() > 0) {
                phyList.clear();
                for (int h = 0; h < marketCgxDetailBean.getPhysicalIngredientList().size(); h++) {
                    ChemistryInfoBean wlZbInfoBean = new ChemistryInfoBean();
                    wlZbInfoBean.setName(marketCgxDetailBean.getPhysicalIngredientList().get(h).getName());
                    wlZbInfoBean.setMin(BigDecimalUtils.strToBigDecimal(marketCgxDetailBean.getPhysicalIngredientList().get(h).getMin()));
                    wlZbInfoBean.setMax(BigDecimalUtils.strToBigDecimal(marketCgxDetailBean.getPhysicalIngredientList().get(h).getMax()));
                    wlZbInfoBean.setType(marketCgxDetailBean.getPhysicalIngredientList().get(h).getType());
                    wlZbInfoBean.setId(phyList.size() + 1);
                    wlZbInfoBean.setUnits(marketCgxDetailBean.getPhysicalIngredientList().get(h).getUnits());
                    phyList.add(wlZbInfoBean);
                }
                phyIndexAdapter.resetData(phyList);
            } else {
                setPhyIndexData();
            }
        }

        etIntro.setText(marketCgxDetailBean.getDescribe());

        // The server's pictures replace uploadImgUrls and are shown through setProImgAbout(2),
        // which adds no uploaded URLs.
        uploadImgUrls.clear();
        uploadImgUrls.addAll(marketCgxDetailBean.getPictureList());
        setProImgAbout(2);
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
     * Empties the form after a publish. Both tables are left with no rows until onActivityResult
     * reseeds them once the success screen returns OK. The consignment switch and the physical
     * mode are left as they are.
     */
    private void clearAllContent() {
        //基础信息
        chemistryList.clear();
        chemistryAdapter.resetData(chemistryList);
        etIntro.setText("");
        selectProvinceId = "";
        selectCityId = "";
        selectQxId = "";
        tvSendGoodsAddress.setText("请选择收货地");
        tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_BBBEC7));
        etProName.setText("");
        etComName.setText("");
        etLinkPhone.setText("");
        etLinker.setText("");
        setBuerType(1);

        //更多信息
        phyList.clear();
        phyIndexAdapter.resetData(phyList);
        etPhysicsSimple.setText("");
        uploadImgUrls.clear();
        proImgList.clear();
        ivUploadImgPro.setVisibility(View.VISIBLE);
        rvProImg.setVisibility(View.GONE);

        etSubTitle.setText("");
        tvUnit.setText("请选择单位");
        tvUnit.setTextColor(getResources().getColor(R.color.color_BBBEC7));

        etBuyCounts.setText("");
    }

    /**
     * Created on the main thread, where the activity is built, so it handles messages there.
     * Message 3 shows the photo strip, hides the add button once 5 images are shown, and passes
     * proImgList to the adapter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3://图片处理
                    if (proImgList.size() >= 5) {
                        ivUploadImgPro.setVisibility(View.GONE);
                    } else {
                        ivUploadImgPro.setVisibility(View.VISIBLE);
                    }
                    rvProImg.setVisibility(View.VISIBLE);
                    proImgAdapter.setData(proImgList);
                    break;
            }
        }
    };

    /**
     * Back finishes the activity directly, and the key event still goes to the base handler
     * afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dismisses every dialog this screen created and removes queued handler messages, so message 3
     * is not handled after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (unitDialog != null) {
            unitDialog.dismiss();
            unitDialog = null;
        }

        if (uploadImgDialog != null) {
            uploadImgDialog.dismiss();
            uploadImgDialog = null;
        }

        if (addressDialog != null) {
            addressDialog.dismiss();
            addressDialog = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The supply-side and industry callbacks of the shared SubmitController.IView contract have no
     * work on this purchase screen and are left empty.
     */
    @Override
    public void getSupplyCgxDetailSuccess(MarketCgxDetailBean data) {

    }

    @Override
    public void getSupplyCgxDetailFail() {

    }

    /**
     * ifResetList is false for the first load from getUnitData and true for the refresh after an
     * add or delete.
     */
    @Override
    public void getUnitSuccess(List<UnitInfoBean> data, boolean ifResetList) {
        hideLoading();
        showDialog(1, data, ifResetList, tvUnit.getText().toString());
    }

    @Override
    public void getUnitFail() {
        hideLoading();
        ToastUtils.show(this, "获取单位列表失败");
    }

    @Override
    public void getIndustryListSuccess(List<UnitInfoBean> data, boolean ifResetList) {

    }

    @Override
    public void getIndustryListFail() {

    }

    /**
     * After an add, the list is fetched with ifResetList true, so showDialog resets the data of
     * the open dialog instead of opening another one.
     */
    @Override
    public void addUnitSuccess(AddUnitInfoBean data) {
        mPresenter.getUnit(true);
    }

    @Override
    public void addUnitFail() {
        ToastUtils.show(this, "添加新单位失败");
    }

    @Override
    public void addIndustrySuccess(AddUnitInfoBean data, String trimStr) {

    }

    @Override
    public void addIndustryFail() {

    }

    @Override
    public void deleteUnitSuccess(Object data) {
        hideLoading();
        mPresenter.getUnit(true);
    }

    @Override
    public void deleteUnitFail() {
        hideLoading();
        ToastUtils.show(this, "删除新单位失败");
    }

    @Override
    public void deleteIndustrySuccess(Object data, String typeName) {

    }

    @Override
    public void deleteIndustryFail() {

    }

    /**
     * Turns the stored ids into positions at the province, city and district levels of the tree
     * before the dialog opens. An empty id sets its level to 0. A non-empty id that is not found
     * leaves that level's previous position, and the levels below it fall back to 0. A null or
     * empty tree opens no dialog.
     */
    @Override
    public void getAddressSuccess(List<AddressInfoBean> data) {
        hideLoading();
        if (data != null && data.size() > 0) {
            List<AddressInfoBean> cityData = new ArrayList<>();
            List<AddressInfoBean> qxData = new ArrayList<>();

            if (StringUtil.isNotEmpty(selectProvinceId)) {
                for (int i = 0; i < data.size(); i++) {
                    if (selectProvinceId.equals(data.get(i).getId())) {
                        selectProvinceIndex = i;
                        cityData.addAll(data.get(i).getChildren());
                        break;
                    }
                }
            } else {
                selectProvinceIndex = 0;
            }

            if (StringUtil.isNotEmpty(selectCityId) && cityData.size() > 0) {
                for (int j = 0; j < cityData.size(); j++) {
                    if (selectCityId.equals(cityData.get(j).getId())) {
                        selectCityIndex = j;
                        qxData.addAll(cityData.get(j).getChildren());
                        break;
                    }
                }
            } else {
                selectCityIndex = 0;
            }

            if (StringUtil.isNotEmpty(selectQxId) && qxData.size() > 0) {
                for (int k = 0; k < qxData.size(); k++) {
                    if (selectQxId.equals(qxData.get(k).getId())) {
                        selectQxIndex = k;
                        break;
                    }
                }
            } else {
                selectQxIndex = 0;
            }
            showAddressDialog(data);
        }
    }

    @Override
    public void getAddressFail() {
        hideLoading();
        ToastUtils.show(this, "获取收货地失败");
    }

    /**
     * Credentials for one position arrive here. The OSS client is built from the temporary key,
     * secret and token, and the upload runs on the CommonTaskManager pool, off the main thread.
     * Null credentials end the batch, with only the loading dialog hidden.
     */
    @Override
    public void uploadSuccess(CredentialsBean resultInfo, int position) {
        if (resultInfo != null) {
            CommonTaskManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    uploadAliOss(AliOSSManage.getInstance().initOSS(resultInfo.getAccessKeyId(), resultInfo.getAccessKeySecret(), resultInfo.getSecurityToken()), position);
                }
            });
        } else {
            hideLoading();
        }
    }

    @Override
    public void uploadFail() {
        hideLoading();
        ToastUtils.show(this, "上传图片失败");
    }

    @Override
    public void saveDraftBoxSuccess(AddUnitInfoBean data) {

    }

    @Override
    public void saveDraftBoxFail() {

    }

    @Override
    public void submitSupplySuccess(Object data) {

    }

    @Override
    public void submitSupplyFail() {

    }

    /**
     * Scrolls back to the top and clears the form before opening the success screen with TYPE 2.
     * When that screen returns OK under request code 1002, onActivityResult reseeds the tables and
     * reloads the cache.
     */
    @Override
    public void submitBuySuccess(Object data) {
        hideLoading();
        nsvMain.scrollTo(0, 0);
        clearAllContent();
        Intent intent = new Intent(this, SubmitSuccessActivity.class);
        intent.putExtra("TYPE", 2);
        startActivityForResult(intent, 1002);
    }

    @Override
    public void submitBuyFail() {
        hideLoading();
        ToastUtils.show(this, "发布失败");
    }

    /**
     * When a record opened with State 0 is saved, the caller gets RESULT_OK; in every case the
     * screen closes after the toast.
     */
    @Override
    public void saveDraftBoxForBuySuccess(AddUnitInfoBean data) {
        hideLoading();
        if (StringUtil.isNotEmpty(id) && State == 0) {
            setResult(Activity.RESULT_OK);
            ToastUtils.show(this, "保存成功");
        } else {
            ToastUtils.show(this, "保存成功，可在“我的-我的采购”中查看");
        }
        finish();
    }

    @Override
    public void saveDraftBoxForBuyFail() {
        hideLoading();
        ToastUtils.show(this, "保存到草稿箱失败");
    }

    /**
     * A null body is handled like a new form, with one blank row in each table.
     */
    @Override
    public void getBuyCgxDetailSuccess(MarketCgxDetailBean data) {
        hideLoading();
        if (data != null) {
            showCgxData(data);
        } else {
            setChemistryData();
            setPhyIndexData();
        }
    }

    /**
     * After the toast, the tables are still seeded with one blank row each.
     */
    @Override
    public void getBuyCgxDetailFail() {
        hideLoading();
        ToastUtils.show(this, "获取草稿箱数据失败");
        setChemistryData();
        setPhyIndexData();
    }

    /**
     * Clearing id makes the next publish from this screen create a new listing instead of changing
     * the old one. Unlike submitBuySuccess, this path does not scroll back to the top.
     */
    @Override
    public void modifyBuySuccess(Object data) {
        hideLoading();
        clearAllContent();
        id = "";
        Intent intent = new Intent(this, SubmitSuccessActivity.class);
        intent.putExtra("TYPE", 2);
        startActivityForResult(intent, 1002);
    }

    @Override
    public void modifyBuyFail() {
        hideLoading();
        ToastUtils.show(this, "发布失败");
    }

    @Override
    public void modifySupplySuccess(Object data) {

    }

    @Override
    public void modifySupplyFail() {

    }

    /**
     * After the success screen returns OK, each table gets one blank row again, and the address
     * and contact that saveTempData just wrote are loaded back into the form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            setChemistryData();
            setPhyIndexData();
            initCacheData();
        }
    }
}

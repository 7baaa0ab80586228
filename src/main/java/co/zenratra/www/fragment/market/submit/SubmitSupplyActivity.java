package co.zenratra.www.fragment.market.submit;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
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
import android.view.WindowManager;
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
import com.galvalio.common.bean.HxIndexInfoBean;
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

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the MVP view: user actions call mPresenter, and results come back through the
 * SubmitController.IView callbacks near the end of the class. The buy-side callbacks of that
 * interface are left empty here. EasyPermissions callbacks report storage and camera permission
 * results for image picking.
 */
public class SubmitSupplyActivity extends BaseMvpActivity<SubmitPresenter> implements SubmitController.IView, EasyPermissions.PermissionCallbacks {
    private RelativeLayout rlTitle;
    private TextView tvBaseInfoTxt, tvMoreInfoTitle, tvUnit, tvSendGoodsAddress, tvSubTitleCounts, tvProNameCounts, tvSaveCgx;
    private TextView tvPhysicsSimpleCounts, tvBusiness, tvIntroCounts, tvSubmitSupply;
    private EditText etProName, etComName, etLinker, etSubTitle, etPhysicsSimple, etIntro, etLinkPhone, etProPrice;
    private ImageView ivBack, ivCompany, ivPerson, ivComLogo, ivPhysicsSimple, ivPhysicsNormIndex, ivHyd;
    private ImageView ivHydDelete, ivComLogoDelete, ivTopBg, ivUploadImgPro;
    private CustomListView clvChemistryData, clvPhysicsNormIndexData;
    private LinearLayout llAddChemistry, llSelectUnit, llSendGoodsAddress, llComName, llComLogo, llPhysicsSimple;
    private LinearLayout llPhysicsNormIndex, llAddPhysicsNormIndex, llBusiness, llSaveDraftBox;
    private ProImgAdapter proImgAdapter;
    private PopupWindow indexPop;
    private Dialog unitDialog, loadingDialog, addressDialog, industryDialog, uploadImgDialog;
    /**
     * Local copy of the industry list last shown in the dialog, so an industry added or deleted on
     * the server can be patched in here and shown again without a new fetch.
     */
    private List<UnitInfoBean> hyDataList = new ArrayList<>();
    /**
     * Rows of the chemistry index list, shared with chemistryAdapter. Each row's id is unique
     * within the list and is used for deleting and for hiding the first row's delete button;
     * positions are used for edits.
     */
    private List<ChemistryInfoBean> chemistryList = new ArrayList<>();
    /**
     * Scratch list of names seen so far, cleared and refilled on each detectionIngredient run.
     */
    private List<String> repeatIngredientList = new ArrayList<>();
    private DataManager dataManager;
    private RecyclerView rvProImg;
    private AAComAdapter<ChemistryInfoBean> chemistryAdapter, phyIndexAdapter;
    /**
     * The four comparison options shown in the index-type popup, built once by setIndexData; their
     * select flags are rewritten each time the popup opens or an item is picked.
     */
    private List<IndexInfoBean> indexList = new ArrayList<>();
    /**
     * True when tvBusiness holds a chosen industry rather than the placeholder, so industry
     * dialogs get the current text to preselect, and get an empty string otherwise.
     */
    private boolean isSendHy;
    private UnitInfoBean selectUnitInfoBean, selectIndustryInfoBean;
    private NestedScrollView nsvMain;
    /**
     * An empty id means a new listing; a non-empty one comes from the launch bundle and makes
     * submit call modifySupply. baseInfo and moreInfo hold the HTML section titles that the scroll
     * listener swaps in the header.
     */
    private String baseInfo, moreInfo, id;
    /**
     * Read from the launch bundle; 0 switches the save label and sends the id along with a draft
     * save, and any other value saves the draft without an id.
     */
    private int State = 3;
    /**
     * Server ids of the chosen province, city and district, joined as province,city,district when
     * a listing is sent; the index fields below only preselect the address dialog.
     */
    private String selectCityId, selectProvinceId, selectQxId;
    private int selectProvinceIndex = 0, selectCityIndex = 0, selectQxIndex = 0;
    MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;
    private List<String> tempPathList = new ArrayList<>();//临时存放选择图片本机路径（多张）
    private List<String> netImgUrls = new ArrayList<>();//临时存放图片上传后的服务器地址（本次网络请求）
    /**
     * Physical index rows, handled like chemistryList plus a units field; cleared before sending
     * whenever the simple text description mode is active.
     */
    private List<ChemistryInfoBean> phyList = new ArrayList<>();
    /**
     * Display items built from uploadImgUrls by setProImgAbout, kept at the same positions so
     * deleteProImg can remove one index from both lists.
     */
    private List<ProImgInfoBean> proImgList = new ArrayList<>();
    private List<String> uploadImgUrls = new ArrayList<>();//存放图片上传后的服务器地址（存储数据）
    /**
     * 1 for a company owner, which shows the company name and logo rows and requires a company
     * name on submit; 2 for a person.
     */
    private int ownerType;
    private String companyLogoUrl;
    /**
     * 1 sends the free-text physical description, 2 sends the phyList rows.
     */
    private int wlType;
    private String hydUrl;
    private int uploadImgType;//上传图片类型 1公司logo   3化验单  2产品原图
    //此次消息处理
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ivComLogoDelete.setVisibility(View.VISIBLE);//显示删除公司logo按钮
                    BusinessUtils.setLoadImgNoDefault(SubmitSupplyActivity.this, companyLogoUrl, ivComLogo);
                    break;
                case 2:
                    ivHydDelete.setVisibility(View.VISIBLE);//显示删除化验单按钮
                    BusinessUtils.setLoadImgNoDefault(SubmitSupplyActivity.this, hydUrl, ivHyd);
                    break;
                case 3:
                    // Five product images is the cap, so the add button is hidden once that many
                    // are listed.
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initCacheData fetches the preferences helper again if it is still null, so it does not
        // depend on this line running first.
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
        return R.layout.activity_submit_supply;
    }
    @Override
    public void initData() {

    }
    @Override
    public void initView() {
        // Product image URLs start empty on each view setup; an edited record refills them in
        // showCgxData.
        uploadImgUrls.clear();
        // View lookups come first because every later step here reads these fields.
        getViewId();
        setScreenTop();
        initBasePro();
        // Builds the four popup options with the first one selected, before any row can open the
        // popup.
        setIndexData(0);
        // The cached address and contact are applied before initIntent, so the fields of a fetched
        // record, which arrive later, overwrite them.
        initCacheData();
        initChemistryAdapter();
        initPhyIndexAdapter();
        initProImgAdapter();//初始化产品原图
        // Runs after both adapters exist, because the seeding and record-loading paths call
        // resetData on them.
        initIntent();
        initClick();
        initEdittextListener();
    }
    @Override
    public void loadData() {

    }
    @Override
    public void setListener() {
        // Swaps the sticky header text once the page is scrolled past its own measured height:
        // while the more-info title is still at least partly on screen the header reads the
        // base-info title, and after it scrolls out it reads the more-info title. Below that
        // threshold the header keeps whatever text was last set.
        nsvMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(scrollY > view.getMeasuredHeight()){
                    if (tvMoreInfoTitle.getLocalVisibleRect(new Rect())) {
                        tvBaseInfoTxt.setText(Html.fromHtml(baseInfo));
                    } else {
                        tvBaseInfoTxt.setText(Html.fromHtml(moreInfo));
                    }
                }
            }
        });
    }
    //点击其他地方关闭软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press starts the check, so drags and releases never hide the keyboard. The event
        // always goes on to super, so the tap still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                // The token is read from the focused view, and focus is then cleared so the edit
                // cursor does not stay on the field.
                HideSoftInput(v.getWindowToken());
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private boolean isHideInput(View v, MotionEvent ev) {
        // Builds the focused field's box from its position in the window and its size. The
        // inequalities are strict, so a touch exactly on an edge counts as outside. Example: a
        // field at (100, 200) sized 300×50 spans x 100 to 400 and y 200 to 250; a touch at (150,
        // 230) is inside and returns false, while (50, 230) returns true. When no EditText has
        // focus the method returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }
    // 获取InputMethodManager，隐藏软键盘
    private void HideSoftInput(IBinder token) {
        // A null token means there is no window to hide the keyboard from, so the call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly rather
            // than through a text field.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    private void getViewId() {
        tvSaveCgx = findViewById(R.id.tv_save_cgx);
        ivTopBg = findViewById(R.id.iv_top_bg);
        nsvMain = findViewById(R.id.nsv_main);
        ivHydDelete = findViewById(R.id.iv_hyd_delete);
        ivComLogoDelete = findViewById(R.id.iv_com_logo_delete);
        ivUploadImgPro = findViewById(R.id.iv_upload_pro_img);
        tvProNameCounts = findViewById(R.id.tv_pro_name_counts);
        ivPhysicsNormIndex = findViewById(R.id.iv_physics_norm_index);
        ivPhysicsSimple = findViewById(R.id.iv_physics_simple);
        tvSubmitSupply = findViewById(R.id.tv_submit_supply);
        llSaveDraftBox = findViewById(R.id.ll_save_draft_box);
        ivHyd = findViewById(R.id.iv_hyd);
        rvProImg = findViewById(R.id.rv_pro_img);
        tvIntroCounts = findViewById(R.id.tv_intro_counts);
        etIntro = findViewById(R.id.et_intro);

        ivBack = findViewById(R.id.iv_back);
        rlTitle = findViewById(R.id.rl_title);
        tvBaseInfoTxt = findViewById(R.id.tv_base_info);
        tvMoreInfoTitle = findViewById(R.id.tv_more_info);
        etProName = findViewById(R.id.et_pro_name);
        etSubTitle = findViewById(R.id.et_sub_title);
        tvSubTitleCounts = findViewById(R.id.tv_sub_title_counts);
        clvChemistryData = findViewById(R.id.clv_chemistry_data);
        llAddChemistry = findViewById(R.id.ll_add_chemistry);
        etProPrice = findViewById(R.id.et_pro_price);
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
        llComLogo = findViewById(R.id.ll_company_logo);
        ivComLogo = findViewById(R.id.iv_company_logo);
        llPhysicsSimple = findViewById(R.id.ll_physics_simple);
        etPhysicsSimple = findViewById(R.id.et_physics_simple);
        tvPhysicsSimpleCounts = findViewById(R.id.tv_physics_simple_counts);
        llPhysicsNormIndex = findViewById(R.id.ll_physics_norm_index);
        clvPhysicsNormIndexData = findViewById(R.id.clv_physics_norm_index_data);
        llAddPhysicsNormIndex = findViewById(R.id.ll_add_physics_norm_index);
        llBusiness = findViewById(R.id.ll_business);
        tvBusiness = findViewById(R.id.tv_business);
    }
    private void setScreenTop(){
        // Replaces the title bar's layout params with a fixed 50dp height, with a top margin equal
        // to the status bar height so the bar sits just under it.
        LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BusinessUtils.dp2px(getApplicationContext(), 50));
        linearParams.setMargins(0, BusinessUtils.getStatusBarHeight(getApplicationContext()), 0, 0);
        rlTitle.setLayoutParams(linearParams);
    }
    private void initBasePro(){
        // Both titles are HTML, so the hint in parentheses is shown in orange; the same strings
        // are reused by the scroll listener.
        baseInfo = "基础信息 <font color='#FF9811'>（带*号为必填项）</font>";
        tvBaseInfoTxt.setText(Html.fromHtml(baseInfo));
        moreInfo = "更多信息 <font color='#FF9811'>（以下内容为非必填项）</font>";
        tvMoreInfoTitle.setText(Html.fromHtml(moreInfo));
        // A blank form starts as a company owner using the simple physical description; the cache
        // or a loaded record may change both later.
        setBuerType(1);
        setPhyIndexType(1);
    }
    /**
     * Binds one chemistry row per convert call. The row's views are filled from its bean, and
     * listeners then write every edit back into chemistryList at the holder's position. Edits made
     * while typing are stored without rebinding, so focus and cursor survive; only a type change
     * rebinds the whole list.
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

                // The repetition flag is set by detectionIngredient on submit and turns the name
                // field red.
                if(data.isRepetition()){
                    etName.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                }else{
                    etName.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                }

                // Only interval rows (type 3) can carry the red min/max highlight that
                // checkHxZbEqual sets when both bounds are equal; other types always draw the
                // normal background.
                if(data.getType() == 3){
                    if(data.isFrameRepetition()){
                        etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                        etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                    }else{
                        etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                        etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                    }
                }else{
                    etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                    etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                }

                // Focusing the name removes the red border at once; the flag in the bean stays set
                // until the bean changes.
                etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        //change background
                        if(b){
                            etName.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                        }
                    }
                });

                etName.setText(data.getName());
                // The filter caps the name at 8 characters and shows a toast when the cap is hit.
                etName.setFilters(new InputFilter[]{new MyExitLengthFilter(8, SubmitSupplyActivity.this, new CallBackFlag() {
                    @Override
                    public void onClick(int position, Object obj) {
                        ToastUtils.show(SubmitSupplyActivity.this, "成分名称已达字数上限");
                    }
                })});
                // Zero is shown as an empty field, so a bound of exactly 0 reads as blank after a
                // rebind. Interval rows show min and max. Type 1 rows show their max in the single
                // field, which matches refreshChemistryList storing the entered value in both
                // bounds for type 1. Other types show min.
                if (data.getType() == 3) {
                    if(BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(0)) != 0){
                        etMin.setText(data.getMin().toString());
                    }else{
                        etMin.setText("");
                    }
                    if(BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(0)) != 0){
                        etMax.setText(data.getMax().toString());
                    }else{
                        etMax.setText("");
                    }
                } else {
                    if (data.getType() == 1) {
                        if(BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(0)) != 0){
                            etMin.setText(data.getMax().toString());
                        }else{
                            etMin.setText("");
                        }
                    } else {
                        if(BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(0)) != 0){
                            etMin.setText(data.getMin().toString());
                        }else{
                            etMin.setText("");
                        }
                    }
                }
                // The label comes from the stored int; the popup hands back a label, which
                // getIndexTypeInt turns into an int again.
                tvType.setText(BusinessUtils.getIndexTypeStr(data.getType()));
                // INVISIBLE rather than GONE keeps the row's columns aligned whether or not the
                // max field is shown.
                if (data.getType() == 3) {
                    tvDiv.setVisibility(View.VISIBLE);
                    etMax.setVisibility(View.VISIBLE);
                } else {
                    tvDiv.setVisibility(View.INVISIBLE);
                    etMax.setVisibility(View.INVISIBLE);
                }
                // The row whose id matches the first list entry gets no delete button, so the list
                // never drops below one row from the row buttons.
                if (chemistryList != null && chemistryList.size() > 0) {
                    if (chemistryList.get(0).getId() == data.getId()) {
                        ivDelete.setVisibility(View.INVISIBLE);
                    } else {
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivDelete.setVisibility(View.INVISIBLE);
                }
                llType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup opens with the row's current type marked. After a pick, the
                        // row is rebuilt with the new type and rebound (isReset true), so the max
                        // field appears or disappears.
                        showSelectIndexPop(llType, data.getType(), new CallBackFlag() {
                            @Override
                            public void onClick(int resultCode, Object obj) {
                                String indexType = (String) obj;
                                tvType.setText(indexType);
                                // holder.getPosition() is read when the pick happens, and the size
                                // check skips the write if the list has shrunk since the row was
                                // bound.
                                if (chemistryList != null && chemistryList.size() > holder.getPosition()) {
                                    refreshChemistryList(holder.getPosition(), chemistryList.get(holder.getPosition()).getId(), chemistryList.get(holder.getPosition()).getName(), BusinessUtils.getIndexTypeInt(indexType), chemistryList.get(holder.getPosition()).getMin(), chemistryList.get(holder.getPosition()).getMax(), true);
                                }
                            }
                        });
                    }
                });
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes by id rather than position, so a row is still found after other
                        // rows above it were removed.
                        deleteChemistryList(data.getId());
                    }
                });
                // The watcher cuts names over 8 characters, as a second guard behind the filter.
                // It writes every change into the bean without rebinding, so the field keeps focus
                // while the user types.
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
                            refreshChemistryList(holder.getPosition(), chemistryList.get(holder.getPosition()).getId(), s.toString(), chemistryList.get(holder.getPosition()).getType(), chemistryList.get(holder.getPosition()).getMin(), chemistryList.get(holder.getPosition()).getMax(), false);
                        }
                    }
                });
                // Reshapes the typed minimum. Without a dot, text over 4 characters is cut to 4
                // and text such as 05 collapses to 0. A leading dot is treated as 0.; if that form
                // is longer than 5 characters it is cut to 4, so .1234 becomes 0.12. Text ending
                // with a dot is left alone so the user can keep typing. Otherwise the integer part
                // is cut to 4 digits (or collapsed to 0 if it starts with 0) and the fraction to
                // 3, so 12345.6789 becomes 1234.678 and 012.5 becomes 0.5.
                etMin.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        CustomTextWatcher.super.afterTextChanged(s);
                        String temp = s.toString();
                        if(temp.contains(".")){
                            if(temp.startsWith(".")){
                                temp = "0" + temp;
                                if (temp.length() > 5) {
                                    temp = temp.substring(0, 4);
                                    // setText calls this watcher again; the shortened text already
                                    // fits every rule, so the second pass makes no change and the
                                    // calls stop.
                                    etMin.setText(temp);
                                    etMin.setSelection(etMin.getText().toString().length());
                                }
                            }else{
                                if(temp.endsWith(".")){

                                }else{//中间位置
                                    try {
                                        // The text contains a dot and does not end with one, so
                                        // the split yields at least two parts and splits[1]
                                        // exists.
                                        String[] splits = temp.split("\\.");
                                        if(splits != null && splits.length > 0){
                                            String leftTemp = "";
                                            String rightTemp = "";
                                            if(splits[0].length() > 4){
                                                leftTemp = splits[0].substring(0, 4);
                                                if(!leftTemp.startsWith("0")){

                                                }else{
                                                    leftTemp = "0";
                                                }
                                            }else{
                                                if(splits[0].length() > 1 && splits[0].startsWith("0")){
                                                    leftTemp = "0";
                                                }
                                            }

                                            if(splits[1].length() > 3){
                                                rightTemp = splits[1].substring(0, 3);
                                            }

                                            // The field is rewritten only when a part actually
                                            // changed, which stops the text-change loop once the
                                            // value fits. Example: 1.23 sets neither part, so
                                            // nothing is written back.
                                            if(StringUtil.isNotEmpty(leftTemp)){
                                                if(StringUtil.isNotEmpty(rightTemp)){
                                                    temp = leftTemp + "." + rightTemp;
                                                }else{
                                                    temp = leftTemp + "." + splits[1];
                                                }
                                                etMin.setText(temp);
                                                etMin.setSelection(etMin.getText().toString().length());
                                            }else{
                                                if(StringUtil.isNotEmpty(rightTemp)){
                                                    temp = splits[0] + "." + rightTemp;
                                                    etMin.setText(temp);
                                                    etMin.setSelection(etMin.getText().toString().length());
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }else{
                            if (temp.length() > 4) {
                                temp = temp.substring(0, 4);
                                etMin.setText(temp);
                                etMin.setSelection(etMin.getText().toString().length());
                            }else{
                                if(temp.length() > 1 && temp.startsWith("0")){
                                    temp = "0";
                                    etMin.setText(temp);
                                    etMin.setSelection(etMin.getText().toString().length());
                                }
                            }
                        }
                        // Chemistry rows store the field's current text, not the padded temp.
                        // The physical-index watchers store the padded temp instead, so .5 is
                        // parsed from .5 here and from 0.5 there.
                        if (chemistryList != null && chemistryList.size() > holder.getPosition()) {
                            refreshChemistryList(holder.getPosition(), chemistryList.get(holder.getPosition()).getId(), chemistryList.get(holder.getPosition()).getName(), chemistryList.get(holder.getPosition()).getType(), BigDecimalUtils.strToBigDecimal(etMin.getText().toString()), chemistryList.get(holder.getPosition()).getMax(), false);
                        }
                    }
                });
                // Applies the same length and leading-zero rules as the minimum field, then stores
                // the field's current text as the row's max.
                etMax.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        CustomTextWatcher.super.afterTextChanged(s);
                        String temp = s.toString();
                        if(temp.contains(".")){
                            if(temp.startsWith(".")){
                                temp = "0" + temp;
                                if (temp.length() > 5) {
                                    temp = temp.substring(0, 4);
                                    etMax.setText(temp);
                                    etMax.setSelection(etMax.getText().toString().length());
                                }
                            }else{
                                if(temp.endsWith(".")){

                                }else{//中间位置
                                    try {
                                        String[] splits = temp.split("\\.");
                                        if(splits != null && splits.length > 0){
                                            String leftTemp = "";
                                            String rightTemp = "";
                                            if(splits[0].length() > 4){
                                                leftTemp = splits[0].substring(0, 4);
                                                if(!leftTemp.startsWith("0")){

                                                }else{
                                                    leftTemp = "0";
                                                }
                                            }else{
                                                if(splits[0].length() > 1 && splits[0].startsWith("0")){
                                                    leftTemp = "0";
                                                }
                                            }

                                            if(splits[1].length() > 3){
                                                rightTemp = splits[1].substring(0, 3);
                                            }

                                            if(StringUtil.isNotEmpty(leftTemp)){
                                                if(StringUtil.isNotEmpty(rightTemp)){
                                                    temp = leftTemp + "." + rightTemp;
                                                }else{
                                                    temp = leftTemp + "." + splits[1];
                                                }
                                                etMax.setText(temp);
                                                etMax.setSelection(etMax.getText().toString().length());
                                            }else{
                                                if(StringUtil.isNotEmpty(rightTemp)){
                                                    temp = splits[0] + "." + rightTemp;
                                                    etMax.setText(temp);
                                                    etMax.setSelection(etMax.getText().toString().length());
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }else{
                            if (temp.length() > 4) {
                                temp = temp.substring(0, 4);
                                etMax.setText(temp);
                                etMax.setSelection(etMax.getText().toString().length());
                            }else{
                                if(temp.length() > 1 && temp.startsWith("0")){
                                    temp = "0";
                                    etMax.setText(temp);
                                    etMax.setSelection(etMax.getText().toString().length());
                                }
                            }
                        }
                        // For type 1 rows refreshChemistryList keeps max equal to min, so text
                        // typed here for such a row does not change the stored values.
                        if (chemistryList != null && chemistryList.size() > holder.getPosition()) {
                            refreshChemistryList(holder.getPosition(), chemistryList.get(holder.getPosition()).getId(), chemistryList.get(holder.getPosition()).getName(), chemistryList.get(holder.getPosition()).getType(), chemistryList.get(holder.getPosition()).getMin(), BigDecimalUtils.strToBigDecimal(etMax.getText().toString()), false);
                        }
                    }
                });
            }
        };
        clvChemistryData.setAdapter(chemistryAdapter);
    }
    /**
     * Binds one physical index row, using the same display and input rules as the chemistry rows
     * plus a free-text unit column. Unlike the chemistry rows, these rows carry no duplicate-name
     * highlight; instead, focusing either bound clears the red border that CheckSectionIndex sets.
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
                // Units are shown as stored; an empty string leaves the field blank.
                etUnit.setText(data.getUnits());

                etName.setFilters(new InputFilter[]{new MyExitLengthFilter(8, SubmitSupplyActivity.this, new CallBackFlag() {
                    @Override
                    public void onClick(int position, Object obj) {
                        ToastUtils.show(SubmitSupplyActivity.this, "成分名称已达字数上限");
                    }
                })});

                // Interval rows can show the equal-bounds highlight set by CheckSectionIndex on
                // submit.
                if(data.getType() == 3){
                    if(data.isFrameRepetition()){
                        etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                        etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                    }else{
                        etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                        etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                    }
                }else{
                    etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                    etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                }

                // A zero bound displays as blank, and type 1 rows show their max in the single
                // field, as in the chemistry rows.
                if (data.getType() == 3) {
                    if(BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(0)) != 0){
                        etMin.setText(data.getMin().toString());
                    }else{
                        etMin.setText("");
                    }
                    if(BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(0)) != 0){
                        etMax.setText(data.getMax().toString());
                    }else{
                        etMax.setText("");
                    }
                } else {
                    if (data.getType() == 1) {
                        if(BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(0)) != 0){
                            etMin.setText(data.getMax().toString());
                        }else{
                            etMin.setText("");
                        }
                    } else {
                        if(BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(0)) != 0){
                            etMin.setText(data.getMin().toString());
                        }else{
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
                // As in the chemistry list, the first row has no delete button, which keeps
                // phyList from being emptied by the row buttons.
                if (phyList.get(0).getId() == data.getId()) {
                    ivDelete.setVisibility(View.INVISIBLE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
                llType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSelectIndexPop(llType, data.getType(), new CallBackFlag() {
                            @Override
                            public void onClick(int resultCode, Object obj) {
                                String indexType = (String) obj;
                                tvType.setText(indexType);
                                if (phyList != null && phyList.size() > holder.getPosition()) {
                                    // Unlike the chemistry popup, a type change here rebinds
                                    // through notifyDataSetChanged, on the same list object.
                                    refreshPhyList(holder.getPosition(), phyList.get(holder.getPosition()).getId(), phyList.get(holder.getPosition()).getName(), BusinessUtils.getIndexTypeInt(indexType), phyList.get(holder.getPosition()).getMin(), phyList.get(holder.getPosition()).getMax(), phyList.get(holder.getPosition()).getUnits(), true);
                                }
                            }
                        });
                    }
                });
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletePhyList(data.getId());
                    }
                });
                // Names over 8 characters are cut by the watcher as well as the filter; every
                // change is written to phyList without a rebind.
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
                            refreshPhyList(holder.getPosition(), phyList.get(holder.getPosition()).getId(), s.toString(), phyList.get(holder.getPosition()).getType(), phyList.get(holder.getPosition()).getMin(), phyList.get(holder.getPosition()).getMax(), phyList.get(holder.getPosition()).getUnits(), false);
                        }
                    }
                });
                // Same reshaping as the other bound fields. The value stored comes from temp,
                // which for a leading dot already has the 0 prefix, so .5 is stored as 0.5 even
                // though the field still shows .5.
                etMin.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        CustomTextWatcher.super.afterTextChanged(s);
                        String temp = s.toString();
                        if(temp.contains(".")){
                            if(temp.startsWith(".")){
                                temp = "0" + temp;
                                if (temp.length() > 5) {
                                    temp = temp.substring(0, 4);
                                    etMin.setText(temp);
                                    etMin.setSelection(etMin.getText().toString().length());
                                }
                            }else{
                                if(temp.endsWith(".")){

                                }else{//中间位置
                                    try {
                                        String[] splits = temp.split("\\.");
                                        if(splits != null && splits.length > 0){
                                            String leftTemp = "";
                                            String rightTemp = "";
                                            if(splits[0].length() > 4){
                                                leftTemp = splits[0].substring(0, 4);
                                                if(!leftTemp.startsWith("0")){

                                                }else{
                                                    leftTemp = "0";
                                                }
                                            }else{
                                                if(splits[0].length() > 1 && splits[0].startsWith("0")){
                                                    leftTemp = "0";
                                                }
                                            }

                                            if(splits[1].length() > 3){
                                                rightTemp = splits[1].substring(0, 3);
                                            }

                                            if(StringUtil.isNotEmpty(leftTemp)){
                                                if(StringUtil.isNotEmpty(rightTemp)){
                                                    temp = leftTemp + "." + rightTemp;
                                                }else{
                                                    temp = leftTemp + "." + splits[1];
                                                }
                                                etMin.setText(temp);
                                                etMin.setSelection(etMin.getText().toString().length());
                                            }else{
                                                if(StringUtil.isNotEmpty(rightTemp)){
                                                    temp = splits[0] + "." + rightTemp;
                                                    etMin.setText(temp);
                                                    etMin.setSelection(etMin.getText().toString().length());
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }else{
                            if (temp.length() > 4) {
                                temp = temp.substring(0, 4);
                                etMin.setText(temp);
                                etMin.setSelection(etMin.getText().toString().length());
                            }else{
                                if(temp.length() > 1 && temp.startsWith("0")){
                                    temp = "0";
                                    etMin.setText(temp);
                                    etMin.setSelection(etMin.getText().toString().length());
                                }
                            }
                        }
                        if (phyList != null && phyList.size() > holder.getPosition()) {
                            refreshPhyList(holder.getPosition(), phyList.get(holder.getPosition()).getId(), phyList.get(holder.getPosition()).getName(), phyList.get(holder.getPosition()).getType(), BigDecimalUtils.strToBigDecimal(temp), phyList.get(holder.getPosition()).getMax(), phyList.get(holder.getPosition()).getUnits(), false);
                        }
                    }
                });
                // Reshapes the typed maximum by the same rules and stores the reshaped temp as the
                // row's max.
                etMax.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        CustomTextWatcher.super.afterTextChanged(s);
                        String temp = s.toString();
                        if(temp.contains(".")){
                            if(temp.startsWith(".")){
                                temp = "0" + temp;
                                if (temp.length() > 5) {
                                    temp = temp.substring(0, 4);
                                    etMax.setText(temp);
                                    etMax.setSelection(etMax.getText().toString().length());
                                }
                            }else{
                                if(temp.endsWith(".")){

                                }else{//中间位置
                                    try {
                                        String[] splits = temp.split("\\.");
                                        if(splits != null && splits.length > 0){
                                            String leftTemp = "";
                                            String rightTemp = "";
                                            if(splits[0].length() > 4){
                                                leftTemp = splits[0].substring(0, 4);
                                                if(!leftTemp.startsWith("0")){

                                                }else{
                                                    leftTemp = "0";
                                                }
                                            }else{
                                                if(splits[0].length() > 1 && splits[0].startsWith("0")){
                                                    leftTemp = "0";
                                                }
                                            }

                                            if(splits[1].length() > 3){
                                                rightTemp = splits[1].substring(0, 3);
                                            }

                                            if(StringUtil.isNotEmpty(leftTemp)){
                                                if(StringUtil.isNotEmpty(rightTemp)){
                                                    temp = leftTemp + "." + rightTemp;
                                                }else{
                                                    temp = leftTemp + "." + splits[1];
                                                }
                                                etMax.setText(temp);
                                                etMax.setSelection(etMax.getText().toString().length());
                                            }else{
                                                if(StringUtil.isNotEmpty(rightTemp)){
                                                    temp = splits[0] + "." + rightTemp;
                                                    etMax.setText(temp);
                                                    etMax.setSelection(etMax.getText().toString().length());
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }else{
                            if (temp.length() > 4) {
                                temp = temp.substring(0, 4);
                                etMax.setText(temp);
                                etMax.setSelection(etMax.getText().toString().length());
                            }else{
                                if(temp.length() > 1 && temp.startsWith("0")){
                                    temp = "0";
                                    etMax.setText(temp);
                                    etMax.setSelection(etMax.getText().toString().length());
                                }
                            }
                        }
                        if (phyList != null && phyList.size() > holder.getPosition()) {
                            refreshPhyList(holder.getPosition(), phyList.get(holder.getPosition()).getId(), phyList.get(holder.getPosition()).getName(), phyList.get(holder.getPosition()).getType(), phyList.get(holder.getPosition()).getMin(), BigDecimalUtils.strToBigDecimal(temp), phyList.get(holder.getPosition()).getUnits(), false);
                        }
                    }
                });
                // Every keystroke in the unit field is copied into the row's units; no length
                // limit is applied here.
                etUnit.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        CustomTextWatcher.super.onTextChanged(s, start, before, count);
                        if (phyList != null && phyList.size() > holder.getPosition()) {
                            refreshPhyList(holder.getPosition(), phyList.get(holder.getPosition()).getId(), phyList.get(holder.getPosition()).getName(), phyList.get(holder.getPosition()).getType(), phyList.get(holder.getPosition()).getMin(), phyList.get(holder.getPosition()).getMax(), s.toString(), false);
                        }
                    }
                });

                // Focusing either bound field clears its red highlight; the flag in the bean is
                // left for CheckSectionIndex to reset.
                etMax.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        //change background
                        if(b){
                            etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                        }
                    }
                });

                etMin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        //change background
                        if(b){
                            etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                        }
                    }
                });
            }
        };
        clvPhysicsNormIndexData.setAdapter(phyIndexAdapter);
    }
    private void initProImgAdapter(){
        // Product images scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        rvProImg.setLayoutManager(layoutManager);

        // SpaceItemDecoration reads the gaps from these keys: 8 on the left and right of each item
        // and none above or below.
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put("right_decoration", 8);
        map.put("left_decoration", 8);
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 0);
        rvProImg.addItemDecoration(new SpaceItemDecoration(map));

        // ProImgAdapter reports taps through this callback: code 1 with a position opens the
        // full-screen viewer, and code 2 with a position deletes that image.
        CallBackFlag callBack = new CallBackFlag() {
            @Override
            public void onClick(int id, Object obj) {
                if(id == 1){
                    int position = (int) obj;
                    // The viewer gets every image as a URL-only item, with bitmap and URI left
                    // null, so it can page through them starting at the tapped position.
                    List<ImgInfoBean> imgs = new ArrayList<>();
                    for(int i = 0; i < proImgList.size(); i++){
                        ImgInfoBean infoBean = new ImgInfoBean();
                        infoBean.setPhotoPath(proImgList.get(i).getImgUrl());
                        infoBean.setBitmap(null);
                        infoBean.setUri(null);
                        imgs.add(infoBean);
                    }
                    Intent intent = new Intent(SubmitSupplyActivity.this, ViewPictureActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("imgs", (Serializable) imgs);
                    startActivity(intent);
                }else if(id == 2){
                    int position = (int) obj;
                    deleteProImg(position);
                }
            }
        };
        proImgAdapter = new ProImgAdapter(this, true, callBack);
        rvProImg.setAdapter(proImgAdapter);
    }
    /**
     * 读取编辑的供应ID和状态，无ID时初始化空白指标
     */
    private void initIntent() {
        // The bundle may be missing; then id stays null and State keeps its default of 3, so a new
        // listing is created.
        Bundle args = getIntent().getBundleExtra("data");
        if(args != null){
            id = args.getString("ID");
            State = args.getInt("State");
        }
        // With an id the rows stay empty until the detail request returns and showCgxData or a
        // fallback seeds them.
        if(StringUtil.isNotEmpty(id)){
            showLoading();
            mPresenter.getSupplyCgxDetail(id);
            if(State == 0){
                tvSaveCgx.setText("保存");
            }else{
                tvSaveCgx.setText("保存草稿箱");
            }
        }else{
            // A new listing starts with one blank chemistry row and one blank physical row, each
            // with id 1.
            setChemistryData();
            setPhyIndexData();
            tvSaveCgx.setText("保存草稿箱");
        }
    }
    /**
     * Values other than 1 and 2 leave ownerType and the views unchanged.
     */
    private void setBuerType(int type) {
        if (type == 1) {
            ownerType = 1;
            ivCompany.setImageResource(R.mipmap.icon_select_white_circle_wxl);
            ivPerson.setImageResource(R.mipmap.icon_un_select_white_circle_wxl);
            llComName.setVisibility(View.VISIBLE);
            llComLogo.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            ownerType = 2;
            ivCompany.setImageResource(R.mipmap.icon_un_select_white_circle_wxl);
            ivPerson.setImageResource(R.mipmap.icon_select_white_circle_wxl);
            llComName.setVisibility(View.GONE);
            llComLogo.setVisibility(View.GONE);
        }
    }
    /**
     * wlType is stored even for values other than 1 or 2, but only 1 and 2 change the views.
     */
    private void setPhyIndexType(int type) {
        wlType = type;
        if (type == 1) {
            ivPhysicsSimple.setImageResource(R.mipmap.icon_select_white_circle_wxl);
            ivPhysicsNormIndex.setImageResource(R.mipmap.icon_un_select_white_circle_wxl);
            llPhysicsSimple.setVisibility(View.VISIBLE);
            llPhysicsNormIndex.setVisibility(View.GONE);
        } else if (type == 2) {
            ivPhysicsSimple.setImageResource(R.mipmap.icon_un_select_white_circle_wxl);
            ivPhysicsNormIndex.setImageResource(R.mipmap.icon_select_white_circle_wxl);
            llPhysicsSimple.setVisibility(View.GONE);
            llPhysicsNormIndex.setVisibility(View.VISIBLE);
        }
    }
    private void deleteProImg(int position){
        // uploadImgUrls and proImgList share positions, so the same index is removed from both; an
        // index past the end of either list is ignored for that list.
        if(uploadImgUrls != null && uploadImgUrls.size() > position){
            uploadImgUrls.remove(position);
        }
        if(proImgList != null && proImgList.size() > position){
            proImgList.remove(position);
            proImgAdapter.setData(proImgList);
            // Dropping below the cap of five brings the add button back.
            if(proImgList.size() < 5){
                ivUploadImgPro.setVisibility(View.VISIBLE);
            }
        }
    }
    private void deleteChemistryList(int id) {
        if (chemistryList != null && chemistryList.size() > 0) {
            // Scans from the end and stops at the first match, so at most one row is removed; an
            // id that is not present leaves the list unchanged but still rebinds it.
            for (int i = chemistryList.size() - 1; i >= 0; i--) {
                if (chemistryList.get(i).getId() == id) {
                    chemistryList.remove(i);
                    break;
                }
            }
            chemistryAdapter.resetData(chemistryList);
        }
    }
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
     * The position must be inside the list; callers check the size before calling, and this method
     * only guards against an empty list.
     */
    private void refreshChemistryList(int position, int id, String name, int type, BigDecimal min, BigDecimal max, boolean isReset) {
        if (chemistryList != null && chemistryList.size() > 0) {
            chemistryList.get(position).setType(type);
            chemistryList.get(position).setId(id);
            // For type 1 both bounds get the single entered value: a call with min 5 and max 0
            // stores min 5 and max 5. Other types keep the max that was passed in.
            if(type == 1){
                chemistryList.get(position).setMax(min);
            }else{
                chemistryList.get(position).setMax(max);
            }
            chemistryList.get(position).setMin(min);
            chemistryList.get(position).setName(name);
            // Rebinding is asked for only after a type change, so text edits do not rebuild rows
            // while the user types.
            if (isReset) {
                chemistryAdapter.resetData(chemistryList);
            }
        }
    }
    private void refreshPhyList(int position, int id, String name, int type, BigDecimal min, BigDecimal max, String units, boolean isReset) {
        if (phyList != null && phyList.size() > 0) {
            phyList.get(position).setType(type);
            phyList.get(position).setId(id);
            // As for chemistry, type 1 copies min into max, so a single-value row always has equal
            // bounds.
            if(type == 1){
                phyList.get(position).setMax(min);
            }else{
                phyList.get(position).setMax(max);
            }
            phyList.get(position).setMin(min);
            phyList.get(position).setName(name);
            phyList.get(position).setUnits(units);
            if (isReset) {
                phyIndexAdapter.notifyDataSetChanged();
            }
        }
    }
    private void showSelectIndexPop(LinearLayout view, int type, CallBackFlag callBackFlag) {
        // Only one popup exists at a time: any open one is closed and dropped before a new one is
        // built.
        if (indexPop != null) {
            if (indexPop.isShowing()) {
                indexPop.dismiss();
            }
            indexPop = null;
        }
        // Marks the option whose label matches the row's current type, so the popup opens with it
        // checked.
        refreshIndexList(type, -1);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_select_index_layout,null);
        ListView lvIndex = contentView.findViewById(R.id.lv_index);
        AAComAdapter<IndexInfoBean> adapter = new AAComAdapter<IndexInfoBean>(this, R.layout.index_item_layout, new ArrayList<>(), false) {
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
        lvIndex.setAdapter(adapter);
        adapter.resetData(indexList);
        lvIndex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // With no callback, taps leave the popup open and change nothing.
                if (callBackFlag != null) {
                    // The tapped option becomes the only selected one before the popup closes; the
                    // callback gets its label string, not an int.
                    refreshIndexList(-1, position);
                    indexPop.dismiss();
                    callBackFlag.onClick(1, indexList.get(position).getIndexType());
                }
            }
        });
        indexPop = new PopupWindow(contentView);
        indexPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        indexPop.setWidth(BusinessUtils.dp2px(this, 150));
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup or the back key close it.
        indexPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        indexPop.setOutsideTouchable(true);
        indexPop.setFocusable(true);
        indexPop.setContentView(contentView);
        // Drops down under the tapped type cell, 10 pixels lower.
        indexPop.showAsDropDown(view, 0, 10);
    }
    /**
     * Two modes: with an indexType other than -1, the option whose label equals
     * getIndexTypeStr(indexType) is selected; with indexType -1 and a position, that position is
     * selected. If both are -1, no flags change. If the type's label matches none of the four
     * options, all of them end up unselected.
     */
    private void refreshIndexList(int indexType, int position) {
        if (indexList != null && indexList.size() > 0) {
            for (int i = 0; i < indexList.size(); i++) {
                if (indexType != -1) {
                    if (indexList.get(i).getIndexType().equals(BusinessUtils.getIndexTypeStr(indexType))) {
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
     * Rebuilds the four fixed options (≥, ≤, =, interval) in that order; only the one at position
     * is marked, so 0 selects the ≥ option and a value outside 0..3 selects none.
     */
    private void setIndexData(int position) {
        indexList.clear();
        IndexInfoBean bean;
        bean = new IndexInfoBean();
        bean.setIndexType("大于等于 ≥");
        if (position == 0) {
            bean.setSelect(true);
        } else {
            bean.setSelect(false);
        }
        indexList.add(bean);
        bean = new IndexInfoBean();
        bean.setIndexType("小于等于 ≤");
        if (position == 1) {
            bean.setSelect(true);
        } else {
            bean.setSelect(false);
        }
        indexList.add(bean);
        bean = new IndexInfoBean();
        bean.setIndexType("等于 =");
        if (position == 2) {
            bean.setSelect(true);
        } else {
            bean.setSelect(false);
        }
        indexList.add(bean);
        bean = new IndexInfoBean();
        bean.setIndexType("区间 “-”");
        if (position == 3) {
            bean.setSelect(true);
        } else {
            bean.setSelect(false);
        }
        indexList.add(bean);
    }
    private void initCacheData() {
        if(sharedPreferencesUtil == null){
            sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(this);
        }
        // The address is cached as JSON by saveTempData; an empty string means nothing has been
        // cached yet.
        String cacheAddress = (String) sharedPreferencesUtil.getData("ADDRESS_INFO_SUPPLY", "");
        if(StringUtil.isNotEmpty(cacheAddress)){
            MarketAddressTempBean tempBean = GsonUtil.gsonToBean(cacheAddress, MarketAddressTempBean.class);
            if(tempBean != null){
                selectCityId = tempBean.getSelectCityId();
                selectCityIndex = tempBean.getSelectCityIndex();
                selectProvinceId = tempBean.getSelectProvinceId();
                selectProvinceIndex = tempBean.getSelectProvinceIndex();
                selectQxId = tempBean.getSelectQxId();
                selectQxIndex = tempBean.getSelectQxIndex();
                // The cached name may be the placeholder text, which is drawn grey rather than
                // dark.
                if("请选择发货地".equals(tempBean.getAddressName())){
                    tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_BBBEC7));
                }else{
                    tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_222222));
                }
                tvSendGoodsAddress.setText(tempBean.getAddressName());
            }
        }
        String cacheLinker = (String) sharedPreferencesUtil.getData("LINK_INFO_SUPPLY", "");
        if(StringUtil.isNotEmpty(cacheLinker)){
            MarketLinkerINfoBean tempBean = GsonUtil.gsonToBean(cacheLinker, MarketLinkerINfoBean.class);
            if(tempBean != null){
                ownerType = tempBean.getOwnerType();
                etLinkPhone.setText(tempBean.getLink());
                // A non-empty cached industry counts as a chosen one and is shown dark.
                if(StringUtil.isNotEmpty(tempBean.getHy())){
                    isSendHy = true;
                    tvBusiness.setText(tempBean.getHy());
                    tvBusiness.setTextColor(getResources().getColor(R.color.color_222222));
                }else{
                    isSendHy = false;
                }
                etLinker.setText(tempBean.getLinker());
                etComName.setText(tempBean.getCompanyName());
                // Restores the owner type last saved with the contact, which also shows or hides
                // the company rows.
                setBuerType(ownerType);
            }else{
                isSendHy = false;
            }
        }else{
            isSendHy = false;
        }
    }
    private void setChemistryData() {
        chemistryList.clear();
        // The seed row has an empty name, zero bounds, type 2 and id 1; since it is the first row
        // it has no delete button.
        ChemistryInfoBean bean = new ChemistryInfoBean();
        bean.setName("");
        bean.setMin(BigDecimalUtils.intToBigDecimal(0));
        bean.setMax(BigDecimalUtils.intToBigDecimal(0));
        bean.setType(2);
        bean.setId(1);
        chemistryList.add(bean);
        if(chemistryAdapter != null){
            chemistryAdapter = null;
        }
        // A fresh adapter is built and attached to the list view before the data is set.
        initChemistryAdapter();
        chemistryAdapter.resetData(chemistryList);
    }
    private void setPhyIndexData() {
        phyList.clear();
        ChemistryInfoBean bean = new ChemistryInfoBean();
        bean.setName("");
        bean.setMin(BigDecimalUtils.intToBigDecimal(0));
        bean.setMax(BigDecimalUtils.intToBigDecimal(0));
        // Physical rows start at type 0, unlike chemistry rows, which start at type 2.
        bean.setType(0);
        bean.setId(1);
        bean.setUnits("");
        phyList.add(bean);
        if(phyIndexAdapter != null){
            phyIndexAdapter = null;
        }
        initPhyIndexAdapter();
        phyIndexAdapter.resetData(phyList);
    }
    private void initClick() {
        ivBack.setOnClickListener(onClick);
        llAddChemistry.setOnClickListener(onClick);
        llSelectUnit.setOnClickListener(onClick);
        llSendGoodsAddress.setOnClickListener(onClick);
        ivCompany.setOnClickListener(onClick);
        ivPerson.setOnClickListener(onClick);
        ivComLogo.setOnClickListener(onClick);
        ivPhysicsSimple.setOnClickListener(onClick);
        ivPhysicsNormIndex.setOnClickListener(onClick);
        llAddPhysicsNormIndex.setOnClickListener(onClick);
        llBusiness.setOnClickListener(onClick);
        ivHyd.setOnClickListener(onClick);
        ivUploadImgPro.setOnClickListener(onClick);
        ivHydDelete.setOnClickListener(onClick);
        ivComLogoDelete.setOnClickListener(onClick);
        llSaveDraftBox.setOnClickListener(onClick);
        tvSubmitSupply.setOnClickListener(onClick);
        // When the intro text can scroll, the parent is asked not to steal the gesture, so the
        // drag scrolls the text instead of the page; the request is dropped on release. Returning
        // false leaves normal EditText touch handling in place.
        etIntro.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (v.getId() == R.id.et_intro) {
                    if (BusinessUtils.canVerticalScroll(etIntro)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (ev.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
    }

    private void initEdittextListener(){
        // Each text field gets a length filter that shows a toast when its cap is reached
        // (callback code 1), plus a watcher that keeps the counter label current and cuts any
        // overflow.
        etProName.setFilters(new InputFilter[]{new MyExitLengthFilter(12, this, new CallBackFlag() {
            @Override
            public void onClick(int position, Object obj) {
                if(position == 1){
                    ToastUtils.show(SubmitSupplyActivity.this, "产品名称已达字数上限");
                }
            }
        })});
        etProName.addTextChangedListener(new CustomTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CustomTextWatcher.super.onTextChanged(s, start, before, count);
                String sProName = s.toString();
                if(StringUtil.isNotEmpty(sProName)){
                    // The counter shows the current length against the cap, e.g. 7/12; an empty
                    // field shows 0/12.
                    tvProNameCounts.setText(sProName.length() + "/12");
                    if (s.toString().length() > 12) {
                        etProName.setText(sProName.substring(0, 12));
                        etProName.setSelection(etProName.getText().toString().length());
                    }
                }else{
                    tvProNameCounts.setText("0/12");
                }
            }
        });
        etSubTitle.setFilters(new InputFilter[]{new MyExitLengthFilter(50, this, new CallBackFlag() {
            @Override
            public void onClick(int position, Object obj) {
                if(position == 1){
                    ToastUtils.show(SubmitSupplyActivity.this, "副标题已达字数上限");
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
        etPhysicsSimple.setFilters(new InputFilter[]{new MyExitLengthFilter(50, this, new CallBackFlag() {
            @Override
            public void onClick(int position, Object obj) {
                if(position == 1){
                    ToastUtils.show(SubmitSupplyActivity.this, "物理指标描述已达字数上限");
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
            public void onClick(int position, Object obj) {
                if(position == 1){
                    ToastUtils.show(SubmitSupplyActivity.this, "产品简介已达字数上限");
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
                        return;
                    }
                } else {
                    tvIntroCounts.setText("0/200");
                }
            }
        });
        // The price uses the same reshaping as the index bounds but allows 7 integer digits and 2
        // decimals: 12345678.999 becomes 1234567.99. A leading dot gets a 0 prefix and is cut to 7
        // characters only when the result exceeds 8, so .12345678 first becomes 0.12345; the
        // watcher then runs again and trims the fraction to 0.12. The price is only read from the
        // field when sending.
        etProPrice.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                CustomTextWatcher.super.afterTextChanged(s);
                String temp = s.toString();
                if(temp.contains(".")){
                    if(temp.startsWith(".")){
                        temp = "0" + temp;
                        if (temp.length() > 8) {
                            temp = temp.substring(0, 7);
                            etProPrice.setText(temp);
                            etProPrice.setSelection(etProPrice.getText().toString().length());
                        }
                    }else{
                        if(temp.endsWith(".")){

                        }else{//中间位置
                            try {
                                String[] splits = temp.split("\\.");
                                if(splits != null && splits.length > 0){
                                    String leftTemp = "";
                                    String rightTemp = "";
                                    if(splits[0].length() > 7){
                                        leftTemp = splits[0].substring(0, 7);
                                        if(!leftTemp.startsWith("0")){

                                        }else{
                                            leftTemp = "0";
                                        }
                                    }else{
                                        if(splits[0].length() > 1 && splits[0].startsWith("0")){
                                            leftTemp = "0";
                                        }
                                    }

                                    if(splits[1].length() > 2){
                                        rightTemp = splits[1].substring(0, 2);
                                    }

                                    if(StringUtil.isNotEmpty(leftTemp)){
                                        if(StringUtil.isNotEmpty(rightTemp)){
                                            temp = leftTemp + "." + rightTemp;
                                        }else{
                                            temp = leftTemp + "." + splits[1];
                                        }
                                        etProPrice.setText(temp);
                                        etProPrice.setSelection(etProPrice.getText().toString().length());
                                    }else{
                                        if(StringUtil.isNotEmpty(rightTemp)){
                                            temp = splits[0] + "." + rightTemp;
                                            etProPrice.setText(temp);
                                            etProPrice.setSelection(etProPrice.getText().toString().length());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }else{
                    if (temp.length() > 7) {
                        temp = temp.substring(0, 7);
                        etProPrice.setText(temp);
                        etProPrice.setSelection(etProPrice.getText().toString().length());
                    }else{
                        if(temp.length() > 1 && temp.startsWith("0")){
                            temp = "0";
                            etProPrice.setText(temp);
                            etProPrice.setSelection(etProPrice.getText().toString().length());
                        }
                    }
                }
            }
        });
        // Contact names are capped at 4 characters and phone numbers at 15.
        etLinker.setFilters(new InputFilter[]{new MyExitLengthFilter(4, this, new CallBackFlag() {
            @Override
            public void onClick(int position, Object obj) {
                if(position == 1){
                    ToastUtils.show(SubmitSupplyActivity.this, "联系人名称已达字数上限");
                }
            }
        })});
        etLinkPhone.setFilters(new InputFilter[]{new MyExitLengthFilter(15, this, new CallBackFlag() {
            @Override
            public void onClick(int position, Object obj) {
                if(position == 1){
                    ToastUtils.show(SubmitSupplyActivity.this, "联系电话已达字数上限");
                }
            }
        })});
    }
    private void setCompanyAbout(){
        // Single uploads use only the first URL of this round; the handler then shows it and the
        // delete button.
        companyLogoUrl = netImgUrls.get(0);
        mHandler.sendEmptyMessage(1);
    }
    /**
     * from 1 appends this round's uploaded URLs to the saved list; any other value, as used when
     * loading a record, takes uploadImgUrls as already filled. Either way proImgList is rebuilt
     * from uploadImgUrls, so both lists stay at the same positions.
     */
    private void setProImgAbout(int from){
        proImgList.clear();
        if(from == 1){
            for(int i = 0; i < netImgUrls.size(); i++){
                uploadImgUrls.add(netImgUrls.get(i));
            }
        }
        for(int i = 0; i < uploadImgUrls.size(); i++){
            ProImgInfoBean proImgInfoBean = new ProImgInfoBean();
            proImgInfoBean.setImgUrl(uploadImgUrls.get(i));
            proImgList.add(proImgInfoBean);
        }
        mHandler.sendEmptyMessage(3);
    }
    private void setHydAbout(){
        hydUrl = netImgUrls.get(0);
        mHandler.sendEmptyMessage(2);
    }
    private void checkPermission(int uploadImgCounts) {
        //拍照及选择图片所需的存储和相机权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        //有权限则弹出上传图片对话框，无权限则申请权限
        if (EasyPermissions.hasPermissions(this, perms)) {
            showUploadImgDialog(uploadImgCounts);
        } else {
            ActivityCompat.requestPermissions(this, perms, 1001);
        }
    }
    /**
     * A draft needs only a product name. Submitting runs the checks in a fixed order and stops at
     * the first failure with a toast. Some steps change data even when a later step fails:
     * reversed interval bounds are swapped and both lists are replaced by getSectionData before
     * the phone format is checked.
     */
    private void checkCondition(int from){//from:  1提交审核  2草稿箱
        String sProName = etProName.getText().toString();
        if(!StringUtil.isNotEmpty(sProName)){
            ToastUtils.show(this, "请输入产品名称");
            return;
        }
        if(from == 1){
            // checkIndexData is called with "1" for the chemistry rows and with "0" for the
            // physical rows below.
            if(BusinessUtils.checkIndexData(chemistryList, "1")){
                ToastUtils.show(this, "请完善化学成分指标");
                return;
            }
            if(detectionIngredient()){
                ToastUtils.show(this, "化学成分名称重复，请重新填写");
                return;
            }
            //一致性校验--得到区间指标相同时返回true
            if(checkHxZbEqual()){
                ToastUtils.show(this, "化学成分含量值不能相同");
                return;
            }
            //一致性校验--校验区间指标最大值小于最小值时，交换最大最小值顺序
            checkHxZb();
            // Price and unit must be given together: a price of 10 with the placeholder unit asks
            // for a unit, and a unit with an empty price asks for a price.
            if(!TextUtils.isEmpty(etProPrice.getText().toString()) && tvUnit.getText().toString().equals("请选择单位")){
                ToastUtils.show(this, "请选择单位");
                return;
            }
            if(!tvUnit.getText().toString().equals("请选择单位") && TextUtils.isEmpty(etProPrice.getText().toString())){
                ToastUtils.show(this, "请输入产品价格");
                return;
            }
            // All three address levels must be set; they are cleared together when the address is
            // reset.
            if(!StringUtil.isNotEmpty(selectProvinceId) || !StringUtil.isNotEmpty(selectCityId) || !StringUtil.isNotEmpty(selectQxId)){
                ToastUtils.show(this, "请选择发货地");
                return;
            }
            if(ownerType == 1){
                String sCompanyName = etComName.getText().toString();
                if(!StringUtil.isNotEmpty(sCompanyName)){
                    ToastUtils.show(this, "请输入公司名称");
                    return;
                }
            }
            String sLinker = etLinker.getText().toString();
            if(!StringUtil.isNotEmpty(sLinker)){
                ToastUtils.show(this, "请输入联系人姓名");
                return;
            }
            String sLinkPhone = etLinkPhone.getText().toString();
            if(!StringUtil.isNotEmpty(sLinkPhone)){
                ToastUtils.show(this, "请输入联系电话");
                return;
            }
            if(BusinessUtils.checkIndexData(phyList, "0")){
                ToastUtils.show(this, "请完善物理指标");
                return;
            }
            if(CheckSectionIndex()){
                phyIndexAdapter.resetData(phyList);
                ToastUtils.show(this, "物理指标数值不能相同");
                return;
            }
            // getSectionData's results replace the field references, so later edits, the sending
            // code and the restore in onActivityResult all use the returned lists.
            chemistryList = BusinessUtils.getSectionData(chemistryList);
            phyList = BusinessUtils.getSectionData(phyList);

            String phone = etLinkPhone.getText().toString();
            // The phone must match either a landline or a mobile pattern; only then is the loading
            // dialog shown and the listing sent.
            if(BusinessUtils.isFixTelephone(phone) || BusinessUtils.isPhoneNumber(phone)){
                showLoading();
                submitSupply();
            }else{
                ToastUtils.show(this, "请输入正确的联系电话");
            }
        }else{
            showLoading();
            saveDraftBox();
        }
    }

    /**
     * Marks every interval row whose bounds are equal, and rebinds so they turn red. Rows whose
     * bounds differ keep whatever flag they had. Because blank bounds are zero, an interval row
     * left at 0–0 is also reported. Returns true if any row was marked.
     */
    private boolean checkHxZbEqual(){
        boolean isHasEqual = false;
        if(chemistryList != null && chemistryList.size() > 0){
            for(int i = 0; i < chemistryList.size(); i++){
                if(chemistryList.get(i).getType() == 3){
                    int compare = BigDecimalUtils.bigCompareTo(chemistryList.get(i).getMin(), chemistryList.get(i).getMax());
                    if(compare == 0){
                        chemistryList.get(i).setFrameRepetition(true);
                        isHasEqual = true;
                    }
                }
            }
            chemistryAdapter.resetData(chemistryList);
        }
        return isHasEqual;
    }

    /**
     * For interval rows with min above max, the two are swapped, so min 5 and max 2 become min 2
     * and max 5; the list is then rebound to show the new order.
     */
    private boolean checkHxZb(){
        boolean isBig = false;
        if(chemistryList != null && chemistryList.size() > 0){
            for(int i = 0; i < chemistryList.size(); i++){
                if(chemistryList.get(i).getType() == 3){
                    int compare = BigDecimalUtils.bigCompareTo(chemistryList.get(i).getMin(), chemistryList.get(i).getMax());
                    if(compare == 1){
                        BigDecimal cacheMin = chemistryList.get(i).getMin();
                        BigDecimal cacheMax = chemistryList.get(i).getMax();
                        chemistryList.get(i).setMin(cacheMax);
                        chemistryList.get(i).setMax(cacheMin);
                    }
                }
            }
            chemistryAdapter.resetData(chemistryList);
        }
        return isBig;
    }

    /**
     * Fully blank rows (no name and both bounds zero) are skipped with their flag cleared. The
     * first named interval row whose bounds are equal as doubles is flagged and ends the scan with
     * true; rows after it keep their old flags. Every other row is cleared. The caller rebinds to
     * show the result.
     */
    private Boolean CheckSectionIndex() {
        //false为不相等 true相等
        if (phyList.size() > 0) {
            for (int i = 0; i < phyList.size(); i++) {
                ChemistryInfoBean bean = phyList.get(i);
                double max = bean.getMax().doubleValue();
                double min = bean.getMin().doubleValue();
                if(min == 0 && max == 0 && TextUtils.isEmpty(bean.getName())){
                    bean.setFrameRepetition(false);
                    continue;
                }
                if ((bean.getType() == 3) & !TextUtils.isEmpty(bean.getName())) {
                    if (max == min) {
                        bean.setFrameRepetition(true);
                        return true;
                    } else {
                        bean.setFrameRepetition(false);
                        continue;
                    }
                }else{
                    bean.setFrameRepetition(false);
                }
            }
        }
        return false;
    }

    /**
     * Stops at the first name seen twice: every row with that name is flagged, the list is rebound
     * and true is returned. Names A, B, A flag rows 0 and 2. Two blank names also count as a
     * repeat. Earlier flags are not cleared here.
     */
    private boolean detectionIngredient(){
        boolean isRepython = false;
        repeatIngredientList.clear();
        for(ChemistryInfoBean chemistryInfoBean : chemistryList){
            if(!repeatIngredientList.contains(chemistryInfoBean.getName())){
                repeatIngredientList.add(chemistryInfoBean.getName());
            }else{
                for(int k = 0; k < chemistryList.size(); k++){
                    if(chemistryInfoBean.getName().equals(chemistryList.get(k).getName())){
                        chemistryList.get(k).setRepetition(true);
                    }
                }
                chemistryAdapter.resetData(chemistryList);
                isRepython = true;
                break;
            }
        }
        return isRepython;
    }

    private void saveDraftBox(){
        // Placeholder unit and industry texts are sent as empty strings.
        String unit = tvUnit.getText().toString();
        if("请选择单位".equals(unit)){
            unit = "";
        }
        String industry = tvBusiness.getText().toString();
        if("不限".equals(industry)){
            industry = "";
        }
        // The address and contact are cached before sending, so they are kept even if the save
        // request fails.
        saveTempData();
        PhyDescInfoBean phyDescInfoBean = null;
        // In simple mode the physical rows are cleared and only the description is sent, so
        // switching back later shows an empty list, which the norm-index button reseeds.
        if(wlType == 1){
            phyList.clear();
            phyDescInfoBean = new PhyDescInfoBean();
            phyDescInfoBean.setDescribe(etPhysicsSimple.getText().toString());
        }
        // Only State 0 sends the record id with the draft; any other state sends an empty id.
        if(State != 0){
            mPresenter.saveDraftBox(chemistryList, etIntro.getText().toString(), selectProvinceId + "," + selectCityId + "," + selectQxId, "", industry, etProName.getText().toString(), etComName.getText().toString(), companyLogoUrl, etLinkPhone.getText().toString(), etLinker.getText().toString(), ownerType, phyList, phyDescInfoBean, uploadImgUrls, BigDecimalUtils.strToBigDecimalForNUll(etProPrice.getText().toString()), etSubTitle.getText().toString(), hydUrl, unit,"");
        }else{
            mPresenter.saveDraftBox(chemistryList, etIntro.getText().toString(), selectProvinceId + "," + selectCityId + "," + selectQxId, id, industry, etProName.getText().toString(), etComName.getText().toString(), companyLogoUrl, etLinkPhone.getText().toString(), etLinker.getText().toString(), ownerType, phyList, phyDescInfoBean, uploadImgUrls, BigDecimalUtils.strToBigDecimalForNUll(etProPrice.getText().toString()), etSubTitle.getText().toString(), hydUrl, unit,"");
        }
    }
    private void submitSupply(){
        String unit = tvUnit.getText().toString();
        if("请选择单位".equals(unit)){
            unit = "";
        }
        String industry = tvBusiness.getText().toString();
        if("不限".equals(industry)){
            industry = "";
        }
        saveTempData();
        PhyDescInfoBean phyDescInfoBean = null;
        if(wlType == 1){
            phyList.clear();
            phyDescInfoBean = new PhyDescInfoBean();
            phyDescInfoBean.setDescribe(etPhysicsSimple.getText().toString());
        }
        // A non-empty id updates the existing record; without one a new listing is created with an
        // empty id.
        if(StringUtil.isNotEmpty(id)){
            mPresenter.modifySupply(chemistryList, etIntro.getText().toString(), selectProvinceId + "," + selectCityId + "," + selectQxId, id, industry, etProName.getText().toString(), etComName.getText().toString(), companyLogoUrl, etLinkPhone.getText().toString(), etLinker.getText().toString(), ownerType, phyList, phyDescInfoBean, uploadImgUrls, BigDecimalUtils.strToBigDecimalForNUll(etProPrice.getText().toString()), etSubTitle.getText().toString(), hydUrl, unit,"");
        }else{
            mPresenter.submitSupply(chemistryList, etIntro.getText().toString(), selectProvinceId + "," + selectCityId + "," + selectQxId, "", industry, etProName.getText().toString(), etComName.getText().toString(), companyLogoUrl, etLinkPhone.getText().toString(), etLinker.getText().toString(), ownerType, phyList, phyDescInfoBean, uploadImgUrls, BigDecimalUtils.strToBigDecimalForNUll(etProPrice.getText().toString()), etSubTitle.getText().toString(), hydUrl, unit,"");
        }
    }
    /**
     * Writes the address (display text, ids and dialog indexes) and the contact (phone, name,
     * industry text, company, owner type) as two JSON strings, under the same keys initCacheData
     * reads on the next open.
     */
    private void saveTempData(){
        MarketAddressTempBean cacheAddressBean = new MarketAddressTempBean();
        cacheAddressBean.setAddressName(tvSendGoodsAddress.getText().toString());
        cacheAddressBean.setSelectCityId(selectCityId);
        cacheAddressBean.setSelectCityIndex(selectCityIndex);
        cacheAddressBean.setSelectProvinceId(selectProvinceId);
        cacheAddressBean.setSelectProvinceIndex(selectProvinceIndex);
        cacheAddressBean.setSelectQxId(selectQxId);
        cacheAddressBean.setSelectQxIndex(selectQxIndex);
        String cacheAddress = GsonUtil.beanToJson(cacheAddressBean);
        sharedPreferencesUtil.saveData("ADDRESS_INFO_SUPPLY", cacheAddress);
        MarketLinkerINfoBean cacheLinkerBean = new MarketLinkerINfoBean();
        cacheLinkerBean.setLink(etLinkPhone.getText().toString());
        cacheLinkerBean.setLinker(etLinker.getText().toString());
        cacheLinkerBean.setHy(tvBusiness.getText().toString());
        cacheLinkerBean.setCompanyName(etComName.getText().toString());
        cacheLinkerBean.setYf("");
        cacheLinkerBean.setOwnerType(ownerType);
        String cacheLinker = GsonUtil.beanToJson(cacheLinkerBean);
        sharedPreferencesUtil.saveData("LINK_INFO_SUPPLY", cacheLinker);
    }
    private void showUploadImgDialog(int uploadImgCounts){
        uploadImgDialog = DialogUtils2.showUploadImgDialog(this, new CallBackFlag() {
            @Override
            public void onClick(int status, Object obj) {
                // The dialog reports 1 for camera and 2 for album; either way at most
                // uploadImgCounts images are picked and PhotoCallBack receives them.
                if (status == 1) {//拍照
                    PictureSelectorManager.getInstance().openCameraWithActivity(SubmitSupplyActivity.this, uploadImgCounts, false, new PhotoCallBack());
                } else if (status == 2) {//相册
                    PictureSelectorManager.getInstance().openPhotoAlbumWithActivity(SubmitSupplyActivity.this, uploadImgCounts, false, new PhotoCallBack());
                }
            }
        });
    }
    private void uploadSingleImg(){
        // Logo and test-report uploads go through CommonApiUtils, which fills netImgUrls from
        // tempPathList. Action 1 with at least one URL means success, and uploadImgType decides
        // which image gets the first URL; product images use the presenter chain instead.
        CommonApiUtils.uploadImg(dataManager, tempPathList, netImgUrls, new CallBackFlagList() {
            @Override
            public void onClick(int action, List<String> tempPathList) {
                if(action == 1){
                    if(netImgUrls != null && netImgUrls.size() > 0){
                        if(uploadImgType == 1){//公司logo
                            setCompanyAbout();
                        }else if(uploadImgType == 3){//化验单
                            setHydAbout();
                        }
                    }
                }
            }
        });
    }

    private void getSendGoodsAddressData() {
        showLoading();
        // The arguments' meaning lies inside the presenter; the result comes back in
        // getAddressSuccess or getAddressFail.
        mPresenter.getAddress(3, "0");
    }
    private void getUnitData() {
        showLoading();
        // false asks for a first load, so getUnitSuccess opens the dialog instead of refreshing
        // one already open.
        mPresenter.getUnit(false);
    }
    /**
     * New ids are the last id plus 1, so ids stay unique while rows are only appended or removed.
     * An empty list starts at 1.
     */
    private void addChemistry(){
        ChemistryInfoBean chemistryInfoBean = new ChemistryInfoBean();
        chemistryInfoBean.setName("");
        chemistryInfoBean.setMin(BigDecimalUtils.intToBigDecimal(0));
        chemistryInfoBean.setMax(BigDecimalUtils.intToBigDecimal(0));
        chemistryInfoBean.setType(2);
        chemistryInfoBean.setId(chemistryList.isEmpty() ? 1 : chemistryList.get(chemistryList.size()-1).getId() + 1);
        chemistryList.add(chemistryInfoBean);
        if(chemistryAdapter != null){
            chemistryAdapter = null;
        }
        initChemistryAdapter();
        chemistryAdapter.resetData(chemistryList);
    }

    /**
     * Uses the same id rule as chemistry rows. New physical rows start at type 0 with an empty
     * unit, and the adapter is rebuilt before the rows are set.
     */
    private void addPhyIndex(){
        ChemistryInfoBean chemistryInfoBean = new ChemistryInfoBean();
        chemistryInfoBean.setName("");
        chemistryInfoBean.setMin(BigDecimalUtils.intToBigDecimal(0));
        chemistryInfoBean.setMax(BigDecimalUtils.intToBigDecimal(0));
        chemistryInfoBean.setType(0);
        chemistryInfoBean.setUnits("");
        chemistryInfoBean.setId(phyList.isEmpty() ? 1 : phyList.get(phyList.size()-1).getId() + 1);
        phyList.add(chemistryInfoBean);
        if(phyIndexAdapter != null){
            phyIndexAdapter = null;
        }
        initPhyIndexAdapter();
        phyIndexAdapter.resetData(phyList);
    }

    private void showUnitDialog(List<UnitInfoBean> unitInfoBeans){
        // The unit dialog reports: 1 with an id to delete a unit on the server, 2 with the chosen
        // UnitInfoBean, 3 with a message to toast, 4 with a new name to add, 5 to clear back to
        // the grey placeholder. Add and delete results come back as a refetch with isRefresh true.
        unitDialog = DialogUtils2.showSelectUnitDialog(this, unitInfoBeans, new CallBackFlag() {
            @Override
            public void onClick(int id, Object obj) {
                if(id == 1){
                    String unitInfoBeanId = (String) obj;
                    mPresenter.deleteUnit(unitInfoBeanId);
                }else if(id == 2){
                    selectUnitInfoBean = (UnitInfoBean) obj;
                    if(selectUnitInfoBean != null){
                        tvUnit.setText(selectUnitInfoBean.getName());
                        tvUnit.setTextColor(getResources().getColor(R.color.color_222222));
                    }
                }else if(id == 3){
                    String unitName = (String) obj;
                    ToastUtils.show(SubmitSupplyActivity.this, unitName);
                }else if(id == 4){
                    String unitName = (String) obj;
                    mPresenter.addUnit(unitName);
                }else if(id == 5){
                    tvUnit.setText("请选择单位");
                    tvUnit.setTextColor(getResources().getColor(R.color.color_BBBEC7));
                }
            }
        });
    }
    private void showIndustryDialog(List<UnitInfoBean> unitInfoBeans){
        // The list is copied into hyDataList so later add and delete results can be applied
        // locally.
        hyDataList.clear();
        hyDataList.addAll(unitInfoBeans);
        industryDialog = DialogUtils2.showIndustryDialog(this, unitInfoBeans, new CallBackFlag() {
            @Override
            public void onClick(int id, Object obj) {
                // Industry codes match the unit dialog's codes, except that delete shows the
                // loading dialog and code 5 resets the text to the grey default and marks no
                // industry as chosen.
                if(id == 1){
                    showLoading();
                    String unitInfoBeanId = (String) obj;
                    mPresenter.deleteIndustry(unitInfoBeanId);
                }else if(id == 2){
                    selectIndustryInfoBean = (UnitInfoBean) obj;
                    if(selectIndustryInfoBean != null){
                        isSendHy = true;
                        tvBusiness.setText(selectIndustryInfoBean.getName());
                        tvBusiness.setTextColor(getResources().getColor(R.color.color_222222));
                    }
                }else if(id == 3){
                    String unitName = (String) obj;
                    ToastUtils.show(SubmitSupplyActivity.this, unitName);
                }else if(id == 4){
                    String unitName = (String) obj;
                    mPresenter.addIndustry(unitName);
                }else if(id == 5){
                    isSendHy = false;
                    tvBusiness.setText("不限");
                    tvBusiness.setTextColor(getResources().getColor(R.color.color_BBBEC7));
                }
            }
        });
    }
    private void showAddressDialog(List<AddressInfoBean> data){
        addressDialog = DialogUtils2.showAddressDialog(this, data, selectProvinceIndex, selectCityIndex, selectQxIndex, 1, new CallBackFlag() {
            @Override
            public void onClick(int id, Object obj) {
                // Code 1 carries a string of three indexes separated by commas. They are resolved
                // into ids and names through the nested children lists, and any parse or index
                // failure resets the whole address to the placeholder.
                if(id == 1){
                    //省市区
                    String selectStr = (String) obj;
                    try {
                        String[] selectIndexs = selectStr.split(",");
                        selectProvinceIndex = Integer.parseInt(selectIndexs[0]);
                        selectCityIndex = Integer.parseInt(selectIndexs[1]);
                        selectQxIndex = Integer.parseInt(selectIndexs[2]);
                        selectProvinceId = data.get(selectProvinceIndex).getId();
                        selectCityId = data.get(selectProvinceIndex).getChildren().get(selectCityIndex).getId();
                        selectQxId = data.get(selectProvinceIndex).getChildren().get(selectCityIndex).getChildren().get(selectQxIndex).getId();
                        String province = data.get(selectProvinceIndex).getName();
                        String city = data.get(selectProvinceIndex).getChildren().get(selectCityIndex).getName();
                        String qx = data.get(selectProvinceIndex).getChildren().get(selectCityIndex).getChildren().get(selectQxIndex).getName();
                        // The nationwide option shows only its own name. When province and city
                        // names match, the district is appended unless it is "-" or equal to the
                        // province, so province A, city A and district X read AX. Otherwise the
                        // parts are joined, leaving out any "-" level.
                        if("全国".equals(province)){
                            tvSendGoodsAddress.setText("全国");
                        }else if(province.equals(city)){
                            if("-".equals(qx)){
                                tvSendGoodsAddress.setText(province);
                            }else{
                                if(province.equals(qx)){
                                    tvSendGoodsAddress.setText(province);
                                }else{
                                    tvSendGoodsAddress.setText(province + qx);
                                }
                            }
                        }else{
                            if("-".equals(city)){
                                tvSendGoodsAddress.setText(province);
                            }else{
                                if("-".equals(qx)){
                                    tvSendGoodsAddress.setText(province + city);
                                }else{
                                    tvSendGoodsAddress.setText(province + city + qx);
                                }
                            }
                        }
                        tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_222222));
                    } catch (Exception e) {
                        selectProvinceIndex = 0;
                        selectCityIndex = 0;
                        selectQxIndex = 0;
                        selectProvinceId = "";
                        selectCityId = "";
                        selectQxId = "";
                        tvSendGoodsAddress.setText("请选择发货地");
                        tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_BBBEC7));
                        e.printStackTrace();
                    }
                }else if(id == 2){
                    String selectStr = (String) obj;
                    ToastUtils.show(SubmitSupplyActivity.this, selectStr);
                }else if(id == 3){
                    // Code 3 clears all three levels and restores the placeholder.
                    selectProvinceIndex = 0;
                    selectCityIndex = 0;
                    selectQxIndex = 0;
                    selectProvinceId = "";
                    selectCityId = "";
                    selectQxId = "";
                    tvSendGoodsAddress.setText("请选择发货地");
                    tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_BBBEC7));
                }
            }
        });
    }
    /**
     * Does nothing for a null or empty list. With isRefresh, each entry takes the select flag of
     * the entry with the same id in DialogUtils2.getUnitList(), or all are unselected if that list
     * is empty, and the already open dialog is updated in place. Otherwise the entry whose name
     * equals selectUnit is selected and a new dialog opens; placeholder text matches no entry, so
     * nothing is selected. from 1 means units, 2 means industries.
     */
    private void showDialog(int from, List<UnitInfoBean> unitInfoBeans, boolean isRefresh, String selectUnit){
        if(unitInfoBeans != null && unitInfoBeans.size() > 0){
            if(isRefresh){
                List<UnitInfoBean> infoBeans = DialogUtils2.getUnitList();
                if(infoBeans != null && infoBeans.size() > 0){
                    for(int i = 0; i < unitInfoBeans.size(); i++){
                        for(int k = 0; k < infoBeans.size(); k++){
                            if(unitInfoBeans.get(i).getId().equals(infoBeans.get(k).getId())){
                                unitInfoBeans.get(i).setSelect(infoBeans.get(k).isSelect());
                                break;
                            }
                        }
                    }
                }else{
                    for(int i = 0; i < unitInfoBeans.size(); i++){
                        unitInfoBeans.get(i).setSelect(false);
                    }
                }
                if(from == 1){
                    DialogUtils2.resetUnitData(unitInfoBeans);
                }else if(from == 2){
                    DialogUtils2.resetIndustryData(unitInfoBeans);
                }
            }else{
                for(int i = 0; i < unitInfoBeans.size(); i++){
                    if(StringUtil.isNotEmpty(selectUnit)){
                        if(selectUnit.equals(unitInfoBeans.get(i).getName())){
                            unitInfoBeans.get(i).setSelect(true);
                        }else{
                            unitInfoBeans.get(i).setSelect(false);
                        }
                    }else{
                        unitInfoBeans.get(i).setSelect(false);
                    }
                }
                if(from == 1){
                    showUnitDialog(unitInfoBeans);
                }else if(from == 2){
                    showIndustryDialog(unitInfoBeans);
                }
            }
        }
    }
    private void showCgxData(MarketCgxDetailBean cgxDetailBean){
        etProName.setText(cgxDetailBean.getName());
        etSubTitle.setText(cgxDetailBean.getSubtitle());
        if(cgxDetailBean.getChemicalIngredientList() != null && cgxDetailBean.getChemicalIngredientList().size() > 0){
            chemistryList.clear();
            // Loaded rows are renumbered 1..n by position, so the ids satisfy the uniqueness that
            // deletes and the first-row check rely on.
            for(int i = 0; i < cgxDetailBean.getChemicalIngredientList().size(); i++){
                ChemistryInfoBean infoBean = new ChemistryInfoBean();
                infoBean.setName(cgxDetailBean.getChemicalIngredientList().get(i).getName());
                infoBean.setMin(BigDecimalUtils.strToBigDecimal(cgxDetailBean.getChemicalIngredientList().get(i).getMin()));
                infoBean.setMax(BigDecimalUtils.strToBigDecimal(cgxDetailBean.getChemicalIngredientList().get(i).getMax()));
                infoBean.setType(cgxDetailBean.getChemicalIngredientList().get(i).getType());
                infoBean.setId(chemistryList.size() + 1);
                chemistryList.add(infoBean);
            }
            chemistryAdapter.resetData(chemistryList);
        }else{
            // A record with no chemistry rows falls back to one blank row.
            setChemistryData();
        }
        etProPrice.setText(cgxDetailBean.getPrice());
        if(StringUtil.isNotEmpty(cgxDetailBean.getUnits())){
            tvUnit.setText(cgxDetailBean.getUnits());
            tvUnit.setTextColor(getResources().getColor(R.color.color_222222));
        }else{
            tvUnit.setText("请选择单位");
            tvUnit.setTextColor(getResources().getColor(R.color.color_BBBEC7));
        }
        if(StringUtil.isNotEmpty(cgxDetailBean.getDistrictName())){
            tvSendGoodsAddress.setText(cgxDetailBean.getDistrictName());
            tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_222222));
        }else{
            selectProvinceId = "";
            selectCityId = "";
            selectQxId = "";
            tvSendGoodsAddress.setText("请选择发货地");
            tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_BBBEC7));
        }
        try {
            // The district id is expected as province,city with an optional district. Fewer than
            // two parts, or a null id, throws; the exception is caught, so the ids already set
            // stay as they are.
            String[] areas = cgxDetailBean.getDistrictId().split(",");
            selectProvinceId = areas[0];
            selectCityId = areas[1];
            if(areas.length == 3){
                selectQxId = areas[2];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setBuerType(cgxDetailBean.getOwnerType());
        etComName.setText(cgxDetailBean.getOwnerCompany());
        etLinker.setText(cgxDetailBean.getOwnerName());
        etLinkPhone.setText(cgxDetailBean.getOwnerMobile());
        companyLogoUrl = cgxDetailBean.getOwnerLogo();//公司logo
        if(StringUtil.isNotEmpty(companyLogoUrl)){
            BusinessUtils.setLoadImgNoDefault(this, companyLogoUrl, ivComLogo);
        }
        // The record's own flag picks simple or row mode; in row mode an empty list falls back to
        // one blank row.
        if(cgxDetailBean.isPhysicalIngredientIsSimple()){
            setPhyIndexType(1);
            etPhysicsSimple.setText(cgxDetailBean.getPhysicalIngredientSimpleDescribe().getDescribe());
        }else{
            setPhyIndexType(2);
            if(cgxDetailBean.getPhysicalIngredientList() != null && cgxDetailBean.getPhysicalIngredientList().size() > 0){
                phyList.clear();
                for(int i = 0; i < cgxDetailBean.getPhysicalIngredientList().size(); i++){
                    ChemistryInfoBean infoBean = new ChemistryInfoBean();
                    infoBean.setName(cgxDetailBean.getPhysicalIngredientList().get(i).getName());
                    infoBean.setMin(BigDecimalUtils.strToBigDecimal(cgxDetailBean.getPhysicalIngredientList().get(i).getMin()));
                    infoBean.setMax(BigDecimalUtils.strToBigDecimal(cgxDetailBean.getPhysicalIngredientList().get(i).getMax()));
                    infoBean.setType(cgxDetailBean.getPhysicalIngredientList().get(i).getType());
                    infoBean.setId(phyList.size() + 1);
                    infoBean.setUnits(cgxDetailBean.getPhysicalIngredientList().get(i).getUnits());
                    phyList.add(infoBean);
                }
                phyIndexAdapter.resetData(phyList);
            }else{
                setPhyIndexData();
            }
        }
        if(StringUtil.isNotEmpty(cgxDetailBean.getIndustry())){
            tvBusiness.setText(cgxDetailBean.getIndustry());
            tvBusiness.setTextColor(getResources().getColor(R.color.color_222222));
            isSendHy = true;
        }else{
            isSendHy = false;
            tvBusiness.setText("不限");
            tvBusiness.setTextColor(getResources().getColor(R.color.color_BBBEC7));
        }
        etIntro.setText(cgxDetailBean.getDescribe());//产品简介
        // The record's image URLs replace the current list, and setProImgAbout(2) rebuilds the
        // strip from them without appending anything.
        uploadImgUrls.clear();
        uploadImgUrls.addAll(cgxDetailBean.getPictureList());
        setProImgAbout(2);
        hydUrl = cgxDetailBean.getTestReport();
        if(StringUtil.isNotEmpty(hydUrl)){
            BusinessUtils.setLoadImgNoDefault(this, hydUrl, ivHyd);
        }

    }
    /**
     * Leaves both index lists empty; onActivityResult refills them when the success page returns
     * RESULT_OK. The ship-from address text goes back to its placeholder; the cached address and
     * contact are not touched here.
     */
    private void clearAllContent(){
        chemistryList.clear();
        chemistryAdapter.resetData(chemistryList);
        etIntro.setText("");
        selectProvinceId = "";
        selectCityId = "";
        selectQxId = "";
        tvSendGoodsAddress.setText("请选择发货地");
        tvSendGoodsAddress.setTextColor(getResources().getColor(R.color.color_BBBEC7));
        etProName.setText("");
        etComName.setText("");
        etLinkPhone.setText("");
        etLinker.setText("");
        setBuerType(1);
        phyList.clear();
        phyIndexAdapter.resetData(phyList);
        etPhysicsSimple.setText("");
        uploadImgUrls.clear();
        proImgList.clear();
        // The strip is hidden directly here, because no handler message 3 is sent.
        ivUploadImgPro.setVisibility(View.VISIBLE);
        rvProImg.setVisibility(View.GONE);
        etSubTitle.setText("");
        tvUnit.setText("请选择单位");
        tvUnit.setTextColor(getResources().getColor(R.color.color_BBBEC7));
        etProPrice.setText("");
        isSendHy = false;
        tvBusiness.setText("不限");
        tvBusiness.setTextColor(getResources().getColor(R.color.color_BBBEC7));
        companyLogoUrl = "";//公司logo
        ivComLogo.setImageResource(R.mipmap.icon_upload_img_wxl);
        ivComLogoDelete.setVisibility(View.GONE);
        hydUrl = "";//化验单
        ivHyd.setImageResource(R.mipmap.icon_upload_img_wxl);
        ivHydDelete.setVisibility(View.GONE);
    }

    /**
     * 上传图片到阿里云
     */
    private void uploadAliOss(OssService ossService, final int index) {
        // Runs on a CommonTaskManager thread with a client built from the credentials just
        // received. Each call uploads one file, the one at index in tempPathList, under a fresh
        // object key.
        String objectKey = BusinessUtils.setBucketObjectKey();
        ossService.asyncPutImage(objectKey, tempPathList.get(index), new AliOSSCallBack() {
            @Override
            public void onSuccessUpload(PutObjectResult result) {
                // The public URL is the configured base URL plus a fixed folder and the object
                // key; URLs collect in netImgUrls in upload order.
                netImgUrls.add(UrlManage.getUrl() + "zenratra-app-feedback/" + objectKey);
                if(index + 1 < tempPathList.size()){
                    // The next file goes back through the presenter, which fetches credentials
                    // again and calls uploadSuccess with index + 1. Files are therefore uploaded
                    // one after another, never in parallel.
                    mPresenter.uploadImg(index + 1);
                }else{
                    hideLoading();
                    Log.d("上传图片","图片全部上传成功");
                    // Only after the last file succeeds are this round's URLs appended to the
                    // saved list and the strip refreshed through the handler.
                    setProImgAbout(1);
                }
            }
            @Override
            public void onFailedUpload(String message) {
                // A failure ends the chain: URLs already uploaded in this round stay in netImgUrls
                // and are never added to the saved list.
                hideLoading();
                Log.e("上传图片","上传图片失败");
            }
            @Override
            public void onUploadProgress(long currentSize) {

            }
        });
    }

    /**
     * loadingDialog is set to null in onDestroy, so both helpers check for null before using it.
     */
    private void showLoading(){
        if(loadingDialog != null){
            loadingDialog.show();
        }
    }
    private void hideLoading(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                // The back button reports RESULT_OK to the caller; the hardware back key in
                // onKeyDown finishes without setting a result.
                setResult(RESULT_OK);
                finish();
            } else if (v == llAddChemistry) {// 添加指标
                addChemistry();
            } else if (v == llSelectUnit) {//选择单位
                getUnitData();
            } else if (v == llSendGoodsAddress) {//选择发货地
                getSendGoodsAddressData();
            } else if (v == ivCompany) {
                setBuerType(1);
            } else if (v == ivPerson) {
                setBuerType(2);
            } else if (v == ivComLogo) {//公司logo
                // uploadImgType tells the later callbacks which image the upload is for.
                // netImgUrls is cleared so that only this round's URLs are used, and logo and test
                // report allow one image each.
                uploadImgType = 1;
                netImgUrls.clear();
                checkPermission(1);
            } else if (v == ivPhysicsSimple) {
                setPhyIndexType(1);
            } else if (v == ivPhysicsNormIndex) {
                setPhyIndexType(2);
                // The row list can be empty after a simple-mode save cleared it, or after
                // clearAllContent, so an empty list is reseeded with a blank row.
                if(phyList.size() == 0){
                    setPhyIndexData();
                }else{
                    phyIndexAdapter.resetData(phyList);
                }
            } else if (v == llAddPhysicsNormIndex) {//物理指标中的添加指标
                addPhyIndex();
            } else if (v == llBusiness) {//所属行业
                mPresenter.getIndustryList(false);
            } else if (v == ivHyd) {//化验单
                uploadImgType = 3;
                netImgUrls.clear();
                checkPermission(1);
            } else if (v == ivUploadImgPro) {//产品展示图
                uploadImgType = 2;
                netImgUrls.clear();
                // The picker limit is worked out from the cap of five and the images already
                // listed.
                checkPermission(BusinessUtils.getNeedUploadImgCounts(5, proImgList));
            } else if (v == ivComLogoDelete) {//删除公司logo图片
                // Clearing the URL means the logo is sent as empty; the placeholder icon is shown
                // again and the delete button hidden.
                companyLogoUrl = "";
                ivComLogo.setImageResource(R.mipmap.icon_upload_img_wxl);
                ivComLogoDelete.setVisibility(View.GONE);
            } else if (v == ivHydDelete) {//删除化验单图片
                hydUrl = "";
                ivHyd.setImageResource(R.mipmap.icon_upload_img_wxl);
                ivHydDelete.setVisibility(View.GONE);
            } else if (v == llSaveDraftBox) {//保存到草稿箱
                checkCondition(2);
            } else if (v == tvSubmitSupply) {
                checkCondition(1);
            }
        }
    };
    private class PhotoCallBack implements OnResultCallbackListener<LocalMedia> {
        /**
         * tempPathList is cleared first, so a network or empty-result failure leaves no stale
         * paths from an earlier round.
         */
        public void onResult(List<LocalMedia> result) {
            tempPathList.clear();
            if(!NetWorkUtils.isNetConnected()){//网络连接错误，请稍后重试
                ToastUtils.show(SubmitSupplyActivity.this, "网络连接错误，请稍后重试");
                return;
            }
            if(result == null || result.size() <= 0){//请选择图片然后上传
                ToastUtils.show(SubmitSupplyActivity.this, "请选择图片然后上传");
                return;
            }
            for (int i = 0, len = result.size(); i < len; i++) {
                //若用户开启裁剪功能则用裁剪图片上传
                String path = result.get(i).isCut() && !TextUtils.isEmpty(result.get(i).getCutPath()) ? result.get(i).getCutPath()
                        : Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ? result.get(i).getAndroidQToPath()
                        : result.get(i).isCompressed() ? result.get(i).getCompressPath() : result.get(i).getPath();
                tempPathList.add(path);
            }
            if(tempPathList != null && tempPathList.size() > 0){
                // Product images start the presenter's sequential chain at index 0 with the
                // loading dialog shown; logo and test report go through the single-upload helper.
                if(uploadImgType == 2){//多张图片上传
                    showLoading();
                    mPresenter.uploadImg(0);
                }else{//单张上传图片
                    uploadSingleImg();
                }
            }
        }
        @Override
        public void onCancel() {

        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Finishes without setResult, so the caller sees no RESULT_OK, unlike the title-bar
            // back button.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every popup and dialog is closed and released so none outlives the activity window.
        if(indexPop != null){
            indexPop.dismiss();
            indexPop = null;
        }
        if(unitDialog != null){
            unitDialog.dismiss();
            unitDialog = null;
        }
        if(addressDialog != null){
            addressDialog.dismiss();
            addressDialog = null;
        }
        if(industryDialog != null){
            industryDialog.dismiss();
            industryDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (uploadImgDialog != null) {
            uploadImgDialog.dismiss();
            uploadImgDialog = null;
        }
        if(mHandler != null){
            // Pending upload messages are dropped so they cannot touch views after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        // DialogUtils2 keeps unit, address and industry state between calls; it is cleared so the
        // next screen starts fresh.
        DialogUtils2.clearUnitAbout();
        DialogUtils2.clearAddressAbout();
        DialogUtils2.clearIndustryAbout();
    }
    @Override
    public void getUnitSuccess(List<UnitInfoBean> unitInfoBeans, boolean isRefresh) {
        hideLoading();
        // The current unit text is passed so the dialog preselects it; the placeholder matches no
        // unit.
        showDialog(1, unitInfoBeans, isRefresh, tvUnit.getText().toString());
    }
    @Override
    public void getUnitFail() {
        hideLoading();
        ToastUtils.show(this, "获取单位列表失败");
    }
    @Override
    public void addUnitSuccess(AddUnitInfoBean unitInfoBean) {
        // After an add or delete the list is refetched with isRefresh true, which updates the open
        // dialog instead of opening a second one.
        mPresenter.getUnit(true);
    }
    @Override
    public void addUnitFail() {
        ToastUtils.show(this, "添加新单位失败");
    }
    @Override
    public void deleteUnitSuccess(Object obj) {
        mPresenter.getUnit(true);
    }
    @Override
    public void deleteUnitFail() {
        ToastUtils.show(this, "删除单位失败");
    }
    @Override
    public void getAddressSuccess(List<AddressInfoBean> data) {
        hideLoading();
        if(data != null && data.size() > 0){
            List<AddressInfoBean> cacheCityData = new ArrayList<>();
            List<AddressInfoBean> cacheQxData = new ArrayList<>();
            // Turns the saved ids, from the cache or a record, back into dialog indexes. If the
            // province id is not found, the province index keeps its old value and the city list
            // stays empty, so the city and district indexes fall to 0.
            if(StringUtil.isNotEmpty(selectProvinceId)){
                for(int i = 0; i < data.size(); i++){
                    if(selectProvinceId.equals(data.get(i).getId())){
                        selectProvinceIndex = i;
                        AddressInfoBean infoBean = data.get(i);
                        cacheCityData.addAll(infoBean.getChildren());
                        break;
                    }
                }
            }else{
                selectProvinceIndex = 0;
            }
            if(StringUtil.isNotEmpty(selectCityId) && cacheCityData.size() > 0){
                for(int i = 0; i < cacheCityData.size(); i++){
                    if(selectCityId.equals(cacheCityData.get(i).getId())){
                        selectCityIndex = i;
                        AddressInfoBean infoBean = cacheCityData.get(i);
                        cacheQxData.addAll(infoBean.getChildren());
                        break;
                    }
                }
            }else{
                selectCityIndex = 0;
            }
            if(StringUtil.isNotEmpty(selectQxId) && cacheQxData.size() > 0){
                for(int i = 0; i < cacheQxData.size(); i++){
                    if(selectQxId.equals(cacheQxData.get(i).getId())){
                        selectQxIndex = i;
                        break;
                    }
                }
            }else{
                selectQxIndex = 0;
            }
            showAddressDialog(data);
        }
    }

    @Override
    public void getAddressFail() {
        hideLoading();
        ToastUtils.show(this, "获取发货地失败");
    }

    @Override
    public void getIndustryListSuccess(List<UnitInfoBean> unitInfoBeans, boolean isRefresh) {
        // The current industry text is passed only when one is chosen, so the default text never
        // preselects an entry.
        showDialog(2, unitInfoBeans, isRefresh, isSendHy ? tvBusiness.getText().toString() : "");
    }

    @Override
    public void getIndustryListFail() {
        ToastUtils.show(this, "获取行业数据失败");
    }

    @Override
    public void addIndustrySuccess(AddUnitInfoBean addUnitInfoBean, String dataName) {
        // The new industry is added locally as unselected and deletable, using the id the server
        // returned, and the open dialog is refreshed from hyDataList.
        if(hyDataList != null){
            UnitInfoBean unitInfoBean = new UnitInfoBean();
            unitInfoBean.setSelect(false);
            unitInfoBean.setDeletable(true);
            unitInfoBean.setName(dataName);
            unitInfoBean.setId(addUnitInfoBean.getId());
            hyDataList.add(unitInfoBean);
            immersionBar = null;
        }
        showDialog(2, hyDataList, true, isSendHy ? tvBusiness.getText().toString() : "");
    }

    @Override
    public void addIndustryFail() {
        ToastUtils.show(this, "添加新行业失败");
    }

    @Override
    public void deleteIndustrySuccess(Object obj, String id) {
        hideLoading();
        if(hyDataList != null && hyDataList.size() > 0){
            // Removes the entry with the deleted id, scanning from the end, then refreshes the
            // open dialog; an unknown id leaves the list unchanged.
            for(int i = hyDataList.size() - 1; i >= 0; i--){
                if(id.equals(hyDataList.get(i).getId())){
                    hyDataList.remove(i);
                    break;
                }
            }
        }
        showDialog(2, hyDataList, true, isSendHy ? tvBusiness.getText().toString() : "");
    }

    @Override
    public void deleteIndustryFail() {
        hideLoading();
        ToastUtils.show(this, "删除行业失败");
    }

    @Override
    public void uploadSuccess(CredentialsBean credentialsBean, int index) {
        // A null credentials bean stops the upload chain and only hides the loading dialog.
        if(credentialsBean != null){
            CommonTaskManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    OssService ossService = AliOSSManage.getInstance().initOSS(credentialsBean.getAccessKeyId(), credentialsBean.getAccessKeySecret(), credentialsBean.getSecurityToken());
                    uploadAliOss(ossService, index);
                }
            });
        }else{
            hideLoading();
        }
    }

    @Override
    public void uploadFail() {
        hideLoading();
        ToastUtils.show(this, "上传图片失败");
    }

    @Override
    public void submitSupplySuccess(Object obj) {
        hideLoading();
        // The page scrolls to the top and the form is cleared before the success screen opens with
        // request code 1002; onActivityResult then reseeds the rows and reloads the cache.
        nsvMain.scrollTo(0, 0);
        clearAllContent();
        Intent intent = new Intent(this, SubmitSuccessActivity.class);
        intent.putExtra("TYPE", 1);
        startActivityForResult(intent, 1002);
    }

    @Override
    public void submitSupplyFail() {
        hideLoading();
        ToastUtils.show(this, "发布失败");
    }

    @Override
    public void saveDraftBoxSuccess(AddUnitInfoBean addUnitInfoBean) {
        hideLoading();
        // Only saving an existing State 0 record reports RESULT_OK to the caller; in every case
        // the screen closes after the toast.
        if (StringUtil.isNotEmpty(id) && State == 0) {
            setResult(RESULT_OK);
            ToastUtils.show(this, "保存成功");
        } else {
            ToastUtils.show(this, "保存成功，可在“我的-我的供应”中查看");
        }
        finish();
    }

    @Override
    public void saveDraftBoxFail() {
        hideLoading();
        ToastUtils.show(this, "保存到草稿箱失败");
    }

    @Override
    public void getSupplyCgxDetailSuccess(MarketCgxDetailBean cgxDetailBean) {
        hideLoading();
        // A null detail is treated like a new listing: one blank row in each list.
        if (cgxDetailBean != null) {
            showCgxData(cgxDetailBean);
        }else{
            setChemistryData();
            setPhyIndexData();
        }
    }

    @Override
    public void getSupplyCgxDetailFail() {
        hideLoading();
        ToastUtils.show(this, "获取草稿箱数据失败");
        // On failure the form stays usable as a blank listing with seeded rows.
        setChemistryData();
        setPhyIndexData();
    }

    @Override
    public void modifySupplySuccess(Object obj) {
        hideLoading();
        clearAllContent();
        // Clearing id makes the next submit from this screen create a new listing rather than
        // update the one just changed.
        id = "";
        Intent intent = new Intent(this, SubmitSuccessActivity.class);
        intent.putExtra("TYPE", 1);
        startActivityForResult(intent, 1002);
    }

    @Override
    public void modifySupplyFail() {
        hideLoading();
        ToastUtils.show(this, "发布失败");
    }

    /**
     * These buy-side callbacks belong to the shared view interface and are left empty on this
     * supply screen.
     */
    @Override
    public void getBuyCgxDetailFail() {

    }

    @Override
    public void saveDraftBoxForBuySuccess(AddUnitInfoBean addUnitInfoBean) {

    }

    @Override
    public void submitBuyFail() {

    }

    @Override
    public void submitBuySuccess(Object obj) {

    }

    @Override
    public void saveDraftBoxForBuyFail() {

    }

    @Override
    public void modifyBuySuccess(Object obj) {

    }

    @Override
    public void modifyBuyFail() {

    }

    @Override
    public void getBuyCgxDetailSuccess(MarketCgxDetailBean cgxDetailBean) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial only shows a toast pointing the user to the system settings; no retry is made
        // here.
        ToastUtils.show(this, "您已拒绝了该权限，如需使用该功能，请到设置中打开该权限");
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            // Returning from the success screen with RESULT_OK reseeds both index lists and
            // restores the address and contact that saveTempData cached just before sending, so
            // the next listing starts with them filled in.
            if(requestCode == 1002){
                setChemistryData();
                setPhyIndexData();
                initCacheData();
            }
        }
    }
}

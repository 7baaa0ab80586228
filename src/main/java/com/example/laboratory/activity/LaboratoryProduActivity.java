/*
 * Shows one laboratory product, loaded by the presenter from the "ID" extra each time the screen
 * resumes. The presenter calls back into the IView methods here, which fill the main page and a
 * hidden share card. Unlocking runs in order: the call button asks the presenter for pre-unlock
 * data, the unlock dialog is shown, and onUnLockSuccess reveals the supplier and opens the dialer.
 * EventBus is registered in onCreate and unregistered in onDestroy; it carries favourite,
 * blacklist, image-preview and unlock events. The fields picList, mId and mGysPhone are shared
 * between the callbacks and the click handlers.
 */
package com.example.laboratory.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.example.laboratory.R;
import com.example.laboratory.adapter.LaboratoryCfAdapter;
import com.example.laboratory.bean.EventBean;
import com.example.laboratory.databinding.ActivityLaboratoryProducrDetailsBinding;
import com.example.laboratory.dialog.BlackListDialog;
import com.example.laboratory.dialog.UnloackDialog;
import com.example.laboratory.mvp.LaboratoryProdDetailController;
import com.example.laboratory.mvp.LaboratoryProdDetailPresenter;
import com.example.laboratory.view.URLImageGetter;
import com.example.laboratory.view.URLTagHandler;
import com.galvalio.common.adapter.AAViewHolder;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.BeforeHandUnlockBean;
import com.galvalio.common.bean.ImageBean;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.bean.IngredientList;
import com.galvalio.common.bean.LaboratoryUnLockBean;
import com.galvalio.common.bean.LayboratoryProdDetailBean;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.utils.AppUtils;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.widget.pagetransformer.BannerItemBean;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter callbacks, clicks and EventBus events all reach this activity on the main thread, and
 * they share the fields below.
 */
public class LaboratoryProduActivity extends BaseMvpActivity<LaboratoryProdDetailPresenter> implements LaboratoryProdDetailController.IView, View.OnClickListener {
    /**
     * View binding inflated in onCreate; every view access goes through it, so getLayoutId is not
     * used to set the layout.
     */
    private ActivityLaboratoryProducrDetailsBinding binding;
    /**
     * Created on the first blacklist tap and reused afterwards, so onLaboratoryBlackListSuccess
     * relies on it having been shown.
     */
    private BlackListDialog blackListDialog;
    /**
     * Id of the owning laboratory, taken from the detail bean and passed as the "ID" extra when
     * the laboratory row is tapped.
     */
    private String mLaboratoryId;
    /**
     * Supplier phone; set only once the product is unlocked, and dialled by the call button.
     */
    private String mGysPhone;
    /**
     * Product id from the intent, used by every presenter call and event posted from this screen.
     */
    private String mId;
    /**
     * Replaced by a new dialog on each pre-unlock success unless one is already showing.
     */
    private UnloackDialog unloackDialog;
    private LaboratoryCfAdapter<IngredientList> cfAdapter;
    /**
     * Banner entries; created in onLoadDeailSuccess and read later by the banner listeners and
     * onUnLockSuccess, so those need a loaded detail first.
     */
    private List<BannerItemBean> picList;
    private List<IngredientList> hyList;
    /**
     * Reused list of preview entries, rebuilt from picList on each banner tap.
     */
    private List<ImgInfoBean> imgList;
    private ImageBean imageBean;

    /**
     * Second ingredient adapter and list, bound to the share card, which uses larger text.
     */
    private LaboratoryCfAdapter<IngredientList> cfAdapter_share;
    private List<IngredientList> hyList_share;

    @Override
    protected LaboratoryProdDetailPresenter initInject() {
        // Builds the presenter with this activity as its view, so presenter results come back
        // through the IView methods.
        return new LaboratoryProdDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by view binding here; getLayoutId returns 0 because it is not
        // used for that.
        binding = ActivityLaboratoryProducrDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Setup runs in a fixed order, so listeners are attached only after initView has
        // configured the banner and description.
        initView();
        initData();
        setListener();
        loadData();
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        // Starts unselected so the like button reads as "not favourite" until the detail says
        // otherwise.
        binding.ivLike.setSelected(false);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.transparent).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        // Autoplay is off until data arrives; the success callbacks turn it on only when there is
        // more than one picture.
        binding.bannerViewPager.setAutoPlay(false).isShowIndicators(false).setHaveTitle(false);
        // Without a movement method, links in the HTML description would show but not respond to
        // taps.
        binding.tvDescribe.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes unlock, favourite and blacklist state after
        // returning from another screen. mId is set here rather than in onCreate, so it stays null
        // if the extra is missing.
        if (getIntent() != null && getIntent().hasExtra("ID")) {
            mId = getIntent().getStringExtra("ID");
            mPresenter.loadDetail(getIntent().getStringExtra("ID"));
        }
    }


    @Override
    public void setListener() {
        binding.clDetailText.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        // On a banner tap, the picture paths are copied into image entries with no bitmap or uri,
        // and posted with the tapped position as an ImageBean for a preview screen to pick up.
        binding.bannerViewPager.setOnBannerItemClickListener((title, position) -> {
            if (picList != null && picList.size() > 0) {
                if (imgList != null) {
                    imgList.clear();
                } else {
                    imgList = new ArrayList<>();
                }

                for (int i = 0; i < picList.size(); i++) {
                    ImgInfoBean eduVideoBean = new ImgInfoBean();
                    eduVideoBean.setPhotoPath(picList.get(i).getImg_path().toString());
                    eduVideoBean.setBitmap(null);
                    eduVideoBean.setUri(null);
                    imgList.add(eduVideoBean);
                }
                imageBean = new ImageBean(position, imgList);
                EventBus.getDefault().post(imageBean);
            }
        });
        // Shows the position the banner reports next to the picture count, for example 2 and 5
        // give "2/5". picList is read at call time, so it must already exist.
        binding.bannerViewPager.setOnPageChangeListener(position -> binding.tvIndex.setText(String.valueOf(position) + "/" + picList.size()));

        binding.ivLahei.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.tvGysCall.setOnClickListener(this);
        binding.clLaboratory.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
    }

    @Override
    public void onbeforeHandUnlockSuccess(BeforeHandUnlockBean bean) {
        // Stops a second tap from stacking another dialog while one is open.
        if (unloackDialog != null && unloackDialog.isShowing()) return;
        unloackDialog = new UnloackDialog(this, R.style.NormalDialogStyle);
        // The dialog is shown before setData fills it. It gets the presenter and mId along with
        // the unlock state, the two phone numbers and the current and required points.
        unloackDialog.show();
        unloackDialog.setData(mPresenter, bean.isUnlocked(), bean.getOwnerMobile(), bean.getKefuMobile(), bean.getUserCurrentPoint(), bean.getUnlockPoint(), mId);
    }

    @Override
    public void onUnLockSuccess(LaboratoryUnLockBean bean) {
        // Fires after a successful unlock: the dialog closes, the page switches to its unlocked
        // state, the bean goes out on EventBus and the dialer opens.
        if (unloackDialog != null) unloackDialog.dismiss();
        ToastUtils.show(this, "解锁成功");
        // Selecting the call button records the unlocked state; onClick then dials instead of
        // starting another unlock.
        binding.tvGysCall.setSelected(true);
        binding.clGhs.setVisibility(View.GONE);
        binding.tvNeedJifenBot.setVisibility(View.GONE);
        mGysPhone = bean.getMobile();
        binding.ivGoDetail.setVisibility(View.VISIBLE);
        binding.clLaboratory.setEnabled(true);
        binding.tvPhone.setText(bean.getMobile());
        binding.tvGysPhone.setText("供货商：" + bean.getMobile());
        binding.ivLeft.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_laboratory_phone));
        binding.ivLahei.setVisibility(View.VISIBLE);
        if (StringUtil.isNotEmpty(bean.getDescribe())) {
            // The description is parsed again because an unlocked product may return more text.
            // The image getter loads inline pictures into tvDescribe, and the tag handler
            // processes extra tags.
            Spanned spanned = Html.fromHtml(bean.getDescribe(), new URLImageGetter(binding.tvDescribe, this), new URLTagHandler(this));
            binding.tvDescribe.setText(spanned);
        }
        if (bean.getPictureList() != null && bean.getPictureList().size() > 0) {
            binding.groupTop.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clDetailText.getLayoutParams();
            params.setMargins(AppUtils.dp2px(this, 12), AppUtils.dp2px(this, -41), AppUtils.dp2px(this, 12), 0);
            binding.clDetailText.setLayoutParams(params);
            binding.tvIndex.setVisibility(View.VISIBLE);
            // Reuses the list made by onLoadDeailSuccess, so this needs a successful detail load
            // to have run first.
            picList.clear();
            for (String bannerItemBean : bean.getPictureList()) {
                picList.add(new BannerItemBean(bannerItemBean));
            }
            binding.bannerViewPager.setData(picList, (context, imagePath, imageView) -> Glide.with(this).load(imagePath).into(imageView));
            // A single picture never autoplays; two or more rotate every 5000 ms.
            if (picList.size() == 1) {
                binding.bannerViewPager.setAutoPlay(false);
            } else {
                binding.bannerViewPager.setAutoPlay(true).setDelayMillis(5000);
            }
        } else {
            binding.groupTop.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clDetailText.getLayoutParams();
            params.setMargins(AppUtils.dp2px(this, 12), AppUtils.dp2px(this, 13), AppUtils.dp2px(this, 12), 0);
            binding.clDetailText.setLayoutParams(params);
            binding.tvIndex.setVisibility(View.INVISIBLE);
        }

        EventBus.getDefault().post(bean);
        // Opens the dialer straight away with the newly revealed number.
        onCallPhone(mGysPhone);


        if (!StringUtils.isEmpty(bean.getMobile()))
            binding.includedShare.tvGysPhonee.setText("供货商：" + bean.getMobile().substring(0, 3) + "****" + bean.getMobile().substring(9, 11));
        if (StringUtil.isNotEmpty(bean.getDescribe())) {
            // The share card gets no tag handler, so only standard HTML tags are handled there.
            Spanned spanned = Html.fromHtml(bean.getDescribe(), new URLImageGetter(binding.includedShare.tvDes, this), null);
            binding.includedShare.tvDes.setText(spanned);
        } else {
            // Without a description, the divider and dots around the share card's description are
            // hidden.
            binding.includedShare.vLine2.setVisibility(View.GONE);
            binding.includedShare.vDotTwo.setVisibility(View.GONE);
            binding.includedShare.vDotTwoRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadDeailFail(Throwable throwable) {
        // Only non-network errors show a toast. A NetErrorException with that one type switches to
        // the empty state, and other network error types change nothing on screen.
        if (throwable != null) {
            if (throwable instanceof NetErrorException) {
                NetErrorException netErrorException = (NetErrorException) throwable;
                if (netErrorException.getErrorType() == 2002040201) {
                    binding.groupContent.setVisibility(View.GONE);
                    binding.llNull.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.show(this, throwable.getMessage());
            }
        }
    }


    @Override
    public void onLoadDeailSuccess(LayboratoryProdDetailBean bean) {
        // A deleted product that the user never unlocked shows the empty state. A deleted product
        // the user did unlock is still shown.
        if (bean != null) {
            if (bean.isDeleted() && !bean.isUnlock()) {
                binding.groupContent.setVisibility(View.GONE);
                binding.llNull.setVisibility(View.VISIBLE);
            } else {
                binding.groupContent.setVisibility(View.VISIBLE);
                binding.llNull.setVisibility(View.GONE);//已删除的内容

                // A fresh list on each load, so the banner and the listeners reading picList see
                // only this load's pictures.
                picList = new ArrayList<>();
                picList.clear();

                // getPictureList must not be null here, unlike in onUnLockSuccess, which checks
                // for null first.
                if (bean.getPictureList().size() > 0) {
                    binding.groupTop.setVisibility(View.VISIBLE);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clDetailText.getLayoutParams();
                    params.setMargins(AppUtils.dp2px(this, 12), AppUtils.dp2px(this, -41), AppUtils.dp2px(this, 12), 0);
                    binding.clDetailText.setLayoutParams(params);
                    binding.tvIndex.setVisibility(View.VISIBLE);

                    for (String bannerItemBean : bean.getPictureList()) {
                        picList.add(new BannerItemBean(bannerItemBean));
                    }
                    binding.bannerViewPager.setData(picList, (context, imagePath, imageView) -> Glide.with(this).load(imagePath).into(imageView));
                    if (picList.size() == 1) {
                        binding.bannerViewPager.setAutoPlay(false);
                    } else {
                        binding.bannerViewPager.setAutoPlay(true).setDelayMillis(5000);
                    }
                } else {
                    binding.groupTop.setVisibility(View.GONE);

                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clDetailText.getLayoutParams();
                    params.setMargins(AppUtils.dp2px(this, 12), AppUtils.dp2px(this, 13), AppUtils.dp2px(this, 12), 0);
                    binding.clDetailText.setLayoutParams(params);
                    binding.tvIndex.setVisibility(View.INVISIBLE);
                }

                hyList = new ArrayList<>();
                // Ingredient rows for the main page. Rows the owner marked are drawn in blue and
                // reveal the ingredient tip; the rest use grey names and dark values.
                cfAdapter = new LaboratoryCfAdapter<IngredientList>(this, R.layout.item_laboratory_hy_cf, hyList, false) {
                    @Override
                    public void convert(AAViewHolder holder, IngredientList approveBean) {
                        TextView tvName = holder.getTV(R.id.tv_name);
                        TextView tvValue = holder.getTV(R.id.tv_value);


                        // Blank name or content leaves the cell's text untouched, which is how the
                        // padding rows added below stay empty.
                        if (StringUtil.isNotEmpty(approveBean.getName())) {
                            tvName.setText(approveBean.getName());
                        }
                        if (StringUtil.isNotEmpty(approveBean.getContent())) {
                            tvValue.setText(approveBean.getContent());
                        }
                        if (approveBean.getOwner()) {
                            tvName.setTextColor(ContextCompat.getColor(LaboratoryProduActivity.this, R.color.color_3d64ff));
                            tvValue.setTextColor(ContextCompat.getColor(LaboratoryProduActivity.this, R.color.color_3d64ff));

                            if (binding.tvHxDataTip.getVisibility() != View.VISIBLE) {
                                // Posting defers the visibility change until after the current
                                // binding pass instead of changing layout while the list binds its
                                // rows.
                                binding.tvHxDataTip.post(() -> binding.tvHxDataTip.setVisibility(View.VISIBLE));
                            }
                        } else {
                            tvName.setTextColor(ContextCompat.getColor(LaboratoryProduActivity.this, R.color.color_6E717A));
                            tvValue.setTextColor(ContextCompat.getColor(LaboratoryProduActivity.this, R.color.color_222222));
                        }
                    }
                };
                binding.cgvHxData.setAdapter(cfAdapter);


                if (bean.getIngredientList() != null && bean.getIngredientList().size() > 0) {
                    binding.cgvHxData.setVisibility(View.VISIBLE);

                    // The bean's list is copied, and the copy is padded with blank rows so the
                    // grid is filled out. BusinessUtils.getRemainderAbout gives the count against
                    // 5, and -1 means no padding.
                    List<IngredientList> hyListt = new ArrayList<>();
                    hyListt.addAll(bean.getIngredientList());
                    if (BusinessUtils.getRemainderAbout(bean.getIngredientList().size(), 5) != -1) {
                        // The padding count is re-evaluated on each iteration with the same
                        // arguments, so it behaves as a fixed bound.
                        for (int i = 0; i < BusinessUtils.getRemainderAbout(bean.getIngredientList().size(), 5); i++) {
                            IngredientList ingredientList = new IngredientList();
                            ingredientList.setName("");
                            ingredientList.setContent("");
                            hyListt.add(ingredientList);
                        }
                    }
                    cfAdapter.resetData(hyListt);

                } else {
                    binding.cgvHxData.setVisibility(View.GONE);
                    binding.tvHxDataTip.setVisibility(View.GONE);
                }

                if (bean.isFavorite()) {
                    binding.ivLike.setSelected(true);
                    binding.ivLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_prod_faved));
                } else {
                    binding.ivLike.setSelected(false);
                    binding.ivLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_prod_unfav));
                }

                if (bean.getLaboratory() != null) {
                    mLaboratoryId = bean.getLaboratory().getId();
                    binding.tvName.setText(bean.getLaboratory().getName());
                    Glide.with(this).load(bean.getLaboratory().getAvatarUrl()).into(binding.ivAvatar);
                    // Levels 1 to 3 each get their own badge; any other value hides the badge.
                    if (bean.getLaboratory().getLevel() == 1) {
                        binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_lab_level_chuji));
                    } else if (bean.getLaboratory().getLevel() == 2) {
                        binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_lab_level_zhongji));
                    } else if (bean.getLaboratory().getLevel() == 3) {
                        binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_lab_level_gaoji));
                    } else {
                        binding.ivLevel.setVisibility(View.GONE);
                    }
                }

                binding.tvProdName.setText(bean.getName());
                binding.tvAddress.setText(bean.getDistrictName());
                binding.tvPrice.setText(bean.getFormattedPrice());
                binding.tvProdAmount.setText(bean.getFormattedAmount());
                if (StringUtil.isNotEmpty(bean.getFormattedAssayMethodName())) {
                    binding.tvHyFf.setText(bean.getFormattedAssayMethodName());
                } else {
                    binding.tvHyFfLeft.setVisibility(View.GONE);
                    binding.tvHyFf.setVisibility(View.GONE);
                    binding.vHyFf.setVisibility(View.GONE);
                }
                binding.tvGysPhone.setText("供货商：" + bean.getMobile());
                binding.tvPhone.setText(bean.getMobile());
                // intValue drops any fraction before formatting, so an unlock cost of 20 shows as
                // "-20积分".
                binding.tvNeedJifen.setText("-" + new java.math.BigDecimal(bean.getUnlockPoint().intValue()).toString() + "积分");
                binding.tvNeedJifenBot.setText("-" + new java.math.BigDecimal(bean.getUnlockPoint().intValue()).toString() + "积分");


                // publishTime is a numeric timestamp string formatted as a date like
                // "2023年5月9日发布". Long.parseLong throws on non-numeric text.
                binding.tvPublishTime.setText(BusinessUtils.getTimeStampToStr(Long.parseLong(bean.getPublishTime()), "yyyy年M月d日") + "发布");
                if (StringUtil.isNotEmpty(bean.getDescribe())) {
                    Spanned spanned = Html.fromHtml(bean.getDescribe(), new URLImageGetter(binding.tvDescribe, this), new URLTagHandler(this));
                    binding.tvDescribe.setText(spanned);
                }

                // Only an unlocked product stores the phone for dialling and marks the call button
                // as selected. isBlack then styles that button and the blacklist icon.
                if (bean.isUnlock()) {
                    mGysPhone = bean.getMobile();
                    binding.ivGoDetail.setVisibility(View.VISIBLE);
                    binding.tvNeedJifenBot.setVisibility(View.GONE);
                    binding.clLaboratory.setEnabled(true);
                    isBlack(bean.isBlacklist());

                    binding.tvGysCall.setSelected(true);
                } else {
                    // A locked product shows the points cost at the bottom and leaves the call
                    // button unselected, so tapping it starts the unlock flow.
                    binding.ivGoDetail.setVisibility(View.VISIBLE);
                    binding.ivLahei.setVisibility(View.GONE);
                    binding.tvNeedJifenBot.setVisibility(View.VISIBLE);
                    binding.tvGysCall.setSelected(false);
                }

                // This runs after isBlack, so it has the last word on the blacklist icon. A
                // product published by the current user never shows it. Anyone else's product
                // shows it only once unlocked and not yet blacklisted.
                if (bean.isPublishByMe()) {
                    binding.ivLahei.setVisibility(View.GONE);
                } else {
                    if (bean.isUnlock() && !bean.isBlacklist()) {
                        binding.ivLahei.setVisibility(View.VISIBLE);
                    } else binding.ivLahei.setVisibility(View.GONE);
                }

                // The share card below is filled from the same bean. It stays in the layout so it
                // can be captured as a bitmap when sharing.
                binding.includedShare.tvPricee.setText(bean.getFormattedPrice());
                binding.includedShare.tvProdAmountt.setText(bean.getFormattedAmount());
                binding.includedShare.tvGysPhonee.setText("供货商：" + bean.getMobile().substring(0, 3) + "******" + bean.getMobile().substring(9, 11));
                if (bean.getLaboratory() != null) {
                    Glide.with(this).load(bean.getLaboratory().getAvatarUrl()).into(binding.includedShare.ivAvatarr);
                    binding.includedShare.tvNamee.setText(bean.getLaboratory().getName());
                }

                if (StringUtil.isNotEmpty(bean.getFormattedAssayMethodName())) {
                    binding.includedShare.tvHyFff.setText(bean.getFormattedAssayMethodName());
                } else {
                    binding.includedShare.tvHyFfLeftt.setVisibility(View.GONE);
                    binding.includedShare.tvHyFff.setVisibility(View.GONE);
                    binding.includedShare.vLine1.setVisibility(View.GONE);
                }

                hyList_share = new ArrayList<>();
                // Same row rules as the main adapter, but with 20 sp text, wrap-content heights
                // and 5 dp vertical padding so rows grow to fit the share image.
                cfAdapter_share = new LaboratoryCfAdapter<IngredientList>(this, R.layout.item_laboratory_hy_cf, hyList_share, false) {
                    @Override
                    public void convert(AAViewHolder holder, IngredientList approveBean) {
                        TextView tvName = holder.getTV(R.id.tv_name);
                        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        TextView tvValue = holder.getTV(R.id.tv_value);

                        LinearLayout linearLayout = holder.getLine(R.id.ll_value);


                        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);


                        ViewGroup.LayoutParams par1 = tvName.getLayoutParams();
                        par1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        ViewGroup.LayoutParams par2 = linearLayout.getLayoutParams();
                        par2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        tvName.setLayoutParams(par1);
                        tvName.setPadding(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
                        linearLayout.setPadding(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
                        linearLayout.setLayoutParams(par2);
                        if (StringUtil.isNotEmpty(approveBean.getName())) {
                            tvName.setText(approveBean.getName());
                        }
                        if (StringUtil.isNotEmpty(approveBean.getContent())) {
                            tvValue.setText(approveBean.getContent());
                        }
                        if (approveBean.getOwner()) {
                            tvName.setTextColor(ContextCompat.getColor(LaboratoryProduActivity.this, R.color.color_3d64ff));
                            tvValue.setTextColor(ContextCompat.getColor(LaboratoryProduActivity.this, R.color.color_3d64ff));

                            // Same deferred reveal as the main list, applied to the share card's
                            // tip.
                            if (binding.includedShare.tvHxDataTipp.getVisibility() != View.VISIBLE) {
                                binding.includedShare.tvHxDataTipp.post(() -> binding.includedShare.tvHxDataTipp.setVisibility(View.VISIBLE));
                            }
                        } else {
                            tvName.setTextColor(ContextCompat.getColor(LaboratoryProduActivity.this, R.color.color_6E717A));
                            tvValue.setTextColor(ContextCompat.getColor(LaboratoryProduActivity.this, R.color.color_222222));
                        }
                    }
                };
                binding.includedShare.cgvHxDataa.setAdapter(cfAdapter_share);


                if (bean.getIngredientList() != null && bean.getIngredientList().size() > 0) {
                    binding.includedShare.cgvHxDataa.setVisibility(View.VISIBLE);
                    binding.includedShare.vDot.setVisibility(View.VISIBLE);
                    binding.includedShare.rvDotRight.setVisibility(View.VISIBLE);

                    List<IngredientList> hyListt = new ArrayList<>();
                    hyListt.addAll(bean.getIngredientList());
                    // The share grid is padded against 4 instead of 5, again using
                    // getRemainderAbout with -1 meaning no padding.
                    if (BusinessUtils.getRemainderAbout(bean.getIngredientList().size(), 4) != -1) {
                        for (int i = 0; i < BusinessUtils.getRemainderAbout(bean.getIngredientList().size(), 4); i++) {
                            IngredientList ingredientList = new IngredientList();
                            ingredientList.setName("");
                            ingredientList.setContent("");
                            hyListt.add(ingredientList);
                        }
                    }
                    cfAdapter_share.resetData(hyListt);

                } else {
                    binding.includedShare.cgvHxDataa.setVisibility(View.GONE);
                    binding.includedShare.vDot.setVisibility(View.GONE);
                    binding.includedShare.rvDotRight.setVisibility(View.GONE);
                    binding.includedShare.tvHxDataTipp.setVisibility(View.GONE);
                }

                if (StringUtil.isNotEmpty(bean.getDescribe())) {
                    Spanned spanned = Html.fromHtml(bean.getDescribe(), new URLImageGetter(binding.includedShare.tvDes, this), null);
                    binding.includedShare.tvDes.setText(spanned);
                } else {
                    binding.includedShare.vLine2.setVisibility(View.GONE);
                    binding.includedShare.vDotTwo.setVisibility(View.GONE);
                    binding.includedShare.vDotTwoRight.setVisibility(View.GONE);
                }


                // Sets the share card height to 0.8 of its measured width, for example 900 px wide
                // gives 720 px tall. Before the first measure pass the width reads 0.
                ViewGroup.LayoutParams par1 = binding.includedShare.getRoot().getLayoutParams();
                par1.height = (int) (binding.includedShare.getRoot().getMeasuredWidth() * 0.8);
                binding.includedShare.getRoot().setLayoutParams(par1);
            }
        }
    }

    /**
     * Styles the call button and the blacklist icon for blacklisted (true) or not blacklisted
     * (false). Only the true branch changes the button text.
     */
    private void isBlack(boolean isEnable) {
        if (isEnable) {  //在黑名单
            // A blacklisted supplier gets a disabled grey button labelled "已屏蔽", so it can neither
            // be dialled nor unlocked from here.
            binding.ivLahei.setVisibility(View.GONE);
            binding.tvGysCall.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F2F3F6));
            binding.tvGysCall.setTextColor(ContextCompat.getColor(this, R.color.color_6E717A));
            binding.tvGysCall.setEnabled(false);
            binding.tvGysCall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_lahei_bg, 0, 0, 0);
            binding.tvGysCall.setText("已屏蔽");
            binding.tvGysPhone.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
        } else {  //不在黑名单
            // A supplier who is not blacklisted gets an enabled blue call button. The blacklist
            // icon shown here is still overridden later in onLoadDeailSuccess.
            binding.ivLahei.setVisibility(View.VISIBLE);
            binding.tvGysCall.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3d64ff));
            binding.tvGysCall.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvGysCall.setEnabled(true);
            binding.tvGysCall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_lab_phone, 0, 0, 0);
            binding.tvGysPhone.setTextColor(ContextCompat.getColor(this, R.color.color_3d64ff));
        }
    }

    @Override
    public void onFavoriteSuccess() {
        ToastUtils.show(this, "收藏成功，可在“化验室-收藏”中查看");
        binding.ivLike.setSelected(true);
        binding.ivLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_prod_faved));
        // Broadcasts the change with the product id so other screens can update their favourite
        // state.
        EventBus.getDefault().post(new EventBean<>("Favorite", true, mId));
    }


    @Override
    public void onUnFavoriteSuccess() {
        ToastUtils.show(this, "取消收藏成功");
        binding.ivLike.setSelected(false);
        binding.ivLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_prod_unfav));
        EventBus.getDefault().post(new EventBean<>("Favorite", false, mId));
    }

    @Override
    public void onLaboratoryBlackListSuccess() {
        // Dismisses the dialog created in onClick, then announces the blacklisting of this
        // product's supplier.
        blackListDialog.dismiss();
        EventBus.getDefault().post(new EventBean<>("LAHEI_GYS", mId));
    }

    @Override
    public void onClick(View view) {
        // Favouriting, calling and blacklisting all need a login; without one the user is routed
        // to the sign-in screen.
        if (view.getId() == R.id.iv_like) {
            if (UserManager.isLogin()) {
                // The selected state of the like button decides which request is sent, and it is
                // only updated when the presenter reports success.
                if (binding.ivLike.isSelected()) {
                    mPresenter.laboratoryproductUnfavorites("", mId);
                } else {
                    mPresenter.laboratoryproductfavorites(mId);
                }
            } else {
                ARouter.getInstance().build("/signIn/SignInActivity").navigation();
            }

        } else if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_gys_call) {
            if (UserManager.isLogin()) {
                // Selected means unlocked: dial the saved number. Otherwise ask for the pre-unlock
                // data, which leads to onbeforeHandUnlockSuccess.
                if (binding.tvGysCall.isSelected()) {   //已解锁
                    onCallPhone(mGysPhone);
                } else        //未解锁
                    mPresenter.beforeHandUnlock(mId);
            } else {
                ARouter.getInstance().build("/signIn/SignInActivity").navigation();
            }
        } else if (view.getId() == R.id.iv_lahei) {
            if (UserManager.isLogin()) {
                // The dialog is created once, and a tap while it is showing is ignored.
                if (blackListDialog != null && blackListDialog.isShowing()) return;
                if (blackListDialog == null) {
                    blackListDialog = new BlackListDialog(this, R.style.NormalDialogStyle);
                }
                blackListDialog.show();
                // The callback passed with mode 0 sends the blacklist request when the user
                // confirms in the dialog.
                blackListDialog.setData(0, () -> mPresenter.laboratoryBlackList("", mId));
            } else {
                ARouter.getInstance().build("/signIn/SignInActivity").navigation();
            }
        } else if (view.getId() == R.id.cl_laboratory) {
            // mLaboratoryId stays null until a detail with a laboratory has loaded.
            startActivity(new Intent(this, LaboratoryDetailActivity.class).putExtra("ID", mLaboratoryId));
        } else if (view.getId() == R.id.iv_share) {
            // Renders the hidden share card into the drawing cache and shares a copy scaled by
            // sample size toward 900 by 720 to WeChat with type 3, the id and the product name.
            binding.includedShare.getRoot().setDrawingCacheEnabled(true);
            binding.includedShare.getRoot().buildDrawingCache();
            Bitmap bitmap = binding.includedShare.getRoot().getDrawingCache();

            BusinessUtils.shareToWechat(this, 3, mId, binding.tvProdName.getText().toString(), ImageUtils.compressBySampleSize(bitmap, 900, 720));
            // Turning the cache off releases the cached bitmap, so the compressed copy is made
            // first.
            binding.includedShare.getRoot().setDrawingCacheEnabled(false);
        }
    }


    /**
     * Any blacklist event with one of the two ids switches this screen to the blocked state,
     * whichever product it came from.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        if (eventBean != null && StringUtil.isNotEmpty(eventBean.getId())) {
            if (eventBean.getId().equals("LAHEI_HYS") || eventBean.getId().equals("LAHEI_GYS")) {
                isBlack(true);
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call. A null phone becomes "tel:null".
     */
    public void onCallPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding this destroyed activity and delivering events
        // to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

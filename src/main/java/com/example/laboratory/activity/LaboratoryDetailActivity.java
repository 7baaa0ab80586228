/*
 * Shows one laboratory's details, loaded through the presenter with the "ID" extra, and lets a
 * signed-in user block it. The presenter answers in onLaboratoryDetail, which fills the views and
 * the block button state, or in onLaboratoryDetailFail. The block button shows a reused
 * BlackListDialog whose callback sends the block request. On success, onLaboratoryBlackListSuccess
 * disables the button and posts an EventBean tagged "LAHEI_HYS" carrying mId on EventBus. Tapping
 * the avatar posts a one-image ImageBean on EventBus.
 */
package com.example.laboratory.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.example.laboratory.R;
import com.example.laboratory.bean.EventBean;
import com.example.laboratory.databinding.ActivityLaboratoryDetailBinding;
import com.example.laboratory.dialog.BlackListDialog;
import com.example.laboratory.mvp.LaboratoryDetailController;
import com.example.laboratory.mvp.LaboratoryDetailPresenter;
import com.example.laboratory.view.URLImageGetter;
import com.example.laboratory.view.URLTagHandler;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ImageBean;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.bean.LaboratoryBlackListsBean;
import com.galvalio.common.bean.LaboratoryDetailBean;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 化验室详情页
 */
public class LaboratoryDetailActivity extends BaseMvpActivity<LaboratoryDetailPresenter> implements LaboratoryDetailController.IView, View.OnClickListener {

    private ActivityLaboratoryDetailBinding binding;
    private BlackListDialog blackListDialog;
    /**
     * Set from the "ID" extra and reused for the block request and its event payload; it stays
     * null if the extra is absent.
     */
    private String mId;
    /**
     * Filled when details arrive; avatar taps do nothing while it is empty.
     */
    private String mAvatarPath;
    private List<ImgInfoBean> imgList; //传递广播的图片显示图集

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLaboratoryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        setListener();
        loadData();
    }

    @Override
    protected LaboratoryDetailPresenter initInject() {
        return new LaboratoryDetailPresenter(this);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("ID")) {
                mId = getIntent().getStringExtra("ID");
                // The result comes back through onLaboratoryDetail or onLaboratoryDetailFail.
                mPresenter.laboratoryDetail(getIntent().getStringExtra("ID"));
            }
            if (getIntent().hasExtra("TYPE")) {
                // The default 2 is never used because hasExtra was checked. TYPE 1 or 3 hides the
                // certified-days and product-count rows, and any other value shows them. Without
                // the extra, the layout's own visibility stays.
                if (getIntent().getIntExtra("TYPE", 2) == 1 || getIntent().getIntExtra("TYPE", 2) == 3) {
                    binding.tvRzDays.setVisibility(View.GONE);
                    binding.tvProds.setVisibility(View.GONE);
                } else {
                    binding.tvRzDays.setVisibility(View.VISIBLE);
                    binding.tvProds.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        // Needed so that links inside the HTML detail set later in onLaboratoryDetail respond to
        // taps.
        binding.tvDetail.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(this);
        binding.llLahei.setOnClickListener(this);
        binding.ivAvatar.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onLaboratoryDetail(LaboratoryDetailBean data) {
        // An already blocked laboratory gets a disabled button so it cannot be blocked again.
        if (data.isBlacklist()) {
            binding.ivBlackBg.setVisibility(View.GONE);
            binding.tvBlack.setText("已屏蔽");
            binding.llLahei.setEnabled(false);
        } else {
            binding.ivBlackBg.setVisibility(View.VISIBLE);
            binding.tvBlack.setText("屏蔽");
            binding.llLahei.setEnabled(true);
        }
        //文本
        binding.tvName.setText(data.getName());
        // toDBC turns full-width characters into half-width ones before display.
        binding.tvAddress.setText(StringUtils.toDBC(data.getDistrictName()));
        Glide.with(this).load(data.getAvatarUrl()).into(binding.ivAvatar);
        mAvatarPath = data.getAvatarUrl();
        // Levels 1 to 3 choose one of three badge drawables; any other level hides the badge.
        if (data.getLevel() == 1) {
            binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_lab_level_chuji));
        } else if (data.getLevel() == 2) {
            binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_lab_level_zhongji));
        } else if (data.getLevel() == 3) {
            binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_lab_level_gaoji));
        } else {
            binding.ivLevel.setVisibility(View.GONE);
        }
        // The block button is hidden for the user's own laboratory.
        if (data.isMine())
            binding.llLahei.setVisibility(View.GONE);
        // setSpan styles the text from the first space onward. For example, "发品 12" gets its span
        // from index 2 to 5.
        setSpan(binding.tvRzDays, "已认证 " + data.getFormattedIdentifyDays());
        setSpan(binding.tvProds, "发品 " + data.getProductCount());
        // The detail is HTML. URLImageGetter and URLTagHandler handle its images and tags. An
        // empty detail makes the view INVISIBLE, so it still takes up its space.
        if (StringUtil.isNotEmpty(data.getDetail())) {
            binding.tvDetail.setVisibility(View.VISIBLE);
            binding.tvDetail.setText(Html.fromHtml(data.getDetail(), new URLImageGetter(binding.tvDetail, this), new URLTagHandler(this)));
        } else
            binding.tvDetail.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLaboratoryDetailFail(Throwable e) {
        // A null error is ignored. A NetErrorException with the given error type swaps the content
        // for the no-data view, and other NetErrorException types show nothing. Any other
        // exception is shown as a toast.
        if (e != null) {
            if (e instanceof NetErrorException) {
                if (((NetErrorException) e).getErrorType() == 2002040001) {//化验室数据被删除
                    binding.clContent.setVisibility(View.GONE);
                    binding.llNoAssayCentreData.setVisibility(View.VISIBLE);
                }
            } else
                ToastUtils.show(this, e.getMessage());
        }
    }

    @Override
    public void onDeleteLaboratoryBlackList() {

    }

    @Override
    public void onLaboratoryBlackListsSuccess(LaboratoryBlackListsBean data) {

    }

    @Override
    public void onLaboratoryBlackListsFail() {

    }

    @Override
    public void onLaboratoryBlackListSuccess() {
        // Repeats the blocked state set in onLaboratoryDetail. blackListDialog is non-null here
        // because the request is only sent from its callback.
        binding.ivBlackBg.setVisibility(View.GONE);
        binding.tvBlack.setText("已屏蔽");
        binding.llLahei.setEnabled(false);
        blackListDialog.dismiss();
        // Tells EventBus subscribers which laboratory id was just blocked.
        EventBus.getDefault().post(new EventBean<>("LAHEI_HYS", mId));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.ll_lahei) {
            if (UserManager.isLogin()) {
                // A tap while the dialog is open does nothing. Otherwise the dialog is created
                // once and reused.
                if (blackListDialog != null && blackListDialog.isShowing())
                    return;
                if (blackListDialog == null)
                    blackListDialog = new BlackListDialog(this, R.style.NormalDialogStyle);
                blackListDialog.show();
                // setData runs after show and passes 1 and a callback that sends the block request
                // for mId with an empty second argument.
                blackListDialog.setData(1, () -> mPresenter.laboratoryBlackList(mId, ""));
            } else {
                // Users who are not logged in are routed to the sign-in screen instead.
                ARouter.getInstance().build("/signIn/SignInActivity").navigation();
            }
        } else if (v.getId() == R.id.iv_avatar) {
            if (StringUtil.isNotEmpty(mAvatarPath)) {
                // The list is cleared and reused, so each tap posts exactly one image: the avatar
                // path with no bitmap or uri.
                if (imgList != null)
                    imgList.clear();
                else
                    imgList = new ArrayList<>();
                ImgInfoBean img = new ImgInfoBean();
                img.setPhotoPath(mAvatarPath);
                img.setBitmap(null);
                img.setUri(null);
                imgList.add(img);
                // Index 0 refers to that single image in imgList.
                ImageBean imageBean = new ImageBean(0, imgList);
                EventBus.getDefault().post(imageBean);
            }
        }
    }


    private void setSpan(TextView tv, String str) {
        // Text before the first space keeps the TextView's own style. From the space to the end,
        // two dip-based size spans (13 and 15) and color_222222 are applied over the same range.
        // For "已认证 30", that range is indices 3 to 6.
        SpannableString spanString = new SpannableString(str);
//创建字体大小对象，并将字体大小设为13，第二个参数为true说明按照dip来算
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);
// 将该对象附加到空格之后的文字上，包括开始，不包括结尾
        spanString.setSpan(ass, str.indexOf(" "), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //再次设置字体大小为15，单位为dip
        AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(15, true);
        spanString.setSpan(ass1, str.indexOf(" "), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置前景色
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_222222)), str.indexOf(" "), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanString);
    }
}

/*
 * Screen listing the user's released laboratory products in three tabs (全部, 审核中, 未通过), each a
 * ReleaseProductFragment, with a search box, an add button and an empty-state view. Search input
 * becomes "keywords" and "no_keywords_reload" EventBus posts. Incoming events with the ids
 * "LABORATORY_PRO_LIST_NULL", "REFRESH_LABORATORY_PRO_LIST" and "EDIT_LISTBEAN" switch between the
 * empty and content views or open a customer-service dialog. The presenter runs the add-button
 * check and the customer-service lookup, and its results come back through onCheckSuccess and
 * getCustomerServiceSuccess. A touch override hides the keyboard when the user taps outside the
 * focused text field.
 */
package co.zenratra.www.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.fragment.ReleaseProductFragment;
import co.zenratra.www.ui.mine.mvp.ReleaseLaboratoryProductController;
import co.zenratra.www.ui.mine.mvp.ReleaseLaboratoryProductPresenter;

import com.example.laboratory.bean.EventBean;
import com.example.laboratory.databinding.ActivityReleasedProductBinding;
import com.example.laboratory.dialog.AlertDialog;
import com.example.laboratory.view.ScaleTransitionPagerTitleView;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.CustomerServiceBean;
import com.galvalio.common.bean.LaboratoryListBean;
import com.galvalio.common.bean.LaboratoryProductCheckBean;
import com.galvalio.common.bean.MyBuyAssayDataBean;
import com.galvalio.common.callback.CustomTextWatcher;
import com.galvalio.common.utils.AppUtils;
import com.galvalio.common.utils.KeyBoardUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* @desc 类描述:发布的产品
*/
public class ReleasedProductActivity extends BaseMvpActivity<ReleaseLaboratoryProductPresenter> implements ReleaseLaboratoryProductController.IView {
    private ActivityReleasedProductBinding binding;
    /**
     * Created on each "EDIT_LISTBEAN" event and dismissed in getCustomerServiceSuccess, so that
     * callback relies on an earlier event having created the dialog.
     */
    private AlertDialog alertDialog;
    //指示器
    private CommonNavigator commonNavigator;

    //标题数据源
    private ArrayList<String> mTitles = new ArrayList<>();
    //fragment数据源
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int mIndex = -1;

    private int mDownY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before initData, because initData already toggles views on the binding.
        binding = ActivityReleasedProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initView();
        setListener();
        loadData();
    }

    @Override
    protected ReleaseLaboratoryProductPresenter initInject() {
        // The presenter is built with this activity as its view, and the result callbacks below
        // receive its answers.
        return new ReleaseLaboratoryProductPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        // Visibility is set only when the "TOTOAL" extra exists; without it the layout's own
        // defaults stay. For example, TOTOAL 5 shows the add button and content group and hides
        // the empty view, while TOTOAL 0 does the reverse.
        if (null != getIntent() && getIntent().hasExtra("TOTOAL")) {
            if (getIntent().getIntExtra("TOTOAL", 0) > 0) {
                binding.flAdd.setVisibility(View.VISIBLE);
                binding.groupContent.setVisibility(View.VISIBLE);
                binding.llNull.setVisibility(View.GONE);
            } else {
                binding.flAdd.setVisibility(View.GONE);
                binding.groupContent.setVisibility(View.GONE);
                binding.llNull.setVisibility(View.VISIBLE);
            }
        }
        mTitles.add("全部");
        mTitles.add("审核中");
        mTitles.add("未通过");
        // Fragments are built with 0, 1 and 3 in tab order, so the third tab's fragment gets 3.
        mFragments.add(new ReleaseProductFragment(0));
        mFragments.add(new ReleaseProductFragment(1));
        mFragments.add(new ReleaseProductFragment(3));
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        //初始化ViewPager与Fragment
        binding.viewPager.setOffscreenPageLimit(3);
        // The offscreen limit of 3 covers every other page of the three, so all fragments stay
        // created while swiping. This adapter also keeps fragment instances in the fragment
        // manager.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        //初始化指示器
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return null == mTitles ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // No onSelected override here, so switching tabs never changes the add button.
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(ReleasedProductActivity.this);
                scaleTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(ReleasedProductActivity.this, R.color.color_3d64ff));
                scaleTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(ReleasedProductActivity.this, R.color.color_222222));
                scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                scaleTransitionPagerTitleView.setMinScale(1.0f);
                scaleTransitionPagerTitleView.setText(mTitles.get(index));
                // Tapping a title moves the pager; the indicator follows through the binding made
                // at the end of initView.
                scaleTransitionPagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return scaleTransitionPagerTitleView;
            }

            //设置底部线条
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width rather than at the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(AppUtils.dp2px(ReleasedProductActivity.this, 3.33f));
                indicator.setLineWidth(AppUtils.dp2px(ReleasedProductActivity.this, 20f));
                indicator.setColors(ContextCompat.getColor(ReleasedProductActivity.this, R.color.color_3d64ff));
                indicator.setYOffset(AppUtils.dp2px(ReleasedProductActivity.this, 3.33f));
                return indicator;
            }
        });
        commonNavigator.setAdjustMode(true);
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }


    @Override
    public void setListener() {
        // The keyboard's search key reuses the search button's click handler, then drops focus and
        // hides the keyboard. Returning false lets the editor go on with its default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.tvAssyaSearch.callOnClick();
                binding.etSearch.clearFocus();
                KeyBoardUtil.hiddenKeyBoard(ReleasedProductActivity.this, binding.etSearch);
            }
            return false;
        });//搜索监听
        // Setting empty text fires the watcher below, so clearing also hides this icon and posts
        // the reload event.
        binding.ivAssayClearSearch.setOnClickListener(view -> binding.etSearch.setText(""));//清除
        binding.ivBack.setOnClickListener(view -> finish());
        // The add button first asks the presenter for a check of type 2; the add screen opens only
        // from onCheckSuccess.
        binding.flAdd.setOnClickListener(view -> mPresenter.onCheck(2));
        binding.etSearch.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                CustomTextWatcher.super.afterTextChanged(s);
                // The state is decided on trimmed text, so a field of only spaces counts as empty:
                // the clear icon is hidden and "no_keywords_reload" is posted with an empty
                // payload. INVISIBLE keeps the icon's space, so the layout does not shift.
                if (!TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    binding.ivAssayClearSearch.setVisibility(View.VISIBLE);
                } else {
                    EventBus.getDefault().post(new EventBean<>("no_keywords_reload", ""));
                    binding.ivAssayClearSearch.setVisibility(View.INVISIBLE);
                }
            }
        });

        //搜索监听
        binding.tvAssyaSearch.setOnClickListener(v -> {
            // Posts the trimmed keyword only when it is non-empty. For example, "  abc " is sent
            // as "abc", and a blank field posts nothing.
            if (!TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                EventBus.getDefault().post(new EventBean<>("keywords", binding.etSearch.getText().toString().trim()));
            }
        });

        // This entry opens the add screen directly, without the presenter check and without the
        // IS_SHOW_TIP extra.
        binding.llAddLaboratoryPro.setOnClickListener(view -> startActivity(new Intent(this, AddLaboratoryProductActivity.class)));


    }

    /**
     * Dispatches on the event id, on the main thread. "EDIT_LISTBEAN" opens a dialog whose confirm
     * button asks the presenter for customer-service data. "LABORATORY_PRO_LIST_NULL" switches to
     * the empty view, and "REFRESH_LABORATORY_PRO_LIST" restores the content. Other ids do
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean<MyBuyAssayDataBean.ListBean> event) {
        if (event != null) {
            if (event.getId().equals("EDIT_LISTBEAN")) {
                // A new dialog is built for each event and replaces the field's earlier reference.
                alertDialog = new AlertDialog(this, R.style.NormalDialogStyle);
                alertDialog.show();
                alertDialog.setTitle("温馨提醒", 16, R.color.color_222222);
                alertDialog.setContent("编辑化验产品请联系在线客服~", 14);
                alertDialog.getContentView().setMedium(false);
                alertDialog.setCancelText("取消");
                alertDialog.setConfirmTextkf("联系客服", v -> mPresenter.getCustomerService());
            } else if (event.getId().equals("LABORATORY_PRO_LIST_NULL")) {
                binding.flAdd.setVisibility(View.GONE);
                binding.groupContent.setVisibility(View.GONE);
                binding.llNull.setVisibility(View.VISIBLE);
                // Resets the pager to the first tab, so the content starts there if it is shown
                // again.
                binding.viewPager.setCurrentItem(0);
            } else if (event.getId().equals("REFRESH_LABORATORY_PRO_LIST")) {
                // Views change only when the empty view is showing; a refresh while content is
                // already visible leaves everything as is.
                if (binding.llNull.getVisibility() == View.VISIBLE) {
                    binding.flAdd.setVisibility(View.VISIBLE);
                    binding.groupContent.setVisibility(View.VISIBLE);
                    binding.llNull.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void loadData() {

    }

    @Override
    public void onCheckSuccess(Integer type, LaboratoryProductCheckBean bean) {
        // Only type 2, the value the add button sends, opens the add screen; other types are
        // ignored. The bean's show-tip value is passed on as IS_SHOW_TIP.
        if (type == 2) {
            startActivity(new Intent(this, AddLaboratoryProductActivity.class).putExtra("IS_SHOW_TIP", bean.getShowTip()));
        }
    }

    @Override
    public void onCheckFail(Integer type) {

    }

    @Override
    public void getMyLaboratoryProductListSuccess(Integer iscroll, MyBuyAssayDataBean data) {

    }

    @Override
    public void getMyLaboratoryProductListFail() {

    }

    @Override
    public void addLaboratoryProductSuccess(int type, MyBuyAssayDataBean.ListBean result) {

    }

    @Override
    public void addLaboratoryProductFail() {

    }

    @Override
    public void getLaboratoryListSuccess(List<LaboratoryListBean.LaboratoryBean> result) {

    }

    @Override
    public void getLaboratoryListFail() {

    }

    @Override
    public void uploadSuccess(CredentialsBean result, int type) {

    }

    @Override
    public void uploadFail(int type) {

    }


    @Override
    public void getCustomerServiceSuccess(CustomerServiceBean data) {
        // A null result leaves the dialog open. Otherwise the dialog is closed before the app
        // jumps to the URL from getWechatUrl.
        if (data != null) {
            alertDialog.dismiss();
            AppUtils.skipToWechat(this, data.getWechatUrl());
        }
    }

    @Override
    protected void handleUnauthorizedEvent() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down, a tap outside the focused text field hides the keyboard and clears
        // focus. The touch is then dispatched normally, so the tapped view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The input manager is only tested for null here; the hiding itself goes through
                // KeyBoardUtil.
                if (imm != null) {
                    KeyBoardUtil.hiddenKeyBoard(this, view);
                    if (view != null) {
                        view.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Every action other than a finger-down goes straight to the window and falls back to
        // onTouchEvent when no view consumes it, without passing through super.dispatchTouchEvent.
        return onTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText can cause a hide; a null or any other focused view returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Bounds come from the window location plus the view's size. For example, a box at
            // (40, 200) sized 600 by 80 spans x 40 to 640 and y 200 to 280.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict. With the box above, a touch at (100, 250) is inside and
            // keeps the keyboard, (100, 300) is outside and returns true, and a touch exactly on
            // an edge counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}

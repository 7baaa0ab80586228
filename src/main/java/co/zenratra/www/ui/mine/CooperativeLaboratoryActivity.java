/*
 * Screen listing cooperative laboratories in three tabs (全部, 审核中, 未通过). Each tab is backed by a
 * CooperativeLaboratoryFragment and shown through a MagicIndicator navigator bound to a ViewPager.
 * onCreate registers the activity on EventBus, inflates the binding, then runs initData, initView,
 * setListener and loadData in that order. The add button's visibility is shared state: the string
 * events "VIS_ADD" and "VIS_GONE" set it and record it in isNull, and selecting the first tab
 * reapplies that flag while any other tab shows the button. Tapping the button opens
 * AddLaboratoryActivity.
 */
package co.zenratra.www.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.zenratra.www.R;
import co.zenratra.www.databinding.ActivtiyCooperativeLaboratoryBinding;
import co.zenratra.www.ui.mine.fragment.CooperativeLaboratoryFragment;

import com.example.laboratory.view.ScaleTransitionPagerTitleView;
import com.galvalio.common.base.BaseActivity;
import com.galvalio.common.utils.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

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
* @desc 类描述:协作化验室列表
*/
public class CooperativeLaboratoryActivity extends BaseActivity {
    /**
     * Set in onCreate before any init method runs; every view access in this class goes through
     * it.
     */
    private ActivtiyCooperativeLaboratoryBinding binding;

    //标题数据源
    private ArrayList<String> mTitles = new ArrayList<>();
    //fragment数据源
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Held in fields as well as in mFragments; each is built with the status value of its tab.
     */
    private CooperativeLaboratoryFragment cooperativeLaboratoryFragment0, cooperativeLaboratoryFragment1, cooperativeLaboratoryFragment3;
    /**
     * Set to true by a "VIS_GONE" event and to false by "VIS_ADD". It decides whether the add
     * button stays hidden when the first tab is selected.
     */
    private boolean isNull = false;

    //指示器
    private CommonNavigator commonNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked first because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The content view comes from the binding here, which is why getLayoutId returns 0.
        binding = ActivtiyCooperativeLaboratoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData must run before initView, because the pager and navigator adapters read mTitles
        // and mFragments.
        initData();
        initView();
        setListener();
        loadData();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        // Titles and fragments are added in the same order, so tab index i shows title i over
        // fragment i.
        mTitles.add("全部");
        mTitles.add("审核中");
        mTitles.add("未通过");
        // The constructor value matches the tab position for the first two tabs only: position 2
        // builds a fragment with 3.
        cooperativeLaboratoryFragment0 = new CooperativeLaboratoryFragment(0);
        cooperativeLaboratoryFragment1 = new CooperativeLaboratoryFragment(1);
        cooperativeLaboratoryFragment3 = new CooperativeLaboratoryFragment(3);
        mFragments.add(cooperativeLaboratoryFragment0);
        mFragments.add(cooperativeLaboratoryFragment1);
        mFragments.add(cooperativeLaboratoryFragment3);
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
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances from mFragments instead of creating new ones.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            // Overridden without calling super, so a page that leaves the pager's range is neither
            // removed nor destroyed, and each fragment keeps its view.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }
        });

        //初始化指示器
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check guards the count; with the list filled in initData this yields 3.
                return null == mTitles ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(CooperativeLaboratoryActivity.this) {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        // Any tab other than the first shows the add button, and the first tab
                        // shows it unless isNull is set. For example, after "VIS_GONE", selecting
                        // tab 0 hides the button and selecting tab 1 shows it again.
                        if (index != 0){
                            binding.flAdd.setVisibility(View.VISIBLE);
                        }else {
                            if (isNull){
                                binding.flAdd.setVisibility(View.GONE);
                            }else {
                                binding.flAdd.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                };
                scaleTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(CooperativeLaboratoryActivity.this, R.color.color_3d64ff));
                scaleTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(CooperativeLaboratoryActivity.this, R.color.color_222222));
                scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                // A minimum scale of 1.0 keeps selected and unselected titles the same size, so
                // only the colour changes.
                scaleTransitionPagerTitleView.setMinScale(1.0f);
                scaleTransitionPagerTitleView.setText(mTitles.get(index));
                // Tapping a title moves the pager, and the binding made by ViewPagerHelper then
                // moves the indicator.
                scaleTransitionPagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return scaleTransitionPagerTitleView;
            }

            //设置底部线条
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(AppUtils.dp2px(CooperativeLaboratoryActivity.this, 3.33f));
                indicator.setLineWidth(AppUtils.dp2px(CooperativeLaboratoryActivity.this, 20f));
                indicator.setColors(ContextCompat.getColor(CooperativeLaboratoryActivity.this, R.color.color_3d64ff));
                indicator.setYOffset(AppUtils.dp2px(CooperativeLaboratoryActivity.this, 3.33f));
                return indicator;
            }
        });
        // Adjust mode spreads the three titles across the available width.
        commonNavigator.setAdjustMode(true);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, which in turn
        // calls onSelected on the title views.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        // The add button opens AddLaboratoryActivity directly, with no prior check.
        binding.flAdd.setOnClickListener(view -> startActivity(new Intent(this,AddLaboratoryActivity.class)));
    }

    /**
     * Receives plain String events on the main thread. Only "VIS_ADD" and "VIS_GONE" act; empty
     * and other strings are ignored. Both change the button at once and store the state in isNull,
     * so later switches to the first tab keep it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {
        if (!TextUtils.isEmpty(str)){
            if (str.equals("VIS_ADD")){
                binding.flAdd.setVisibility(View.VISIBLE);
                isNull = false;
            }else if (str.equals("VIS_GONE")){
                isNull = true;
                binding.flAdd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void handleUnauthorizedEvent() {

    }

    @Override
    public void loadData() {

    }
}

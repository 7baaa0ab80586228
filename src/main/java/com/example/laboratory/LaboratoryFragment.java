/*
 * Hosts three pages in a ViewPager driven by two tab widgets, a MagicIndicator strip and a
 * SlidingTabLayout, and starts on the middle page. initView fills the titles, builds a
 * CommonNavigator whose title views recolour themselves, the other titles, the function button
 * tint and the indicator line while page 0 scrolls in or out, then attaches the fragment adapter.
 * Page 2 and both header buttons need a logged-in user; otherwise the sign-in route opens, and a
 * swipe to page 2 is pushed back to page 1. Title taps and scroll callbacks post a CLOSE_LABEL
 * EventBean on the default EventBus.
 */
package com.example.laboratory;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.laboratory.activity.LaboratoryProdFavoritesActivity;
import com.example.laboratory.bean.EventBean;
import com.example.laboratory.fragment.AssayCentreFragment;
import com.example.laboratory.fragment.FootprintFragment;
import com.example.laboratory.fragment.RankingListFragment;
import com.example.laboratory.view.ScaleTransitionPagerTitleView;
import com.galvalio.common.base.BaseFragment;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.utils.AppUtils;
import com.galvalio.common.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * 实验室
 */
public class LaboratoryFragment extends BaseFragment {

    public final static String TAG = "LaboratoryFragment";


    private SlidingTabLayout mTabLayout;
    private ConstraintLayout cl_laboratory_more;
    private ViewPager mViewPager;
    private MagicIndicator magic_indicator;
    /**
     * Overwritten by every getTitleView call, so it ends up holding only the last title created.
     * The callbacks reach the other titles through commonNavigator.getPagerTitleView instead.
     */
    private ScaleTransitionPagerTitleView scaleTransitionPagerTitleView;
    private CommonNavigator commonNavigator;
    /**
     * Index order here must match mFragments; the navigator callbacks hard-code 0, 1 and 2 for
     * these pages.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ImageView btnFunction, btnCollect;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_laboratory;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        System.out.println("onHiddenChanged  " + hidden);
        // Hiding the fragment resets the pager to page 1, so it reopens on the middle page. This
        // reads mViewPager, which is set only in initView.
        if (hidden && mViewPager.getCurrentItem() != 1) {
            mViewPager.setCurrentItem(1);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume");
    }

    @Override
    public void initView() {
        btnFunction = getContentView().findViewById(R.id.btn_laboratory_function);
        btnCollect = getContentView().findViewById(R.id.btn_laboratory_collect);
        mTabLayout = getContentView().findViewById(R.id.tab_laboratory_titels);
        magic_indicator = getContentView().findViewById(R.id.magic_indicator);
        mViewPager = getContentView().findViewById(R.id.vp_laboratory);
        cl_laboratory_more = getContentView().findViewById(R.id.cl_laboratory_more);
        // Adding the titles in this order fixes the page indices: 0 is ranking, 1 is assay centre,
        // 2 is footprint.
        mTitles.add("排行榜");
        mTitles.add("化验中心");
        mTitles.add("足迹");
        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // A new title view is built for each index. The anonymous subclass overrides the
                // scroll callbacks to drive the colour scheme shared by all three titles.
                scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context) {
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        // When page 0 is left, leavePercent runs from 0 to 1 and every colour
                        // blends away from white. Title 0, title 2 and the button tint move toward
                        // color_222222, and the indicator moves toward color_3d64ff. At
                        // leavePercent 0.5, each colour is halfway between its two ends.
                        if (index == 0) {
                            setTextColor(ArgbEvaluatorHolder.eval(leavePercent, ContextCompat.getColor(getActivity(), R.color.white), ContextCompat.getColor(getActivity(), R.color.color_222222)));
                            ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(2)).setTextColor(ArgbEvaluatorHolder.eval(leavePercent, ContextCompat.getColor(getActivity(), R.color.white), ContextCompat.getColor(getActivity(), R.color.color_222222)));
                            // The selected flag of title 1 picks its target colour: blue if it is
                            // set, dark if it is not.
                            if (((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(1)).isSelected()) {
                                ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(1)).setTextColor(ArgbEvaluatorHolder.eval(leavePercent, ContextCompat.getColor(getActivity(), R.color.white), ContextCompat.getColor(getActivity(), R.color.color_3d64ff)));
                            } else {
                                ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(1)).setTextColor(ArgbEvaluatorHolder.eval(leavePercent, ContextCompat.getColor(getActivity(), R.color.white), ContextCompat.getColor(getActivity(), R.color.color_222222)));
                            }
                            // Tinting the ImageView keeps the function icon in step with the title
                            // colours during the same scroll.
                            btnFunction.setImageTintList(ColorStateList.valueOf(ArgbEvaluatorHolder.eval(leavePercent, ContextCompat.getColor(getActivity(), R.color.white), ContextCompat.getColor(getActivity(), R.color.color_222222))));
                            ((LinePagerIndicator) commonNavigator.getPagerIndicator()).setColors(ArgbEvaluatorHolder.eval(leavePercent, ContextCompat.getColor(getActivity(), R.color.white), ContextCompat.getColor(getActivity(), R.color.color_3d64ff)));
                            ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(2)).setSelected(false);
                            ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(1)).setSelected(false);
                        }
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        // When page 0 comes in, every colour blends toward white as enterPercent
                        // rises. Titles 1 and 2 are flagged selected, and this flag is what the
                        // later branches test.
                        if (index == 0) {
                            setTextColor(ArgbEvaluatorHolder.eval(enterPercent, ContextCompat.getColor(getActivity(), R.color.color_222222), ContextCompat.getColor(getActivity(), R.color.white)));
                            ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(2)).setTextColor(ArgbEvaluatorHolder.eval(enterPercent, ContextCompat.getColor(getActivity(), R.color.color_222222), ContextCompat.getColor(getActivity(), R.color.white)));
                            ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(2)).setSelected(true);
                            ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(1)).setSelected(true);
                            ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(1)).setTextColor(ArgbEvaluatorHolder.eval(enterPercent, ContextCompat.getColor(getActivity(), R.color.color_3d64ff), ContextCompat.getColor(getActivity(), R.color.white)));
                            btnFunction.setImageTintList(ColorStateList.valueOf(ArgbEvaluatorHolder.eval(enterPercent, ContextCompat.getColor(getActivity(), R.color.color_222222), ContextCompat.getColor(getActivity(), R.color.white))));
                            ((LinePagerIndicator) commonNavigator.getPagerIndicator()).setColors(ArgbEvaluatorHolder.eval(enterPercent, ContextCompat.getColor(getActivity(), R.color.color_3d64ff), ContextCompat.getColor(getActivity(), R.color.white)));
                        } else if (index == 1 && !leftToRight) {
                            ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(1)).setSelected(false);
                            // Coming to page 1 with leftToRight false, title 1 fades from dark to
                            // blue and its flag is cleared.
                            setTextColor(ArgbEvaluatorHolder.eval(enterPercent, ContextCompat.getColor(getActivity(), R.color.color_222222), ContextCompat.getColor(getActivity(), R.color.color_3d64ff)));
                        } else if (index == 1) {
                            ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(1)).setSelected(false);
                            // Coming to page 1 from the other direction, title 1 starts from
                            // white, the colour page 0 left it in, and fades to blue.
                            setTextColor(ArgbEvaluatorHolder.eval(enterPercent, ContextCompat.getColor(getActivity(), R.color.white), ContextCompat.getColor(getActivity(), R.color.color_3d64ff)));
                        } else if (index == 2) {

                            // Only titles still flagged by the page 0 scheme are faded from white
                            // to dark. The flags are then cleared, so later calls leave those
                            // colours alone.
                            if (((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(2)).isSelected()) {
                                ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(2)).setTextColor(ArgbEvaluatorHolder.eval(enterPercent, ContextCompat.getColor(getActivity(), R.color.white), ContextCompat.getColor(getActivity(), R.color.color_222222)));
                            }
                            if (((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(1)).isSelected()) {
                                ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(1)).setTextColor(ArgbEvaluatorHolder.eval(enterPercent, ContextCompat.getColor(getActivity(), R.color.white), ContextCompat.getColor(getActivity(), R.color.color_222222)));
                            }
                            ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(2)).setSelected(false);
                            ((ScaleTransitionPagerTitleView) commonNavigator.getPagerTitleView(1)).setSelected(false);
                        }
                        // Posted on every onEnter call for any index, whichever branch ran.
                        EventBus.getDefault().post(new EventBean("CLOSE_LABEL", ""));

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        // Selecting page 2 while logged out opens sign-in and forces the pager
                        // back to page 1, so a swipe cannot get around the click check below.
                        if (index == 2 && !UserManager.isLogin()) {
                            ARouter.getInstance().build("/signIn/SignInActivity").navigation();
                            mViewPager.setCurrentItem(1);
                        }
                    }
                };
                // Base colours for the title's own transitions: dark when unselected, blue when
                // selected. The overrides above recolour on top of these.
                scaleTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.color_222222));
                scaleTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.color_3d64ff));
                // The 16.33 size is read as dip because of COMPLEX_UNIT_DIP.
                scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.33f);
                scaleTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                scaleTransitionPagerTitleView.setMinScale(0.93f);
                // mTitles.get(index) relies on getCount returning mTitles.size(), so index always
                // stays in range.
                scaleTransitionPagerTitleView.setText(mTitles.get(index));
                // The lambda captures this title's index. A logged-out tap on any title other than
                // 0 or 1, which means page 2, opens sign-in and leaves the page unchanged.
                scaleTransitionPagerTitleView.setOnClickListener(v -> {
                    if (!UserManager.isLogin() && index != 1 && index != 0) {
                        ARouter.getInstance().build("/signIn/SignInActivity").navigation();
                    } else {
                        mViewPager.setCurrentItem(index);
                    }
                    // Sent on every tap, whether or not the page changed.
                    EventBus.getDefault().post(new EventBean("CLOSE_LABEL", ""));
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below, not at the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // dp2px converts the dp values using the activity, so getActivity() must be
                // non-null when the indicator is built.
                indicator.setLineHeight(AppUtils.dp2px(getActivity(), 3.33f));
                indicator.setLineWidth(AppUtils.dp2px(getActivity(), 30f));
                // The starting colour is blue; the onLeave and onEnter callbacks for page 0 later
                // replace it through setColors.
                indicator.setColors(ContextCompat.getColor(getActivity(), R.color.color_3d64ff));
                indicator.setYOffset(AppUtils.dp2px(getActivity(), 3.33f));
                return indicator;
            }
        });
        // Adjust mode is off, so the titles keep their own widths instead of sharing the strip
        // evenly.
        commonNavigator.setAdjustMode(false);
        magic_indicator.setNavigator(commonNavigator);
        // Binding to the pager forwards its scroll events to the navigator, which is what fires
        // the onEnter, onLeave and onSelected overrides above.
        ViewPagerHelper.bind(magic_indicator, mViewPager);

        // The order must match mTitles: ranking, assay centre, footprint.
        mFragments.add(RankingListFragment.newInstance());
        mFragments.add(AssayCentreFragment.newInstance());
        mFragments.add(FootprintFragment.newInstance());
        // getChildFragmentManager keeps the page fragments owned by this fragment, not by the
        // activity.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter returns the same instances held in mFragments and does not create
                // new ones per call.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            // Pages are kept rather than destroyed
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });
        // The SlidingTabLayout is bound to the same pager and titles, so both tab widgets follow
        // one current item.
        mTabLayout.setViewPager(mViewPager, mTitles);

        // A limit of 1 keeps one page on each side of the current page. With three pages and the
        // current page at 1, all three stay created.
        mViewPager.setOffscreenPageLimit(1);
        // Starts on index 1 without a smooth scroll, the same middle page that onHiddenChanged and
        // the login fallbacks return to.
        mTabLayout.setCurrentTab(1, false);

        setOnClick();
    }

    private void setOnClick() {
        // Both header buttons act only for a logged-in user; otherwise they open the same sign-in
        // route as the title taps.
        btnCollect.setOnClickListener(view -> {
            if (UserManager.isLogin()) {
                startActivity(new Intent(getActivity(), LaboratoryProdFavoritesActivity.class));
            } else {
                ARouter.getInstance().build("/signIn/SignInActivity").navigation();
            }
        });
        btnFunction.setOnClickListener(view -> {
            if (UserManager.isLogin()) {
                // A plain String is posted here, so only subscribers that accept a String event
                // receive it.
                EventBus.getDefault().post("open");
            } else {
                ARouter.getInstance().build("/signIn/SignInActivity").navigation();
            }
        });
        cl_laboratory_more.setOnClickListener(view -> {
            // This only hides the panel; nothing in this class shows it again.
            cl_laboratory_more.setVisibility(View.GONE);
        });
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void reLogin(int status) {

    }
}

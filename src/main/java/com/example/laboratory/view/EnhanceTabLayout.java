/*
 * Wraps a Material TabLayout inflated from enhance_tab_layout and gives each tab a custom view
 * with a text label and an indicator bar, styled from XML attributes read at construction. Tabs
 * are built by addTab, or by setViewPager, which also creates a FragmentStateAdapter over a
 * fragment list. setViewPager then links the pager to the tabs with a TabLayoutMediator that
 * reuses the same custom views. Selection listeners walk the tabs and restyle text colour, weight
 * and size and indicator visibility, and flag decides whether the selected tab takes the selected
 * colour. setFontSize only affects tabs added after it is called.
 */
package com.example.laboratory.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.example.laboratory.LaboratoryFragment;
import com.example.laboratory.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EnhanceTabLayout extends FrameLayout implements ViewPager.OnPageChangeListener {
    private LaboratoryFragment mActivity;
    private Context mContext;
    private TabLayout mTabLayout;
    /**
     * Custom tab views in tab order; the mediator looks them up by position, and the pager
     * listener restyles them directly.
     */
    private List<View> mCustomViewList;
    private List<String> mTabList;
    private TabLayoutMediator mediator;
    private int mTabCount;
    /**
     * Default -1; only the value 0 makes the init and addTab listeners give the selected tab
     * textSelectColor, a bold typeface and textSelectSize, while any other value keeps the
     * unselected colour and size with fake bold.
     */
    private int flag = -1;
    private ArrayList<Fragment> fragmentList;

    private ViewPager2 mViewPager;
    /**
     * Text size in sp given to newly inflated tab views; -1 means keep the size from
     * tab_item_layout.
     */
    private int fontSize=-1;
    private FragmentStateAdapter adapter;

    private ArrayList<String> mTitles;

    private int textSelectColor;
    private int textUnselectColor;
    private float textSelectSize;
    private float textUnselectSize;
    private boolean textSelectBold;
    private int indicator_color;
    /**
     * Indicator size in pixels; a width of 0, the default, leaves the indicator at its layout size
     * and ignores indicator_height.
     */
    private int indicator_width;
    private int indicator_height;
    private int indicator_margin_left;
    private int indicator_margin_top;
    private int indicator_margin_right;
    private int indicator_margin_bottom;

    /**
     * Every constructor routes to init, which reads the XML attributes and inflates the inner
     * TabLayout; this one passes null attrs, so every attribute takes its default.
     */
    public EnhanceTabLayout(Context context) {
        super(context);
        if (context == null) {
            throw new NullPointerException("context is marked non-null but is null");
        }
        init(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            throw new NullPointerException("context is marked non-null but is null");
        }
        init(context, attrs);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (context == null) {
            throw new NullPointerException("context is marked non-null but is null");
        }
        init(context, attrs);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context == null) {
            throw new NullPointerException("context is marked non-null but is null");
        }
        init(context, attrs);
    }

    private void readAttr(Context context, AttributeSet attrs){
        // Each attribute missing from the XML falls back to the default given here; text sizes
        // default to 15sp converted by sp2px, for example 15sp at scaledDensity 3 gives 45 px.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        textSelectColor = t.getColor(R.styleable.EnhanceTabLayout_tl_textSelectColor, context.getResources().getColor(R.color.color_3d64ff));
        textUnselectColor = t.getColor(R.styleable.EnhanceTabLayout_tl_textUnselectColor, context.getResources().getColor(R.color.black));
        textSelectSize = t.getDimension(R.styleable.EnhanceTabLayout_tl_textSelectsize, sp2px(15));
        textUnselectSize = t.getDimension(R.styleable.EnhanceTabLayout_tl_textSize, sp2px(15));
        textSelectBold = t.getBoolean(R.styleable.EnhanceTabLayout_tl_textSelectBold, false);

        indicator_color = t.getColor(R.styleable.EnhanceTabLayout_tl_indicator_color, context.getResources().getColor(R.color.color_3d64ff));
        indicator_width = t.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tl_indicator_width, 0);
        indicator_height = t.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tl_indicator_height, 0);
        indicator_margin_left = t.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tl_indicator_margin_left, 0);
        indicator_margin_right = t.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tl_indicator_margin_right, 0);
        indicator_margin_top = t.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tl_indicator_margin_top, 0);
        indicator_margin_bottom = t.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tl_indicator_margin_bottom, 0);
        t.recycle();
    }

    public void setFlag(int flag) {
        this.flag = flag;
        // Whatever value is passed, any call also switches the tabs to fixed mode filling the
        // width.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    public void setFontSize(int size){
        // Read by addTab when it inflates a tab, so only tabs added after this call get the size.
        this.fontSize =size;
    }

    @SuppressLint("NewApi")
    private void init(Context context, AttributeSet attrs) {
        readAttr(context, attrs);
        mTabList = new ArrayList<>();
        mCustomViewList = new ArrayList<>();
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View mRootView = mInflater.inflate(R.layout.enhance_tab_layout, this, true);
        mTabLayout = mRootView.findViewById(R.id.enhance_tab_views);
        // Restyles all tabs on each selection; unselection and reselection do nothing, because the
        // selection pass already resets every other tab.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    View v = mTabLayout.getTabAt(i).getCustomView();
                    // A tab without a custom view ends the pass, leaving later tabs unstyled.
                    if (v == null) return;
                    TextView tv = v.findViewById(R.id.tab_item_text);
                    TextPaint paint = tv.getPaint();
                    View indicatorView = v.findViewById(R.id.tab_item_indicator);
                    if (i == tab.getPosition()) {
                        paint.setFakeBoldText(true);
                        // With the default flag of -1 the selected tab keeps textUnselectColor and
                        // textUnselectSize and only gains fake bold and the visible indicator.
                        if (flag == 0) {
                            tv.setTextColor(textSelectColor);
                            tv.setTypeface(Typeface.DEFAULT_BOLD);
                            // A size of 0 keeps the current text size instead of shrinking the
                            // text to nothing.
                            if (textSelectSize != 0) {
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectSize);
                            }
                        } else {
                            tv.setTextColor(textUnselectColor);
                            tv.setTypeface(Typeface.DEFAULT);
                            if (textUnselectSize != 0) {
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnselectSize);
                            }
                        }

                        indicatorView.setBackgroundColor(indicator_color);
                        indicatorView.setVisibility(VISIBLE);
                    } else {
                        // Unselected tabs get the plain typeface, unselected colour and hidden
                        // indicator, so a previously selected tab loses its styling.
                        paint.setFakeBoldText(false);
                        tv.setTypeface(Typeface.DEFAULT);
                        tv.setTextColor(textUnselectColor);
                        // INVISIBLE rather than GONE keeps the indicator's space, so the label
                        // does not shift between states.
                        indicatorView.setVisibility(INVISIBLE);
                        if (textUnselectSize != 0) {
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnselectSize);
                        }
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    public List<View> getCustomViewList() {
        return mCustomViewList;
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public void addTab(String info) {
        // getTabView inflates without a parent, so the layout's own root params are dropped;
        // wrap-content params are set on the view in their place.
        View v = getTabView(getContext(), info,indicator_width, indicator_height, fontSize);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mCustomViewList.add(v);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(v));
        // Each call registers one more selection listener, so after n addTab calls n+1 listeners,
        // counting init's, restyle the tabs in turn; this one leaves the typeface of unselected
        // tabs unchanged.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    View v = mTabLayout.getTabAt(i).getCustomView();
                    if (v == null) return;
                    TextView tv = v.findViewById(R.id.tab_item_text);
                    TextPaint paint = tv.getPaint();
                    View indicatorView = v.findViewById(R.id.tab_item_indicator);
                    if (i == tab.getPosition()) {
                        paint.setFakeBoldText(true);
                        if (flag == 0) {
                            tv.setTextColor(textSelectColor);
                            tv.setTypeface(Typeface.DEFAULT_BOLD);
                            if (textSelectSize != 0) {
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectSize);
                            }
                        } else {
                            tv.setTextColor(textUnselectColor);
                            tv.setTypeface(Typeface.DEFAULT);
                            if (textUnselectSize != 0) {
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnselectSize);
                            }
                        }

                        indicatorView.setBackgroundColor(indicator_color);
                        indicatorView.setVisibility(VISIBLE);
                    } else {
                        paint.setFakeBoldText(false);
                        tv.setTextColor(textUnselectColor);
                        indicatorView.setVisibility(INVISIBLE);
                        if (textUnselectSize != 0) {
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnselectSize);
                        }
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void setViewPager(
            @NonNull ViewPager2 viewPager,
            @NonNull LaboratoryFragment fragmentActivity,
            @NonNull Context mContext,
            @NonNull ArrayList<Fragment> fragmentList,
            @NonNull ArrayList<String> mTabList
    ) {
        // Adds one tab per title first, then builds the adapter and mediator on the first call
        // only; later calls still add tabs and replace the fragment list the existing adapter
        // reads.
        this.mViewPager = viewPager;
        this.mActivity = fragmentActivity;
        this.mContext = mContext;
        this.fragmentList = fragmentList;
        this.mTabList = mTabList;
        for (int i = 0; i < mTabList.size(); i++) {
            addTab(mTabList.get(i));
        }
        if (adapter==null) {
            // The adapter reads the fragmentList field on each call rather than the argument, so
            // replacing the field changes what it serves.
            adapter = new FragmentStateAdapter(fragmentActivity) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return EnhanceTabLayout.this.fragmentList.get(position);
                }

                @Override
                public int getItemCount() {
                    return EnhanceTabLayout.this.fragmentList.size();
                }
            };
            mViewPager.setAdapter(adapter);
            // attach() needs the pager's adapter already set, which is why setAdapter comes first;
            // it replaces the tabs added above with one tab per adapter item and hands each its
            // custom view by position, so the title list must be at least as long as the fragment
            // list or get(position) throws.
            mediator = new TabLayoutMediator(mTabLayout, mViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    if (tab == null) {
                        throw new NullPointerException("tab is marked non-null but is null");
                    }
                    tab.setCustomView(mCustomViewList.get(position));
                }
            });
            mediator.attach();
        }

    }

    public void removeAllTabs(){
        // Empties the view list along with the tabs, so positions in mCustomViewList keep matching
        // the TabLayout's.
        mCustomViewList.clear();
        mTabLayout.removeAllTabs();
    }

    /**
     * Inflates a tab view without a parent and sets its label; the indicator is resized only for a
     * positive width, and its height is then applied as given, even when 0.
     */
    public static View getTabView(final Context context, final String tabStr, int indicatorWidth, int indicatorHeight) {
        //获取View对象
        View v = LayoutInflater.from(context).inflate(R.layout.tab_item_layout, null);
        final TextView tab = v.findViewById(R.id.tab_item_text);
        if (indicatorWidth > 0) {
            View indicatorView = v.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();
            layoutParams.width = indicatorWidth;
            layoutParams.height = indicatorHeight;
            indicatorView.setLayoutParams(layoutParams);
        }
        tab.setText(tabStr);
        //返回View对象
        return v;
    }

    /**
     * Same as the four-argument overload plus a text size in sp unless fontSize is -1; for example
     * 14 gives 14sp, scaled by the user's font setting.
     */
    public static View getTabView(final Context context, final String tabStr, int indicatorWidth, int indicatorHeight, int fontSize) {
        //获取View对象
        View v = LayoutInflater.from(context).inflate(R.layout.tab_item_layout, null);
        final TextView tab = v.findViewById(R.id.tab_item_text);
        if (indicatorWidth > 0) {
            View indicatorView = v.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();
            layoutParams.width = indicatorWidth;
            layoutParams.height = indicatorHeight;
            indicatorView.setLayoutParams(layoutParams);
        }
        if(fontSize!=-1){
            tab.setTextSize(fontSize);
        }
        tab.setText(tabStr);
        //返回View对象
        return v;
    }

    /**
     * dp转px
     */
    private int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5
        // = 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * sp转px
     */
    private int sp2px(float sp) {
        // Uses scaledDensity, which includes the user's font scale, and rounds the same way as
        // dp2px.
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public void setupWithViewPager(final ViewPager2 viewPager) {
        // Adds a listener that switches the pager to the selected tab and restyles the custom
        // views; it runs alongside the listeners from init and addTab rather than replacing them.
        mTabLayout.addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager, this));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Holds the layout only weakly, so once the layout is collected a selection still moves the
     * pager but no tab is restyled.
     */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager2 mViewPager;
        private final WeakReference<EnhanceTabLayout> mTabLayoutRef;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, EnhanceTabLayout tabLayout) {
            mViewPager = viewPager;
            mTabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The page is switched before any restyling, and the switch happens even when the
            // layout reference is gone.
            mViewPager.setCurrentItem(tab.getPosition());
            EnhanceTabLayout tabLayout = mTabLayoutRef.get();
            if (tabLayout != null) {
                List<View> customViewList = tabLayout.getCustomViewList();
                if (customViewList == null || customViewList.size() == 0) return;
                // Walks mCustomViewList rather than the TabLayout's tabs and stops at the first
                // null entry; flag is not consulted, so the selected tab always gets
                // textSelectColor and bold.
                for (int i = 0; i < customViewList.size(); i++) {
                    if (customViewList.get(i) == null) return;
                    TextView tv = customViewList.get(i).findViewById(R.id.tab_item_text);
                    TextPaint paint = tv.getPaint();
                    View indicatorView = customViewList.get(i).findViewById(R.id.tab_item_indicator);
                    if (i == tab.getPosition()) {
                        tv.setTextColor(tabLayout.textSelectColor);
                        paint.setFakeBoldText(true);
                        tv.setTypeface(Typeface.DEFAULT_BOLD);
                        if (tabLayout.textSelectSize != 0) {
                            String.valueOf(tabLayout.textSelectSize);
                        }

                        indicatorView.setBackgroundColor(tabLayout.indicator_color);
                        indicatorView.setVisibility(VISIBLE);
                    } else {
                        paint.setFakeBoldText(false);
                        tv.setTextColor(tabLayout.textUnselectColor);
                        indicatorView.setVisibility(INVISIBLE);
                        tv.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

}

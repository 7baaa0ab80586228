/*
 * Shows a row of tabs that follows a ViewPager. bind inflates one equal-width tab per title into a
 * horizontal container and registers this view as the pager's page listener. Page callbacks then
 * keep currentTab and currentPositionOffset up to date, restyle titles when a page is selected,
 * and request redraws. onDraw paints the indicator under currentTab, sliding it toward the next
 * tab by the scroll offset. Tab clicks move the pager and report to the optional
 * OnTabSelectListener, and the message methods do nothing until bind has created tabs.
 */
package com.galvalio.common.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvalio.common.databinding.LayoutTabBinding;
import com.galvalio.common.tablayout.listener.OnTabSelectListener;

import java.util.List;

/**
 * 与 ViewPager 联动的标签栏：标签平分宽度，选中标签字色加深加粗，下方指示条随翻页滑动；
 * 每个标签（layout_tab）可带一个数字提示。
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /** showMsg 的样式：红底白字的圆角角标 */
    private static final int MSG_BADGE = 1;

    private static final int COLOR_SELECT = Color.parseColor("#3D64FF");
    private static final int COLOR_UNSELECT = Color.parseColor("#666666");

    /**
     * Sole child of the scroll view; it holds one inflated tab root per title in page order, so a
     * child's index equals its page position.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;
    /**
     * Index of the tab the indicator is drawn from; during a swipe it is the left-hand page, not
     * necessarily the selected one.
     */
    private int currentTab;
    /**
     * Fraction from 0 to 1 of the way from currentTab toward the next tab, read only by onDraw.
     */
    private float currentPositionOffset;
    private OnTabSelectListener onTabSelectListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport stretches the container to the full width so the weighted tabs
        // share it; drawing is enabled so onDraw paints the indicator.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(COLOR_SELECT);
    }

    /** 标签文字取 ViewPager 适配器的 getPageTitle */
    public void setViewPager(ViewPager viewPager) {
        // The pager must already have an adapter; a null page title becomes an empty label.
        PagerAdapter adapter = viewPager.getAdapter();
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        bind(viewPager, titles);
    }

    public void setViewPager(ViewPager viewPager, List<String> titles) {
        bind(viewPager, titles.toArray(new String[0]));
    }

    private void bind(ViewPager pager, String[] titles) {
        // Detaching from the previous pager keeps an old pager from still moving this indicator
        // after a rebind.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        // Starts from the pager's current page so the first styling and indicator match it;
        // rebinding replaces all tabs along with their badges and offsets.
        currentTab = viewPager.getCurrentItem();
        tabsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.length; i++) {
            LayoutTabBinding tab = LayoutTabBinding.inflate(inflater, tabsContainer, false);
            tab.tvTabTitle.setText(titles[i]);
            tab.rtvMsgTip.setVisibility(GONE);
            final int position = i;
            // The listener field is read at click time, so it may be set before or after binding.
            // A click on another tab moves the pager and reports onTabSelect; a click on the
            // current tab only reports onTabReselect.
            tab.getRoot().setOnClickListener(v -> {
                if (viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                    if (onTabSelectListener != null) {
                        onTabSelectListener.onTabSelect(position);
                    }
                } else if (onTabSelectListener != null) {
                    onTabSelectListener.onTabReselect(position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share: 4 tabs in 1080 px get 270
            // px each.
            tabsContainer.addView(tab.getRoot(), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabStyles();
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        // Only moves the pager; onTabSelect is not called, and titles restyle when the pager
        // reports the selection.
        viewPager.setCurrentItem(currentTab, smoothScroll);
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    /**
     * 在第 position 个标签上显示数字 num（num 不大于 0 时隐藏）。
     * type 1 为红底白字角标，其余为跟在标题后的主题色数字。
     */
    public void showMsg(int type, int position, int num) {
        TextView msg = getMsgView(position);
        if (msg == null) {
            return;
        }
        // Hiding keeps the old text and style; the next positive num sets them all again.
        if (num <= 0) {
            msg.setVisibility(GONE);
            return;
        }
        msg.setText(String.valueOf(num));
        msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        msg.setGravity(Gravity.CENTER);
        if (type == MSG_BADGE) {
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.parseColor("#EA1515"));
            badge.setCornerRadius(dp(8));
            msg.setBackground(badge);
            msg.setTextColor(Color.WHITE);
            msg.setMinWidth((int) dp(16));
            msg.setPadding((int) dp(4), 0, (int) dp(4), 0);
        } else {
            // Clears any badge background left by an earlier type 1 call so the plain number style
            // is complete.
            msg.setBackground(null);
            msg.setTextColor(COLOR_SELECT);
        }
        msg.setVisibility(VISIBLE);
    }

    /** 数字提示相对标题右上角的位置：向右 leftPadding dp，向上 bottomPadding dp */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        // Positions past the end are clamped to the last tab; a negative position or no tabs makes
        // getMsgView return null.
        TextView msg = getMsgView(Math.min(position, tabsContainer.getChildCount() - 1));
        if (msg == null) {
            return;
        }
        // Offsets are dp converted to pixels: 4 dp at density 3 shifts 12 px right, and the
        // negative Y moves the view up.
        msg.setTranslationX(dp(leftPadding));
        msg.setTranslationY(-dp(bottomPadding));
    }

    private TextView getMsgView(int position) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return null;
        }
        View tab = tabsContainer.getChildAt(position);
        // Binds to the tab view already on screen rather than inflating a new one.
        LayoutTabBinding binding = LayoutTabBinding.bind(tab);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rtvMsgTip.getLayoutParams();
        // Anchors the tip right of the title and level with its top on every lookup, so
        // translations are measured from that corner.
        lp.addRule(RelativeLayout.RIGHT_OF, binding.tvTabTitle.getId());
        lp.addRule(RelativeLayout.ALIGN_TOP, binding.tvTabTitle.getId());
        binding.rtvMsgTip.setLayoutParams(lp);
        return binding.rtvMsgTip;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = LayoutTabBinding.bind(tabsContainer.getChildAt(i)).tvTabTitle;
            // Only the tab equal to currentTab gets the selected color and bold; all others are
            // reset, so one call restyles the whole row.
            title.setTextColor(i == currentTab ? COLOR_SELECT : COLOR_UNSELECT);
            title.setTypeface(Typeface.DEFAULT, i == currentTab ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pager reports the left-hand page and the fraction toward the next one; only a redraw
        // is requested, and titles restyle in onPageSelected.
        currentTab = position;
        currentPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        // Clearing the offset puts the indicator exactly under the selected tab until the next
        // scroll callback.
        currentPositionOffset = 0;
        updateTabStyles();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab is centered: a 1080 px view and a tab at left 1200 with width 360
            // give 1200 - (1080 - 360) / 2 = 840.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        // getChildAt returns null past the last tab, so on the last page the indicator keeps that
        // tab's own bounds.
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentPositionOffset > 0) {
            // Both edges move linearly: tab 0 at 0..360 and the next at 360..720 with offset 0.5
            // give 180..540, centered at 360.
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        // The indicator is a fixed bar 20 dp wide and 3 dp tall, centered under the interpolated
        // bounds at the bottom edge.
        float width = dp(20);
        float center = (left + right) / 2;
        canvas.drawRect(center - width / 2, getHeight() - dp(3), center + width / 2, getHeight(), indicatorPaint);
    }
}

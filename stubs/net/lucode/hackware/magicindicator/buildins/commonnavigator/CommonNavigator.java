/*
 * Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator, not served): a
 * row of the adapter's titles (sharing the width equally in adjust mode, else scrolling sideways)
 * with the adapter's indicator drawn over it. It tells each title when its page is selected or left
 * and, while the pager scrolls, how far it has been entered or left; it tells the indicator where the
 * titles lie and how the pager scrolls. In scrolling mode the selected title is scrolled into view.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<Rect> titlePositions = new ArrayList<>();

    private int selectedIndex;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private float lastPositionSum;
    /** How far each title is entered: 1 fully (its page shows), 0 fully left; -1 not told yet. */
    private float[] entered = new float[0];

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Only stores the adapter, so titles appear only when onAttachToMagicIndicator runs, and later
     * changes to the adapter are not picked up; the library's CommonNavigator registers an
     * observer on the adapter and rebuilds its titles when the data set changes.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return titleContainer == null ? null : (IPagerTitleView) titleContainer.getChildAt(index);
    }

    public IPagerIndicator getPagerIndicator() {
        return indicator;
    }

    /** Called by MagicIndicator.setNavigator: builds the titles and the indicator. */
    public void onAttachToMagicIndicator() {
        removeAllViews();
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, lp);
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        entered = new float[count];
        Arrays.fill(entered, -1f);
        selectedIndex = Math.min(selectedIndex, Math.max(count - 1, 0));
        if (count > 0) {
            getPagerTitleView(selectedIndex).onSelected(selectedIndex, count);
            for (int i = 0; i < count; i++) {
                if (i != selectedIndex) {
                    getPagerTitleView(i).onDeselected(i, count);
                }
            }
            settle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        titlePositions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            titlePositions.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(titlePositions);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
        scrollToSelected();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = entered.length;
        if (count == 0) {
            return;
        }
        float positionSum = position + positionOffset;
        boolean leftToRight = positionSum >= lastPositionSum;
        lastPositionSum = positionSum;
        if (positionOffset == 0f || scrollState == ViewPager.SCROLL_STATE_IDLE) {
            return;
        }
        int next = Math.min(position + 1, count - 1);
        if (leftToRight) {
            leave(position, positionOffset, true);
            enter(next, positionOffset, true);
        } else {
            enter(position, 1f - positionOffset, false);
            leave(next, 1f - positionOffset, false);
        }
    }

    public void onPageSelected(int position) {
        int count = entered.length;
        if (position < 0 || position >= count) {
            return;
        }
        int previous = selectedIndex;
        selectedIndex = position;
        if (previous != position && previous < count) {
            getPagerTitleView(previous).onDeselected(previous, count);
        }
        getPagerTitleView(position).onSelected(position, count);
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            settle();
            if (indicator != null) {
                indicator.onPageScrolled(position, 0f, 0);
            }
        }
        scrollToSelected();
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE && entered.length > 0) {
            settle();
        }
    }

    /** The selected title fully entered, every other fully left. */
    private void settle() {
        boolean leftToRight = selectedIndex >= lastPositionSum;
        lastPositionSum = selectedIndex;
        for (int i = 0; i < entered.length; i++) {
            if (i == selectedIndex) {
                enter(i, 1f, leftToRight);
            } else {
                leave(i, 1f, leftToRight);
            }
        }
    }

    private void enter(int index, float percent, boolean leftToRight) {
        if (entered[index] == percent) {
            return;
        }
        entered[index] = percent;
        getPagerTitleView(index).onEnter(index, entered.length, percent, leftToRight);
    }

    private void leave(int index, float percent, boolean leftToRight) {
        if (entered[index] == 1f - percent) {
            return;
        }
        entered[index] = 1f - percent;
        getPagerTitleView(index).onLeave(index, entered.length, percent, leftToRight);
    }

    private void scrollToSelected() {
        if (scrollView == null || selectedIndex >= titlePositions.size()) {
            return;
        }
        Rect title = titlePositions.get(selectedIndex);
        scrollView.smoothScrollTo(title.centerX() - scrollView.getWidth() / 2, 0);
    }
}

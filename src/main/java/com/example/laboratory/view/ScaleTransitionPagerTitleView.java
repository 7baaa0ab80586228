/*
 * Title view for a pager indicator that adds scaling to the colour fade done by its parent. It
 * scales itself between mMinScale and full size as a page enters or leaves, fakes bold text while
 * selected, and forwards each event to an optional Listener.
 */
package com.example.laboratory.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * Scale when the title has fully left; it is 1 when fully entered.
     */
    private float mMinScale = 0.75f;
    public Listener Listener;
    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);   // 实现颜色渐变
        // Linear from mMinScale at 0 to 1 at 1; with 0.75 and enterPercent 0.5 the scale is 0.75 +
        // 0.25 × 0.5 = 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
        if (Listener !=null){
            Listener.onEnter(enterPercent);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);   // 实现颜色渐变
        // Mirror of onEnter: leavePercent 0 keeps scale 1, and leavePercent 1 shrinks the title to
        // mMinScale, for example 0.75.
        setScaleX((mMinScale - 1.0f) * leavePercent + 1.0f);
        setScaleY((mMinScale - 1.0f) * leavePercent + 1.0f);
        if (Listener !=null){
            Listener.onLeave(leavePercent);
        }
    }
    @Override
    public void onDeselected(int index, int totalCount) {
        // Bold is faked on the paint rather than by changing the typeface.
        getPaint().setFakeBoldText(false);
        super.onDeselected(index, totalCount);
        if (Listener !=null){
            Listener.onDeselected(index,totalCount);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        getPaint().setFakeBoldText(true);
        super.onSelected(index,totalCount);
        if (Listener !=null){
            Listener.onSelected(index,totalCount);
        }
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
    public interface Listener{
        void onDeselected(int index, int totalCount);
        void onSelected(int index, int totalCount);
        void onEnter(float enterPercent);
        void onLeave(float leavePercent);
    }

    /**
     * Replaces any earlier listener; null turns forwarding off, since every callback checks for
     * it.
     */
    public void setListener(ScaleTransitionPagerTitleView.Listener listener) {
        Listener = listener;
    }
}

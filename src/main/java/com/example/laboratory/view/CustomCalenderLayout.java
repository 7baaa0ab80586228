/*
 * Switches every child except one chosen content view between VISIBLE and GONE. expand and shrink
 * both go through setExpand, which also records the state that isExpand reports.
 */
package com.example.laboratory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 足迹页的日历容器：展开时显示日历，收起时只留下内容区
 */
public class CustomCalenderLayout extends LinearLayout {
    private View mContentView;
    /**
     * Starts as true without touching any child, so children keep their XML visibility until
     * expand or shrink is first called.
     */
    private boolean isExpand = true;

    public CustomCalenderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param contentView 日历下方的内容区（刷新布局），收起时保留
     * @param scrollView  内容区里的列表
     */
    public void setmContentView(View contentView, View scrollView) {
        mContentView = contentView;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void expand() {
        setExpand(true);
    }

    public void shrink() {
        setExpand(false);
    }

    private void setExpand(boolean expand) {
        isExpand = expand;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // This is a reference comparison. If setmContentView was never called, mContentView is
            // null and every child is toggled.
            if (child != mContentView) {
                child.setVisibility(expand ? VISIBLE : GONE);
            }
        }
    }
}

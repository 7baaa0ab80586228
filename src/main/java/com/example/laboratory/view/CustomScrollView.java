/*
 * Adds no behaviour to HorizontalScrollView. Its single constructor takes XML attributes, so
 * layouts can inflate it.
 */
package com.example.laboratory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 收藏列表条目的横向滑动容器（SlideViewHolder 的 hs）
 */
public class CustomScrollView extends HorizontalScrollView {

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

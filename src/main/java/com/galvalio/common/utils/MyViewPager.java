/*
 * A ViewPager subclass that adds no behavior; the two constructors allow building it in code or
 * inflating it from XML.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 成分/额外成分两页切换用的 ViewPager。
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A ScrollView subclass that adds no behavior of its own; the two constructors let it be built in
 * code or inflated from XML layouts.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 配方调整弹框里的 ScrollView。
 */
public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Re-exposes the parent tab layout under this package with the same two constructors and no added
 * behaviour.
 */
package com.galvalio.common.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 标签栏，即 com.galvalio.common.tablayout.SlidingTabLayout。
 */
public class SlidingTabLayout extends com.galvalio.common.tablayout.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

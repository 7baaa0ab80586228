/*
 * FrameLayout whose background and children are clipped to the shared default rounded corners, set
 * once in the constructor.
 */
package com.galvalio.common.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 圆角 FrameLayout。
 */
public class RoundFrameLayout extends FrameLayout {

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundOutline.round(this);
    }
}

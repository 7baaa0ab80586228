/*
 * RelativeLayout whose background and children are clipped to the shared default rounded corners,
 * set once in the constructor.
 */
package com.galvalio.common.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆角 RelativeLayout。
 */
public class RoundRelativeLayout extends RelativeLayout {

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundOutline.round(this);
    }
}

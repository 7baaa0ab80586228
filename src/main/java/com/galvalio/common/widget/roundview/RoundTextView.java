/*
 * TextView whose background and text are clipped to the shared default rounded corners, set once
 * in the constructor.
 */
package com.galvalio.common.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 圆角 TextView（标签、按钮）。
 */
public class RoundTextView extends TextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundOutline.round(this);
    }
}

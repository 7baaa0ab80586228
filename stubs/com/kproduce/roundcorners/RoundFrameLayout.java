/*
 * Stand-in for RoundCorners' RoundFrameLayout (com.kproduce.roundcorners, not served): a plain
 * FrameLayout; its round corners are not drawn.
 */
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundFrameLayout extends android.widget.FrameLayout {
    public RoundFrameLayout(Context context) {
        super(context);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

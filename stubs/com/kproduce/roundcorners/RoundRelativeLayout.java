/*
 * Stand-in for RoundCorners' RoundRelativeLayout (com.kproduce.roundcorners, not served): a plain
 * RelativeLayout; its round corners are not drawn.
 */
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundRelativeLayout extends android.widget.RelativeLayout {
    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Stand-in for RoundCorners' RoundImageView (com.kproduce.roundcorners, not served): a plain
 * ImageView; its round corners are not drawn.
 */
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

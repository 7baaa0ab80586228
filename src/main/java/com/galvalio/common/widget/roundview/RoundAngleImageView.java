/*
 * Image view whose background and image are clipped to the shared default rounded corners, set
 * once in the constructor.
 */
package com.galvalio.common.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片。
 */
public class RoundAngleImageView extends ImageView {

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundOutline.round(this);
    }
}

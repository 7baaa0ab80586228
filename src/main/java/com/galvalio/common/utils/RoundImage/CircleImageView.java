/*
 * Subclasses com.galvalio.common.widget.roundview.CircleImageView without changes, so layouts
 * using this class name get the same view.
 */
package com.galvalio.common.utils.RoundImage;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片，即 widget.roundview.CircleImageView。
 */
public class CircleImageView extends com.galvalio.common.widget.roundview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

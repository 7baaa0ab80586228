/*
 * Adds nothing to SwitchCompat; both constructors pass straight through, so it behaves exactly
 * like its parent.
 */
package com.galvalio.common.widget.switch_button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关按钮。
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Fixes the parent's second and third arguments to 0 and null and adds nothing else.
 */
package com.galvalio.common.widget.dialog;

import android.app.Activity;

/**
 * 配方计算中的全屏加载框，即 MangerLoadingFourDialog（最短倒计时，无提示语）。
 */
public class MangerLoadingDialog extends MangerLoadingFourDialog {

    public MangerLoadingDialog(Activity context) {
        super(context, 0, null);
    }
}

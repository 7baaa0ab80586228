/*
 * Dialog whose content comes from a layout resource and whose window is sized as a fraction of the
 * screen, then placed by gravity and a pixel offset. The shorter constructors fill in full width
 * at the bottom, or zero offsets.
 */
package com.galvalio.common.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 按布局建的弹框。宽高按屏幕比例给出，比例为 0 时随内容（WRAP_CONTENT）；
 * 布局在构造时已放入，可直接 findViewById。
 */
public class CustomDialog extends Dialog {

    /** 底部弹框：宽度铺满，高度按屏幕比例 */
    public CustomDialog(Context context, int themeResId, int layoutId, double heightRatio) {
        this(context, themeResId, layoutId, 1.0, heightRatio, Gravity.BOTTOM);
    }

    public CustomDialog(Context context, int themeResId, int layoutId, double widthRatio, double heightRatio, int gravity) {
        this(context, themeResId, layoutId, widthRatio, heightRatio, 0, 0, gravity);
    }

    /** x、y 为窗口相对 gravity 的偏移（px） */
    public CustomDialog(Context context, int themeResId, int layoutId, double widthRatio, double heightRatio, int x, int y, int gravity) {
        super(context, themeResId);
        setContentView(layoutId);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = widthRatio > 0 ? (int) (dm.widthPixels * widthRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        // A ratio of 0 or less gives WRAP_CONTENT. Otherwise the size is the screen size times the
        // ratio, truncated: 0.4 on a 2000 px tall screen gives 800 px.
        lp.height = heightRatio > 0 ? (int) (dm.heightPixels * heightRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = x;
        lp.y = y;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }
}

/*
 * Shows a drop-down menu with two actions, clearing unread messages and clearing the conversation.
 * Each click notifies the listener when one is set and then closes the popup. Both showPopupWindow
 * methods toggle: they show the popup under the anchor when it is hidden and dismiss it otherwise.
 * The four-argument form also dims the host Activity by lowering its window alpha, and onDismiss
 * restores full opacity whenever the popup closes.
 */
package com.galvalio.common.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.galvalio.common.R;

public class MorePopWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Window alpha that undoes the dimming.
     */
    private static final float ALPHA_TRANSPARENT_COMPLETE = 1.0f;
    private OnPopWindowItemClickListener listener;
    private View contentView;
    private Activity context;

    public MorePopWindow(Activity context, OnPopWindowItemClickListener listener) {
        this.listener = listener;
        this.context = context;
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_message_more, null);
        setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //点击窗体外部区域时使其消失
        this.setOutsideTouchable(true);
        this.update();
        //实例化一个透明的背景
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置背景
        this.setBackgroundDrawable(dw);
        // The popup is its own dismiss listener, so outside touches and item clicks also reach
        // onDismiss and restore the Activity's alpha.
        setOnDismissListener(this);
        setAnimationStyle(R.style.AnimationMainTitleMore);


        //设置清除未读消息监听
        contentView.findViewById(R.id.tv_clear_unread).setOnClickListener((v) -> {

            if (listener != null) {
                listener.onClearUnreadClick();
            }
            dismiss();
        });
        contentView.findViewById(R.id.tv_clear_conversation).setOnClickListener((v) -> {
            if (listener != null) {
                listener.onClearConversationClick();
            }
            dismiss();
        });

    }


    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * 设置遮罩层
     */
    public void showPopupWindow(View parent, float alpha, int marginRight, int marginTop) {


        if (!this.isShowing()) {
            // marginRight is passed as the x offset and marginTop as the y offset from the anchor.
            // For example, alpha 0.5f halves the Activity window's opacity while the popup shows.
            showAsDropDown(parent, marginRight, marginTop);
            setAlpha(alpha);
        } else {
            this.dismiss();
            setAlpha(ALPHA_TRANSPARENT_COMPLETE);
        }
    }


    /**
     * Changes the host Activity's window, not the popup. It does nothing when the Activity or its
     * window is null.
     */
    private void setAlpha(float alpha) {
        if (context != null && context.getWindow() != null) {
            Window window = context.getWindow();
            WindowManager.LayoutParams layoutParams = context.getWindow()
                    .getAttributes();
            layoutParams.alpha = alpha;
            window.setAttributes(layoutParams);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void onDismiss() {
        super.dismiss();
        setAlpha(ALPHA_TRANSPARENT_COMPLETE);
    }

    /**
     * Callbacks for the two menu items. The popup dismisses itself after calling either one.
     */
    public interface OnPopWindowItemClickListener {
        void   onClearUnreadClick();
        void   onClearConversationClick();
    }

}

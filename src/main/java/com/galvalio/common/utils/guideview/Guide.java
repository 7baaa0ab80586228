/*
 * Shows one step of an onboarding overlay. show builds a MaskView from the GuideBuilder, inflates
 * each Component into it and adds it over the target's root view; dismiss and clear take it away
 * again. The builder stays shared after creation, so MaskView reads listener and layout settings
 * from it at layout, draw and touch time. maskView doubles as the shown flag: it is non-null from
 * a successful show until the next clear.
 */
package com.galvalio.common.utils.guideview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

/**
 * 新手引导：在目标 View 所在窗口盖一层遮罩，挖出目标的高亮区，Component 摆在目标旁。
 * dismiss 关闭并回调 onDismiss（可接着显示下一步）；clear 直接关闭，不回调。
 */
public class Guide {
    private final GuideBuilder builder;
    private MaskView maskView;
    private boolean shouldCheckLocInWindow = true;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** 为 true（默认）时，目标不在屏幕上可见就不显示 */
    public void setShouldCheckLocInWindow(boolean shouldCheckLocInWindow) {
        this.shouldCheckLocInWindow = shouldCheckLocInWindow;
    }

    /** 点击遮罩（组件以外）时回调 */
    public void setNextListener(GuideBuilder.OnNextListener listener) {
        // Writes into the shared builder, which MaskView reads on each touch, so a listener set
        // after show still takes effect.
        builder.onNextListener = listener;
    }

    public void show(Activity activity) {
        View target = builder.targetView;
        // A second show while a mask is up does nothing, and so does a builder with no target.
        if (maskView != null || target == null) {
            return;
        }
        // getGlobalVisibleRect returns false when no part of the target is on screen, for example
        // when it is scrolled fully out of view.
        if (shouldCheckLocInWindow && !target.getGlobalVisibleRect(new Rect())) {
            return;
        }
        View root = target.getRootView();
        ViewGroup parent = root instanceof ViewGroup ? (ViewGroup) root : (ViewGroup) activity.getWindow().getDecorView();
        maskView = new MaskView(activity, builder);
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Component component : builder.components) {
            maskView.addView(Common.componentToView(inflater, component));
        }
        parent.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        if (builder.exitAnimationId != -1) {
            // 移除时动画仍在进行，父布局会把它放完
            maskView.startAnimation(AnimationUtils.loadAnimation(maskView.getContext(), builder.exitAnimationId));
        }
        // Removal happens at once whether or not an exit animation was started; only dismiss goes
        // on to notify the listener.
        clear();
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onDismiss();
        }
    }

    public void clear() {
        if (maskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
    }
}

/*
 * Collects the settings of one guide step in package-visible fields that Guide and MaskView read
 * directly. Each setter returns the builder for chaining. createGuide wraps this same instance
 * rather than a copy, so later setter calls still change that guide.
 */
package com.galvalio.common.utils.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导的构建器：设置高亮的目标 View、遮罩透明度、高亮区圆角与边距、退出动画，
 * 添加显示在目标旁的 Component，最后 createGuide 得到 Guide。
 */
public class GuideBuilder {
    View targetView;
    int alpha = 150;
    int highTargetCorner;
    int highTargetPadding;
    /**
     * -1 means no exit animation; Guide.dismiss checks for this value.
     */
    int exitAnimationId = -1;
    OnVisibilityChangedListener onVisibilityChangedListener;
    OnNextListener onNextListener;
    /**
     * Guide.show inflates these and adds them to the mask in this list's order.
     */
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /** 遮罩透明度 0~255 */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** 高亮区圆角（px） */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.highTargetCorner = corner;
        return this;
    }

    /** 高亮区比目标四周多出的边距（px） */
    public GuideBuilder setHighTargetPadding(int padding) {
        this.highTargetPadding = padding;
        return this;
    }

    public GuideBuilder setExitAnimationId(int exitAnimationId) {
        this.exitAnimationId = exitAnimationId;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /** 点击遮罩（组件以外）时回调 */
    public GuideBuilder setNextListener(OnNextListener listener) {
        this.onNextListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    /**
     * onShown fires after the mask is added; onDismiss fires from dismiss only, never from clear.
     */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    public interface OnNextListener {
        void onNext();
    }
}

/*
 * Full-window overlay that dims everything except a hole over the target and places each Component
 * view beside that hole. onLayout computes the hole into target and positions the children from
 * it; onDraw cuts out the same rectangle, so the hole is only right after a layout pass. Every
 * touch that reaches it is consumed, and each finger lift is passed on as onNext.
 */
package com.galvalio.common.utils.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 引导遮罩：铺满窗口的半透明黑色，目标处留出圆角高亮区；子 View（Component）按
 * LayoutParams 里的锚点、对齐方式和偏移摆在高亮区旁。
 */
class MaskView extends ViewGroup {
    private final GuideBuilder builder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF target = new RectF();

    MaskView(Context context, GuideBuilder builder) {
        super(context);
        this.builder = builder;
        // ViewGroup skips onDraw by default; without this the dim layer and hole are never
        // painted.
        setWillNotDraw(false);
        paint.setColor(Color.argb(builder.alpha, 0, 0, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Children get AT_MOST the mask's size, so wrap-content components measure to their
        // content and stay within the window.
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int[] location = new int[2];
        getLocationInWindow(location);
        // Common.getViewAbsRect gets the target and the mask's window position. Its rectangle,
        // grown by highTargetPadding on every side, becomes the hole: with padding 8,
        // (100,200,300,260) becomes (92,192,308,268).
        Rect rect = Common.getViewAbsRect(builder.targetView, location[0], location[1]);
        target.set(rect);
        target.inset(-builder.highTargetPadding, -builder.highTargetPadding);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            float x;
            float y;
            // LEFT puts the child's right edge on the hole's left edge and RIGHT starts it at the
            // hole's right edge, each aligned along the side with fit. TOP and BOTTOM do the same
            // above and below the hole. Any other anchor puts the child's top on the hole's top.
            if (lp.targetAnchor == Component.ANCHOR_LEFT || lp.targetAnchor == Component.ANCHOR_RIGHT) {
                x = lp.targetAnchor == Component.ANCHOR_LEFT ? target.left - w : target.right;
                y = fit(lp.targetParentPosition, target.top, target.bottom, h);
            } else {
                x = fit(lp.targetParentPosition, target.left, target.right, w);
                if (lp.targetAnchor == Component.ANCHOR_TOP) {
                    y = target.top - h;
                } else if (lp.targetAnchor == Component.ANCHOR_BOTTOM) {
                    y = target.bottom;
                } else {
                    y = target.top;
                }
            }
            // Offsets are in dp: offsetX 10 at density 3 shifts the child 30 px.
            int left = (int) (x + lp.offsetX * density);
            int top = (int) (y + lp.offsetY * density);
            child.layout(left, top, left + w, top + h);
        }
    }

    /** 沿目标一边对齐：起点、居中或尽端 */
    private static float fit(int fitPosition, float start, float end, int size) {
        if (fitPosition == Component.FIT_CENTER) {
            // Centres size within start..end: start 92, end 308, size 100 gives 150. Any value
            // other than FIT_CENTER or FIT_END aligns to start.
            return (start + end - size) / 2;
        } else if (fitPosition == Component.FIT_END) {
            return end - size;
        }
        return start;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // Under EVEN_ODD the round rectangle lies inside the full rectangle and is covered twice,
        // so it stays unfilled and the target shows through.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRoundRect(target, builder.highTargetCorner, builder.highTargetCorner, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && builder.onNextListener != null) {
            builder.onNextListener.onNext();
        }
        // Returns true for every event, so touches never reach views under the mask.
        return true;
    }

    /**
     * onLayout casts every child's params to this type, so each child added to the mask must carry
     * it.
     */
    static class LayoutParams extends ViewGroup.LayoutParams {
        int offsetX;
        int offsetY;
        int targetAnchor;
        int targetParentPosition;

        LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}

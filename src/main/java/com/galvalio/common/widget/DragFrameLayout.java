/*
 * A FrameLayout that the user can drag by touch inside its parent's bounds. It can grow slightly
 * while dragged and snap to the nearer left or right edge on release. The constructors read
 * behaviour flags from XML, and onMeasure caches the parent's size, which later clamps each move.
 * onInterceptTouchEvent claims every event that lands inside the view's on-screen rectangle, so
 * onTouchEvent handles it rather than the children. onTouchEvent moves the view and drives
 * startScaleAnimator for the grow and shrink animations.
 */
package com.galvalio.common.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.galvalio.common.R;

/**
 * @Description: 拖拽frameLayout
 */

public class DragFrameLayout extends FrameLayout {

    /**
     * The parent's measured size, refreshed on every onMeasure that finds a parent, and zero
     * before that.
     */
    private int mParentWidth = 0;
    private int mParentHeight = 0;

    /**
     * Local touch position from the last ACTION_DOWN; each move offset is measured against it.
     */
    private float mLastX;
    private float mLastY;

    /**
     * These flags come from XML attributes: snapping to an edge, dragging at all, scaling while
     * dragged, and vertical-only movement.
     */
    private boolean isAttach;

    private boolean isDrag;

    private boolean isScale;

    private boolean isY;

    /**
     * Set when the grow animation has started in this gesture, so ACTION_UP shrinks the view only
     * if it grew.
     */
    private boolean isScaled;
    private AnimatorSet mAnimatorSet;

    private float mMarginBottom;

    public DragFrameLayout(Context context) {
        this(context, null);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DragFrameLayout);
        isAttach = typedArray.getBoolean(R.styleable.DragFrameLayout_IsAttach, true);
        isDrag = typedArray.getBoolean(R.styleable.DragFrameLayout_IsDrag, true);
        isScale = typedArray.getBoolean(R.styleable.DragFrameLayout_IsScale, true);
        isY = typedArray.getBoolean(R.styleable.DragFrameLayout_IsY, false);
        mMarginBottom = typedArray.getDimension(R.styleable.DragFrameLayout_margin_bottom, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup parentView = (ViewGroup) getParent();
        if (parentView != null) {
            mParentHeight = parentView.getMeasuredHeight();
            mParentWidth = parentView.getMeasuredWidth();
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return inRangeOfView(this, ev);
    }

    /**
     * Once a move passes the 2 px threshold, the rest of the gesture is consumed here instead of
     * reaching super.onTouchEvent.
     */
    private boolean isDragging = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isDrag) {
            //已经触摸在View区域内
            getParent().requestDisallowInterceptTouchEvent(true);

            float ax = event.getX();
            float ay = event.getY();

            int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isDragging = false;
                    mLastX = ax;
                    mLastY = ay;
                    if (isScale) {
                        isScaled = false;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:

                    // The view itself follows the finger, so the local offset from the down point
                    // is each move's delta. Example: down at local x 10, then the finger moves 5
                    // px right, so ax is 15 and the offset is 5. The view shifts 5, and the finger
                    // is back at local 10.
                    float offsetX = ax - mLastX;
                    float offsetY = ay - mLastY;

                    if (!isDragging) {
                        // Moves under 2 px keep isDragging false, so a tap still reaches
                        // super.onTouchEvent. Example: offset (1, 1) gives about 1.41.
                        double space = Math.sqrt(offsetX * offsetX + offsetY * offsetY);
                        if (space < 2) {
                            isDragging = false;
                        } else {
                            isDragging = true;
                        }

                        //放大
                        if (isScale) {
                            startScaleAnimator(1.0f, 1.1f, 300);
                            isScaled = true;
                        }
                    }

                    float newX = this.getX() + offsetX;
                    float newY = this.getY() + offsetY;

                    // The move is clamped to the parent's bounds. Example: with a parent width of
                    // 1080 and a view width of 200, maxX is 880, so newX -30 becomes 0 and newX
                    // 900 becomes 880.
                    float maxX = mParentWidth - getWidth();

                    float maxY = mParentHeight - getHeight();
                    newX = (newX < 0 ? 0 : Math.min(newX, maxX));
                    newY = (newY < 0 ? 0 : Math.min(newY, maxY));

                    if (!isY) {
                        setX(newX);
                    }
                    setY(newY);
                    break;
                case MotionEvent.ACTION_UP:
                    if (isAttach && !isY) {
                        // Integer half of the parent width, compared with the screen X of the
                        // release point. Example: for a parent width of 1080 the midpoint is 540,
                        // and a release at raw X 600 animates x to 1080 - 200 = 880.
                        float offset = mParentWidth / 2;
                        if (event.getRawX() <= offset) {
                            this.animate()
                                    .setInterpolator(new OvershootInterpolator())
                                    .setDuration(400)
                                    .x(SizeUtils.dp2px(0))
                                    .start();
                        } else {
                            this.animate()
                                    .setInterpolator(new OvershootInterpolator())
                                    .setDuration(400)
                                    .x(mParentWidth - getWidth() - SizeUtils.dp2px(0))
                                    .start();
                        }
                    }
                    if (isScale && isScaled) {
                        startScaleAnimator(1.1f, 1.0f, 300);
                        isScaled = false;
                    }
                    break;
                default:
                    break;
            }
        }
        // A drag returns true, so super never sees the gesture as a click.
        if (isDragging) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 滑动的View的范围
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        // The hit test is done in screen coordinates: the view's global visible rectangle against
        // the event's raw position.
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            return true;
        }
        return false;
    }


    /**
     * 放大动画
     */
    private void startScaleAnimator(float before, float after, int duration) {
        // Both axes animate the same range together, scaling around the view's pivot.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", before, after);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", before, after);
        // Any running set is cancelled and a fresh AnimatorSet is used for each call.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(scaleXAnimator).with(scaleYAnimator);
        mAnimatorSet.setDuration(duration);
        mAnimatorSet.start();
    }

}

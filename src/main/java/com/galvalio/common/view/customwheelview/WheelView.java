/*
 * Scrolling list picker. offsetY is how far the list has moved up in pixels; item i is drawn at
 * the centre plus i rows minus offsetY, and the selection is offsetY over the row height, rounded.
 * Drags change offsetY directly; flings, taps and snapping run the OverScroller, whose value
 * scrollStep copies into offsetY each frame. When motion stops, settle either scrolls to the
 * nearest row or, once aligned, records the selection and calls the listener.
 */
package com.galvalio.common.view.customwheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖向显示 5 行，中间一行为选中项。拖动、快速滑动或点上下行都可换项，
 * 停稳在新的一项时回调 OnItemSelectedListener。
 */
public class WheelView extends View {
    private static final int VISIBLE_COUNT = 5;

    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    private float offsetY;
    /**
     * 40 dp in pixels: 120 at density 3, so five rows need 600 px.
     */
    private final int itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private OnItemSelectedListener onItemSelectedListener;

    /** 每帧推进一次滚动，停下后对齐到最近的一项 */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // When a fling or snap ends, settle may start one more scroll; the next run of this
            // loop then reaches settle with offsetY on a row.
            if (scroller.computeScrollOffset()) {
                offsetY = scroller.getCurrY();
                invalidate();
                postOnAnimation(this);
            } else {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DADCE1"));
        linePaint.setStrokeWidth(density);
        itemHeight = (int) (40 * density);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A finger down stops any running scroll and its frame loop, so the wheel halts
                // where it is.
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises offsetY and brings
                // later items toward the centre; the result is clamped between the first and last
                // rows.
                offsetY = Math.max(0, Math.min(maxOffset(), offsetY + distanceY));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Negated because an upward fling has negative velocityY but must increase
                // offsetY.
                scroller.fling(0, (int) offsetY, 0, (int) -velocityY, 0, 0, 0, (int) maxOffset());
                postOnAnimation(scrollStep);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The current row plus the tap's distance from centre in rows. In a 600 px view
                // with 120 px rows, a tap at y 500 gives (500-300)/120 ≈ 1.67, rounded to 2 rows
                // below.
                int index = Math.round(offsetY / itemHeight) + Math.round((e.getY() - getHeight() / 2f) / itemHeight);
                scrollToIndex(Math.max(0, Math.min(items.size() - 1, index)));
                return true;
            }
        });
    }

    /** 换一组数据并直接选中 index，不回调 */
    public void setItems(List<String> list, int index) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        // An empty list leaves selectedIndex 0 and offsetY 0.
        selectedIndex = Math.max(0, Math.min(items.size() - 1, index));
        offsetY = selectedIndex * itemHeight;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private float maxOffset() {
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private void scrollToIndex(int index) {
        // The start is truncated to whole pixels and the distance is computed from it, so the
        // scroll ends exactly on index * itemHeight.
        scroller.startScroll(0, (int) offsetY, 0, (int) (index * itemHeight - offsetY));
        postOnAnimation(scrollStep);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The gesture detector runs first, so a fling started by this ACTION_UP has already made
        // the scroller busy and scrollStep will snap later. A plain drag release or a cancel snaps
        // here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    /** 停在最近的一项上；选中项变了就回调 */
    private void settle() {
        if (items.isEmpty()) {
            return;
        }
        int index = Math.round(offsetY / itemHeight);
        // With 120 px rows, offsetY 250 rounds to row 2, so a 10 px scroll back to 240 starts; the
        // listener fires on the next settle.
        if (offsetY != index * itemHeight) {
            scrollToIndex(index);
            return;
        }
        if (index != selectedIndex) {
            selectedIndex = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index, items.get(index));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height, the view asks for five rows.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : itemHeight * VISIBLE_COUNT;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + i * itemHeight - offsetY;
            // Rows lying more than one row outside the view are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // Fades rows over 2.5 rows from the centre: alpha 255 at the centre, 183 one row away,
            // and 76 from 2.5 rows on.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * VISIBLE_COUNT / 2f));
            textPaint.setColor(Color.argb((int) (255 * (1 - distance * 0.7f)), 0x22, 0x22, 0x22));
            canvas.drawText(items.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String item);
    }
}

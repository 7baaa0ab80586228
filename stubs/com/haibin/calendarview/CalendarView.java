/*
 * Stand-in for CalendarView (com.haibin.calendarview, not served): a month view (weeks from Sunday)
 * that marks the days given as scheme dates and the selected day. A tap on a day of the month, or
 * scrollToCurrent, selects that day unless the intercept listener blocks it, in which case that
 * listener is told instead. The month changes through scrollToPre/scrollToNext/scrollToCurrent (it
 * has no swiping and no week view); each change is told to the month listener and selects the
 * month's first day, or today in the current month, as the library does.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final Map<String, Calendar> schemes = new HashMap<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int year;
    private int month;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
    }

    /** Swiping between months; the stand-in has none. */
    public void setMonthViewScrollable(boolean scrollable) {
    }

    /** Swiping between weeks; the stand-in has no week view. */
    public void setWeekViewScrollable(boolean scrollable) {
    }

    /** Told of a switch between month and week view; the stand-in has only the month view. */
    public void setOnViewChangeListener(OnViewChangeListener listener) {
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /**
     * The month changes at once and smoothScroll is ignored in this stub, unlike the library,
     * which animates the change when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    /**
     * smoothScroll is ignored here too, so the jump to today's month is never animated.
     */
    public void scrollToCurrent(boolean smoothScroll) {
        Calendar today = today();
        if (today.getYear() != year || today.getMonth() != month) {
            year = today.getYear();
            month = today.getMonth();
            invalidate();
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(year, month);
            }
        }
        select(today, false);
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidate();
    }

    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.putAll(schemeDates);
        invalidate();
    }

    public void update() {
        invalidate();
    }

    private void showMonth(int newYear, int newMonth) {
        year = newYear;
        month = newMonth;
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        Calendar today = today();
        select(today.getYear() == year && today.getMonth() == month ? today : day(year, month, 1), false);
    }

    private Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** A day of the calendar; a day given as a scheme date is that scheme date. */
    private Calendar day(int y, int m, int d) {
        Calendar calendar = new Calendar();
        calendar.setYear(y);
        calendar.setMonth(m);
        calendar.setDay(d);
        Calendar scheme = schemes.get(calendar.toString());
        return scheme != null ? scheme : calendar;
    }

    private void select(Calendar calendar, boolean isClick) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, isClick);
            return;
        }
        selected = calendar;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private float headerHeight() {
        return 30 * density;
    }

    private float rowHeight() {
        return 44 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (headerHeight() + 6 * rowHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float top = getPaddingTop();
        // Colours and text size are fixed in this stub, while the library reads them from the
        // view's XML attributes.
        textPaint.setColor(0xFF6E717A);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_DAYS[i], getPaddingLeft() + cellWidth * (i + 0.5f),
                    top + headerHeight() / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
        int first = firstColumn();
        // Only days of the shown month are drawn and can be tapped; the library's month view by
        // default also shows the neighbouring months' days in the first and last rows.
        for (int d = 1; d <= daysInMonth(); d++) {
            int cell = first + d - 1;
            float cx = getPaddingLeft() + cellWidth * (cell % 7 + 0.5f);
            float cy = top + headerHeight() + rowHeight() * (cell / 7 + 0.5f);
            Calendar calendar = day(year, month, d);
            boolean isSelected = selected != null && selected.toString().equals(calendar.toString());
            if (isSelected) {
                markPaint.setColor(0xFF3D64FF);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight()) * 0.4f, markPaint);
            }
            textPaint.setColor(isSelected ? 0xFFFFFFFF : (calendar.hasScheme() ? 0xFF222222 : 0xFFBBBEC7));
            canvas.drawText(String.valueOf(d), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            if (calendar.hasScheme() && !isSelected) {
                markPaint.setColor(0xFF3D64FF);
                canvas.drawCircle(cx, cy + rowHeight() * 0.3f, 2 * density, markPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float y = event.getY() - getPaddingTop() - headerHeight();
        if (cellWidth <= 0 || y < 0) {
            return true;
        }
        int cell = (int) (y / rowHeight()) * 7 + (int) ((event.getX() - getPaddingLeft()) / cellWidth);
        int d = cell - firstColumn() + 1;
        if (d >= 1 && d <= daysInMonth()) {
            select(day(year, month, d), true);
        }
        return true;
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which has no minimum or maximum date; the library calls it
         * when a day outside its set range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}

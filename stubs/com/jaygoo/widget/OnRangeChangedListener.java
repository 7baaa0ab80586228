/*
 * Stand-in for RangeSeekBar's OnRangeChangedListener (com.jaygoo.widget, not served): told of each
 * change of the bar's value, and when a drag starts and ends.
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}

/*
 * Adds nothing to WheelView beyond its constructors; items, selection and callbacks all come from
 * WheelView.
 */
package com.galvalio.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.galvalio.common.view.customwheelview.WheelView;

/**
 * 日期选择的一列滚轮（年、月、日、时、分各一列），即 WheelView。
 */
public class DatePickerView extends WheelView {

    public DatePickerView(Context context) {
        super(context);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

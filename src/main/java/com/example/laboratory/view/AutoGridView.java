/*
 * Adds nothing to CustomGridView. Its only constructor takes XML attributes, so layouts can
 * inflate it.
 */
package com.example.laboratory.view;

import android.content.Context;
import android.util.AttributeSet;

import com.galvalio.common.view.CustomGridView;

/**
 * 分享图里的化学指标表格：和页面上的 CustomGridView 一样展开全部行
 */
public class AutoGridView extends CustomGridView {

    public AutoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Adds no behaviour: both constructors pass straight through to LinearLayoutManager, so it lays
 * out exactly like its parent.
 */
package com.galvalio.common.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 列表随内容定高的 LinearLayoutManager。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}

/*
 * A RecyclerView subclass with only the two standard constructors and no behaviour of its own.
 */
package com.galvalio.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 足迹列表用的 RecyclerView。
 */
public class CustomTouchRecyclerView extends RecyclerView {

    public CustomTouchRecyclerView(Context context) {
        super(context);
    }

    public CustomTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Calls onLoadMore on a downward scroll step after which the list can scroll down no further;
 * upward scrolls and steps with dy of 0 never trigger it.
 */
package com.galvalio.common.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表向下滚到底时回调 onLoadMore。
 */
public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    public abstract void onLoadMore();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onLoadMore();
        }
    }
}

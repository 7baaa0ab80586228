/*
 * Gives every RecyclerView item the same four margins, read from a map of pixel values by fixed
 * keys; RecyclerView calls getItemOffsets for each item and reserves the returned insets around
 * it.
 */
package com.galvalio.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * @description 列表项四周的间距（像素），键为 left_decoration、top_decoration、right_decoration、bottom_decoration，缺省为 0
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final HashMap<String, Integer> spaceMap;

    public SpaceItemDecoration(HashMap<String, Integer> spaceMap) {
        this.spaceMap = spaceMap;
    }

    /**
     * Keys missing from the map give 0, so a map holding only bottom_decoration spaces items
     * vertically and leaves the sides flush.
     */
    private int space(String key) {
        Integer value = spaceMap.get(key);
        return value == null ? 0 : value;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = space("left_decoration");
        outRect.top = space("top_decoration");
        outRect.right = space("right_decoration");
        outRect.bottom = space("bottom_decoration");
    }
}

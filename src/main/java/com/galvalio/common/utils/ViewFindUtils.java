/*
 * Finds a child view by id, typed by the caller's assignment; null when no view has that id.
 */
package com.galvalio.common.utils;

import android.view.View;

/**
 * @description 按 id 查找子视图并转为所需类型
 */
public class ViewFindUtils {

    public static <T extends View> T find(View view, int id) {
        return view.findViewById(id);
    }
}

/*
 * Returns a new, empty ArrayList whose element type the caller's context infers.
 */
package com.galvalio.common.spreference;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 列表的创建
 */
public class Lists {

    public static <E> List<E> newArrayList() {
        return new ArrayList<E>();
    }
}

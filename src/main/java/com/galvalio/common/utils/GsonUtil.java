/*
 * Converts between JSON and objects through one shared Gson instance, which Gson allows to be used
 * from several threads.
 */
package com.galvalio.common.utils;

import com.google.gson.Gson;

/**
 * @description JSON 与对象互转
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T gsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String beanToJson(Object object) {
        return GSON.toJson(object);
    }
}

/*
 * Stores lists of TwoResultBean.ResultBean.ListBean as Gson JSON strings in one lazily opened
 * SharedPreferences file. The price and near methods behave the same and differ only in the key
 * the caller passes, so writing both kinds under one key makes the later write replace the earlier
 * one.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvalio.common.bean.TwoResultBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 配方计算结果（价格最优、成分接近）的缓存，保存在 "MangerSpUtils" 文件中，各键互不影响
 */
public class MangerSpUtils {
    private static SharedPreferences sp;

    public static SharedPreferences getSp(Context context) {
        if (sp == null) {
            // The context passed on the first call opens the file, and later calls reuse it
            // whatever context they pass.
            sp = context.getSharedPreferences("MangerSpUtils", Context.MODE_PRIVATE);
        }
        return sp;
    }

    public static void setTwoPriceList(String key, List<TwoResultBean.ResultBean.ListBean> list, Context context) {
        putList(context, key, list);
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoPriceList(String key, Context context) {
        return getList(context, key);
    }

    public static void setTwoNearList(String key, List<TwoResultBean.ResultBean.ListBean> list, Context context) {
        putList(context, key, list);
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoNearList(String key, Context context) {
        return getList(context, key);
    }

    /**
     * 空列表不保存，原有的值保留
     */
    private static void putList(Context context, String key, List<TwoResultBean.ResultBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            // commit writes synchronously on the calling thread.
            getSp(context).edit().putString(key, new Gson().toJson(list)).commit();
        }
    }

    private static List<TwoResultBean.ResultBean.ListBean> getList(Context context, String key) {
        String json = getSp(context).getString(key, null);
        if (json == null) {
            // A missing key gives a new empty list rather than null.
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type so Gson builds ListBean objects, not maps.
        return new Gson().fromJson(json, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
    }
}

/*
 * Stores channel lists as Gson JSON strings in the "SpUtilsChannel" SharedPreferences file, held
 * in a static field.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvalio.common.bean.ChannelListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 成分通道列表的缓存，保存在 "SpUtilsChannel" 文件中。getSp 须先在 Application 中调用
 */
public class SpUtilsChannel {
    private static SharedPreferences sp;

    public static SharedPreferences getSp(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("SpUtilsChannel", Context.MODE_PRIVATE);
        }
        return sp;
    }

    public static void setDataList(String key, List<ChannelListBean> dataList) {
        // sp is used with no context, so this throws NullPointerException until getSp has opened
        // the file; commit writes synchronously.
        sp.edit().putString(key, new Gson().toJson(dataList)).commit();
    }

    public static List<ChannelListBean> getDataList(String key) {
        String json = sp.getString(key, null);
        if (json == null) {
            // A missing key returns an empty list; the TypeToken keeps the ChannelListBean element
            // type so Gson does not produce maps.
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<ChannelListBean>>() {
        }.getType());
    }
}

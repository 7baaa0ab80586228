/*
 * Stores values in the private preferences file "SpUtils": typed values directly, Serializable
 * objects as Base64 text of their Java serialization, and raw material search lists as Gson JSON.
 * getSp opens the file once and caches it in static fields. Every method here, including the
 * search list pair, takes a Context and goes through getSp, so no earlier call is required. Each
 * write commits at once and replaces only its own key.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.galvalio.common.bean.YuanListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpUtilsSearch {
    private static SharedPreferences sp;
    private static SharedPreferences.Editor editor;

    /**
     * Caches the file opened with the first Context; Contexts passed on later calls are ignored.
     */
    public static SharedPreferences getSp(Context context) {
        if (sp == null) {
            // Any other code that opens "SpUtils" shares these keys.
            sp = context.getSharedPreferences("SpUtils", Context.MODE_PRIVATE);
            editor = sp.edit();
        }
        return sp;
    }

    /**
     * Each setter opens its own editor and commits synchronously; a null value removes the key.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key reads as "", the value get treats as no stored object.
     */
    public static String getString(Context context, String key) {
        SharedPreferences sp = getSp(context);
        return sp.getString(key, "");
    }

    public static String getString(Context context, String key, String defult) {
        SharedPreferences sp = getSp(context);
        return sp.getString(key, defult);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String key,
                                     boolean defValue) {
        SharedPreferences sp = getSp(context);
        return sp.getBoolean(key, defValue);
    }


    public static void putLong(Context context, String key, long value) {
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong(Context context, String key, long defValue) {
        SharedPreferences sp = getSp(context);
        return sp.getLong(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences sp = getSp(context);
        return sp.getInt(key, defValue);
    }

    /**
     * Failures while serializing are printed and dropped; a null value writes nothing and keeps
     * any earlier entry.
     */
    public static <T extends Serializable> void putObject(Context context, String key, T value) {
        try {
            put(context, key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param context
     * @param key     T 要强制转换的类型 唯一的表示
     * @return T 强制转换的类型
     */
    public static <T extends Serializable> T getObject(Context context, String key) {
        // Returns null for a missing entry and for any decode or class failure; the unchecked cast
        // lets a mismatched type fail only in the caller.
        try {
            return (T) get(context, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null or empty lists are skipped, so an earlier saved search list remains when the new one is
     * empty. Example: a list of one RawMaterialListBean becomes a one-element JSON array under
     * key.
     */
    public static void setSearchList(String key, List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> itemListBeens, Context context) {
        if (itemListBeens != null && itemListBeens.size() > 0) {
            SharedPreferences sp = getSp(context);
            SharedPreferences.Editor editor = sp.edit();
            Gson gson = new Gson();
            String s = gson.toJson(itemListBeens);
            // Only the entry under key is replaced. Values from putString, putObject and the
            // other put* methods here are kept.
            editor.putString(key, s);
            editor.commit();
        }
    }


    /**
     * An absent key yields a new empty ArrayList; otherwise Gson rebuilds RawMaterialListBean
     * objects, ignoring unknown JSON fields and leaving missing ones at their defaults.
     */
    public static List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> getSearchList(String key, Context context) {
        List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> data = new ArrayList<>();
        // Assigning getSp's result to the static field keeps the same cached instance, and opens
        // the file if no other call has.
        sp = getSp(context);
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean>>() {
        }.getType());
        return data;
    }

    // Serializes the object with Java serialization and stores it as a Base64 string
    private static void put(Context context, String key, Object object) throws IOException {
        // Null is dropped before any stream is created, so nothing is written.
        if (object == null) {
            return;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(object);
        String str = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
        byteArrayOutputStream.close();
        objectOutputStream.close();
        putString(context, key, str);
    }

    private static Object get(Context context, String key) throws IOException, ClassNotFoundException {
        // The "" default of getString makes absent and empty keys both return null here.
        String str = getString(context, key);
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            // Bad Base64 or text that is not a serialized object throws here or in the
            // ObjectInputStream constructor, which getObject turns into null.
            byte[] bytes = Base64.decode(str.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            Object object = objectInputStream.readObject();
            byteArrayInputStream.close();
            objectInputStream.close();
            return object;
        }
    }
}

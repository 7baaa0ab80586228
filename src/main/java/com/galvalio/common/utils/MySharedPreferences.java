/*
 * Exposes one lazily created, synchronized SharedPreferencesUtil over the "MySharedPreferences"
 * file. Values are written with the editor method matching their runtime type and read back with
 * the getter chosen by the type of the default, so the saved type and the default's type must
 * agree.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @description 应用状态的缓存（是否首次启动、是否退出登录、设备 token 等），保存在 "MySharedPreferences" 文件中
 */
public class MySharedPreferences {

    public static class SharedPreferencesUtil {
        private static SharedPreferencesUtil instance;
        private final SharedPreferences sp;

        private SharedPreferencesUtil(Context context) {
            // The application context is kept so the singleton does not hold an Activity.
            sp = context.getApplicationContext().getSharedPreferences("MySharedPreferences", Context.MODE_PRIVATE);
        }

        public static synchronized SharedPreferencesUtil getInstance(Context context) {
            if (instance == null) {
                instance = new SharedPreferencesUtil(context);
            }
            return instance;
        }

        /**
         * 按值的类型保存：String、Integer、Boolean、Float、Long，其他类型保存其 toString()
         */
        public void saveData(String key, Object data) {
            SharedPreferences.Editor editor = sp.edit();
            if (data instanceof Integer) {
                editor.putInt(key, (Integer) data);
            } else if (data instanceof Boolean) {
                editor.putBoolean(key, (Boolean) data);
            } else if (data instanceof Float) {
                editor.putFloat(key, (Float) data);
            } else if (data instanceof Long) {
                editor.putLong(key, (Long) data);
            } else {
                // A null value stores a null string, which SharedPreferences treats as removing
                // the key.
                editor.putString(key, data == null ? null : data.toString());
            }
            // commit writes to disk before returning, so this blocks the calling thread.
            editor.commit();
        }

        /**
         * 按默认值的类型读取；键不存在时返回默认值
         */
        @SuppressWarnings("unchecked")
        public <T> T getData(String key, T defValue) {
            Object value;
            if (defValue instanceof Integer) {
                value = sp.getInt(key, (Integer) defValue);
            } else if (defValue instanceof Boolean) {
                value = sp.getBoolean(key, (Boolean) defValue);
            } else if (defValue instanceof Float) {
                value = sp.getFloat(key, (Float) defValue);
            } else if (defValue instanceof Long) {
                value = sp.getLong(key, (Long) defValue);
            } else {
                // A null default also lands here and reads a String; if the key holds another
                // type, SharedPreferences throws ClassCastException.
                value = sp.getString(key, (String) defValue);
            }
            // E.g. after saveData("first", true), getData("first", false) returns Boolean true;
            // the caller's T must match the stored type.
            return (T) value;
        }
    }
}

/*
 * Persists app values in one private SharedPreferences file named "SpUtilsSame": primitives and
 * strings go in directly, Serializable objects as Base64 text of their Java serialization, and
 * typed lists and maps as Gson JSON text. getSp opens the file once and keeps both the preferences
 * and one editor in static fields, which the other methods read. The Context-taking methods open
 * the file themselves, but the list and map methods do not, so getSp or one of those methods must
 * run first in the process. Every write commits synchronously.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.MangerResultBean;
import com.galvalio.common.bean.TwoResultBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpUtilsSame {
    /**
     * Set once, by the first getSp call with a usable Context; later contexts are ignored while it
     * is non-null, and nothing here resets it.
     */
    private static SharedPreferences sp;
    /**
     * Only the list setters and setMap write through this shared editor; the put* methods call
     * sp.edit() for each write instead, and both kinds commit to the same file.
     */
    private static SharedPreferences.Editor editor;

    /**
     * Also the entry point that makes the list and map methods usable, since they read sp and
     * editor without a Context and would hit null before this has run.
     */
    public static SharedPreferences getSp(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("SpUtilsSame", Context.MODE_PRIVATE);
            editor = sp.edit();
        }
        return sp;
    }

    /**
     * Writes through a fresh editor and commit, so the value is on disk before returning; the
     * boolean from commit is dropped, so a failed write is not reported to the caller.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key gives an empty string, which get also treats as "no stored object".
     */
    public static String getString(Context context, String key) {
        SharedPreferences sp = getSp(context);
        return sp.getString(key, "");
    }

    /**
     * Unlike the two-argument form, a missing key returns the caller's default, which may be null.
     */
    public static String getString(Context context, String key, String defult) {
        SharedPreferences sp = getSp(context);
        return sp.getString(key, defult);
    }

    /**
     * Same commit pattern as putString; reading a key back with a getter of another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Returns defValue only when the key is absent, not when it holds a value of another type.
     */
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
     * Stores value via put; any exception, for example a NotSerializableException from a field
     * whose class is not Serializable, is printed and swallowed, and the earlier value under key
     * stays unchanged because putString is never reached. A null value writes nothing, so it
     * cannot clear a key.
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
        // Returns null when the key is missing or empty, or when decoding or deserializing fails.
        // Because T is erased to Serializable, the cast here checks only that bound; a stored
        // object of another class fails at the caller's assignment with ClassCastException,
        // outside this try.
        try {
            return (T) get(context, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null or empty list returns without writing, so whatever is already stored under key stays;
     * this method cannot clear a key. Example: saving ["a"] and then an empty list leaves ["a"]
     * stored.
     */
    public static void setStringList(String key, List<String> stringList) {
        if (stringList != null && stringList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(stringList);
            // Only this key is replaced; other lists and values stored in "SpUtilsSame" are kept.
            editor.putString(key, s);
            editor.commit();
        }
    }


    public static List<String> getStringList(String key) {
        List<String> data = new ArrayList<>();
        // Reads the static sp directly, so this needs getSp to have run; a key never written gives
        // the new empty list above.
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        // Gson rebuilds the list from the stored JSON, so ["a","b"] comes back as a two-element
        // list; malformed text throws out of this method rather than giving an empty list.
        data = gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return data;
    }


    /**
     * Same rules as setStringList: empty input is ignored, and a write replaces only this key.
     */
    public static void setDataList(String key, List<ChannelListBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(dataList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    /**
     * Reads the JSON array written by setDataList back into ChannelListBean objects, or an empty
     * list when the key is absent.
     */
    public static List<ChannelListBean> getDataList(String key) {
        List<ChannelListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the full List<ChannelListBean> type at run time;
        // a raw List type would make Gson build generic map objects instead of beans.
        data = gson.fromJson(json, new TypeToken<List<ChannelListBean>>() {
        }.getType());
        return data;
    }

    /**
     * Several setters below share the element type with this one. Only the key keeps their data
     * apart; a write through one of them replaces only its own key.
     */
    public static void setSeekbarList(String key, List<MangerResultBean.ResultBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(listBeanList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    /**
     * The seekbar, price, match and close variants all store the same JSON shape, so a key written
     * through any of them can be read through any other; only the key matters, not the method
     * name.
     */
    public static List<MangerResultBean.ResultBean.ListBean> getSeekbarList(String key) {
        List<MangerResultBean.ResultBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return data;
    }

    /**
     * Same code as setSeekbarList; a shared key makes the two overwrite each other.
     */
    public static void setPriceSeekbarList(String key, List<MangerResultBean.ResultBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(listBeanList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    public static List<MangerResultBean.ResultBean.ListBean> getPriceSeekbarList(String key) {
        List<MangerResultBean.ResultBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return data;
    }

    /**
     * Same code as setSeekbarList, including ignoring null or empty input.
     */
    public static void setMatchSeekbarList(String key, List<MangerResultBean.ResultBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(listBeanList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    public static List<MangerResultBean.ResultBean.ListBean> getMatchSeekbarList(String key) {
        List<MangerResultBean.ResultBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return data;
    }

    /**
     * Same code as setSeekbarList, writing through the shared static editor.
     */
    public static void setCloseSeekbarList(String key, List<MangerResultBean.ResultBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(listBeanList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    public static List<MangerResultBean.ResultBean.ListBean> getCloseSeekbarList(String key) {
        List<MangerResultBean.ResultBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return data;
    }

    /**
     * The TwoResultBean methods from here on repeat the same pattern for
     * TwoResultBean.ResultBean.ListBean; as with the MangerResultBean group, only the key keeps
     * their data apart.
     */
    public static void setTwoSeekbarList(String key, List<TwoResultBean.ResultBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(listBeanList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    /**
     * An absent key gives an empty list; stored JSON is parsed into
     * TwoResultBean.ResultBean.ListBean items.
     */
    public static List<TwoResultBean.ResultBean.ListBean> getTwoSeekbarList(String key) {
        List<TwoResultBean.ResultBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return data;
    }

    public static void setTwoPriceList(String key, List<TwoResultBean.ResultBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(listBeanList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    public static List<TwoResultBean.ResultBean.ListBean> getTwoPriceList(String key) {
        List<TwoResultBean.ResultBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return data;
    }

    public static void setTwoNearList(String key, List<TwoResultBean.ResultBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(listBeanList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    public static List<TwoResultBean.ResultBean.ListBean> getTwoNearList(String key) {
        List<TwoResultBean.ResultBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return data;
    }

    /**
     * The plural-named variants run the same code as their singular counterparts, so passing one
     * key to setTwoSeekbarList and setTwoSeekbarLists addresses one and the same entry.
     */
    public static void setTwoSeekbarLists(String key, List<TwoResultBean.ResultBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(listBeanList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    public static List<TwoResultBean.ResultBean.ListBean> getTwoSeekbarLists(String key) {
        List<TwoResultBean.ResultBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return data;
    }

    public static void setTwoPriceLists(String key, List<TwoResultBean.ResultBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(listBeanList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    public static List<TwoResultBean.ResultBean.ListBean> getTwoPriceLists(String key) {
        List<TwoResultBean.ResultBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return data;
    }

    public static void setTwoNearLists(String key, List<TwoResultBean.ResultBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(listBeanList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    public static List<TwoResultBean.ResultBean.ListBean> getTwoNearLists(String key) {
        List<TwoResultBean.ResultBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return data;
    }

    /**
     * Same rule: saving formula items replaces only this key and keeps any seekbar or channel
     * lists stored in this file.
     */
    public static void setItemList(String key, List<AllFormulaListBean.ListBean> itemList) {
        if (itemList != null && itemList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(itemList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    /**
     * Returns an empty list only for an absent key; a list saved once stays until a non-empty list
     * replaces it, since setItemList ignores empty input.
     */
    public static List<AllFormulaListBean.ListBean> getItemList(String key) {
        List<AllFormulaListBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<AllFormulaListBean.ListBean>>() {
        }.getType());
        return data;
    }

    /**
     * Same pattern as the other TwoResultBean setters; empty or null input leaves the key
     * untouched.
     */
    public static void setTwoPriceSeekbarList(String key, List<TwoResultBean.ResultBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(listBeanList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    public static List<TwoResultBean.ResultBean.ListBean> getTwoPriceSeekbarList(String key) {
        List<TwoResultBean.ResultBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return data;
    }

    public static void setTwoMatchSeekbarList(String key, List<TwoResultBean.ResultBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(listBeanList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    public static List<TwoResultBean.ResultBean.ListBean> getTwoMatchSeekbarList(String key) {
        List<TwoResultBean.ResultBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return data;
    }

    public static void setTwoCloseSeekbarList(String key, List<TwoResultBean.ResultBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(listBeanList);
            editor.putString(key, s);
            editor.commit();
        }
    }


    public static List<TwoResultBean.ResultBean.ListBean> getTwoCloseSeekbarList(String key) {
        List<TwoResultBean.ResultBean.ListBean> data = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return data;
        }
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return data;
    }

    /**
     * An instance method, so a caller needs an object of this class even though it writes through
     * the static editor, and getSp must still have run. Gson writes map keys as JSON object names,
     * so a Map<Integer, String> holding 1 -> "a" is stored as {"1":"a"}.
     */
    public <K, T> void setMap(String key, Map<K, T> map) {
        if (map == null || map.isEmpty() || map.size() < 1) {
            return;
        }
        Gson gson = new Gson();
        String s = gson.toJson(map);
        // Only this key is replaced; other entries in the file are kept.
        editor.putString(key, s);
        editor.commit();
    }

    /**
     * An absent key returns the empty HashMap built above; otherwise the result is whatever map
     * Gson builds for the requested type. Continuing the setMap example, passing Integer.class
     * turns the name "1" back into the key 1.
     */
    public <K, T> Map<K, T> getMap(String key, Class<K> keyClass, Class<T> valueClass) {
        Map<K, T> mapBeanList = new HashMap<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return mapBeanList;
        }
        Gson gson = new Gson();
        // K and T are erased at run time, so the caller's classes tell Gson what to build the keys
        // and values as.
        mapBeanList = gson.fromJson(json, TypeToken.getParameterized(Map.class, keyClass, valueClass).getType());
        return mapBeanList;
    }

    // Serializes the object with Java serialization and stores it as a Base64 string
    private static void put(Context context, String key, Object object) throws IOException {
        // A null object returns before anything is written, so the key keeps its earlier value.
        if (object == null) {
            return;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        // Java serialization writes the whole object graph reachable from object, so every class
        // in it must be Serializable or this throws.
        objectOutputStream.writeObject(object);
        // Base64.DEFAULT inserts line breaks into long output; get decodes with the same flag,
        // which accepts them. Base64 output is plain ASCII, so turning it into a String does not
        // alter it.
        String str = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
        byteArrayOutputStream.close();
        objectOutputStream.close();
        // Stored through putString, so this text shares the key space with every other value in
        // the file; a later list or primitive write to the same key replaces it.
        putString(context, key, str);
    }

    private static Object get(Context context, String key) throws IOException, ClassNotFoundException {
        // Uses the empty-string default of getString, so a missing key and a stored empty string
        // both mean "no object".
        String str = getString(context, key);
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            // Reverses put: decode the Base64 text, then read one object back. Text that is not
            // valid Base64 or not a serialization stream throws, and getObject turns that into
            // null.
            byte[] bytes = Base64.decode(str.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // A stored class that changed incompatibly since it was written throws
            // InvalidClassException here, and a class no longer present throws
            // ClassNotFoundException; getObject catches both and returns null.
            Object object = objectInputStream.readObject();
            byteArrayInputStream.close();
            objectInputStream.close();
            return object;
        }
    }
}

/*
 * Stores app settings in one SharedPreferences file: strings, flags and numbers go straight
 * through the put and get methods, lists and maps are turned into Gson JSON strings under a key,
 * and Serializable objects are written with Java serialization and kept as Base64 text. Two static
 * fields, sp and editor, are filled by the first getSp call and shared by all callers. Methods
 * that take a Context call getSp themselves, while the Context-free list methods and the instance
 * methods setMap and getMap use the static fields directly, so some getSp call must have run
 * before them. For a missing key, list getters return an empty list, getMap an empty map,
 * getObject null, and the others their default.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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

/**
 * All values live in one private preferences file, "SpUtilsNames". Every list and map setter
 * replaces only its own key; strings, flags, numbers and lists saved earlier under other keys are
 * kept.
 */
@SuppressWarnings("unchecked")
public class SpUtilsNames {
    /**
     * Cached preferences handle, set once by getSp; the Context-free getters read it directly and
     * throw NullPointerException while it is still null.
     */
    private static SharedPreferences sp;
    /**
     * Single editor made together with sp and reused by the Context-free setters and setMap; each
     * of their commits writes the key put just before it.
     */
    private static Editor editor;

    /**
     * 获得 SharePreferences;
     */
    public static SharedPreferences getSp(Context context) {
        // Only the first call opens the file; later calls return the cached instance whatever
        // Context they pass, so the Context only matters on that first call.
        if (sp == null) {
            sp = context.getSharedPreferences("SpUtilsNames", Context.MODE_PRIVATE);
            // The editor is created here and nowhere else, so it stays null until some getSp call
            // has happened.
            editor = sp.edit();

        }
        return sp;
    }


    /**
     * 保存SpUtils的SharePreferences数据;
     *
     * @param context 上下文
     * @param key     键
     * @param value   值
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = getSp(context);
        // Context-taking setters open their own editor instead of using the static one, so they
        // work even if nothing else has called getSp yet.
        Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread; its boolean result is ignored, so a
        // failed write is not reported to the caller.
        editor.commit();
    }

    /**
     * 获得SpUtils的SharePreferences数据;
     *
     * @param context 上下文
     * @param key     键
     * @return 返回存储的值
     */
    public static String getString(Context context, String key) {
        SharedPreferences sp = getSp(context);
        // A missing key yields the empty string, not null; get relies on this to treat an absent
        // object as empty.
        return sp.getString(key, "");
    }


    /**
     * 获得SpUtils的SharePreferences数据
     *
     * @param context 上下文
     * @param key     键
     * @return 返回存储的值
     */

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sp = getSp(context);
        return sp.getString(key, defValue);
    }

    /**
     * 保存SpUtils的SharePreferences数据
     *
     * @param context 上下文
     * @param key     键
     * @param value   值
     */
    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = getSp(context);
        Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Returns defValue only when the key is absent; a key that holds another type, such as a
     * string, makes SharedPreferences throw ClassCastException instead.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = getSp(context);
        return sp.getBoolean(key, defValue);
    }


    public static void putLong(Context context, String key, long value) {
        SharedPreferences sp = getSp(context);
        Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Same rule as getBoolean: defValue covers only a missing key, and a value stored with putInt
     * cannot be read back here as a long.
     */
    public static long getLong(Context context, String key, long defValue) {
        SharedPreferences sp = getSp(context);
        return sp.getLong(key, defValue);
    }


    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp = getSp(context);
        Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences sp = getSp(context);
        return sp.getInt(key, defValue);
    }



    public static <T extends Serializable> void putObject(Context context, String key, T object) {
        try {
            // Any exception from put, for example a field whose class is not Serializable, is
            // caught and only printed, so the caller cannot tell whether the value was saved.
            put(context, key, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T extends Serializable> T getObject(Context context, String key) {
        try {
            // The cast to T is unchecked, so an object of the wrong type is only caught at the
            // caller's assignment, outside this try.
            return (T) get(context, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when decoding fails, for example when the stored text is not Base64 of a
        // serialized object or the class can no longer be read; the caller sees the same null as
        // for a missing key.
        return null;
    }

    /**
     * String 值存集合
     */
    public static void setStringList(String key, List<String> phones, Context context) {
        // A null list writes nothing; an empty one is stored, so the old value is replaced.
        if (phones != null) {
            SharedPreferences sp = getSp(context);
            Gson gson = new Gson();
            Editor edit = sp.edit();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            edit.putString(key, phoneJson);
            // Only the value under key is replaced; every other key in the file is kept.
            edit.commit();
        }
    }

    /**
     * 获取Content List文件
     */
    public static List<String> getStringList(String key, Context context) {
        // A missing key gives this new empty list; a stored value is parsed as a JSON string
        // array, so ["a","b"] returns two elements and a stored "[]" returns an empty list.
        List<String> list = new ArrayList<String>();
        SharedPreferences sp = getSp(context);
        // null as the default tells an absent key apart from a stored one; a string written by
        // putString that is not a JSON array makes fromJson throw instead.
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at run time, which Gson
        // needs to build List<String> rather than a list of untyped values.
        list = gson.fromJson(phoneJson, new TypeToken<List<String>>() {
        }.getType());
        return list;
    }

    /**
     * This variant writes through the shared static editor, so getSp must have been called
     * earlier. Nothing is written for a null or empty list (setStringList does store an empty
     * one); otherwise only key is replaced.
     */
    public static void setDataList(String key, List<ChannelListBean> phones) {

        if (phones != null && phones.size() > 0) {
            Gson gson = new Gson();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            editor.putString(key, phoneJson);
            // If getSp has never run, editor is still null here and this throws
            // NullPointerException.
            editor.commit();
        }
    }

    /**
     * 获取Content List文件
     */
    public static List<ChannelListBean> getDataList(String key) {
        List<ChannelListBean> list = new ArrayList<ChannelListBean>();
        // Reads the static sp directly; Gson rebuilds each ChannelListBean by matching the stored
        // JSON field names.
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<ChannelListBean>>() {
        }.getType());
        return list;
    }

    /**
     * The seekbar, price, match and close setters that take a Context share this body and differ
     * only in element type. Each one replaces only its own key, so the others are kept.
     */
    public static void setSeekbarList(String key, List<MangerResultBean.ResultBean.ListBean> phones, Context context) {
        // Because an empty list is skipped, this setter cannot clear the key: the previous JSON
        // stays and getSeekbarList keeps returning it.
        if (phones != null && phones.size() > 0) {
            SharedPreferences sp = getSp(context);
            Gson gson = new Gson();
            Editor edit = sp.edit();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            edit.putString(key, phoneJson);
            edit.commit();
        }
    }

    /**
     * The four MangerResultBean getters can read a key written by any of the four matching
     * setters, since all store the same JSON form of the same element type; only the key keeps
     * them apart.
     */
    public static List<MangerResultBean.ResultBean.ListBean> getSeekbarList(String key, Context context) {
        SharedPreferences sp = getSp(context);
        List<MangerResultBean.ResultBean.ListBean> list = new ArrayList<MangerResultBean.ResultBean.ListBean>();
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        // Gson fills ListBean fields by matching JSON names; fields with no matching name in the
        // stored JSON are left unset, and unknown names are skipped.
        list = gson.fromJson(phoneJson, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return list;
    }

    public static void setPriceSeekbarList(String key, List<MangerResultBean.ResultBean.ListBean> phones, Context context) {
        if (phones != null && phones.size() > 0) {
            SharedPreferences sp = getSp(context);
            Gson gson = new Gson();
            Editor edit = sp.edit();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            edit.putString(key, phoneJson);
            edit.commit();
        }
    }

    /**
     * Same read path as getSeekbarList: an absent key gives a new empty list, otherwise the stored
     * JSON array is parsed into ListBean elements.
     */
    public static List<MangerResultBean.ResultBean.ListBean> getPriceSeekbarList(String key, Context context) {
        List<MangerResultBean.ResultBean.ListBean> list = new ArrayList<MangerResultBean.ResultBean.ListBean>();
        SharedPreferences sp = getSp(context);
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return list;
    }


    /**
     * Writes the same JSON form as setSeekbarList, only to whatever key the caller passes.
     */
    public static void setMatchSeekbarList(String key, List<MangerResultBean.ResultBean.ListBean> phones, Context context) {
        if (phones != null && phones.size() > 0) {
            SharedPreferences sp = getSp(context);
            Gson gson = new Gson();
            Editor edit = sp.edit();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            edit.putString(key, phoneJson);
            edit.commit();
        }
    }

    public static List<MangerResultBean.ResultBean.ListBean> getMatchSeekbarList(String key, Context context) {
        List<MangerResultBean.ResultBean.ListBean> list = new ArrayList<MangerResultBean.ResultBean.ListBean>();
        SharedPreferences sp = getSp(context);
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return list;
    }


    /**
     * A null or empty list leaves the previous value under key, as with the other three setters of
     * this element type.
     */
    public static void setCloseSeekbarList(String key, List<MangerResultBean.ResultBean.ListBean> phones, Context context) {
        if (phones != null && phones.size() > 0) {
            SharedPreferences sp = getSp(context);
            Gson gson = new Gson();
            Editor edit = sp.edit();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            edit.putString(key, phoneJson);
            edit.commit();
        }
    }

    public static List<MangerResultBean.ResultBean.ListBean> getCloseSeekbarList(String key, Context context) {
        List<MangerResultBean.ResultBean.ListBean> list = new ArrayList<MangerResultBean.ResultBean.ListBean>();
        SharedPreferences sp = getSp(context);
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return list;
    }

    /**
     * These TwoResultBean setters follow the same pattern: nothing is written for a null or empty
     * list, and otherwise only the key is replaced.
     */
    public static void setTwoSeekbarList(String key, List<TwoResultBean.ResultBean.ListBean> phones, Context context) {
        if (phones != null && phones.size() > 0) {
            SharedPreferences sp = getSp(context);
            Gson gson = new Gson();
            Editor edit = sp.edit();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            edit.putString(key, phoneJson);
            edit.commit();
        }
    }

    /**
     * The Context-taking and Context-free TwoResultBean getters use the same file and format, so
     * each can read a key written by any of the TwoResultBean setters; the key decides which list
     * is returned.
     */
    public static List<TwoResultBean.ResultBean.ListBean> getTwoSeekbarList(String key, Context context) {
        List<TwoResultBean.ResultBean.ListBean> list = new ArrayList<TwoResultBean.ResultBean.ListBean>();
        SharedPreferences sp = getSp(context);
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return list;
    }

    public static void setTwoPriceList(String key, List<TwoResultBean.ResultBean.ListBean> phones, Context context) {
        if (phones != null && phones.size() > 0) {
            SharedPreferences sp = getSp(context);
            Gson gson = new Gson();
            Editor edit = sp.edit();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            edit.putString(key, phoneJson);
            edit.commit();
        }
    }

    /**
     * An absent key returns a new empty list; otherwise Gson parses the stored array into
     * TwoResultBean.ResultBean.ListBean elements.
     */
    public static List<TwoResultBean.ResultBean.ListBean> getTwoPriceList(String key, Context context) {
        List<TwoResultBean.ResultBean.ListBean> list = new ArrayList<TwoResultBean.ResultBean.ListBean>();
        SharedPreferences sp = getSp(context);
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return list;
    }

    /**
     * Same write path as setTwoSeekbarList, under the caller's key.
     */
    public static void setTwoNearList(String key, List<TwoResultBean.ResultBean.ListBean> phones, Context context) {
        if (phones != null && phones.size() > 0) {
            SharedPreferences sp = getSp(context);
            Gson gson = new Gson();
            Editor edit = sp.edit();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            edit.putString(key, phoneJson);
            edit.commit();
        }
    }

    /**
     * Reads what setTwoNearList or setTwoNearLists stored under key, or a new empty list if
     * nothing was.
     */
    public static List<TwoResultBean.ResultBean.ListBean> getTwoNearList(String key, Context context) {
        List<TwoResultBean.ResultBean.ListBean> list = new ArrayList<TwoResultBean.ResultBean.ListBean>();
        SharedPreferences sp = getSp(context);
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return list;
    }

    /**
     * The setters from here on without a Context use the static editor and sp, so they depend on
     * an earlier getSp call. They also replace only their own key on commit.
     */
    public static void setTwoSeekbarLists(String key, List<TwoResultBean.ResultBean.ListBean> phones) {
        if (phones != null && phones.size() > 0) {
            Gson gson = new Gson();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            editor.putString(key, phoneJson);
            // Uses the static editor, so it throws NullPointerException before any getSp call.
            editor.commit();
        }
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoSeekbarLists(String key) {
        List<TwoResultBean.ResultBean.ListBean> list = new ArrayList<TwoResultBean.ResultBean.ListBean>();

        // Once getSp has run with any Context, this returns the same data as getTwoSeekbarList for
        // the same key.
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return list;
    }

    public static void setTwoPriceLists(String key, List<TwoResultBean.ResultBean.ListBean> phones) {
        // A null or empty list leaves the previous value; otherwise only this key is replaced.
        if (phones != null && phones.size() > 0) {
            Gson gson = new Gson();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            editor.putString(key, phoneJson);
            editor.commit();
        }
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoPriceLists(String key) {
        List<TwoResultBean.ResultBean.ListBean> list = new ArrayList<TwoResultBean.ResultBean.ListBean>();
        // Reads the static sp directly, so a getSp call must come first.
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return list;
    }

    public static void setTwoNearLists(String key, List<TwoResultBean.ResultBean.ListBean> phones) {
        // Same write path as setTwoSeekbarLists, under the caller's key.
        if (phones != null && phones.size() > 0) {
            Gson gson = new Gson();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            editor.putString(key, phoneJson);
            editor.commit();
        }
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoNearLists(String key) {
        List<TwoResultBean.ResultBean.ListBean> list = new ArrayList<TwoResultBean.ResultBean.ListBean>();

        // Absent key gives a new empty list, otherwise the parsed JSON array.
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return list;
    }

    /**
     * Stores AllFormulaListBean.ListBean elements as a JSON array under key; a null or empty list
     * leaves whatever the key already held.
     */
    public static void setItemList(String key, List<AllFormulaListBean.ListBean> phones) {
        if (phones != null && phones.size() > 0) {
            Gson gson = new Gson();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            editor.putString(key, phoneJson);
            editor.commit();
        }

    }

    public static List<AllFormulaListBean.ListBean> getItemList(String key) {
        List<AllFormulaListBean.ListBean> list = new ArrayList<>();

        // If key holds JSON written by another setter, Gson maps only the matching field names
        // onto AllFormulaListBean.ListBean, so a wrong key yields objects with unset fields rather
        // than an error.
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<AllFormulaListBean.ListBean>>() {
        }.getType());
        return list;
    }


    public static void setTwoPriceSeekbarList(String key, List<TwoResultBean.ResultBean.ListBean> phones) {
        // Same body as setTwoPriceLists; the two can share a key, since the stored format is
        // identical.
        if (phones != null && phones.size() > 0) {
            Gson gson = new Gson();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            editor.putString(key, phoneJson);
            editor.commit();
        }
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoPriceSeekbarList(String key) {
        List<TwoResultBean.ResultBean.ListBean> list = new ArrayList<TwoResultBean.ResultBean.ListBean>();

        // Reads via the static sp, so getSp must have been called before.
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return list;
    }

    public static void setTwoMatchSeekbarList(String key, List<TwoResultBean.ResultBean.ListBean> phones) {
        // A null or empty list writes nothing and keeps the previous value under key.
        if (phones != null && phones.size() > 0) {
            Gson gson = new Gson();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            editor.putString(key, phoneJson);
            editor.commit();
        }
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoMatchSeekbarList(String key) {
        List<TwoResultBean.ResultBean.ListBean> list = new ArrayList<TwoResultBean.ResultBean.ListBean>();

        // An absent key gives a new empty list instead of null.
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return list;
    }


    public static void setTwoCloseSeekbarList(String key, List<TwoResultBean.ResultBean.ListBean> phones) {
        // Replaces only this key, through the shared static editor.
        if (phones != null && phones.size() > 0) {
            Gson gson = new Gson();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(phones);
            // 存成节点
            editor.putString(key, phoneJson);
            editor.commit();
        }
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoCloseSeekbarList(String key) {
        List<TwoResultBean.ResultBean.ListBean> list = new ArrayList<TwoResultBean.ResultBean.ListBean>();

        // Needs an earlier getSp call, like the other Context-free getters.
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(phoneJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return list;
    }

    /**
     * Instance method, so callers need an SpUtilsNames object, yet it writes through the static
     * editor and needs getSp to have run. Gson writes map keys as JSON object names using their
     * string form, so a map from 1 to "a" is stored as {"1":"a"}.
     */
    public <K, T> void setMap(String key, Map<K, T> map) {
        // Null or empty maps are skipped, leaving any previous map under key.
        if (map != null && !map.isEmpty() && map.size() >= 1) {
            Gson gson = new Gson();
            // 把集合转换成Gson字符串
            String phoneJson = gson.toJson(map);
            // 存成节点
            editor.putString(key, phoneJson);
            editor.commit();
        }
    }


    /**
     * Reads the static sp, so getSp must have run first. An absent key returns this new empty
     * HashMap.
     */
    public <K, T> Map<K, T> getMap(String key, Class<K> keyClass, Class<T> valueClass) {
        Map<K, T> map = new HashMap<K, T>();
        String phoneJson = sp.getString(key, null);
        if (phoneJson == null) {
            return map;
        }
        Gson gson = new Gson();
        // getParameterized builds the Map<K,T> type from the two Class arguments, so Gson turns
        // each JSON name back into K: {"1":"a"} read with Integer.class and String.class returns
        // key 1 mapped to "a".
        map = gson.fromJson(phoneJson, TypeToken.getParameterized(Map.class, keyClass, valueClass).getType());
        return map;
    }


    /**
     * Java-serializes the object in memory, Base64-encodes the bytes and stores the text through
     * putString, so it sits in the same file and a later putString on the same key overwrites it.
     */
    private static void put(Context context, String key, Object object) throws IOException {
        // A null object returns before anything is written, so the previous value under key stays.
        if (object == null) return;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(object);
        // Base64 turns the binary serialized stream into text that a string preference can hold.
        String string64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        // The bytes were already copied by toByteArray, so closing the streams afterwards does not
        // affect what is stored.
        baos.close();
        oos.close();
        putString(context, key, string64);
    }

    /**
     * Reverses put: reads the string through getString, Base64-decodes it and deserializes one
     * object from the bytes.
     */
    private static Object get(Context context, String key) throws IOException, ClassNotFoundException {
        String objectVal = getString(context, key);
        // getString returns the empty string for a missing key, so an absent value returns null
        // here instead of failing to decode.
        if (TextUtils.isEmpty(objectVal)) return null;
        byte[] buffer = Base64.decode(objectVal.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
        ObjectInputStream ois = new ObjectInputStream(bais);
        // readObject needs the stored class to be loadable with a compatible serialized form;
        // otherwise it throws, and getObject turns that into null.
        Object obj = ois.readObject();
        bais.close();
        ois.close();
        return obj;
    }


}

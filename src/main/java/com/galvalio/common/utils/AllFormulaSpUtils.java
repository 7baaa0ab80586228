/*
 * Persists values in one private SharedPreferences file named "SpUtils", opened once by getSp and
 * cached in static fields that the other methods read. Strings and primitives go straight into the
 * file. Lists and maps become JSON through Gson and come back through a type captured at runtime.
 * Serializable objects are written with Java serialization and kept as Base64 text through
 * putString. Methods without a Context use the static sp and editor directly, so some
 * Context-taking call must run first in the process. Every key lives in the same file, so two
 * methods given the same key share one entry.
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

public class AllFormulaSpUtils {
    /**
     * Cached after the first getSp; a Context passed to any later call is never used to reopen it.
     */
    private static SharedPreferences sp;
    /**
     * Created once together with sp and reused by every setter that takes no Context; each of them
     * puts and commits on this one instance.
     */
    private static SharedPreferences.Editor editor;

    /**
     * Opens the file lazily on the first call. Example: getSp(a) opens "SpUtils" through a, and a
     * later getSp(b) returns that same cached object without using b.
     */
    public static SharedPreferences getSp(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("SpUtils", Context.MODE_PRIVATE);
            editor = sp.edit();
        }
        return sp;
    }

    /**
     * Each setter in this group asks for a fresh editor and commits it, which writes to disk
     * before returning, so a getter called afterwards reads the new value.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key gives the empty string rather than null; get relies on this and treats an
     * empty result as nothing stored.
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    /**
     * Unlike the two-argument form, the caller picks the fallback, and null is allowed here.
     */
    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong(Context context, String key, long defValue) {
        return getSp(context).getLong(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    /**
     * A null value writes nothing. An IOException from put is printed and swallowed, including a
     * NotSerializableException from a field that cannot be serialized, and the value stored
     * earlier under key stays.
     */
    public static <T extends Serializable> void putObject(Context context, String key, T value) {
        try {
            put(context, key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored under key, when the stored text is empty, or when
     * decoding or deserialization fails. Because of erasure the cast is checked only against
     * Serializable here, so a stored object of a type other than the one the caller expects fails
     * with ClassCastException at the caller's assignment, outside this catch.
     */
    public static <T extends Serializable> T getObject(Context context, String key) {
        T t = null;
        try {
            t = (T) get(context, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;

    }

    /**
     * 用来保存整个List内容的方法
     */
    public static void setStringList(String tag, List<String> datalist, Context context) {
        // A null list is ignored. Nothing is written, and any list already saved under tag stays.
        if (null == datalist) {
            return;
        }
        // This setter has no empty check, unlike the bean list setters: an empty list is saved as
        // "[]" and reads back as an empty list, so it can clear a stored list.
        SharedPreferences.Editor editor = getSp(context).edit();
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // Only tag is written; other keys in the file are kept.
        editor.putString(tag, strJson);
        editor.commit();
    }

    /**
     * A missing tag gives a new empty ArrayList. Otherwise the anonymous TypeToken subclass hands
     * List<String> to Gson so the stored JSON array is parsed into strings.
     */
    public static List<String> getStringList(String tag, Context context) {
        List<String> companyDataList = new ArrayList<>();
        String strJson = getSp(context).getString(tag, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<String>>() {
        }.getType());
        return companyDataList;
    }

    /**
     * 用来保存整个List内容的方法
     */
    public static void setDataList(String tag, List<ChannelListBean> datalist) {
        // An empty list is skipped like a null one, so an empty list can neither overwrite nor
        // clear a list already stored under tag.
        if (null == datalist || datalist.size() <= 0) {
            return;
        }
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // Uses the static editor, so getSp must have been called first.
        editor.putString(tag, strJson);
        editor.commit();
    }

    public static List<ChannelListBean> getDataList(String tag) {
        List<ChannelListBean> companyDataList = new ArrayList<>();
        // Reads the static sp without a Context, so getSp must have run before this call, just as
        // for setDataList.
        String strJson = sp.getString(tag, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps ChannelListBean as the element type at runtime;
        // without it Gson would build generic maps instead of beans.
        companyDataList = gson.fromJson(strJson, new TypeToken<List<ChannelListBean>>() {
        }.getType());
        return companyDataList;
    }

    /**
     * The Seekbar, Price, Match and Close setters for this bean type have the same body, and only
     * the key separates what each stores. Passing the same prefex to two of them overwrites a
     * single entry.
     */
    public static void setSeekbarList(String prefex, List<MangerResultBean.ResultBean.ListBean> arrayList, Context context) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }
        // The local sp and editor shadow the static fields.
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    /**
     * Any of the four getters for this bean type decodes a list written by any of the four setters
     * under the same key, since all store the same JSON shape.
     */
    public static List<MangerResultBean.ResultBean.ListBean> getSeekbarList(String prefex, Context context) {
        SharedPreferences sp = getSp(context);
        List<MangerResultBean.ResultBean.ListBean> companyDataList = new ArrayList<>();
        // A missing prefex gives an empty list.
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }

    /**
     * Same body as setSeekbarList; an empty or null list leaves the stored entry as it was.
     */
    public static void setPriceSeekbarList(String prefex, List<MangerResultBean.ResultBean.ListBean> arrayList, Context context) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    /**
     * Returns a new empty list when prefex is missing, so callers can add to the result without
     * checking for null.
     */
    public static List<MangerResultBean.ResultBean.ListBean> getPriceSeekbarList(String prefex, Context context) {
        List<MangerResultBean.ResultBean.ListBean> companyDataList = new ArrayList<>();
        SharedPreferences sp = getSp(context);
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }

    /**
     * Same body as setSeekbarList; only the key chosen by the caller keeps its entry apart from
     * the other three.
     */
    public static void setMatchSeekbarList(String prefex, List<MangerResultBean.ResultBean.ListBean> arrayList, Context context) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    public static List<MangerResultBean.ResultBean.ListBean> getMatchSeekbarList(String prefex, Context context) {
        List<MangerResultBean.ResultBean.ListBean> companyDataList = new ArrayList<>();
        SharedPreferences sp = getSp(context);
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }


    /**
     * Same body as setSeekbarList, again with the empty-list guard that keeps an older stored list
     * in place.
     */
    public static void setCloseSeekbarList(String prefex, List<MangerResultBean.ResultBean.ListBean> arrayList, Context context) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    public static List<MangerResultBean.ResultBean.ListBean> getCloseSeekbarList(String prefex, Context context) {
        List<MangerResultBean.ResultBean.ListBean> companyDataList = new ArrayList<>();
        SharedPreferences sp = getSp(context);
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }


    /**
     * Same pattern for TwoResultBean.ResultBean.ListBean. The Context-less setters further down
     * write the same JSON into the same file, so their getters and these read each other's entries
     * when given the same key.
     */
    public static void setTwoSeekbarList(String prefex, List<TwoResultBean.ResultBean.ListBean> arrayList, Context context) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    /**
     * A missing prefex gives an empty list; otherwise Gson parses the JSON array into
     * TwoResultBean.ResultBean.ListBean elements.
     */
    public static List<TwoResultBean.ResultBean.ListBean> getTwoSeekbarList(String prefex, Context context) {
        List<TwoResultBean.ResultBean.ListBean> companyDataList = new ArrayList<>();
        SharedPreferences sp = getSp(context);
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }

    /**
     * setItemList stores the same AllFormulaListBean.ListBean JSON, so getItemList and
     * getFormulaSeekbarList decode each other's entries under a shared key.
     */
    public static void setFormulaSeekbarList(String prefex, List<AllFormulaListBean.ListBean> arrayList, Context context) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    public static List<AllFormulaListBean.ListBean> getFormulaSeekbarList(String prefex, Context context) {
        List<AllFormulaListBean.ListBean> companyDataList = new ArrayList<>();
        SharedPreferences sp = getSp(context);
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<AllFormulaListBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }


    /**
     * Same body as setTwoSeekbarList with a Context; the name alone does not separate its entries,
     * only prefex does.
     */
    public static void setTwoPriceList(String prefex, List<TwoResultBean.ResultBean.ListBean> arrayList, Context context) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoPriceList(String prefex, Context context) {
        List<TwoResultBean.ResultBean.ListBean> companyDataList = new ArrayList<>();
        SharedPreferences sp = getSp(context);
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }

    /**
     * Same body again; an empty list is skipped, so a Near list can only be replaced by a
     * non-empty one.
     */
    public static void setTwoNearList(String prefex, List<TwoResultBean.ResultBean.ListBean> arrayList, Context context) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoNearList(String prefex, Context context) {
        List<TwoResultBean.ResultBean.ListBean> companyDataList = new ArrayList<>();
        SharedPreferences sp = getSp(context);
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }

    /**
     * Takes no Context: it depends on the static editor from an earlier getSp.
     */
    public static void setTwoSeekbarLists(String prefex, List<TwoResultBean.ResultBean.ListBean> arrayList) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    /**
     * Reads the static sp directly, so it depends on an earlier getSp just like its setter; a
     * missing key still gives a new empty list.
     */
    public static List<TwoResultBean.ResultBean.ListBean> getTwoSeekbarLists(String prefex) {
        List<TwoResultBean.ResultBean.ListBean> companyDataList = new ArrayList<>();
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }

    /**
     * Context-less twin of setTwoPriceList, writing through the shared static editor after the
     * same empty-list guard.
     */
    public static void setTwoPriceLists(String prefex, List<TwoResultBean.ResultBean.ListBean> arrayList) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    /**
     * Decodes the same entry setTwoPriceList wrote if both get the same prefex.
     */
    public static List<TwoResultBean.ResultBean.ListBean> getTwoPriceLists(String prefex) {
        List<TwoResultBean.ResultBean.ListBean> companyDataList = new ArrayList<>();
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }

    /**
     * Context-less twin of setTwoNearList; getSp must have run first, since editor is set only
     * there.
     */
    public static void setTwoNearLists(String prefex, List<TwoResultBean.ResultBean.ListBean> arrayList) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoNearLists(String prefex) {
        List<TwoResultBean.ResultBean.ListBean> companyDataList = new ArrayList<>();
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }


    /**
     * Context-less counterpart of setFormulaSeekbarList for AllFormulaListBean.ListBean, using the
     * static editor.
     */
    public static void setItemList(String prefex, List<AllFormulaListBean.ListBean> arrayList) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    /**
     * Returns an empty list for a missing key; the element type comes from the TypeToken, not from
     * the stored text.
     */
    public static List<AllFormulaListBean.ListBean> getItemList(String prefex) {
        List<AllFormulaListBean.ListBean> companyDataList = new ArrayList<>();
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<AllFormulaListBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }


    /**
     * Same Context-less body as setTwoPriceLists; the two differ only by the key the caller
     * passes.
     */
    public static void setTwoPriceSeekbarList(String prefex, List<TwoResultBean.ResultBean.ListBean> arrayList) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoPriceSeekbarList(String prefex) {
        List<TwoResultBean.ResultBean.ListBean> companyDataList = new ArrayList<>();
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }


    /**
     * Context-less writer for Match lists of TwoResultBean.ResultBean.ListBean, skipping null or
     * empty input.
     */
    public static void setTwoMatchSeekbarList(String prefex, List<TwoResultBean.ResultBean.ListBean> arrayList) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoMatchSeekbarList(String prefex) {
        List<TwoResultBean.ResultBean.ListBean> companyDataList = new ArrayList<>();
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }

    /**
     * Last of the Context-less list setters; like the rest it commits right after putting prefex.
     */
    public static void setTwoCloseSeekbarList(String prefex, List<TwoResultBean.ResultBean.ListBean> arrayList) {
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(arrayList);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    /**
     * Reads through the static sp and, for a missing prefex, returns a fresh empty list.
     */
    public static List<TwoResultBean.ResultBean.ListBean> getTwoCloseSeekbarList(String prefex) {
        List<TwoResultBean.ResultBean.ListBean> companyDataList = new ArrayList<>();
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return companyDataList;
    }


    /**
     * 用来保存Map的方法
     */
    public <K, T> void setMap(String prefex, Map<K, T> map) {
        // A null or empty map writes nothing.
        if (map == null || map.isEmpty() || map.size() < 1) {
            return;
        }
        // An instance method, yet it writes through the static editor, so an instance alone is not
        // enough: getSp must already have set editor.
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(map);
        editor.putString(prefex, strJson);
        editor.commit();
    }

    /**
     * TypeToken.getParameterized builds the Map<K, T> type at runtime from the two classes, so
     * Gson turns JSON names back into keyClass and values into valueClass. Example: {"1":"a"} read
     * with Integer.class and String.class yields a map whose key is the Integer 1. The map
     * returned after parsing comes from Gson, not from the HashMap made here.
     */
    public <K, T> Map<K, T> getMap(String prefex, Class<K> keyClass, Class<T> valueClass) {
        Map<K, T> companyDataList = new HashMap<K, T>();
        String strJson = sp.getString(prefex, null);
        if (null == strJson) {
            return companyDataList;
        }
        Gson gson = new Gson();
        companyDataList = gson.fromJson(strJson, TypeToken.getParameterized(Map.class, keyClass, valueClass).getType());
        return companyDataList;
    }

    /**
     * Serializes object into memory, then Base64-encodes the bytes so they can be kept as a string
     * preference. A null object returns without writing, so an earlier value stays.
     */
    private static void put(Context context, String key, Object object) throws IOException {
        if (object == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(object);
        // Base64.DEFAULT puts line breaks into the text; get decodes with the same flag, which
        // accepts them.
        String objectVal = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        baos.close();
        oos.close();
        // Stored through putString, so the Base64 text shares the key space with the plain string
        // methods, and getString on this key returns that text.
        putString(context, key, objectVal);
    }

    /**
     * Reverses put. An empty or missing string maps to null; otherwise the text is decoded and
     * read back with readObject. The stored object's class must be loadable and compatible with
     * the one written, or readObject throws, which getObject turns into null.
     */
    private static Object get(Context context, String key) throws IOException, ClassNotFoundException {
        String objectVal = getString(context, key);
        if (TextUtils.isEmpty(objectVal)) {
            return null;
        }
        byte[] buffer = Base64.decode(objectVal.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object object = ois.readObject();
        bais.close();
        ois.close();
        return object;
    }
}

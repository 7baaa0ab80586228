/*
 * Stores and loads values in one private SharedPreferences file named "FormulaUtils": primitives
 * and strings, Serializable objects saved as Base64 text, and lists or maps saved as Gson JSON.
 * Every accessor goes through getSp, which opens the file once and caches both it and an editor in
 * static fields. Methods that take a Context can be called at any time. The Context-free list
 * methods and the map methods read the cached sp or write through the cached editor, so getSp (or
 * any Context-taking method) must have run first in the process. Each write commits straight away.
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

public class FormulaUtils {
    /**
     * Filled on the first getSp call and never replaced. Methods with no Context parameter read it
     * directly.
     */
    private static SharedPreferences sp;
    /**
     * Created once, next to sp. It is shared by every Context-free setter and by setMap, while the
     * Context-taking setters each open their own editor.
     */
    private static SharedPreferences.Editor editor ;

    /**
     * Only the first call's Context is used. Later calls return the cached instance and ignore
     * their argument, so passing any Context of the app gives the same file.
     */
    public static SharedPreferences getSp(Context context){
        if (sp==null) {
            sp = context.getSharedPreferences("FormulaUtils", Context.MODE_PRIVATE);
            editor = sp.edit();
        }
        return sp;
    }

    /**
     * commit writes to disk on the calling thread before it returns. Other keys in the file are
     * left as they are.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key gives "" rather than null. The private get method relies on this through its
     * isEmpty check.
     */
    public static String getString(Context context, String key) {
        SharedPreferences sp = getSp(context);
        return sp.getString(key, "");
    }

    /**
     * Returns defaultValue only when the key is absent. A stored empty string is returned as "".
     */
    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences sp = getSp(context);
        return sp.getString(key, defaultValue);
    }

    /**
     * Like putString, this commits synchronously on the caller's thread, and the same holds for
     * putLong and putInt below.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * SharedPreferences throws ClassCastException if the key holds a value of another type, for
     * example one written with putInt, so each key should keep one type.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences sp = getSp(context);
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * Stores a 64-bit value. Reading it back with getInt under the same key throws
     * ClassCastException, not a truncated number.
     */
    public static void putLong(Context context, String key, long value) {
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences sp = getSp(context);
        return sp.getLong(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * defaultValue is returned only when the key is absent, so 0 cannot by itself tell "unset"
     * from a stored zero.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sp = getSp(context);
        return sp.getInt(key, defaultValue);
    }

    /**
     * A null object changes nothing, because put returns early. Any IOException from serialization
     * is printed and swallowed, so the caller gets no signal that the write failed.
     */
    public static <T extends Serializable> void putObject(Context context, String key, T object) {
        try {
            put(context, key, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a missing key, an empty value, or any decode or class-loading failure. The
     * cast to T is unchecked, so a wrong type shows up as ClassCastException where the caller
     * assigns the result, not here.
     */
    public static <T extends Serializable> T getObject(Context context, String key) {
        try {
            return (T) get(context, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存/读取 List对象
     */
    public static void setStringList(String key, List<String> mList, Context context) {
        // A null or empty list is not saved, so the old value stays. For example, after storing
        // ["a","b"], a call with an empty list leaves that JSON in place and getStringList still
        // returns two items.
        if (mList != null && mList.size() > 0) {
            SharedPreferences sp = getSp(context);
            SharedPreferences.Editor editor = sp.edit();
            Gson gson = new Gson();
            // The JSON is a plain array, for example ["a","b"], stored under the key as one
            // string.
            String strJson = gson.toJson(mList);
            editor.putString(key, strJson);
            editor.commit();
        }
    }

    /**
     * The parameter order is (key, list/context), unlike the (context, key, value) order of the
     * primitive accessors.
     */
    public static List<String> getStringList(String key, Context context) {
        SharedPreferences sp = getSp(context);
        List<String> mList = new ArrayList<>();
        // null is the default here rather than "", so an absent key is told apart from stored JSON
        // and yields a new empty list.
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return mList;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<String> element type at runtime, so Gson
        // builds a list of strings rather than raw objects.
        mList = gson.fromJson(strJson, new TypeToken<List<String>>() {
        }.getType());
        return mList;
    }

    /**
     * Writes through the static editor created in getSp, so getSp must already have been called
     * with a Context. It has the same skip-if-empty behaviour as setStringList.
     */
    public static void setDataList(String key, List<ChannelListBean> datas) {
        if (datas != null && datas.size() > 0) {
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);

            editor.putString(key, strJson);
            editor.commit();

        }
    }


    /**
     * Reads the static sp directly, so it has the same earlier-getSp precondition as setDataList.
     */
    public static List<ChannelListBean> getDataList(String key) {
        List<ChannelListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        // The ChannelListBean fields are filled by Gson from the stored JSON by field name.
        datas = gson.fromJson(strJson, new TypeToken<List<ChannelListBean>>() {
        }.getType());
        return datas;
    }

    /**
     * The list setters below all follow one pattern. They skip a null or empty list, store the
     * JSON under the key, then commit; other keys in the file are kept.
     */
    public static void setSeekbarList(String key, List<MangerResultBean.ResultBean.ListBean> datas, Context context) {
        if (datas != null && datas.size() > 0) {
            SharedPreferences sp = getSp(context);
            SharedPreferences.Editor editor = sp.edit();
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();
        }
    }

    /**
     * The key alone selects the stored entry. getSeekbarList, getPriceSeekbarList,
     * getMatchSeekbarList and getCloseSeekbarList share one element type, so with the same key
     * they return the same list.
     */
    public static List<MangerResultBean.ResultBean.ListBean> getSeekbarList(String key, Context context) {
        SharedPreferences sp = getSp(context);
        List<MangerResultBean.ResultBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        // Each call builds new bean instances, so changing the returned list or its items does not
        // affect what is stored until a setter is called again.
        datas = gson.fromJson(strJson, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return datas;
    }

    public static void setPriceSeekbarList(String key, List<MangerResultBean.ResultBean.ListBean> datas, Context context) {
        if (datas != null && datas.size() > 0) {
            SharedPreferences sp = getSp(context);
            SharedPreferences.Editor editor = sp.edit();
            Gson gson = new Gson();

            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);

            editor.putString(key, strJson);
            editor.commit();

        }
    }


    public static List<MangerResultBean.ResultBean.ListBean> getPriceSeekbarList(String key, Context context) {
        SharedPreferences sp = getSp(context);
        List<MangerResultBean.ResultBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return datas;
    }

    public static void setMatchSeekbarList(String key, List<MangerResultBean.ResultBean.ListBean> datas, Context context) {
        if (datas != null && datas.size() > 0) {
            SharedPreferences sp = getSp(context);
            SharedPreferences.Editor editor = sp.edit();
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();

        }
    }


    public static List<MangerResultBean.ResultBean.ListBean> getMatchSeekbarList(String key, Context context) {
        SharedPreferences sp = getSp(context);
        List<MangerResultBean.ResultBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return datas;
    }

    public static void setCloseSeekbarList(String key, List<MangerResultBean.ResultBean.ListBean> datas, Context context) {
        if (datas != null && datas.size() > 0) {
            SharedPreferences sp = getSp(context);
            SharedPreferences.Editor editor = sp.edit();
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();
        }
    }

    public static List<MangerResultBean.ResultBean.ListBean> getCloseSeekbarList(String key, Context context) {
        SharedPreferences sp = getSp(context);
        List<MangerResultBean.ResultBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<MangerResultBean.ResultBean.ListBean>>() {
        }.getType());
        return datas;
    }

    /**
     * Like the setters above, this works for TwoResultBean items. A key written here can be read
     * back with any getter for that element type, with or without a Context.
     */
    public static void setTwoSeekbarList(String key, List<TwoResultBean.ResultBean.ListBean> datas, Context context) {
        if (datas != null && datas.size() > 0) {
            SharedPreferences sp = getSp(context);
            SharedPreferences.Editor editor = sp.edit();
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();
        }
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoSeekbarList(String key, Context context) {
        SharedPreferences sp = getSp(context);
        List<TwoResultBean.ResultBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return datas;
    }

    /**
     * Writes AllFormulaListBean items. The Context-free setItemList and getItemList use the same
     * format, so they can share keys with this method.
     */
    public static void setFormulaSeekbarList(String key, List<AllFormulaListBean.ListBean> datas, Context context) {
        if (datas != null && datas.size() > 0) {
            SharedPreferences sp = getSp(context);
            SharedPreferences.Editor editor = sp.edit();
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();
        }
    }

    /**
     * When the key is absent this returns an empty ArrayList, never null, so callers can iterate
     * without a check.
     */
    public static List<AllFormulaListBean.ListBean> getFormulaSeekbarList(String key, Context context) {
        SharedPreferences sp = getSp(context);
        List<AllFormulaListBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<AllFormulaListBean.ListBean>>() {
        }.getType());
        return datas;
    }

    public static void setTwoPriceList(String key, List<TwoResultBean.ResultBean.ListBean> datas, Context context) {
        if (datas != null && datas.size() > 0) {
            SharedPreferences sp = getSp(context);
            SharedPreferences.Editor editor = sp.edit();
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();
        }
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoPriceList(String key, Context context) {
        SharedPreferences sp = getSp(context);
        List<TwoResultBean.ResultBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return datas;
    }

    public static void setTwoNearList(String key, List<TwoResultBean.ResultBean.ListBean> datas, Context context) {
        if (datas != null && datas.size() > 0) {
            SharedPreferences sp = getSp(context);
            SharedPreferences.Editor editor = sp.edit();
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();
        }
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoNearList(String key, Context context) {
        SharedPreferences sp = getSp(context);
        List<TwoResultBean.ResultBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return datas;
    }

    /**
     * This Context-free variant writes through the static editor. It commits only this key, but
     * any change left uncommitted on the shared editor would be written with it.
     */
    public static void setTwoSeekbarLists(String key, List<TwoResultBean.ResultBean.ListBean> datas) {
        if (datas != null && datas.size() > 0) {
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();
        }
    }

    /**
     * Reads the cached sp, so it needs an earlier getSp call. Otherwise it behaves exactly like
     * getTwoSeekbarList with the same key.
     */
    public static List<TwoResultBean.ResultBean.ListBean> getTwoSeekbarLists(String key) {
        List<TwoResultBean.ResultBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return datas;
    }

    public static void setTwoPriceLists(String key, List<TwoResultBean.ResultBean.ListBean> datas) {
        if (datas != null && datas.size() > 0) {
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();
        }
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoPriceLists(String key) {
        List<TwoResultBean.ResultBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return datas;
    }

    public static void setTwoNearLists(String key, List<TwoResultBean.ResultBean.ListBean> datas) {
        if (datas != null && datas.size() > 0) {
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();
        }
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoNearLists(String key) {
        List<TwoResultBean.ResultBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return datas;
    }

    /**
     * Uses the shared static editor, so getSp must already have run. A null or empty list leaves
     * the stored value unchanged.
     */
    public static void setItemList(String key, List<AllFormulaListBean.ListBean> datas) {
        if (datas != null && datas.size() > 0) {
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();
        }
    }


    /**
     * Shares its format with getFormulaSeekbarList, so both return equal lists for the same key.
     */
    public static List<AllFormulaListBean.ListBean> getItemList(String key) {
        List<AllFormulaListBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<AllFormulaListBean.ListBean>>() {
        }.getType());
        return datas;
    }

    /**
     * The TwoPrice, TwoMatch and TwoClose variants here differ only in name. Separate data needs
     * separate keys.
     */
    public static void setTwoPriceSeekbarList(String key, List<TwoResultBean.ResultBean.ListBean> datas) {
        if (datas != null && datas.size() > 0) {
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();
        }
    }

    public static List<TwoResultBean.ResultBean.ListBean> getTwoPriceSeekbarList(String key) {
        List<TwoResultBean.ResultBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return datas;
    }

    public static void setTwoMatchSeekbarList(String key, List<TwoResultBean.ResultBean.ListBean> datas) {
        if (datas != null && datas.size() > 0) {
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();
        }
    }


    public static List<TwoResultBean.ResultBean.ListBean> getTwoMatchSeekbarList(String key) {
        List<TwoResultBean.ResultBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return datas;
    }

    public static void setTwoCloseSeekbarList(String key, List<TwoResultBean.ResultBean.ListBean> datas) {
        if (datas != null && datas.size() > 0) {
            Gson gson = new Gson();
            //转换成json数据，再保存  
            String strJson = gson.toJson(datas);
            editor.putString(key, strJson);
            editor.commit();
        }
    }


    public static List<TwoResultBean.ResultBean.ListBean> getTwoCloseSeekbarList(String key) {
        List<TwoResultBean.ResultBean.ListBean> datas = new ArrayList<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(strJson, new TypeToken<List<TwoResultBean.ResultBean.ListBean>>() {
        }.getType());
        return datas;
    }

    /**
     * 保存Map集合
     */
    public <K, T> void setMap(String key, Map<K, T> map) {
        // This is an instance method, but it writes through the same static editor, so the getSp
        // precondition applies. Gson writes map keys as JSON object names.
        if (map != null && !map.isEmpty() && map.size() >= 1) {
            // A new Gson instance is made per call. No custom adapters are registered, so default
            // field-by-field serialization applies.
            Gson gson = new Gson();
            String strJson = gson.toJson(map);
            editor.putString(key, strJson);
            editor.commit();
        }
    }

    /**
     * 获取Map集合
     */
    public <K, T> Map<K, T> getMap(String key, Class<K> keyClass, Class<T> valueClass) {
        // This is an instance method that reads the static sp, so it needs both an instance and an
        // earlier getSp call.
        Map<K, T> datas = new HashMap<>();
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return datas;
        }
        Gson gson = new Gson();
        // getParameterized builds the Map<K,T> type from the two classes at runtime. For example,
        // a map {5:"x"} saved by setMap is stored as {"5":"x"}, and reading it with Integer.class
        // as keyClass turns the name "5" back into the key 5.
        datas = gson.fromJson(strJson, TypeToken.getParameterized(Map.class, keyClass, valueClass).getType());
        return datas;
    }

    /* Save Object*/
    private static void put(
            Context context, String key, Object object) throws IOException {

        // Returning here leaves any earlier value under the key in place.
        if (object == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Java serialization needs the object and everything it references to be Serializable.
        // Otherwise writeObject throws NotSerializableException, which putObject catches.
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(object);
        // Base64.DEFAULT inserts line breaks into long output, and decoding with the same flag in
        // get accepts them. Every 3 bytes become 4 ASCII characters.
        String objectVal = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        baos.close();
        oos.close();

        // This goes through putString, which keeps every other key.
        putString(context, key, objectVal);
    }

    /*get Object*/
    private static Object get(Context context, String key)
            throws IOException, ClassNotFoundException {
        // Missing keys come back as "", which the isEmpty check below maps to null.
        String wordBase64 = getString(context, key);
        /* has none object*/
        if (TextUtils.isEmpty(wordBase64)) {
            return null;
        }

        // The Base64 text is ASCII, so converting it to bytes with the default charset gives the
        // original characters.
        byte[] objBytes = Base64.decode(wordBase64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(objBytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        // Throws ClassNotFoundException or InvalidClassException if the stored class is absent or
        // has an incompatible serial form. getObject turns both into null.
        Object retrunObject = ois.readObject();
        bais.close();
        ois.close();
        return retrunObject;
    }

}

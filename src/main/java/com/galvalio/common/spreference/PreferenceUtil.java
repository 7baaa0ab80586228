/*
 * Keeps app settings and data in one private SharedPreferences file named "galvalio" through
 * static helpers. init must run first: it fills the shared preference and editor fields that every
 * accessor relies on, and calls made before it fail with NullPointerException. Most setters write
 * through the shared editor and flush with commit(), while setObject and clear commit
 * synchronously. Reads fall back to fixed defaults per type. Locations are kept as scaled
 * integers, lists as Gson JSON strings, and arbitrary objects as Base64 of Java serialization.
 */
package com.galvalio.common.spreference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.galvalio.common.bean.ChannelListBean;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PreferenceUtil {

    private static SharedPreferences preference;
    /**
     * Created once in init and reused by every setter except setObject, so edits from all callers
     * go through this one instance.
     */
    private static SharedPreferences.Editor editor;

    private PreferenceUtil() {
    }

    public static void init(Context context) {
        preference = context.getSharedPreferences("galvalio", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        editor = preference.edit();
    }

    @SuppressLint("NewApi")
    private static void commit() {
        // apply() updates memory at once and writes to disk in the background. commit() blocks
        // until the write is done, and it is the only option below Gingerbread, which lacks apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            PreferenceUtil.editor.apply();
        } else {
            PreferenceUtil.editor.commit();
        }
    }

    /**
     * 清除所有数据
     */
    public static boolean clear() {
        editor.clear();
        // The blocking commit lets the caller learn whether the wipe reached disk.
        return editor.commit();
    }

    public static boolean isNotificationVibrate() {
        return preference.getBoolean("NotificationVibrate", true);
    }

    public static boolean isNotificationSound() {
        return preference.getBoolean("NotificationSound", true);
    }

    public static Location getLocation() {
        // Coordinates are stored as degrees times 100000 in an int, so 0 also means "not set". A
        // real latitude or longitude of exactly 0 therefore reads back as no location.
        int lat = preference.getInt("location_lat", 0);
        if (lat == 0)
            return null;
        int lon = preference.getInt("location_lon", 0);
        if (lon == 0)
            return null;

        Location location = new Location("");
        // Reverses the scaling, so a stored 3990923 becomes 39.90923 degrees.
        location.setLatitude(lat / 100000.0);
        location.setLongitude(lon / 100000.0);
        return location;
    }

    public static void setLocation(Location location) {
        // The cast truncates toward zero and keeps five decimals: 39.909237 is stored as 3990923,
        // losing less than 1e-5 degree.
        editor.putInt("location_lat", (int) (location.getLatitude() * 100000.0));
        editor.putInt("location_lon", (int) (location.getLongitude() * 100000.0));
        commit();
    }

    public static boolean canUpdateWarn(int version) {
        int lastVersion = preference.getInt("UpdateInfoVersion", -1);
        long lastTime = preference.getLong("UpdateInfoTime", 0);
        // Returns true when version is newer than the recorded one, or when it is the same version
        // and at least 24 hours (86,400,000 ms) have passed since the recorded time. With neither
        // key stored, lastVersion is -1, so any version of 0 or more gives true.
        return (version > lastVersion)
                || (version == lastVersion && (System.currentTimeMillis() - lastTime) >= (24 * 60 * 60000));
    }

    /**
     * 根据key值获取String类型的value
     *
     * @param key key值
     * @return String类型value
     */
    public static String getString(String key) {
        // A missing key gives "", and getLong and getInt below give -1, so a stored -1 can't be
        // told apart from an absent key.
        return preference.getString(key, "");
    }

    /**
     * 根据key值获取long类型的value
     *
     * @param key key值
     * @return long类型value
     */
    public static long getLong(String key) {
        return preference.getLong(key, -1);
    }

    /**
     * 根据key值获取int的value
     *
     * @param key key值
     * @return int类型value
     */
    public static int getInt(String key) {
        return preference.getInt(key, -1);
    }

    /**
     * Shared holders returned by getList and getTwoList. Each call clears and refills the same
     * instance, so a list a caller got earlier changes under it.
     */
    static List<String> stringList = new ArrayList<String>();
    static List<String> stringTwoList = new ArrayList<String>();
    static List<String> channelList = new ArrayList<String>();

    public static <E> List<String> getList(String key, Context context) {
        try {
            String json = preference.getString(key, "");
            // setList stores a null list as the text "null" through Gson, and that text is turned
            // back into an empty string here.
            if (json.equals("null")) {
                json = "";
            }
            stringList.clear();
            // The list gets a single element, the raw stored JSON string, not the parsed items.
            stringList.add(json);

        } catch (Exception e) {
            Log.i("TAG", "getList: " + e.getMessage());
        }
        return stringList;
    }

    public static <E> List<String> getTwoList(String key, Context context) {
        try {
            String json = preference.getString(key, "");
            if (json.equals("null")) {
                json = "";
            }
            stringTwoList.clear();
            stringTwoList.add(json);

        } catch (Exception e) {
            Log.i("TAG", "getList: " + e.getMessage());
        }
        return stringTwoList;
    }

    public static <E> List<E> getLists(String key, Class c) {
        List<E> data = Lists.newArrayList();
        try {
            String json = preference.getString(key, "");
            if (json.equals("null")) {
                json = "";
            }
            // JsonUtil parses the stored JSON into items of class c. Any exception is swallowed,
            // and the list is returned as it stands.
            data.addAll(JsonUtil.json2List(json, c));
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * 用给定的值覆盖单个key里面的字符串
     *
     * @param key   key值
     * @param value 新的String型value值
     */
    public static void removeString(String key, String value) {
        // Despite its name, this overload overwrites the value under key with value instead of
        // deleting it.
        editor.putString(key, value);
        commit();
    }
    /**
     * 根据key值删除
     * @param key key值
     */
    public static void removeString(String key) {
        editor.remove(key);
        commit();
    }

    public static void setList(String key, List<?> lists) {
        // Gson turns the list into a JSON array string, and a null list becomes "null".
        editor.putString(key, new Gson().toJson(lists));
        commit();
    }

    public static void setChannelList(String key, List<ChannelListBean> lists) {
        editor.putString(key, new Gson().toJson(lists));
        commit();
    }

    /**
     * 根据key值设置String类型的value值
     *
     * @param key   key值
     * @param value String型value值
     */
    public static void setString(String key, String value) {
        editor.putString(key, value);
        commit();
    }

    /**
     * 根据key值设置long类型的value值
     *
     * @param key   key值
     * @param value long型value值
     */
    public static void setLong(String key, long value) {
        editor.putLong(key, value);
        commit();
    }

    /**
     * 根据key值设置int类型的value值
     *
     * @param key   key值
     * @param value int型value值
     */
    public static void setInt(String key, int value) {
        editor.putInt(key, value);
        commit();
    }

    public static void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commit();
    }

    public static boolean getBoolean(String key) {
        return preference.getBoolean(key, false);
    }

    /**
     * 设置序列化的类的对象
     */
    public static void setObject(String key, Object object) {
        /**
         * Construct a new ByteArrayOutputStream.
         */
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(object);
            // An object that is not Serializable makes writeObject throw NotSerializableException,
            // which is caught as an IOException, so nothing is stored.
            String objectVal = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
            // Uses a fresh Editor and a blocking commit, not the shared editor and commit() that
            // the other setters use.
            SharedPreferences.Editor editor = preference.edit();
            editor.putString(key, objectVal);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取Object
     */
    public static <T> T getObject(String key) {
        // An absent key, or any stream or class error while reading, gives null.
        if (preference.contains(key)) {
            String objectVal = preference.getString(key, null);
            byte[] buffer = Base64.decode(objectVal, Base64.DEFAULT);
            ByteArrayInputStream bis = new ByteArrayInputStream(buffer);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bis);
                // The cast is unchecked, so a wrong T shows up as a ClassCastException where the
                // caller assigns the result.
                return (T) ois.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    bis.close();
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static void parseJSONWithJSONObject(String jsonData) {
        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // getString throws when a field is missing, which ends the loop at that element
                // after the earlier ones have been printed.
                String id = jsonObject.getString("id");
                String name = jsonObject.getString("name");
                String version = jsonObject.getString("version");
                System.out.println("id" + id + ";name" + name + ";version" + version);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

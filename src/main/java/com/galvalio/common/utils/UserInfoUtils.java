/*
 * Keeps a lazily created singleton over a private SharedPreferences file. It stores a list of
 * ChannelListBean under the key "CHANNEL" by Java-serializing the list and Base64-encoding the
 * bytes into a string, and reading reverses these steps. It also reads a bundled JSON asset into
 * one string. Callers reach the instance methods through getInstance, and the context from
 * Utils.getContext() must be available when the instance is first created.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.galvalio.common.bean.ChannelListBean;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class UserInfoUtils {

    private String SHARED_NAME = "spname";

    private SharedPreferences share;
    private SharedPreferences.Editor editor;
    private UserInfoUtils() {
        share = Utils.getContext().getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        // The preferences and one editor are opened once and reused by every write.
        editor = share.edit();
    }
    /**获取 assets 目录下的 json 文件数据
     *
     * */

    public static String readLocalJson(Context context) {
        StringBuilder sb = new StringBuilder();
        // Lines are joined without line breaks; on any failure the error is printed and the text
        // read so far, possibly empty, is returned.
        try (InputStream is = context.getResources().getAssets().open("fanwen.json");
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            String readitem = "";
            while ((readitem = br.readLine()) != null) {
                sb.append(readitem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
    private static UserInfoUtils instance;

    public static UserInfoUtils getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (UserInfoUtils.class) {
                if (instance == null)
                    instance = new UserInfoUtils();
            }
        }
        return instance;
    }

    private void setUserInfo(String tag,List<ChannelListBean> userInfo) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            // The list and its elements must be serializable; otherwise writeObject throws, the
            // error is printed and nothing is stored.
            oos.writeObject(userInfo);
            String shareValue = new String(Base64.encode(baos
                    .toByteArray(), Base64.DEFAULT));
            editor.putString(tag, shareValue);
            // commit writes synchronously before returning.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
                if (null != oos) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void setUserInfo(List<ChannelListBean> userInfo) {
        setUserInfo("CHANNEL",userInfo);
    }

    public List<ChannelListBean> getUserInfo() {
        return getUserInfo("CHANNEL");
    }
    private List<ChannelListBean> getUserInfo(String tag) {
        // Returns null when the key was never stored or when decoding or deserializing fails.
        if (share.contains(tag)) {
            String value = share.getString(tag, null);

            ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT));
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                // The cast only checks that the object is a List; element types are not checked
                // here.
                return (List<ChannelListBean>) ois.readObject();
            } catch (ClassNotFoundException | IOException | ClassCastException e) {
                e.printStackTrace();
            } finally {
                try {
                    bais.close();
                    if (null != ois) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public void remove(String key){
        // Any key in this file can be removed, not only "CHANNEL".
        editor.remove(key);
        editor.commit();
    }
}

/*
 * Unwraps a code/message/data JSON envelope into the target type. The body is read as a string,
 * and a non-zero code becomes a NetErrorException with the server message. Otherwise only the data
 * member reaches the Gson adapter, and a missing or empty payload is parsed as {}. validate
 * separately tests whether a string parses to a JSON object or array.
 */
package com.galvalio.common.di.didata.customgson;

import android.text.TextUtils;

import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.manager.UserManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    /**
     * Overwritten by every conversion that reads a code, non-zero ones included.
     */
    public static int LoginCode;
    public CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        String response = value.string();
        String token = UserManager.getToken();
        if (TextUtils.isEmpty(response)) {
            // An empty body is parsed as "{}", as a missing "data" is below.
            try {
                return adapter.fromJson("{}");
            } finally {
                value.close();
            }
        }

        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            LoginCode = jsonObject.getInt("code");
            if (code != 0) {
                // 非 0 的 code 作为业务错误抛出
                String msg = jsonObject.getString("message");
                // NetErrorException is an IOException, not a JSONException, so it leaves convert
                // past the catch below.
                throw new NetErrorException(msg,code);
            }
            // getString renders JSON null as "null", so {"code":0,"data":null} also ends in
            // fromJson("{}").
            if (jsonObject.has("data") && !jsonObject.getString("data").equals("null") && !jsonObject.getString("data").equals("{}")) {
                return adapter.fromJson(jsonObject.getString("data"));
            } else {
                return adapter.fromJson("{}");
            }
        }catch (JSONException e) {
            // A missing code or message, or a body that is not a JSON object, lands here. The
            // message comes from a "msg" key if present and otherwise stays null.
            e.printStackTrace();
            String msg = null;
            try {
                msg = new JSONObject(response).getString("msg");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            throw new NetErrorException(msg,NetErrorException.PARSE_ERROR);
        } finally {
            value.close();
        }
    }
    /**
     *  判断是否是json结构
     */
    public static boolean validate(String json) {
        try {
            try {
                JsonElement jsonElement = new JsonParser().parse(json);
                if (jsonElement == null) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
            // A literal null parses to JsonNull, which is neither object nor array, so validate
            // returns false.
            JsonElement jsonElement = new JsonParser().parse(json);
            if(jsonElement.isJsonObject()){
                return true;
            }
            if (jsonElement.isJsonArray()) {
                return true;
            }
            return false;
        }catch (Exception e){
            return false;
        }
    }
}

/*
 * Parses a JSON array text into a new list, converting each element with Gson to the given class.
 */
package com.galvalio.common.spreference;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * @description JSON 数组转为指定类型的列表；空文本得到空列表
 */
public class JsonUtil {

    public static <T> List<T> json2List(String json, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        Gson gson = new Gson();
        // The text must be a JSON array: malformed text or any other JSON type makes parsing throw
        // instead of returning a list.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}

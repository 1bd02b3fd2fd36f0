/*
 * Wraps org.json and Gson: a shared Gson instance converts JSON text to and from objects, lists
 * and maps, while getJsonString reads one key through JSONObject. Most converters swallow parse
 * errors and return null, but escapeJsonString and fromJsonList let them propagate.
 */
package com.lc.heartlian.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    private static Gson gson = new Gson();

    /**
     * 通过键获取json值
     */
    public static String getJsonString(String json, String key) {
        // Empty input gives null, and a key whose text appears nowhere gives "". Parse failures
        // and keys found only as a substring give null: for {"uid":1} with key "id", the contains
        // check passes but getString throws.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        if (!json.contains(key)) {
            return "";
        }
        String ret = null;
        try {
            JSONObject object = new JSONObject(json);
            ret = object.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * 解析json后用配置过的Gson重新输出
     */
    public static String escapeJsonString(String json) {

        return new GsonBuilder().setPrettyPrinting().create().toJson(new JsonParser().parse(json));
    }

    /**
     * json 转为对象
     */
    public static <T> T fromJson(String jsonStr, Class<T> cls) {
        T ret = null;
        try {
            ret = gson.fromJson(jsonStr, cls);
        } catch (Exception e) {

        }
        return ret;
    }

    /**
     * json转换为list
     */
    public static List<?> fromJsonList(String jsonStr, Type tokenType) {
        return gson.fromJson(jsonStr, tokenType);
    }

    /**
     * json 转换为hashmap
     */
    public static HashMap<String, Object> fromJsonToMap(String jsonStr) {
        // The anonymous TypeToken keeps the generic map type, and Gson reads JSON numbers into it
        // as Double.
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();

        HashMap<String, Object> ret = null;
        try {
            ret = gson.fromJson(jsonStr, type);
        } catch (Exception e) {

        }
        return ret;
    }

    /**
     * map to json
     */
    public static String mapToJson(Map<?, ?> map) {
        try {
            return gson.toJson(map);
        } catch (Exception e) {

        }
        return null;
    }
}

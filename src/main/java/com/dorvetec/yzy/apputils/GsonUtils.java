package com.dorvetec.yzy.apputils;

import com.dorvetec.yzy.apputils.logger.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON through Gson. Text that does not parse gives null (logged), so callers check for null.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            // Empty text also gives null from Gson, so null covers empty, malformed and mismatched
            // input alike.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            Logger.e("json解析失败：" + e.getMessage());
            return null;
        }
    }

    public static String objectToJson(Object object) {
        // A null object gives the text "null".
        return gson.toJson(object);
    }

    /**
     * A JSON array as a list of clazz; null when the text is not a JSON array.
     */
    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            // getAsJsonArray throws for an object or primitive, and the catch turns that into
            // null. "[]" gives an empty list, not null.
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            List<T> list = new ArrayList<>();
            for (JsonElement element : array) {
                // One element of the wrong shape fails the whole list.
                list.add(gson.fromJson(element, clazz));
            }
            return list;
        } catch (Exception e) {
            Logger.e("json解析失败：" + e.getMessage());
            return null;
        }
    }
}

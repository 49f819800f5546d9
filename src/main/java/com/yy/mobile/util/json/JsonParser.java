package com.yy.mobile.util.json;

import com.google.gson.Gson;

/**
 * JSON conversion with Gson.
 */
public class JsonParser {
    /**
     * One shared instance, because a Gson instance can be reused across threads.
     */
    private static final Gson GSON = new Gson();

    /** The JSON text of the object's fields. */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}

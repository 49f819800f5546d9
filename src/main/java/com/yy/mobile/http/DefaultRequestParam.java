package com.yy.mobile.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters kept by name, in the order they were first put.
 */
public class DefaultRequestParam implements RequestParam {
    /**
     * LinkedHashMap keeps first-put order; putting a name again keeps its place.
     */
    private final Map<String, String> mUrlParams = new LinkedHashMap<>();

    @Override
    public void put(String key, String value) {
        mUrlParams.put(key, value);
    }

    @Override
    public Map<String, String> getUrlParams() {
        // The live map, not a copy: changes through it show in later reads.
        return mUrlParams;
    }
}

package com.yy.mobile.http;

import java.util.Map;

/**
 * The parameters of an HTTP request, sent as its query or form fields.
 */
public interface RequestParam {

    /** Sets a parameter, replacing an earlier value of the same name. */
    void put(String key, String value);

    /** The parameters in the order they were first put. */
    Map<String, String> getUrlParams();
}

package com.yy.mobile.ylink.bridge;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of the APIs the app hands in, each looked up by its abstract class.
 */
public class CoreApiManager {
    private static final CoreApiManager INSTANCE = new CoreApiManager();

    /**
     * ConcurrentHashMap allows registration and lookup from any thread. It rejects null values,
     * hence remove() for a null api.
     */
    private final ConcurrentHashMap<Class<?>, BaseApi> mApis = new ConcurrentHashMap<>();

    public static CoreApiManager getInstance() {
        return INSTANCE;
    }

    /** Registers the app's implementation of an API; null removes it. */
    public <T extends BaseApi> void registerApi(Class<T> apiClass, T api) {
        if (api == null) {
            mApis.remove(apiClass);
        } else {
            mApis.put(apiClass, api);
        }
    }

    /** The implementation registered for the API, or null when none was. */
    public <T extends BaseApi> T getApi(Class<T> apiClass) {
        // A class that was never registered yields null, which cast passes through.
        return apiClass.cast(mApis.get(apiClass));
    }
}

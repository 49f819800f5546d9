package com.yy.mobile.ylink.bridge.coreapi;

/**
 * The base of the APIs that the app hands in through
 * {@link com.yy.mobile.ylink.bridge.CoreApiManager}.
 */
public abstract class BaseApi {
}

/*
 * Passes each of the four ISubscribeClient callbacks, with their arguments unchanged, to one
 * wrapped client, so the proxy can be handed out in place of that client; toString names the
 * wrapped client.
 */
package com.garvato.core.subscribe;

import java.util.List;

/**
 * Wraps an {@link ISubscribeClient} and passes every callback on to it.
 */
public class SubscribeClientProxy implements ISubscribeClient {
    /**
     * Set once in the constructor; if it is null, every callback throws NullPointerException.
     */
    private final ISubscribeClient mClient;

    public SubscribeClientProxy(ISubscribeClient client) {
        mClient = client;
    }

    @Override
    public void onGetSubscribeList(long uid, List<SubscribeInfo> list, boolean isLastPage) {
        mClient.onGetSubscribeList(uid, list, isLastPage);
    }

    @Override
    public void onSubscribeResult(long anchorUid, boolean success, String errorMsg) {
        mClient.onSubscribeResult(anchorUid, success, errorMsg);
    }

    @Override
    public void onUnSubscribeResult(long anchorUid, boolean success) {
        mClient.onUnSubscribeResult(anchorUid, success);
    }

    @Override
    public void onQuerySubscribeNumResult(long uid, long count) {
        mClient.onQuerySubscribeNumResult(uid, count);
    }

    @Override
    public String toString() {
        return "SubscribeClientProxy{" + mClient + '}';
    }
}

package com.garvato.core.subscribe;

import java.util.List;

/**
 * Receives subscription results; register one with {@link SubscribeClients#addCallBack}.
 */
public interface ISubscribeClient {
    /** A page of the anchors that {@code uid} subscribes to. */
    void onGetSubscribeList(long uid, List<SubscribeInfo> list, boolean isLastPage);

    /** The result of subscribing to an anchor; errorMsg tells why it failed. */
    void onSubscribeResult(long anchorUid, boolean success, String errorMsg);

    /** The result of unsubscribing from an anchor. */
    void onUnSubscribeResult(long anchorUid, boolean success);

    /** How many subscribers {@code uid} has. */
    void onQuerySubscribeNumResult(long uid, long count);
}

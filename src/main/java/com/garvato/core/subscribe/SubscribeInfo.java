package com.garvato.core.subscribe;

/**
 * One entry of a subscription list handed to {@link ISubscribeClient#onGetSubscribeList}.
 */
public class SubscribeInfo {
}

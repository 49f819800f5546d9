package com.garvato.core.channel.audience;

/**
 * A super user's seat in the channel audience, kept in {@code EntIdentity.superSeatInfos}.
 */
public class SuperSeatInfo {
}

package com.garvato.core.channel;

/**
 * Where the user stands with respect to a channel.
 */
public enum ChannelState {
    /**
     * Stored or compared by name, renaming a constant changes valueOf results.
     */
    No_Channel,
    In_Channel
}

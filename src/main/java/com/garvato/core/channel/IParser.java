package com.garvato.core.channel;

/**
 * Turns a channel message into its rich text; the app hands one in on {@link ChannelMessage#parser}.
 */
public interface IParser {
}

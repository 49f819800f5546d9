package com.garvato.core.channel;

/**
 * The channel the user is in: its top channel id and its sub channel id.
 */
public class ChannelInfo {
    /**
     * Both are 0 until set; the fields are written directly.
     */
    public long topSid;
    public long subSid;
}

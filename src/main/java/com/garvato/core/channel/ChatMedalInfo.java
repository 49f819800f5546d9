package com.garvato.core.channel;

/**
 * A medal shown around a chat nick: {@code imgKey} names its image, {@code pos} picks its slot
 * (see {@link ChannelMessage#getFormatNick()}) and a smaller {@code priority} places it first.
 */
public class ChatMedalInfo {
    /**
     * Empty rather than null until set, so string calls on it don't fail.
     */
    public String imgKey = "";
    public int pos;
    public int priority;
}

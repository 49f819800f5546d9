package com.yy.mobile.ui.actmedal.core;

/**
 * The activity medal a chat message carries on {@code ChannelMessage.actMedalInfo}.
 */
public class ActMedalInfo {
}

package com.yy.mobile.richtext;

/**
 * A step that turns part of a chat text into rich text; a message names the extra ones it needs
 * in {@code ChannelMessage.getFeatures()}.
 */
public abstract class RichTextFilter {
}

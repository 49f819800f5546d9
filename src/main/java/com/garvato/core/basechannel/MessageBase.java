package com.garvato.core.basechannel;

/**
 * Base of the channel messages the link core hands on to its clients.
 */
public class MessageBase {
}

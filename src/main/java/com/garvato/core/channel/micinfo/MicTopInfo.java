package com.garvato.core.channel.micinfo;

/**
 * A user on the mic queue, as handed to {@code ILianMaiCore.checkLianMaiAuthList}.
 */
public class MicTopInfo {
}

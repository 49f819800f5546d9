package com.garvato.core.basechannel;

import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelState;

/**
 * The app's link to the current channel; the app registers it with
 * {@code ICoreManagerBase.addCore(IChannelLinkCore.class, ...)}.
 */
public interface IChannelLinkCore {
    /** Whether the user is in a channel. */
    ChannelState getChannelState();

    /** The uid of the anchor on the top mic of the current channel. */
    long getCurrentTopMicId();

    /** The channel the user is in. */
    ChannelInfo getCurrentChannelInfo();
}

package com.garvato.core.media;

/**
 * The media core; the app implements it and registers it with
 * {@link com.garvato.core.ICoreManagerBase#addCore}.
 */
public interface IMediaCore {
    /** Whether live video is encoded by the hardware encoder or the new software encoder. */
    boolean getHardwareOrNewSoftEncoderLive();
}

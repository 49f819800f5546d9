package com.garvato.core;

/**
 * Names of the preferences that the debug settings of {@link BaseEnv} read.
 */
public interface PrefKeys {
    /** The x264 encode preset of mobile live video, read by {@link Env}. */
    String PRE_MOBILE_LIVE_VIDEO_ENCODE_PRESET = "PRE_MOBILE_LIVE_VIDEO_ENCODE_PRESET";
}

package com.garvato.core.media;

/**
 * The transcoding set-up the app's {@code IMobileLiveCore} returns for a live config.
 */
public class MobileLiveTranscodingInfo {
}

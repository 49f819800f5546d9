package com.garvato.core.mobilelive;

/**
 * The mobile live session the app's {@link IMobileLiveCore} reports as current.
 */
public class MobileLiveInfo {
}

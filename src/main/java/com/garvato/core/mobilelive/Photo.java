package com.garvato.core.mobilelive;

/**
 * A photo the app's {@link IMobileLiveCore} uploads.
 */
public class Photo {
}

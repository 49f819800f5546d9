package com.garvato.core.mobilelive;

/**
 * The kind of mobile live, as the app's {@link IMobileLiveCore} keeps it.
 */
public class MobileLiveType {
}

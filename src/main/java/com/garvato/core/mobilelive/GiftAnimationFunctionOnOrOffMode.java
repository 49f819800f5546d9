package com.garvato.core.mobilelive;

/**
 * Whether gift animations are on in a mobile live, as the app's {@link IMobileLiveCore} reports it.
 */
public class GiftAnimationFunctionOnOrOffMode {
}

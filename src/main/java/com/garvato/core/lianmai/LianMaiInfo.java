package com.garvato.core.lianmai;

/**
 * The link-mic session the app's {@link ILianMaiCore} reports as current.
 */
public class LianMaiInfo {
}

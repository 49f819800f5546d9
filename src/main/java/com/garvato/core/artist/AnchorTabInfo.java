package com.garvato.core.artist;

/**
 * A header tab of an anchor's page, as the app's {@link IArtistCore} lists them.
 */
public class AnchorTabInfo {
}

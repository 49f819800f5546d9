package com.yy.mobile.ui.meidabasicvideoview;

/**
 * Where the link-mic video view sits, as the app's {@code IMobileLiveCore} keeps it.
 */
public class MediaVideoViewSite {
}

package com.yy.mobile.ui.common;

/**
 * The status fragment shown when there is no live or replay to show. The app's live plugin
 * supplies its view.
 */
public class NoMobileLiveFragment extends AbsStatusFragment {
}

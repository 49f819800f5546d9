/*
 * Identifies a home tab by a string id and supplies its fragment class, two int ids and a
 * lazy-load flag.
 */
package com.yy.mobile.ui.home;

import android.support.v4.app.Fragment;

public interface ITabId {
    int getFragmentNameId();
    int getDrawableId();
    boolean isLazyLoad();
    String getId();
    Class<? extends Fragment> getFragment();
}

package com.yy.mobile.ui;

import android.app.Activity;

/**
 * Tells which live template activity is on screen; the app registers it with
 * {@code ICoreManagerBase.addCore(ILiveTemplateActivityCore.class, ...)}.
 */
public interface ILiveTemplateActivityCore {
    /** The live template activity shown now, or null when none is. */
    Activity getActivity();
}

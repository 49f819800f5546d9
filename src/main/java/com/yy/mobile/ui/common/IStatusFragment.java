package com.yy.mobile.ui.common;

import android.view.View;

/**
 * A fragment that shows a status (no data, loading, load failed) in place of a page's content
 * and reports taps on it to a listener.
 */
public interface IStatusFragment {
    /**
     * Replaces any earlier listener; in AbsStatusFragment null makes taps do nothing.
     */
    void setListener(View.OnClickListener listener);
}

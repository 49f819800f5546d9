package com.yy.mobile.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * The base of the library's support fragments. It tells whether its activity can still be used,
 * and hands its status views the listeners they report taps to.
 */
public class BaseLinkFragment extends Fragment {

    /**
     * @return true while the fragment is attached to an activity that is neither finishing nor
     * destroyed.
     */
    public boolean checkActivityValid() {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity, so null counts as invalid; isDestroyed needs API
        // level 17.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * The listener a "no live data" status view reports taps to. None by default; a fragment that
     * shows such a view overrides this.
     */
    public View.OnClickListener getNoMobileLiveDataListener() {
        // Null means the status view's taps are dropped, as AbsStatusFragment ignores a null
        // listener.
        return null;
    }

    /**
     * The listener a loading or load-failed status view reports taps to. None by default; a
     * fragment that shows such a view overrides this.
     */
    public View.OnClickListener getLoadListener() {
        return null;
    }
}

/*
 * Fragment base for paged screens that host a swappable status child fragment under the fixed tag
 * "STATUS_TAG". showNoMobileLivePersonalReplayData fetches a replay fragment from the live plugin
 * core and places it in the status_layout container. After recreation, onViewStateRestored finds
 * that child again by the same tag and re-attaches its listener. It also exposes login-dialog
 * helpers.
 */
package com.yy.mobile.ui.widget.pager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ui.common.AbsStatusFragment;
import com.yy.mobile.ui.common.IStatusFragment;
import com.yy.mobile.ui.common.NoMobileLiveFragment;
import com.yy.mobile.util.log.MLog;
import com.garvato.baseapi.R;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.mobilelive.ILivePluginCore;

public class PagerFragment extends BaseLinkFragment {

    private static final String TAG = "PagerFragment";

    /**
     * The child fragment itself is restored by the fragment manager, but its listener is not, so
     * it is set again here.
     */
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // The lookup only works because showNoMobileLivePersonalReplayData adds the fragment
            // with this same tag.
            Fragment statusFragment = getChildFragmentManager().findFragmentByTag("STATUS_TAG");
            // Checks run in order, so the first type that matches decides the listener.
            // IStatusFragment instances get getLoadListener instead of the no-mobile-live
            // listener.
            if (statusFragment != null && (statusFragment instanceof NoMobileLiveFragment) ) {
                ((NoMobileLiveFragment) statusFragment).setListener(getNoMobileLiveDataListener());
            } else if (statusFragment != null && (statusFragment instanceof AbsStatusFragment)) {
                ((AbsStatusFragment) statusFragment).setListener(getNoMobileLiveDataListener());
            } else if (statusFragment != null && (statusFragment instanceof IStatusFragment)) {

                // The check skips building the verbose message when the log level is above
                // verbose.
                if (!MLog.isLogLevelAboveVerbose()) {
                    MLog.verbose(TAG, "alder, onViewStateRestored re-set listener");
                }

                ((IStatusFragment) statusFragment).setListener(getLoadListener());
            }

        }
    }

    /**
     * Silently does nothing if the activity is not valid, the view is gone, the container has no
     * positive id, or the live plugin core is unavailable.
     */
    public void showNoMobileLivePersonalReplayData (long uid, boolean addSummaryView) {
        if (!checkActivityValid()) {
            return;
        }

        if (getView() == null) {
            MLog.error(TAG, "birch, showNoMobileLivePersonalReplayData view is NULL");
            return;
        }

        View layout = getView().findViewById(R.id.status_layout);
        // replace needs a real container id, so a missing id aborts the swap.
        if (layout.getId() <= 0) {
            MLog.error(TAG, "birch, had not set layout id");
            return;
        }


        // The fragment comes from the plugin core, so without that core no status content is
        // shown.
        if (ICoreManagerBase.getCore(ILivePluginCore.class) != null) {
            AbsStatusFragment fragment = ICoreManagerBase.getCore(ILivePluginCore.class).getNoMobileLivePersonalReplayDateFragmentInstance(uid, addSummaryView);
            fragment.setListener(getNoMobileLiveDataListener());
            // Using the shared tag lets onViewStateRestored find this fragment later, and
            // commitAllowingStateLoss lets the swap run even after state is saved, at the cost of
            // losing it on restore.
            getChildFragmentManager().beginTransaction().replace(layout.getId(), fragment, "STATUS_TAG").commitAllowingStateLoss();
        }
    }

    public void showLoginDialog() {
        LoginUtil.showLoginDialog(getActivity());
    }

    /**
     * The session ids are ignored; this behaves exactly like the no-argument overload.
     */
    public void showLoginDialog(long sid, long subSid) {
        showLoginDialog();
    }

}

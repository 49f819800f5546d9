package com.garvato.core.mobilelive;

import com.yy.mobile.ui.common.AbsStatusFragment;

/**
 * The live plugin's core, registered by the app with
 * {@link com.garvato.core.ICoreManagerBase#addCore}.
 */
public interface ILivePluginCore {
    /**
     * A new status fragment telling that the user has no personal live replay.
     *
     * @param uid            the user whose replays were looked for
     * @param addSummaryView whether the fragment also shows the user's summary
     */
    AbsStatusFragment getNoMobileLivePersonalReplayDateFragmentInstance(long uid, boolean addSummaryView);
}

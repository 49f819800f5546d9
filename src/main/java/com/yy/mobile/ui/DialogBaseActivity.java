package com.yy.mobile.ui;

import android.support.v4.app.FragmentActivity;

import com.garvato.core.playtogether.PlayTogetherHelper;

/**
 * Base of the activities that may host the play-together push view.
 */
public class DialogBaseActivity extends FragmentActivity {

    /**
     * Takes the push view off this activity once it has nothing left to show, so that it can be
     * set up again later.
     */
    public void removePushView() {
        // The helper is handed this activity, so it knows whose push view to take off.
        PlayTogetherHelper.INSTANCE.destroyHomeActPushView(this);
    }
}

/*
 * A component behavior for live notices that hands out its component as a support-library
 * DialogFragment.
 */
package com.yy.mobile.ui.basicfunction.livenotice.uicore;

import android.support.v4.app.DialogFragment;

import com.yy.mobile.ui.basicchanneltemplate.component.IComponentBehavior;

public interface ILiveNoticeBehavior extends IComponentBehavior {
    DialogFragment getComponent();
}

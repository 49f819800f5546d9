/*
 * Ok/cancel listener plus onTimeout, fired when a countdown dialog expires.
 */
package com.yy.mobile.ui.utils.dialog;

import com.yy.mobile.ui.utils.dialog.DialogLinkManager.OkCancelDialogListener;

public interface OkCancelTimeoutDialogListener extends OkCancelDialogListener{
    public void onTimeout();
}

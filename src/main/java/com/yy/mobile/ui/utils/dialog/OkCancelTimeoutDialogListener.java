package com.yy.mobile.ui.utils.dialog;

/**
 * Adds a timeout callback, used by OkCancelCountDownDialog.
 */
public interface OkCancelTimeoutDialogListener extends OkCancelDialogListener{
    public void onTimeout();
}

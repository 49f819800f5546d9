package com.yy.mobile.ui.utils.dialog;

/**
 * A {@link BaseDialog} with work of its own: start runs when the dialog shows, stop when it is
 * dismissed.
 */
public interface ExBaseDialog extends BaseDialog {

    void start();

    /**
     * Runs on dismiss, so work begun in start ends here.
     */
    void stop();
}

package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;

/**
 * A dialog's content, shown through {@link DialogLinkManager#showDialog(BaseDialog)}: init runs
 * on the shown dialog and lays out the views of {@link #getLayoutResId()}.
 */
public interface BaseDialog {

    void init(Dialog dialog);

    /**
     * The layout that init sets as the dialog's content view.
     */
    int getLayoutResId();
}

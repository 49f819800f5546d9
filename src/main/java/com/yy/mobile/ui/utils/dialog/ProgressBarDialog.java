/*
 * Loading dialog that shows a progress indicator and an optional message. The cancel flags,
 * progress visibility and dismiss listener are fixed at construction and applied to the platform
 * dialog when init is called.
 */
package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvato.baseapi.R;

/**
 * 等待BarDialog
 */
public class ProgressBarDialog implements BaseDialog {
    private final boolean mCancelable;
    private final boolean mOutSideCancelable;
    private final DialogInterface.OnDismissListener mListener;
    private final int mProgressVisibility;
    private final String mMsg;

    public ProgressBarDialog(String text, boolean cancelable, boolean outSideCancelable, int progressVisibility, DialogInterface.OnDismissListener listener) {
        mMsg = text;
        mCancelable = cancelable;
        mOutSideCancelable = outSideCancelable;
        mProgressVisibility = progressVisibility;
        mListener = listener;
    }

    @Override
    public void init(Dialog dialog) {
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mOutSideCancelable);
        // Uses the resource id directly rather than getLayoutResId, so the two must be kept the
        // same.
        dialog.setContentView(R.layout.layout_progress_bar_dialog);
        ProgressBar circleProgressBar = dialog.findViewById(R.id.loading_progress);
        // Takes a View visibility constant as given, such as View.GONE to show only the text.
        circleProgressBar.setVisibility(mProgressVisibility);
        TextView tvTip = dialog.findViewById(R.id.tv_tip);
        // Null or empty text keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(mMsg)) {
            tvTip.setText(mMsg);
        }
        if (mListener != null) {
            dialog.setOnDismissListener(mListener);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_progress_bar_dialog;
    }
}

/*
 * Voice prompt dialog that sets the cancel flag, inflates its layout and shows the message in the
 * text view when the message is non-empty. Touch-outside cancelling is left untouched.
 */
package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.TextView;

import com.garvato.baseapi.R;

/**
 * 语音提示弹窗
 */
public class VoiceDialog implements BaseDialog {
    private String msg;
    private boolean cancelable;
    private DialogInterface.OnDismissListener listener;

    public VoiceDialog(String msg, boolean cancelable, DialogInterface.OnDismissListener listener) {
        this.msg = msg;
        this.cancelable = cancelable;
        this.listener = listener;
    }

    @Override
    public void init(Dialog dialog) {
        dialog.setCancelable(cancelable);
        dialog.setContentView(getLayoutResId());
        TextView tvTip = dialog.findViewById(R.id.tv_text);
        if (!TextUtils.isEmpty(msg)) {
            tvTip.setText(msg);
        }
        if (listener != null) {
            // Set only when given, so a null listener leaves any listener already on the dialog in
            // place.
            dialog.setOnDismissListener(listener);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.toast_layout_imvoice;
    }
}

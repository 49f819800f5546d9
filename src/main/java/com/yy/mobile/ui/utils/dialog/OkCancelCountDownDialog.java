/*
 * Extends the ok/cancel dialog so its cancel button counts down whole seconds in its label. At
 * zero the dialog is dismissed and the listener's onTimeout is called. The count and listener come
 * only from the long constructor; the builder constructor leaves the count at 0, so no countdown
 * runs. The countdown is a runnable that reposts itself on the cancel button once a second and is
 * removed when that button is detached from its window.
 */
package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.garvato.baseapi.R;

public class OkCancelCountDownDialog extends OkCancelDialog {

    private OkCancelTimeoutDialogListener listener;
    private int countDownTimes;

    public OkCancelCountDownDialog(CharSequence message, CharSequence okLabel, int okLabelColor, CharSequence cancelLabel, int cancelLabelColor, float lineSpacingAdd, float lineSpacingMult, boolean cancelable, boolean outSideCancelable, boolean isNeedCenter, OkCancelTimeoutDialogListener listener, int times) {
        super(message, okLabel, okLabelColor, cancelLabel, cancelLabelColor, lineSpacingAdd, lineSpacingMult, cancelable, outSideCancelable, isNeedCenter, listener);
        this.countDownTimes = times;
        this.listener = listener;
    }


    public OkCancelCountDownDialog(Builder builder) {
        super(builder);
    }

    @Override
    public void init(Dialog dialog) {
        super.init(dialog);
        final TextView cancel = dialog.getWindow().findViewById(R.id.btn_cancel);
        final CharSequence baseText = cancelLabel;
        // For times = 3, the label shows (3) at once, then (2) and (1) a second apart, and one
        // second after (1) the dialog closes: three seconds in all.
        if (countDownTimes > 0) {
            final Runnable countDownTask = new Runnable() {
                // Copied at each init call, so a second init starts its own count from the full
                // value.
                private int mCountDownTimes = countDownTimes;

                @Override
                public void run() {
                    // The task reposts itself through the view tag, which the setTag call below
                    // sets to this same runnable.
                    final Runnable task = (Runnable) cancel.getTag();
                    --mCountDownTimes;
                    if (mCountDownTimes > 0) {
                        cancel.setText(baseText + "(" + mCountDownTimes + ")");
                        cancel.postDelayed(task, 1000);
                    } else {
                        dialog.dismiss();
                        if (listener != null) listener.onTimeout();
                    }
                }
            };
            cancel.setText(baseText + "(" + countDownTimes + ")");
            cancel.setTag(countDownTask);
            cancel.postDelayed(countDownTask, 1000);
            cancel.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Drops the pending tick once the button leaves its window, so no later tick
                    // relabels it or fires onTimeout.
                    cancel.removeCallbacks(countDownTask);
                }
            });
        }
    }
}

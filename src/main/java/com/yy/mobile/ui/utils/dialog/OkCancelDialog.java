/*
 * The dialog content of a message with OK and Cancel buttons. Its settings come from one of
 * several constructors or from the nested Builder, and every constructor ends in the full
 * eleven-argument one. Nothing touches the dialog until init runs on a shown dialog. init applies
 * the cancel flags, inflates the layout, resolves labels left null to the OK and Cancel strings,
 * and then wires both buttons. A tap on either button dismisses the dialog first and only then
 * calls onOk or onCancel on the listener, if one was set.
 */
package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garvato.baseapi.R;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager.OkCancelDialogListener;

/**
 * A message with OK and Cancel buttons, shown through
 * {@link DialogLinkManager#showDialog(BaseDialog)}. Either button closes the dialog and then
 * tells the listener. Labels left null read OK and Cancel; a label colour of 0 keeps the
 * layout's colour.
 */
public class OkCancelDialog implements BaseDialog {

    protected CharSequence content;
    protected CharSequence okLabel;
    /**
     * A colour value handed straight to TextView.setTextColor, not a resource id; the same holds
     * for cancelLabelColor.
     */
    protected int okLabelColor;
    protected CharSequence cancelLabel;
    protected int cancelLabelColor;
    /**
     * This and lineSpacingMult go to TextView.setLineSpacing as extra pixels and multiplier, so 0
     * and 1 give the font's normal spacing.
     */
    protected float lineSpacingAdd;
    protected float lineSpacingMult = 1f;
    protected boolean cancelable = true;
    protected boolean outsideCancelable = true;
    protected boolean isCenter = true;
    protected OkCancelDialogListener listener;

    /**
     * Copies every Builder field as is, so the Builder's defaults become this dialog's values.
     */
    public OkCancelDialog(Builder builder) {
        this(builder.content, builder.okLabel, builder.okLabelColor, builder.cancelLabel, builder.cancelLabelColor,
                builder.lineSpacingAdd, builder.lineSpacingMult, builder.cancelable, builder.outsideCancelable,
                builder.isCenter, builder.listener);
    }

    /**
     * Both labels are null here, so init shows the OK and Cancel strings; the outside-touch flag
     * follows cancelable through the constructor two steps down.
     */
    public OkCancelDialog(CharSequence content, boolean cancelable, OkCancelDialogListener listener) {
        this(content, null, null, cancelable, listener);
    }

    public OkCancelDialog(CharSequence content, CharSequence okLabel, CharSequence cancelLabel, OkCancelDialogListener listener) {
        this(content, okLabel, cancelLabel, true, listener);
    }

    /**
     * The outside-touch flag is set equal to cancelable: passing false stops both the back key and
     * a tap outside from cancelling.
     */
    public OkCancelDialog(CharSequence content, CharSequence okLabel, CharSequence cancelLabel, boolean cancelable, OkCancelDialogListener listener) {
        this(content, okLabel, cancelLabel, cancelable, cancelable, listener);
    }

    public OkCancelDialog(CharSequence content, CharSequence okLabel, CharSequence cancelLabel, boolean cancelable, boolean outsideCancelable, OkCancelDialogListener listener) {
        this(content, okLabel, cancelLabel, cancelable, outsideCancelable, true, listener);
    }

    /**
     * Label colours 0 keep the layout's colours, and spacing 0 and 1 keep normal line spacing.
     */
    public OkCancelDialog(CharSequence content, CharSequence okLabel, CharSequence cancelLabel, boolean cancelable, boolean outsideCancelable, boolean isCenter, OkCancelDialogListener listener) {
        this(content, okLabel, 0, cancelLabel, 0, 0f, 1f, cancelable, outsideCancelable, isCenter, listener);
    }

    public OkCancelDialog(CharSequence content, CharSequence okLabel, int okLabelColor, CharSequence cancelLabel, int cancelLabelColor, boolean cancelable, boolean outsideCancelable, OkCancelDialogListener listener) {
        this(content, okLabel, okLabelColor, cancelLabel, cancelLabelColor, 0f, 1f, cancelable, outsideCancelable, true, listener);
    }

    public OkCancelDialog(CharSequence content, CharSequence okLabel, CharSequence cancelLabel, float lineSpacingAdd, float lineSpacingMult, boolean cancelable, OkCancelDialogListener listener) {
        this(content, okLabel, cancelLabel, lineSpacingAdd, lineSpacingMult, cancelable, cancelable, true, listener);
    }

    public OkCancelDialog(CharSequence content, CharSequence okLabel, CharSequence cancelLabel, float lineSpacingAdd, float lineSpacingMult, boolean cancelable, boolean outsideCancelable, boolean isCenter, OkCancelDialogListener listener) {
        this(content, okLabel, 0, cancelLabel, 0, lineSpacingAdd, lineSpacingMult, cancelable, outsideCancelable, isCenter, listener);
    }

    /**
     * The one constructor that assigns fields; each of the other constructors, and the Builder,
     * reaches it.
     */
    public OkCancelDialog(CharSequence content, CharSequence okLabel, int okLabelColor, CharSequence cancelLabel, int cancelLabelColor, float lineSpacingAdd, float lineSpacingMult, boolean cancelable, boolean outsideCancelable, boolean isCenter, OkCancelDialogListener listener) {
        this.content = content;
        this.okLabel = okLabel;
        this.okLabelColor = okLabelColor;
        this.cancelLabel = cancelLabel;
        this.cancelLabelColor = cancelLabelColor;
        this.lineSpacingAdd = lineSpacingAdd;
        this.lineSpacingMult = lineSpacingMult;
        this.cancelable = cancelable;
        this.outsideCancelable = outsideCancelable;
        this.isCenter = isCenter;
        this.listener = listener;
    }

    @Override
    public void init(final Dialog dialog) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        // The layout has to be set before the findViewById calls below, which would otherwise find
        // no views.
        dialog.setContentView(getLayoutResId());
        // A null label is resolved once from the dialog's context and written back to the field,
        // so a later init reuses that string.
        if (okLabel == null) {
            okLabel = dialog.getContext().getString(R.string.dialog_ok);
        }
        if (cancelLabel == null) {
            cancelLabel = dialog.getContext().getString(R.string.dialog_cancel);
        }
        // The layout must hold TextViews with the ids message, btn_ok and btn_cancel, since the
        // views found are used without null checks.
        TextView message = dialog.findViewById(R.id.message);
        message.setText(content);
        message.setLineSpacing(lineSpacingAdd, lineSpacingMult);
        // When isCenter is false, the text is aligned left but stays centred vertically.
        message.setGravity(isCenter ? Gravity.CENTER : Gravity.LEFT | Gravity.CENTER_VERTICAL);

        TextView ok = dialog.findViewById(R.id.btn_ok);
        ok.setText(okLabel);
        // 0 is read as "keep the layout's colour", so a colour whose int value is exactly 0 can
        // never be applied.
        if (okLabelColor != 0) {
            ok.setTextColor(okLabelColor);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs with this dialog already
                // closed, so a dialog it opens is not closed by this tap.
                dialog.dismiss();
                // With no listener, the button only closes the dialog.
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
        TextView cancel = dialog.findViewById(R.id.btn_cancel);
        cancel.setText(cancelLabel);
        if (cancelLabelColor != 0) {
            cancel.setTextColor(cancelLabelColor);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the OK button: close first, then report onCancel.
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_ok_cancel_dialog;
    }

    /**
     * The settings of an {@link OkCancelDialog}, with the same defaults as its constructors.
     */
    public static class Builder {
        /**
         * These defaults match the constructors: null labels, colours 0, spacing 0 and 1, both
         * cancel flags true and the message centred.
         */
        private CharSequence content;
        private CharSequence okLabel;
        private int okLabelColor;
        private CharSequence cancelLabel;
        private int cancelLabelColor;
        private float lineSpacingAdd;
        private float lineSpacingMult = 1f;
        private boolean cancelable = true;
        private boolean outsideCancelable = true;
        private boolean isCenter = true;
        private OkCancelDialogListener listener;

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder okLabel(CharSequence okLabel) {
            this.okLabel = okLabel;
            return this;
        }

        public Builder okLabelColor(int okLabelColor) {
            this.okLabelColor = okLabelColor;
            return this;
        }

        public Builder cancelLabel(CharSequence cancelLabel) {
            this.cancelLabel = cancelLabel;
            return this;
        }

        public Builder cancelLabelColor(int cancelLabelColor) {
            this.cancelLabelColor = cancelLabelColor;
            return this;
        }

        /**
         * Sets both spacing values together; a caller changing only one must still pass the other,
         * normally 0 or 1.
         */
        public Builder lineSpacing(float add, float mult) {
            this.lineSpacingAdd = add;
            this.lineSpacingMult = mult;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder outsideCancelable(boolean outsideCancelable) {
            this.outsideCancelable = outsideCancelable;
            return this;
        }

        public Builder center(boolean isCenter) {
            this.isCenter = isCenter;
            return this;
        }

        public Builder listener(OkCancelDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The builder is not reset, so each call returns a new dialog with the values set so far.
         */
        public OkCancelDialog build() {
            return new OkCancelDialog(this);
        }
    }
}

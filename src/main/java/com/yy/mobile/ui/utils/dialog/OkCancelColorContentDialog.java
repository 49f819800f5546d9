/*
 * A dialog that behaves like its ok/cancel parent in every way except the layout it names. Each
 * constructor passes its arguments unchanged, in the same order, to the parent constructor with
 * the same parameter list. The only override returns a different layout resource. Which options
 * are set, such as labels, label colors, line spacing, cancel flags and centring, depends only on
 * which constructor the caller picks. Options a constructor leaves out take whatever the parent
 * chooses for them.
 */
package com.yy.mobile.ui.utils.dialog;

import com.garvato.baseapi.R;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager.OkCancelDialogListener;

public class OkCancelColorContentDialog extends OkCancelDialog {

    /**
     * Builder form: every setting comes from the parent's builder.
     */
    public OkCancelColorContentDialog(OkCancelDialog.Builder builder) {
        super(builder);
    }

    public OkCancelColorContentDialog(CharSequence content, boolean cancelable, OkCancelDialogListener listener) {
        super(content, cancelable, listener);
    }

    public OkCancelColorContentDialog(CharSequence content, CharSequence okLabel, CharSequence cancelLabel, OkCancelDialogListener listener) {
        super(content, okLabel, cancelLabel, listener);
    }

    public OkCancelColorContentDialog(CharSequence content, CharSequence okLabel, CharSequence cancelLabel, boolean cancelable, OkCancelDialogListener listener) {
        super(content, okLabel, cancelLabel, cancelable, listener);
    }

    public OkCancelColorContentDialog(CharSequence content, CharSequence okLabel, CharSequence cancelLabel, boolean cancelable, boolean outsideCancelable, OkCancelDialogListener listener) {
        super(content, okLabel, cancelLabel, cancelable, outsideCancelable, listener);
    }

    public OkCancelColorContentDialog(CharSequence content, CharSequence okLabel, CharSequence cancelLabel, boolean cancelable, boolean outsideCancelable, boolean isCenter, OkCancelDialogListener listener) {
        super(content, okLabel, cancelLabel, cancelable, outsideCancelable, isCenter, listener);
    }

    /**
     * Fullest form. Note the argument order: the ok label and then its color int, the cancel label
     * and then its color int, and the add spacing before the mult spacing, all before the cancel
     * flags.
     */
    public OkCancelColorContentDialog(CharSequence content, CharSequence okLabel, int okLabelColor, CharSequence cancelLabel, int cancelLabelColor, float lineSpacingAdd, float lineSpacingMult, boolean cancelable, boolean outsideCancelable, boolean isCenter, OkCancelDialogListener listener) {
        super(content, okLabel, okLabelColor, cancelLabel, cancelLabelColor, lineSpacingAdd, lineSpacingMult, cancelable, outsideCancelable, isCenter, listener);
    }

    public OkCancelColorContentDialog(CharSequence content, CharSequence okLabel, int okLabelColor, CharSequence cancelLabel, int cancelLabelColor, boolean cancelable, boolean outsideCancelable, OkCancelDialogListener listener) {
        super(content, okLabel, okLabelColor, cancelLabel, cancelLabelColor, cancelable, outsideCancelable, listener);
    }

    public OkCancelColorContentDialog(CharSequence content, CharSequence okLabel, CharSequence cancelLabel, float lineSpacingAdd, float lineSpacingMult, boolean cancelable, boolean outsideCancelable, boolean isCenter, OkCancelDialogListener listener) {
        super(content, okLabel, cancelLabel, lineSpacingAdd, lineSpacingMult, cancelable, outsideCancelable, isCenter, listener);
    }

    public OkCancelColorContentDialog(CharSequence content, CharSequence okLabel, CharSequence cancelLabel, float lineSpacingAdd, float lineSpacingMult, boolean cancelable, OkCancelDialogListener listener) {
        super(content, okLabel, cancelLabel, lineSpacingAdd, lineSpacingMult, cancelable, listener);
    }

    /**
     * 解决 content 为含颜色区分的情况
     */
    @Override
    public int getLayoutResId() {

        // This override is the whole difference from the parent. Code that inflates from
        // getLayoutResId gets this layout, so it must carry every view id the inherited code
        // reads.
        return R.layout.layout_ok_cancel_color_context_link_dialog;
    }

}

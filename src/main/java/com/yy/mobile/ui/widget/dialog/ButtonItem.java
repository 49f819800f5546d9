package com.yy.mobile.ui.widget.dialog;

/**
 * One row of a {@link CommonPopupDialog}: its text and what a tap on it runs.
 */
public class ButtonItem {

    /**
     * Runs when the row is tapped, after the dialog has closed.
     */
    public interface OnClickListener {
        void onClick();
    }

    public String text;
    /**
     * May be null: a row then only closes the dialog, and a bottom button cancels it.
     */
    public OnClickListener listener;

    public ButtonItem(String text, OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }
}

package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A picker of text entries over the framework's {@link NumberPicker}: the value is the index of
 * the picked entry between the min and max value.
 */
public class NumberPickerView extends NumberPicker {

    /**
     * Called when the user moves the picker to another value.
     */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        // Null clears the listener.
        if (listener == null) {
            super.setOnValueChangedListener(null);
            return;
        }
        super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Hands on this view rather than the framework's picker argument, so callers get
                // this view's type.
                listener.onValueChange(NumberPickerView.this, oldVal, newVal);
            }
        });
    }

    /**
     * Swaps the entries, with the range set to fit them, and picks the entry at pickedIndex.
     * needRefresh redraws the picker at once.
     */
    public void setDisplayedValuesAndPickedIndex(String[] newDisplayedValues, int pickedIndex, boolean needRefresh) {
        // The old entries go first, so a range wider than the new entries never indexes them.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(newDisplayedValues.length - 1);
        setDisplayedValues(newDisplayedValues);
        setValue(pickedIndex);
        if (needRefresh) {
            invalidate();
        }
    }

    /**
     * The text of the picked entry, or null when the picker has no entries.
     */
    public String getContentByCurrValue() {
        String[] values = getDisplayedValues();
        int index = getPickedIndexRelativeToRaw();
        // Guards against an unset entry list and an index past its end.
        if (values == null || index < 0 || index >= values.length) {
            return null;
        }
        return values[index];
    }

    /**
     * The index of the picked entry in the entries handed in.
     */
    public int getPickedIndexRelativeToRaw() {
        // Entries set here make min 0, so this equals the value: min 0 and value 2 give index 2.
        return getValue() - getMinValue();
    }
}

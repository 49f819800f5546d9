package com.yy.mobile.ui.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

/**
 * Span helpers for text views.
 */
public class SpannableUtils {

    /**
     * Replaces the links of the view's text (for example from {@code Html.fromHtml}) with link
     * spans drawn without underline, which open the same address when tapped.
     */
    public static void setUrlSpans(TextView textView) {
        // Plain text has no spans to swap, so it is left as it is.
        if (textView == null || !(textView.getText() instanceof Spanned)) {
            return;
        }
        // Swaps are made on a copy; the view only changes when the copy is set.
        Spannable text = new SpannableString(textView.getText());
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        if (spans.length == 0) {
            return;
        }
        for (URLSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Start and end are read before removing, as a removed span has no position.
            text.removeSpan(span);
            text.setSpan(new NoUnderlineUrlSpan(span.getURL()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Setting the copy is what makes the new spans show.
        textView.setText(text);
    }

    private static class NoUnderlineUrlSpan extends URLSpan {
        NoUnderlineUrlSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Keeps the link colour the parent set and drops only the underline.
            ds.setUnderlineText(false);
        }
    }
}

/*
 * Builds a full-width list dialog anchored to the bottom of the screen from a title, a list of
 * ButtonItem rows and an optional bottom item, all fixed at construction. The views are made only
 * in onCreate. The title is hidden when it is empty, each item becomes an inflated row wired
 * through bind, and the bottom button either cancels the dialog or runs its item's listener.
 */
package com.yy.mobile.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvato.baseapi.R;

import java.util.List;

/**
 * A list dialog at the bottom of the screen: an optional title, one row per {@link ButtonItem}
 * and a bottom button. A tap on a row or on the bottom button closes the dialog and runs that
 * item's action.
 */
public class CommonPopupDialog extends Dialog {

    private final int mId;
    private final String mTitle;
    /**
     * Read once in onCreate; a null list gives a dialog with no rows.
     */
    private final List<ButtonItem> mItems;
    /**
     * Null, or an item whose listener is null, makes the bottom button a plain cancel button.
     */
    private final ButtonItem mBottomItem;

    /**
     * The bottom button is bottomButton; with none, a plain Cancel button.
     */
    public CommonPopupDialog(int id, Context context, String title, List<ButtonItem> btnItems, ButtonItem bottomButton) {
        super(context, R.style.CommonPopupDialogStyle);
        mId = id;
        mTitle = title;
        mItems = btnItems;
        mBottomItem = bottomButton;
    }

    /**
     * The bottom button cancels the dialog, labelled cancelBtnText or, when it is empty, Cancel.
     */
    public CommonPopupDialog(Context context, String title, List<ButtonItem> btnItems, String cancelBtnText) {
        // An empty label gives a null bottom item, so the layout's own text stays; any other label
        // gives a listener-less item, which becomes a cancel button showing that text.
        this(0, context, title, btnItems, TextUtils.isEmpty(cancelBtnText) ? null : new ButtonItem(cancelBtnText, null));
    }

    public int getId() {
        return mId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_common_popup_dialog);
        Window window = getWindow();
        if (window != null) {
            // Spans the full screen width, is only as tall as its content, and is pinned to the
            // bottom edge.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        TextView title = findViewById(R.id.tv_popup_title);
        if (TextUtils.isEmpty(mTitle)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(mTitle);
        }
        ViewGroup list = findViewById(R.id.ll_popup_items);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (mItems != null) {
            for (ButtonItem item : mItems) {
                // Inflated against the list without attaching it, so the row's layout attributes
                // resolve, then added with explicit full-width params.
                TextView row = (TextView) inflater.inflate(R.layout.layout_common_popup_dialog_item, list, false);
                bind(row, item);
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        TextView bottom = findViewById(R.id.btn_popup_cancel);
        if (mBottomItem == null || mBottomItem.listener == null) {
            if (mBottomItem != null) {
                bottom.setText(mBottomItem.text);
            }
            bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses cancel() rather than dismiss(), so an OnCancelListener set on the
                    // dialog also runs.
                    cancel();
                }
            });
        } else {
            bind(bottom, mBottomItem);
        }
    }

    private void bind(TextView view, final ButtonItem item) {
        view.setText(item.text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then runs the item's listener; an item with a null listener
                // only closes the dialog.
                dismiss();
                if (item.listener != null) {
                    item.listener.onClick();
                }
            }
        });
    }
}

package com.yy.mobile.ui.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * The base of the status fragments: a tap on the status view goes to the listener last set, if
 * any. Subclasses supply the view.
 */
public abstract class AbsStatusFragment extends Fragment implements IStatusFragment {

    private View.OnClickListener mListener;

    @Override
    public void setListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The wrapper reads mListener on each tap, so a listener set after the view exists still
        // gets taps.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap is dropped.
                if (mListener != null) {
                    mListener.onClick(v);
                }
            }
        });
    }
}

package com.yy.mobile.ui.basicchanneltemplate.component;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.yy.android.sniper.api.event.EventCompat;

/**
 * A dialog fragment whose bus events are bound while it exists: {@link #onEventBind()} runs when
 * it is created and {@link #onEventUnBind()} when it is destroyed. Subclasses bind their own
 * events there.
 */
public class PopupComponent extends DialogFragment implements EventCompat {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound after super.onCreate, so subclasses bind with the fragment already created.
        onEventBind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bind in onCreate, so no events reach a destroyed dialog.
        onEventUnBind();
    }

    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }
}

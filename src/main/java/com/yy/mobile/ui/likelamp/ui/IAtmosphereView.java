/*
 * View contract for an atmosphere layer. Lamps can be added from flags with a nick, from a nick
 * with a count, or from a bitmap. The view also exposes a local pay drawable, an alpha factor,
 * resume and pause hooks, and its parent.
 */
package com.yy.mobile.ui.likelamp.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewParent;

public interface IAtmosphereView {

    /**
     * times is varargs, so callers may pass zero, one or several counts.
     */
    void addLamp(boolean isFirst,String fansNick,boolean isHighChanceUser,int... times);

    void addLamp(String fansNick,int times);

    void addLamp(Bitmap bitmap);

    void setLocalPayIndex();

    BitmapDrawable getLocalPay();

    void setAlphaFactor(float factor);

    void onResume();

    void onPause();

    ViewParent getParent();

}

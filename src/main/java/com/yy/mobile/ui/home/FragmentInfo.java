/*
 * A plain mutable holder of what a tab's fragment is shown with. Each setter stores its value as
 * given, and each getter returns it without checks, so a title, bundle or alias that was never set
 * comes back null, a location comes back 0 and selected comes back false.
 */
package com.yy.mobile.ui.home;

import android.os.Bundle;

/**
 * What a tab's fragment is shown with: title, position, arguments, alias and whether it starts
 * selected.
 */
public class FragmentInfo {

    protected String mTitle;
    protected int mLocation;
    /**
     * The bundle reference is kept as handed in, not copied, so later changes to that bundle show
     * through getBundle.
     */
    protected Bundle bundle;
    protected String alias;
    protected boolean selected;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getLocation() {
        return mLocation;
    }

    public void setLocation(int location) {
        mLocation = location;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

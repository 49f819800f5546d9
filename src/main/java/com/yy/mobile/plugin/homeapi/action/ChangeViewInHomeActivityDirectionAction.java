package com.yy.mobile.plugin.homeapi.action;

import android.view.View;

/**
 * Asks the home activity to add a view to its window (or to take it off again).
 */
public class ChangeViewInHomeActivityDirectionAction {

    private final View mView;
    private final boolean mIsAdd;
    private final int mIndex;
    private final boolean mIsReplace;
    /**
     * Where in the home activity the view goes; the home activity gives the values their meaning.
     */
    private int homeViewDirection;

    /**
     * @param view      the view to add or remove
     * @param isAdd     true to add the view, false to remove it
     * @param index     child position in the home activity's root view
     * @param isReplace whether a view with the same id already there is replaced
     */
    public ChangeViewInHomeActivityDirectionAction(View view, boolean isAdd, int index, boolean isReplace) {
        mView = view;
        mIsAdd = isAdd;
        mIndex = index;
        mIsReplace = isReplace;
    }

    public View getView() {
        return mView;
    }

    public boolean isAdd() {
        return mIsAdd;
    }

    public int getIndex() {
        return mIndex;
    }

    public boolean isReplace() {
        return mIsReplace;
    }

    /**
     * 0 until setHomeViewDirection is called, since the constructor leaves it unset.
     */
    public int getHomeViewDirection() {
        return homeViewDirection;
    }

    /**
     * Unlike the other values, which are fixed at construction, this one can change at any time.
     */
    public void setHomeViewDirection(int homeViewDirection) {
        this.homeViewDirection = homeViewDirection;
    }
}

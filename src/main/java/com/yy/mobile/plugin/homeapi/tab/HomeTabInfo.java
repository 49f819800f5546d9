/*
 * Home tab model built on FragmentTabInfo that adds the icon URLs for normal and selected states,
 * a default icon resource, an online drawable and its own bundle. Its tab id drives the fragment
 * class, lazy loading, hashing and equality. Parcelling reuses the parent's five fields, so every
 * field added here is left out of a parcel.
 */
package com.yy.mobile.plugin.homeapi.tab;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.yy.mobile.ui.home.ITabId;

public class HomeTabInfo extends FragmentTabInfo {

    /**
     * Two slots created on first set: index 0 holds the normal thumb, index 1 the selected thumb.
     */
    private transient String[] netBitmapUrls;
    private transient int mDefaultIconId;
    private transient Drawable mOnLineDrawable;
    /**
     * Hides the parent's bundle field. getBundle and setBundle here use this one, so the parent's
     * copy stays unset when called through this class.
     */
    private transient Bundle bundle;

    public HomeTabInfo() {
        super();
    }

    @Override
    public Bundle getBundle() {
        // With no bundle set, each call returns a new empty Bundle that is not kept. Values put
        // into it are not seen by the next call.
        if (bundle == null) {
            return new Bundle();
        } else {
            return bundle;
        }
    }

    public void setOnLineDrawable(Drawable mDrawable) {
        this.mOnLineDrawable = mDrawable;
    }

    public Drawable getOnLineDrawable() {

        return mOnLineDrawable;
    }

    @Override
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public Class<? extends Fragment> getFragmentClz() {
        return mTabId.getFragment();
    }

    public boolean isLazyLoad() {
        return mTabId.isLazyLoad();
    }

    public ITabId getTabId() {
        return mTabId;
    }

    public void setTabId(ITabId tabId) {
        this.mTabId = tabId;
    }

    public int getLocation() {
        return mLocation;
    }

    public void setLocation(int location) {
        this.mLocation = location;
    }

    public String getThumb() {
        // Needs setThumb or setSelectThumb to have been called first, because the array is created
        // only there. It returns null if only the selected thumb was set.
        return netBitmapUrls[0];
    }

    public void setThumb(String thumb) {
        if (netBitmapUrls == null) {
            netBitmapUrls = new String[2];
        }
        netBitmapUrls[0] = thumb;
    }

    public String getSelectThumb() {
        return netBitmapUrls[1];
    }

    public void setSelectThumb(String selectThumb) {
        if (netBitmapUrls == null) {
            netBitmapUrls = new String[2];
        }
        netBitmapUrls[1] = selectThumb;
    }

    public String[] getNetBitmapUrls() {
        return netBitmapUrls;
    }

    public int getDefaultIconId() {
        return mDefaultIconId;
    }

    public void setDefaultIconId(int mIconId) {
        this.mDefaultIconId = mIconId;
    }

    public String getFragmentName() {
        return mTabId.getFragment().getName();
    }

    /**
     * Hashes the tab id string, so a tab id with a non-null id must be set before this object goes
     * into a hash-based collection.
     */
    @Override
    public int hashCode() {
        return mTabId.getId().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeTabInfo homeTabInfo = (HomeTabInfo) o;
        // Unless both objects are the same reference, a missing tab id or tab id string on either
        // side makes them unequal. Two fresh HomeTabInfo objects are therefore never equal.
        if (mTabId == null || mTabId.getId() == null || homeTabInfo.mTabId == null || homeTabInfo.mTabId.getId() == null)
            return false;
        return mTabId.getId().equals(homeTabInfo.mTabId.getId());
    }

    @Override
    public String toString() {
        // Leaves out name, the thumb URLs and the tab id.
        return "HomeTabInfo = {" +
                "id = " + id +
                ", mTitle = " + mTitle +
                ", mLocation = " + mLocation +
                ", alias = " + alias +
                ", selected = " + selected +
                ", url = " + url +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adds nothing to the parent's write, so thumbs, icon id, drawable and this class's bundle
        // are lost across a parcel.
        super.writeToParcel(dest, flags);
    }

    protected HomeTabInfo(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<HomeTabInfo> CREATOR = new Parcelable.Creator<HomeTabInfo>() {
        @Override
        public HomeTabInfo createFromParcel(Parcel source) {
            return new HomeTabInfo(source);
        }

        @Override
        public HomeTabInfo[] newArray(int size) {
            return new HomeTabInfo[size];
        }
    };

}

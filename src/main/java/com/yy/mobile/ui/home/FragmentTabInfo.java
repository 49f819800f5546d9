/*
 * Describes one home tab as a parcelable record: an int id, a tab identifier that supplies the
 * fragment class, an optional scheme Uri, plus title, location, bundle, alias and selected state
 * from the superclass. Reading from and writing to a Parcel mirror each other field for field. The
 * tab identifier is not written, so a tab rebuilt from a Parcel has a null identifier until
 * setTabId is called. Equality and hashing both rest on the identity of the tab identifier.
 */
package com.yy.mobile.ui.home;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 单个Tab的定义
 *
 */
public class FragmentTabInfo extends FragmentInfo implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Creator<FragmentTabInfo> CREATOR = new Creator<FragmentTabInfo>() {
        @Override
        public FragmentTabInfo createFromParcel(Parcel in) {
            return new FragmentTabInfo(in);
        }

        @Override
        public FragmentTabInfo[] newArray(int size) {
            return new FragmentTabInfo[size];
        }
    };
    /**
     * 唯一ID
     */
    protected int id;

    /**
     * Tab标识
     */
    protected ITabId mTabId;

    /**
     * scheme
     */
    @Nullable
    protected Uri url;

    public FragmentTabInfo() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later field.
     */
    protected FragmentTabInfo(Parcel in) {
        this.id = in.readInt();
        this.mTitle = in.readString();
        this.mLocation = in.readInt();
        this.bundle = in.readBundle();
        this.alias = in.readString();
        this.selected = in.readByte() != 0;
        // A null url written by writeParcelable comes back as null here; the Uri class loader lets
        // the Uri be re-created.
        this.url = in.readParcelable(Uri.class.getClassLoader());
    }

    @Nullable
    public Uri getUrl() {
        return url;
    }

    public void setUrl(@NonNull Uri url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.mTitle);
        dest.writeInt(this.mLocation);
        dest.writeBundle(this.bundle);
        dest.writeString(this.alias);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.url, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ITabId getTabId() {
        return mTabId;
    }

    public void setTabId(ITabId tabId) {
        this.mTabId = tabId;
    }

    /**
     * 返回Fragment的类名
     */
    public String getFragmentName() {
        // Requires a tab identifier to be set; called on a tab just read from a Parcel, mTabId is
        // null and this throws NullPointerException.
        return mTabId.getFragment().getName();
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares only the tab id, by reference, and hashCode follows it.
        if (o instanceof FragmentTabInfo) {
            FragmentTabInfo info = (FragmentTabInfo) o;
            if (info.getTabId() == getTabId()) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // identityHashCode of null is 0, so all tabs without an identifier share one hash,
        // matching equals, which also treats them as equal.
        return System.identityHashCode(mTabId);
    }
}

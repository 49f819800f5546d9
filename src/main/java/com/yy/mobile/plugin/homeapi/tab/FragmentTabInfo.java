/*
 * Tab description that Gson fills from JSON fields and Android can pass in a parcel. Only the five
 * serialized fields cross a parcel. The transient tab id, title, location and bundle are set at
 * runtime and are absent from both Gson output and the parcel.
 */
package com.yy.mobile.plugin.homeapi.tab;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.ui.home.ITabId;

public class FragmentTabInfo implements Parcelable {

    /**
     * Gson maps the JSON key "id" to this field, and the other annotated fields likewise.
     */
    @SerializedName("id")
    protected int id;
    @SerializedName("name")
    protected String name;
    @SerializedName("alias")
    protected String alias;
    @SerializedName("selected")
    protected boolean selected;
    @SerializedName("url")
    protected Uri url;

    /**
     * Transient, so Gson skips it by default. It is also never written to the parcel.
     */
    protected transient ITabId mTabId;
    /**
     * Starts as an empty string rather than null.
     */
    protected transient String mTitle = "";
    protected transient int mLocation;

    protected transient Bundle bundle;

    public FragmentTabInfo() {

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

    public void setTabId(ITabId mTabId) {
        this.mTabId = mTabId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public int getLocation() {
        return mLocation;
    }

    public void setLocation(int mLocation) {
        this.mLocation = mLocation;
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

    public Uri getUrl() {
        return url;
    }

    public void setUrl(Uri url) {
        this.url = url;
    }

    public String getFragmentName(){
        // Needs a tab id set through setTabId first, and that id must resolve to a fragment class.
        // Otherwise the chained call throws NullPointerException.
        return mTabId.getFragment().getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only id, name, alias, selected and url are written. A copy rebuilt from the parcel has
        // no tab id, title, location or bundle.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.alias);
        // The boolean is sent as one byte, 1 or 0.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.url, flags);
    }

    protected FragmentTabInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.alias = in.readString();
        this.selected = in.readByte() != 0;
        // Passes Uri's class loader so the nested Uri can be restored. This must stay the last
        // read to match the write order.
        this.url = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Parcelable.Creator<FragmentTabInfo> CREATOR = new Parcelable.Creator<FragmentTabInfo>() {
        @Override
        public FragmentTabInfo createFromParcel(Parcel source) {
            return new FragmentTabInfo(source);
        }

        @Override
        public FragmentTabInfo[] newArray(int size) {
            return new FragmentTabInfo[size];
        }
    };
}

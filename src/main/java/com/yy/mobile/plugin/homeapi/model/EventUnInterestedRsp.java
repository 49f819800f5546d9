/*
 * Parcelable response for an "uninterested" event, carrying a code, a list position, user text, a
 * message and one nested Parcelable. Writing and reading keep the same order, and CREATOR rebuilds
 * instances from a parcel.
 */
package com.yy.mobile.plugin.homeapi.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EventUnInterestedRsp implements Parcelable {
    public int mCode;
    public int position;
    public String mUserInfo;
    public String mMsg;
    public Parcelable mParcelable;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mCode);
        dest.writeInt(this.position);
        dest.writeString(this.mUserInfo);
        dest.writeString(this.mMsg);
        // Writes the nested object's class name ahead of its contents, so the reader can rebuild
        // whatever concrete Parcelable type was stored. A null value is allowed.
        dest.writeParcelable(this.mParcelable,flags);
    }

    public EventUnInterestedRsp() {
    }


    /**
     * Reads in write order: two ints, two strings, then the nested Parcelable last, matching
     * writeToParcel.
     */
    protected EventUnInterestedRsp(Parcel in) {
        this.mCode = in.readInt();
        this.position = in.readInt();
        this.mUserInfo = in.readString();
        this.mMsg = in.readString();
        // The app's own loader, so the app's item types can be restored from the parcel.
        mParcelable=in.readParcelable(EventUnInterestedRsp.class.getClassLoader());
    }

    public static final Parcelable.Creator<EventUnInterestedRsp> CREATOR = new Parcelable.Creator<EventUnInterestedRsp>() {
        @Override
        public EventUnInterestedRsp createFromParcel(Parcel source) {
            return new EventUnInterestedRsp(source);
        }

        @Override
        public EventUnInterestedRsp[] newArray(int size) {
            return new EventUnInterestedRsp[size];
        }
    };
}

/*
 * Parcelable record of one ad's report window, text, placement ids, report link and report flag.
 * writeToParcel and the Parcel constructor must keep the same field order, and CREATOR is what
 * Android uses to rebuild instances from a parcel.
 */
package com.yy.mobile.plugin.homeapi.core;

import android.os.Parcel;
import android.os.Parcelable;

public class AdConfigInfo implements Parcelable {
    public long reportStartTime;
    public long reportEndTime;
    public long currentTime;
    public String adTitle;
    public String adDesc;
    public int positionId;
    public int platformId;
    public String reportUrl;
    public String uniqueId;
    public boolean isReport;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.reportStartTime);
        dest.writeLong(this.reportEndTime);
        dest.writeLong(this.currentTime);
        dest.writeString(this.adTitle);
        dest.writeString(this.adDesc);
        dest.writeInt(this.positionId);
        dest.writeInt(this.platformId);
        dest.writeString(this.reportUrl);
        dest.writeString(this.uniqueId);
        // Parcel has no boolean write here, so the flag goes out as one byte, 1 for true and 0 for
        // false.
        dest.writeByte(this.isReport ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: three longs, two strings, two
     * ints, two strings, one byte. Adding or reordering a field on one side only shifts every
     * later read.
     */
    protected AdConfigInfo(Parcel in) {
        this.reportStartTime = in.readLong();
        this.reportEndTime = in.readLong();
        this.currentTime = in.readLong();
        this.adTitle = in.readString();
        this.adDesc = in.readString();
        this.positionId = in.readInt();
        this.platformId = in.readInt();
        this.reportUrl = in.readString();
        this.uniqueId = in.readString();
        // Any non-zero byte reads back as true, so 1 becomes true and 0 becomes false.
        this.isReport = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AdConfigInfo> CREATOR = new Parcelable.Creator<AdConfigInfo>() {
        @Override
        public AdConfigInfo createFromParcel(Parcel source) {
            return new AdConfigInfo(source);
        }

        @Override
        public AdConfigInfo[] newArray(int size) {
            return new AdConfigInfo[size];
        }
    };
}

/*
 * Abstract base for live-stream list items, holding channel ids, display text, timing, audience
 * and tag data. It writes and reads its sixteen fields through a parcel in one fixed order,
 * leaving describeContents and CREATOR to subclasses. Identity rests on the channel and live ids
 * alone.
 */
package com.yy.mobile.plugin.homeapi.gson;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseLiveItemInfo implements  Parcelable{

    public int topic;
    public long sid;
    public long ssid;
    public String thumb;
    public long liveId;
    public String liveName;
    public long liveTime;
    public long start;
    public int users;
    public int liveType;
    public int moduleId;
    public int position;
    public String liveDesc;
    public String stageName;
    public int tagId;
    public String tagContent;

    /**
     * Package-private, so only classes in this package can extend this type.
     */
    BaseLiveItemInfo(){

    }

    /**
     * Subclasses call this from their own parcel constructors. The reads mirror writeToParcel
     * field for field, so both methods must change together.
     */
    BaseLiveItemInfo(Parcel in) {
        topic = in.readInt();
        sid = in.readLong();
        ssid = in.readLong();
        thumb = in.readString();
        liveId = in.readLong();
        liveName = in.readString();
        liveTime = in.readLong();
        start = in.readLong();
        users = in.readInt();
        liveType = in.readInt();
        moduleId = in.readInt();
        position = in.readInt();
        liveDesc = in.readString();
        stageName = in.readString();
        tagId = in.readInt();
        tagContent = in.readString();
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(topic);
        dest.writeLong(sid);
        dest.writeLong(ssid);
        dest.writeString(thumb);
        dest.writeLong(liveId);
        dest.writeString(liveName);
        dest.writeLong(liveTime);
        dest.writeLong(start);
        dest.writeInt(users);
        dest.writeInt(liveType);
        dest.writeInt(moduleId);
        dest.writeInt(position);
        dest.writeString(liveDesc);
        dest.writeString(stageName);
        dest.writeInt(tagId);
        dest.writeString(tagContent);
    }

    /**
     * Two items are equal only if they are of the exact same class and share sid, ssid and liveId.
     * Names, thumb, user count and the other fields are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BaseLiveItemInfo that = (BaseLiveItemInfo) o;

        if (sid != that.sid) return false;
        if (ssid != that.ssid) return false;
        return liveId == that.liveId;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by xoring its high and low 32 bits, then combined with
        // factor 31. For example, sid = 1, ssid = 0 and liveId = 0 give 1, then 31, then 961.
        int result = (int) (sid ^ (sid >>> 32));
        result = 31 * result + (int) (ssid ^ (ssid >>> 32));
        result = 31 * result + (int) (liveId ^ (liveId >>> 32));
        return result;
    }
}

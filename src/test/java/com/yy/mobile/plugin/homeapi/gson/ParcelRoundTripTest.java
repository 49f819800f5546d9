/*
 * Writes app data objects into an Android Parcel and reads them back, checking that fields and
 * equality survive. Robolectric supplies a working Parcel. roundTrip is the shared helper: it
 * writes the value, rewinds, reads through the class's CREATOR and recycles the parcel. LiveItem
 * adds one string after BaseLiveItemInfo's fields, so a subclass's reads must follow super's in
 * the same order as its writes. A second test fixes what live-item equality means: the same sid,
 * ssid, liveId and class are equal whatever liveName holds.
 */
package com.yy.mobile.plugin.homeapi.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.core.profile.task.TaskInfo;
import com.google.gson.Gson;
import com.yy.mobile.plugin.homeapi.core.AdConfigInfo;
import com.yy.mobile.plugin.homeapi.model.EventUnInterestedRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /** A live item of the app's own kind, parcelling one field of its own after the base ones. */
    public static class LiveItem extends BaseLiveItemInfo {
        public String extra;

        public LiveItem() {
        }

        LiveItem(Parcel in) {
            super(in);
            // This read comes after super(in) has consumed the base fields, which mirrors
            // writeToParcel. Changing the order in one place without the other would misalign
            // every later read.
            extra = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(extra);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android's Parcelable contract requires this public static CREATOR field. The
         * EventUnInterestedRsp round trip below expects its nested item back as a LiveItem with
         * extra intact.
         */
        public static final Parcelable.Creator<LiveItem> CREATOR = new Parcelable.Creator<LiveItem>() {
            @Override
            public LiveItem createFromParcel(Parcel source) {
                return new LiveItem(source);
            }

            @Override
            public LiveItem[] newArray(int size) {
                return new LiveItem[size];
            }
        };
    }

    /** Writes value to a parcel and reads it back with creator; TabInfoTest uses it too. */
    public static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Rewinds to the start. Without this, the read would begin at the end of the written
            // data.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Recycled in finally, so the pooled parcel is returned even when reading throws.
            parcel.recycle();
        }
    }

    private static LiveItem item(long sid, long ssid, long liveId) {
        LiveItem item = new LiveItem();
        item.sid = sid;
        item.ssid = ssid;
        item.liveId = liveId;
        return item;
    }

    @Test
    public void dataClassesRoundTrip() {
        LiveItem item = item(1, 2, 3);
        item.topic = 4;
        item.thumb = "t.png";
        item.liveTime = 5;
        item.users = 6;
        item.tagId = 7;
        item.tagContent = "tag";
        item.extra = "x";
        LiveItem liveBack = roundTrip(item, LiveItem.CREATOR);
        // equals looks only at the ids and the class, so the other fields are checked one by one
        // below.
        assertEquals(item, liveBack);
        assertEquals("t.png", liveBack.thumb);
        assertEquals(6, liveBack.users);
        assertEquals("tag", liveBack.tagContent);
        assertEquals("x", liveBack.extra);

        // Filled through Gson from JSON, so fields are set by name with no setters.
        // reportStartTime is set but not checked after the trip.
        AdConfigInfo ad = new Gson().fromJson("{\"reportStartTime\":1,\"reportEndTime\":2,"
                + "\"adTitle\":\"title\",\"positionId\":3,\"uniqueId\":\"u\",\"isReport\":true}", AdConfigInfo.class);
        AdConfigInfo adBack = roundTrip(ad, AdConfigInfo.CREATOR);
        assertEquals(2, adBack.reportEndTime);
        assertEquals("title", adBack.adTitle);
        assertEquals(3, adBack.positionId);
        assertEquals("u", adBack.uniqueId);
        assertTrue(adBack.isReport);

        EventUnInterestedRsp rsp = new EventUnInterestedRsp();
        rsp.mCode = 1;
        rsp.position = 2;
        rsp.mMsg = "gone";
        // A parcelable nested inside another. It must come back with its own class, or the cast to
        // LiveItem below would fail.
        rsp.mParcelable = item;
        EventUnInterestedRsp rspBack = roundTrip(rsp, EventUnInterestedRsp.CREATOR);
        assertEquals(2, rspBack.position);
        assertEquals("gone", rspBack.mMsg);
        assertEquals(item, rspBack.mParcelable);
        assertEquals("x", ((LiveItem) rspBack.mParcelable).extra);

        TaskInfo task = new TaskInfo(1, "name", "desc", "icon", "url");
        // Compared whole, so TaskInfo's own equals decides which of the five constructor values
        // must survive.
        assertEquals(task, roundTrip(task, TaskInfo.CREATOR));
    }

    @Test
    public void liveItemsAreEqualByIdsAndClass() {
        LiveItem a = item(1, 2, 3);
        a.liveName = "old";
        LiveItem b = item(1, 2, 3);
        b.liveName = "new";

        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, item(1, 2, 4));
        // An anonymous subclass with the same three ids is a different class, so it is expected to
        // be unequal.
        assertNotEquals(a, new LiveItem() {
            {
                sid = 1;
                ssid = 2;
                liveId = 3;
            }
        });
    }
}

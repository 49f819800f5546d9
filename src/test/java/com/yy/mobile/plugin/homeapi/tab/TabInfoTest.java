/*
 * Builds HomeTabInfo from server-style JSON through TabDeserializer and carries HomeTabInfo and
 * FragmentTabInfo through a parcel with ParcelRoundTripTest.roundTrip. Robolectric supplies the
 * working Parcel, Uri and Bundle. The JSON test fixes how wire keys map to getters and how the
 * numeric selected flag is read. The parcel test checks that every field it sets, including a
 * Bundle and a Uri, comes back.
 */
package com.yy.mobile.plugin.homeapi.tab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static com.yy.mobile.plugin.homeapi.gson.ParcelRoundTripTest.roundTrip;

import android.net.Uri;
import android.os.Bundle;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tab infos built from the server's JSON and carried through parcels.
 */
@RunWith(RobolectricTestRunner.class)
public class TabInfoTest {

    @Test
    public void jsonBuildsHomeTabInfo() {
        HomeTabInfo info = TabDeserializer.deserialize(JsonParser.parseString("{\"id\":7,\"name\":\"Live\","
                + "\"alias\":\"live\",\"selected\":1,\"thumb\":\"t.png\",\"selectThumb\":\"s.png\","
                + "\"url\":\"garvato://Live/Home\"}"));
        assertEquals(7, info.getId());
        // The JSON key "name" is expected to surface as the title.
        assertEquals("Live", info.getTitle());
        assertEquals("live", info.getAlias());
        assertTrue(info.isSelected());
        // thumb and selectThumb are expected to come back together as the net bitmap URLs, normal
        // image first.
        assertArrayEquals(new String[]{"t.png", "s.png"}, info.getNetBitmapUrls());
        assertEquals(Uri.parse("garvato://Live/Home"), info.getUrl());

        // selected is numeric: 1 means selected and 0 not. A JSON boolean is expected to fail with
        // NumberFormatException rather than be read as true.
        assertFalse(TabDeserializer.deserialize(JsonParser.parseString("{\"selected\":0}")).isSelected());
        assertThrows(NumberFormatException.class,
                () -> TabDeserializer.deserialize(JsonParser.parseString("{\"selected\":true}")));
    }

    @Test
    public void tabInfosSurviveParcelRoundTrip() {
        HomeTabInfo home = new HomeTabInfo();
        home.setId(3);
        home.setAlias("near");
        home.setSelected(true);
        home.setUrl(Uri.parse("garvato://Nearby/HomeTab"));
        HomeTabInfo homeBack = roundTrip(home, HomeTabInfo.CREATOR);
        assertEquals(3, homeBack.getId());
        assertEquals("near", homeBack.getAlias());
        assertTrue(homeBack.isSelected());
        assertEquals(home.getUrl(), homeBack.getUrl());

        // Fully qualified because this FragmentTabInfo comes from another package than the test.
        com.yy.mobile.ui.home.FragmentTabInfo tab = new com.yy.mobile.ui.home.FragmentTabInfo();
        tab.setId(5);
        tab.setTitle("Follow");
        tab.setLocation(2);
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        tab.setBundle(bundle);
        tab.setAlias("follow");
        tab.setSelected(true);
        com.yy.mobile.ui.home.FragmentTabInfo tabBack = roundTrip(tab, com.yy.mobile.ui.home.FragmentTabInfo.CREATOR);
        assertEquals(5, tabBack.getId());
        assertEquals("Follow", tabBack.getTitle());
        assertEquals(2, tabBack.getLocation());
        assertEquals("value", tabBack.getBundle().getString("key"));
        assertEquals("follow", tabBack.getAlias());
        assertTrue(tabBack.isSelected());
        // No URL was set, so the round trip is expected to keep it null.
        assertEquals(null, tabBack.getUrl());
    }
}

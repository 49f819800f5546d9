/*
 * Checks that MomentFrom.invoke maps codes back to enum values, with an unknown code giving Other,
 * and that MomentTitle items compare by their text.
 */
package com.garvato.core.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.garvato.core.moment.request.MomentFrom;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class MomentTest {

    @Test
    public void momentFromMapsCodesBackAndUnknownToOther() {
        assertEquals(MomentFrom.FollowMomentExp2, MomentFrom.invoke(3));
        assertEquals(MomentFrom.Other, MomentFrom.invoke(12));
    }

    @Test
    public void titlesAreEqualByText() {
        MomentInfo a = new MomentTitle("Today");
        MomentInfo b = new MomentTitle("Today");
        Set<MomentInfo> items = new HashSet<>();
        items.add(a);
        items.add(b);

        assertEquals(a, b);
        // The set keeps one item only because equal titles also give equal hash codes.
        assertEquals(1, items.size());
        assertNotEquals(a, new MomentTitle("Yesterday"));
    }
}

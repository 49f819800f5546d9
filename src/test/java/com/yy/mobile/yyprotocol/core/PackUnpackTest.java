package com.yy.mobile.yyprotocol.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PackUnpackTest {

    @Test
    public void unsignedValuesAboveTwoToThe31StayPositiveAndFindTheirMapEntries() {
        Uint32 big = new Uint32((int) 3000000000L);
        Pack pack = new Pack().push(big);
        pack.push(1);
        pack.push(big);
        pack.push(new Uint32(7));

        Unpack up = new Unpack(pack.toBytes());
        Uint32 read = up.popUint32();
        assertEquals(3000000000L, read.longValue());
        assertEquals("3000000000", read.toString());
        Map<Uint32, Uint32> map = new HashMap<Uint32, Uint32>();
        UnmarshalContainer.unmarshalMapUint32Uint32(up, map);
        assertEquals(new Uint32(7), map.get(new Uint32((int) 3000000000L)));

        assertEquals("18446744073709551615", new Uint64(-1L).toString());
        assertEquals(new Uint64(-1L), new Uint64(0xFFFFFFFFFFFFFFFFL));
    }

    @Test
    public void stringsKeepEmptyAndNonAsciiTextAndNullIsWrittenEmpty() {
        Pack pack = new Pack().push("").push("直播 ✓ é").push((String) null);

        Unpack up = new Unpack(pack.toBytes());
        assertEquals("", up.popString());
        assertEquals("直播 ✓ é", up.popString());
        assertEquals("", up.popString());
    }

    @Test
    public void readPastTheEndFails() {
        byte[] uint32 = new Pack().push(new Uint32(5)).toBytes();
        assertPopFails(Arrays.copyOf(uint32, 3), false);
        // A string whose length prefix claims more bytes than are left.
        byte[] text = new Pack().push("abcdef").toBytes();
        assertPopFails(Arrays.copyOf(text, text.length - 1), true);
        // A map whose count claims an entry that is not there.
        byte[] map = new Pack().push(1).toBytes();
        try {
            UnmarshalContainer.unmarshalMapStringString(new Unpack(map), new HashMap<String, String>());
            fail("map read past the end");
        } catch (UnpackException expected) {
        }
    }

    private static void assertPopFails(byte[] bytes, boolean string) {
        Unpack up = new Unpack(bytes);
        try {
            if (string) {
                up.popString();
            } else {
                up.popUint32();
            }
            fail("read past the end");
        } catch (UnpackException expected) {
        }
    }
}

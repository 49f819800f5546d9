/*
 * Checks mobile live messages against bodies built by hand. Requests are written with toString and
 * read back with Unpack and UnmarshalContainer; responses are filled by unString from bodies made
 * with Pack and MarshalContainer. The tape response tests cover a comment map that can arrive
 * deflated: the helpers tape, commentMap, tanmuList and deflate build that body, and the tests
 * show it is inflated and merged only when the zip and dirty flags are both 1. The last tests
 * check registration under the mobile server and that a cut-off body raises UnpackException.
 */
package com.garvato.core.mobilelive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.garvato.core.MobileServers;
import com.garvato.core.ent.v2.ProtosMapperV2;
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorAuthReq;
import com.garvato.core.mobilelive.MobileLiveProtocol.GetTapeRsp;
import com.garvato.core.mobilelive.MobileLiveProtocol.PCliQueryCommonDataRes;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.yy.mobile.yyprotocol.core.UnpackException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Deflater;

@RunWith(RobolectricTestRunner.class)
public class MobileLiveProtocolTest {

    @Test
    public void requestWritesTitleLocationAndTheAddedExtendKeys() {
        AnchorAuthReq req = new AnchorAuthReq();
        // Non-ASCII text checks that strings go out as UTF-8 bytes with a length prefix and read
        // back intact; the empty location checks a zero-length string.
        req.title = "今晚直播";
        req.location = "";
        ByteString bs = new ByteString();

        req.toString(bs);

        Unpack up = new Unpack(bs.getBytes());
        assertEquals("今晚直播", up.popString());
        assertEquals("", up.popString());
        Map<String, String> extend = new HashMap<String, String>();
        // The request adds two extend keys of its own, though the test sets none, and nothing
        // else.
        UnmarshalContainer.unmarshalMapStringString(up, extend);
        assertEquals("true", extend.get("mobileLiveReplay"));
        assertEquals("1", extend.get("ow"));
        assertEquals(2, extend.size());
    }

    @Test
    public void responseReadsFieldsRecordListAndExtra() {
        Pack pack = new Pack();
        // Five Uint32 fields in order: result, key, uid, tid and sid read back as 1 to 5.
        for (int i = 0; i < 5; i++) {
            pack.push(new Uint32(i + 1));
        }
        pack.push("value");
        // A count of 1 for the data list: one string map follows, then a separate extra map.
        pack.push(1);
        MarshalContainer.marshalMapStringString(pack, Collections.singletonMap("r", "1"));
        MarshalContainer.marshalMapStringString(pack, Collections.singletonMap("x", "y"));
        PCliQueryCommonDataRes rsp = new PCliQueryCommonDataRes();

        rsp.unString(bytes(pack));

        assertEquals(1, rsp.result.intValue());
        assertEquals(2, rsp.key.intValue());
        assertEquals(3, rsp.uid.intValue());
        assertEquals(4, rsp.tid.intValue());
        assertEquals(5, rsp.sid.intValue());
        assertEquals("value", rsp.value);
        assertEquals(Collections.singletonList(Collections.singletonMap("r", "1")), rsp.data);
        assertEquals("y", rsp.extra.get("x"));
    }

    @Test
    public void tapeResponseInflatesTheZippedCommentMap() {
        // Length of the uncompressed comment map, used to set zSize at, below and above the true
        // size.
        int inflated = commentMap(2, 22, "压缩").length;
        // zSize equal to the inflated size, below it and above it.
        for (int zSize : new int[] {inflated, 5, inflated + 9}) {
            GetTapeRsp rsp = new GetTapeRsp();

            rsp.unString(tape(1, 1, zSize));

            assertEquals("tape", rsp.tapeKey);
            assertEquals(7, rsp.fansCount.intValue());
            assertEquals("e", rsp.extendInfo.get("x"));
            assertEquals(2, rsp.discussMap.size());
            // Key 1 comes from the plain list in the body; key 2 exists only inside the deflated
            // bytes, so finding it shows they were inflated and merged into the same map.
            assertEquals("plain", rsp.discussMap.get(new Uint32(1)).content.get(0).content);
            MobileLiveProtocol.MobileLiveTanmuInfoMarshall zipped =
                    rsp.discussMap.get(new Uint32(2)).content.get(0);
            assertEquals(22, zipped.uid.intValue());
            assertEquals("压缩", zipped.content);
        }
    }

    @Test
    public void tapeResponseKeepsRawBytesWhenZipConditionsAreNotMet() {
        GetTapeRsp notDirty = new GetTapeRsp();
        // isZip 1 with isDirty 0, and isZip 2 with isDirty 1: neither pair turns on inflation.
        notDirty.unString(tape(1, 0, 40));
        GetTapeRsp notZipped = new GetTapeRsp();
        notZipped.unString(tape(2, 1, 40));

        for (GetTapeRsp rsp : new GetTapeRsp[] {notDirty, notZipped}) {
            assertEquals(Collections.singleton(new Uint32(1)), rsp.discussMap.keySet());
            // The deflated bytes are kept as they are in discussStr, and only the plain key 1 is
            // in the map.
            assertArrayEquals(deflate(commentMap(2, 22, "压缩")), rsp.discussStr);
        }
    }

    @Test
    public void registeredPairsFindTheirClassesUnderTheMobileServer() {
        // The mapper is fetched for MobileServers.sMobileSrv, so lookups are scoped to that
        // service app.
        MobileLiveProtocol.registerProtocols();
        ProtosMapperV2 mapper = ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv);

        assertSame(GetTapeRsp.class, mapper.getProtoClass(new Uint32(9000), new Uint32(43)));
        // Min type 32 under two max types.
        assertSame(MobileLiveProtocol.QueryVideoUrlReq.class,
                mapper.getProtoClass(new Uint32(9000), new Uint32(32)));
        assertSame(MobileLiveProtocol.QueryLeaveReplayInfoRsp.class,
                mapper.getProtoClass(new Uint32(3306), new Uint32(32)));
        // An unregistered pair gives null, not an exception.
        assertNull(mapper.getProtoClass(new Uint32(9000), new Uint32(56)));
    }

    @Test
    public void cutOffBodyFailsToUnpack() {
        // The body ends inside its second field.
        byte[] body = new Pack().push(new Uint32(1)).push(new Uint32(2)).toBytes();
        ByteString bs = new ByteString();
        // Dropping the last byte leaves 3 of the 4 bytes the second Uint32 needs, so Unpack.need
        // throws UnpackException; if nothing is thrown, fail ends the test.
        bs.setBytes(Arrays.copyOf(body, body.length - 1));
        try {
            new PCliQueryCommonDataRes().unString(bs);
            fail("read past the end");
        } catch (UnpackException expected) {
        }
    }

    /** A GetTapeRsp body: one plain comment list under key 1, one zipped under key 2. */
    private static ByteString tape(int isZip, int isDirty, int zSize) {
        byte[] inflated = commentMap(2, 22, "压缩");
        Pack pack = new Pack();
        pack.push("tape");
        // Body order is tapeKey, then Uint32 values 100 and 60 (not asserted), isDirty, 5 (not
        // asserted), and fansCount 7.
        pack.push(new Uint32(100)).push(new Uint32(60));
        pack.push(new Uint32(isDirty));
        pack.push(new Uint32(5)).push(new Uint32(7));
        // Zip flag, claimed size, then the deflated bytes as a length-prefixed byte array.
        pack.push(new Uint32(isZip)).push(new Uint32(zSize));
        pack.push(deflate(inflated));
        // Plain comment map with one entry under key 1, followed by the extend map.
        pack.push(1);
        tanmuList(pack, 1, 11, "plain");
        MarshalContainer.marshalMapStringString(pack, Collections.singletonMap("x", "e"));
        return bytes(pack);
    }

    /**
     * A comment map as the response expects it once inflated: entry count 1, then one key with its
     * comment list.
     */
    private static byte[] commentMap(int key, int uid, String text) {
        Pack pack = new Pack();
        pack.push(1);
        tanmuList(pack, key, uid, text);
        return pack.toBytes();
    }

    private static void tanmuList(Pack pack, int key, int uid, String text) {
        pack.push(new Uint32(key));
        // List count 1, then one comment: uid, text and an empty extend map.
        pack.push(1).push(new Uint32(uid)).push(text);
        MarshalContainer.marshalMapStringString(pack, Collections.<String, String>emptyMap());
    }

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        // One deflate call into a buffer 64 bytes larger than the input is enough for these short
        // inputs; n trims the result to the bytes written.
        byte[] buf = new byte[data.length + 64];
        int n = deflater.deflate(buf);
        // end() frees the native memory the Deflater holds.
        deflater.end();
        byte[] out = new byte[n];
        System.arraycopy(buf, 0, out, 0, n);
        return out;
    }

    private static ByteString bytes(Pack pack) {
        ByteString bs = new ByteString();
        bs.setBytes(pack.toBytes());
        return bs;
    }
}

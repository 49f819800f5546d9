/*
 * Round-trips live protocol messages through Pack and Unpack. A request's toString writes its
 * fields into a ByteString that the test reads back field by field, and a response's unString
 * reads a body the test builds by hand in the expected order. The last test checks that
 * registerProtocols lets ProtosMapper find a class by its max and min type pair.
 */
package com.garvato.core.mobilelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.live.LiveCore.ILiveCoreProtocol;
import com.garvato.core.live.LiveCore.ILiveCoreProtocol.PlayRecordReq;
import com.garvato.core.live.LiveCore.ILiveCoreProtocol.PredictionStateRsp;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ILiveCoreProtocolTest {

    @Test
    public void requestWritesItsFieldsInPushOrder() {
        PlayRecordReq req = new PlayRecordReq();
        // 3000000000 does not fit in an int, so the cast gives a negative int;
        // popUint32().longValue() reads the same bits back as 3000000000, which shows the field is
        // handled as unsigned.
        req.anchorid = new Uint32((int) 3000000000L);
        req.recordid = "rec-1";
        req.extendInfo.put("k", "v");
        ByteString bs = new ByteString();

        req.toString(bs);

        Unpack up = new Unpack(bs.getBytes());
        assertEquals(3000000000L, up.popUint32().longValue());
        assertEquals("rec-1", up.popString());
        Map<String, String> extend = new HashMap<String, String>();
        UnmarshalContainer.unmarshalMapStringString(up, extend);
        assertEquals(Collections.singletonMap("k", "v"), extend);
    }

    @Test
    public void responseReadsResultStatusMapAndExtend() {
        Pack pack = new Pack();
        pack.push(new Uint32(0));
        // Plain int count of the status map entries that follow, two key/value pairs of Uint32.
        pack.push(2);
        pack.push(new Uint32(11)).push(new Uint32(1));
        pack.push(new Uint32(12)).push(new Uint32(0));
        // The extend map comes last, after the status map, in the order unString reads it.
        MarshalContainer.marshalMapStringString(pack, Collections.singletonMap("a", "b"));
        ByteString bs = new ByteString();
        bs.setBytes(pack.toBytes());
        PredictionStateRsp rsp = new PredictionStateRsp();

        rsp.unString(bs);

        assertEquals(0, rsp.result.intValue());
        assertEquals(new Uint32(1), rsp.statusMap.get(new Uint32(11)));
        assertEquals(new Uint32(0), rsp.statusMap.get(new Uint32(12)));
        assertEquals("b", rsp.extend.get("a"));
    }

    @Test
    public void registeredPairsFindTheirClassesAgain() {
        // Registration must run before the lookups; the mapper returns a class only for a
        // registered pair.
        ILiveCoreProtocol.registerProtocols();

        assertSame(PredictionStateRsp.class, ProtosMapper.getProtoClass(
                ILiveCoreProtocol.MsgMaxType.RESERVATION_MAX,
                ILiveCoreProtocol.MsgMinType.IS_RESERVATION_PROGRAM_RSP));
        assertSame(ILiveCoreProtocol.MobMsgPopRsp.class, ProtosMapper.getProtoClass(
                new Uint32(7110), new Uint32(1003)));
        // This min type is registered only under another max type.
        assertNull(ProtosMapper.getProtoClass(ILiveCoreProtocol.MsgMaxType.LIVE_MAX,
                ILiveCoreProtocol.MsgMinType.ACTIVITY_MIN_PLAYRECORD_REQ));
    }
}

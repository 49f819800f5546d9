/*
 * Defines the binary messages for live records, live uid queries, reservations and host pop-up
 * messages, each identified by a pair of max and min Uint32 types. Request classes encode their
 * public fields into a ByteString with Pack, in a fixed order, and response classes decode with
 * Unpack in the order the peer wrote them. Each class fills only one direction: requests leave
 * unString empty and responses leave toString(ByteString) empty. registerProtocols passes every
 * message class of the file to ProtosMapper in a single call.
 */
package com.garvato.core.live.LiveCore;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.IEntProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ILiveCoreProtocol {

    /**
     * Each message class pairs one of these group values with a MsgMinType value, and the pair
     * together picks out the message; for example, LIVE_MAX with 1000 is SendEverSeenLiveUidsReq.
     */
    public static final class MsgMaxType {
        public static final Uint32 LIVE_MAX = new Uint32(7110);
        public static final Uint32 LIVING_MAX = new Uint32(9000);
        public static final Uint32 RESERVATION_MAX = new Uint32(9005);
    }

    /**
     * Requests and their responses use consecutive values (30/31, 1000/1001, 502/503, 504/505).
     * The value 1003 has only a response class, MobMsgPopRsp.
     */
    public static class MsgMinType {
        public static final Uint32 ACTIVITY_MIN_PLAYRECORD_REQ = new Uint32(30);
        public static final Uint32 ACTIVITY_MIN_PLAYRECORD_RESP = new Uint32(31);
        public static final Uint32 Send_LIVE_UIDS_QUERY_REQ = new Uint32(1000);
        public static final Uint32 Send_LIVE_UIDS_QUERY_RSP = new Uint32(1001);
        public static final Uint32 LIVE_HOST_INSTANT_MESSAGE = new Uint32(1003);

        public static final Uint32 RESERVATION_PROGRAM_REQ = new Uint32(502);
        public static final Uint32 RESERVATION_PROGRAM_RSP = new Uint32(503);
        public static final Uint32 IS_RESERVATION_PROGRAM_REQ = new Uint32(504);
        public static final Uint32 IS_RESERVATION_PROGRAM_RSP = new Uint32(505);
    }


    /**
     * Lists all nine message classes defined below, requests and responses together, in one
     * varargs call.
     */
    public static void registerProtocols() {
        ProtosMapper.add(
                SendEverSeenLiveUidsReq.class, SendEverSeenLiveUidsRsp.class,
                PlayRecordReq.class,
                PlayRecordResp.class,
                UpdatePredictionStateReq.class, UpdatePredictionStateRsp.class,
                PredictionStateReq.class, PredictionStateRsp.class,
                MobMsgPopRsp.class);
    }

    public static class SendEverSeenLiveUidsReq implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.LIVE_MAX;
        public static final Uint32 sMinType = MsgMinType.Send_LIVE_UIDS_QUERY_REQ;

        public String imei = "";
        public String biz = "";
        public List<Uint64> uids = new ArrayList<Uint64>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Overloads Object.toString by its parameter: this version writes the wire bytes, while
         * the no-argument version builds log text. It packs imei, biz, uids as a Uint64 collection
         * and then extendInfo, and the receiver must read them in that same order.
         */
        public void toString(ByteString output) {
            Pack p = new Pack();
            p.push(imei);
            p.push(biz);
            MarshalContainer.marshalColUint64(p, uids);
            MarshalContainer.marshalMapStringString(p, extendInfo);
            output.setBytes(p.toBytes());
        }

        /**
         * Left empty because this class only encodes.
         */
        public void unString(ByteString input) {
        }

        @Override
        public String toString() {
            return "SendEverSeenLiveUidsReq{"
                    + "imei='" + imei + '\''
                    + ", biz='" + biz + '\''
                    + ", uids=" + uids
                    + ", extendInfo=" + extendInfo
                    + '}';
        }
    }

    /**
     * The reply to SendEverSeenLiveUidsReq, matched by the same LIVE_MAX group and min type 1001.
     */
    public static class SendEverSeenLiveUidsRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.LIVE_MAX;
        public static final Uint32 sMinType = MsgMinType.Send_LIVE_UIDS_QUERY_RSP;

        /**
         * Holds 0 until unString overwrites it with the decoded value.
         */
        public Uint32 result = new Uint32(0);
        public String msg = "";
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public void toString(ByteString output) {
        }

        /**
         * Reads result, msg and then extendInfo. The map is decoded into the existing extendInfo
         * instance rather than a new one.
         */
        public void unString(ByteString input) {
            Unpack up = new Unpack(input.getBytes());
            result = up.popUint32();
            msg = up.popString();
            UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
        }

        @Override
        public String toString() {
            return "SendEverSeenLiveUidsRsp{"
                    + "result=" + result
                    + ", msg='" + msg + '\''
                    + ", extendInfo=" + extendInfo
                    + '}';
        }
    }


    /**
     * Neither anchorid nor recordid has an initializer, so the caller assigns both before
     * encoding. They are packed in the order anchorid as Uint32, recordid, then extendInfo.
     */
    public static class PlayRecordReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.LIVING_MAX;
        public static final Uint32 sMinType = MsgMinType.ACTIVITY_MIN_PLAYRECORD_REQ;

        public Uint32 anchorid;               //主播uid
        public String recordid;               //回放id
        public Map<String, String> extendInfo = new HashMap<String, String>();    //扩展字段

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public void toString(ByteString output) {
            Pack p = new Pack();
            p.push(anchorid);
            p.push(recordid);
            MarshalContainer.marshalMapStringString(p, extendInfo);
            output.setBytes(p.toBytes());
        }

        public void unString(ByteString input) {
        }

    }

    /**
     * The fields keep their -1 and empty defaults until unString runs.
     */
    public static class PlayRecordResp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.LIVING_MAX;
        public static final Uint32 sMinType = MsgMinType.ACTIVITY_MIN_PLAYRECORD_RESP;

        public int result = -1;
        public long anchorid = -1;
        public String recordid = "";
        public Map<String, String> mData = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public void toString(ByteString output) {
        }

        /**
         * Reads result as a signed int, but reads anchorid as a Uint32 and widens it with
         * longValue. An unsigned id such as 4000000000 therefore keeps its size in the long
         * instead of turning negative.
         */
        public void unString(ByteString input) {
            Unpack up = new Unpack(input.getBytes());
            result = up.popInt();
            anchorid = up.popUint32().longValue();
            recordid = up.popString();
            UnmarshalContainer.unmarshalMapStringString(up, mData);
        }

    }

    /**
     * Encodes eventId, action and extend in that order, under RESERVATION_MAX with min type 502.
     */
    public static class UpdatePredictionStateReq implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.RESERVATION_MAX;
        public static final Uint32 sMinType = MsgMinType.RESERVATION_PROGRAM_REQ;

        public Uint32 eventId;      // 预约ID
        public Uint32 action;       // 操作ID：0-预约;1-取消预约
        public Map<String, String> extend = new HashMap<String, String>(); // 扩展字段

        /**
         * These constants are the Uint32 values to assign to action; for example, setting action
         * to KEY_ACT_DISORDER sends 1.
         */
        public static final Uint32 KEY_ACT_ORDER = new Uint32(0); // 预约
        public static final Uint32 KEY_ACT_DISORDER = new Uint32(1); // 取消预约

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public void toString(ByteString output) {
            Pack p = new Pack();
            p.push(eventId);
            p.push(action);
            MarshalContainer.marshalMapStringString(p, extend);
            output.setBytes(p.toBytes());
        }

        public void unString(ByteString input) {
        }

        @Override
        public String toString() {
            return "UpdatePredictionStateReq{" +
                    "eventId=" + eventId +
                    ", action=" + action +
                    ", extend=" + extend +
                    '}';
        }
    }

    public static class UpdatePredictionStateRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.RESERVATION_MAX;
        public static final Uint32 sMinType = MsgMinType.RESERVATION_PROGRAM_RSP;

        /**
         * Has no initializer, so it stays null until unString reads it, unlike
         * SendEverSeenLiveUidsRsp, whose result starts at 0.
         */
        public Uint32 result;                                  // 错误码：0-成功；非0-错误码
        public Map<String, String> extend = new HashMap<>(); // 扩展字段

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public void toString(ByteString output) {
        }

        /**
         * Reads result first and then the extend map, which is the same layout as the other
         * reservation response.
         */
        public void unString(ByteString input) {
            Unpack up = new Unpack(input.getBytes());
            result = up.popUint32();
            UnmarshalContainer.unmarshalMapStringString(up, extend);
        }

        @Override
        public String toString() {
            return "UpdatePredictionStateRsp{" +
                    "result=" + result +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Queries several reservations in one request. The ids go out as a Uint32 collection followed
     * by extend; with no ids added, an empty collection is marshalled.
     */
    public static class PredictionStateReq implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.RESERVATION_MAX;
        public static final Uint32 sMinType = MsgMinType.IS_RESERVATION_PROGRAM_REQ;

        public List<Uint32> eventIdSet = new ArrayList<>();    // 预约ID列表
        public Map<String, String> extend = new HashMap<>();   // 扩展字段

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public void toString(ByteString output) {
            Pack p = new Pack();
            MarshalContainer.marshalColUint32(p, eventIdSet);
            MarshalContainer.marshalMapStringString(p, extend);
            output.setBytes(p.toBytes());
        }

        public void unString(ByteString input) {
        }

        @Override
        public String toString() {
            return "PredictionStateReq{" +
                    "eventIdSet=" + eventIdSet +
                    ", extend=" + extend +
                    '}';
        }
    }

    public static class PredictionStateRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.RESERVATION_MAX;
        public static final Uint32 sMinType = MsgMinType.IS_RESERVATION_PROGRAM_RSP;

        public Uint32 result;
        public Map<Uint32, Uint32> statusMap = new HashMap<>(); // 预约状态查询结果
        public Map<String, String> extend = new HashMap<>(); // 扩展字段

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public void toString(ByteString output) {
        }

        /**
         * Decodes in the order result, then statusMap as Uint32 keys and values, then extend.
         */
        public void unString(ByteString input) {
            Unpack up = new Unpack(input.getBytes());
            result = up.popUint32();
            UnmarshalContainer.unmarshalMapUint32Uint32(up, statusMap);
            UnmarshalContainer.unmarshalMapStringString(up, extend);
        }

        @Override
        public String toString() {
            return "UpdatePredictionStateRsp{" +
                    "result=" + result +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Decoded under LIVE_MAX with min type 1003. It has no matching request class here, so it
     * arrives without a request from this side.
     */
    public static class MobMsgPopRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.LIVE_MAX;
        public static final Uint32 sMinType = MsgMinType.LIVE_HOST_INSTANT_MESSAGE;

        public String title;
        public String content;

        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public void toString(ByteString output) {
        }

        /**
         * Reads title, content and extendInfo in that order; toString(ByteString) above stays
         * empty because this class only decodes.
         */
        public void unString(ByteString input) {
            Unpack up = new Unpack(input.getBytes());
            title = up.popString();
            content = up.popString();
            UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
        }

        @Override
        public String toString() {
            return "MobMsgPopRsp{" +
                    "title=" + title +
                    ", content='" + content + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }
}

/*
 * Defines the client-side wire messages of the mobile live service: each nested class that
 * implements IEntProtocol is one message, encoded by toString(ByteString) into a Pack or decoded
 * by unString(ByteString) from an Unpack, and identified by the pair that getMaxType and
 * getMinType return, with values drawn from MsgMaxType and MsgMinType. registerProtocols passes
 * the message classes to the ProtosMapperV2 instance for MobileServers.sMobileSrv. Requests
 * implement only the encoding side, and responses and broadcasts only the decoding side; the other
 * method of each pair has an empty body. Fields are pushed and popped in a fixed order, usually
 * with a string-to-string extension map last, so the order of the statements is the wire layout.
 * GetTapeRsp alone does more than that: it can inflate a compressed comment payload and decode it
 * into nested MobileLiveTanmuList values.
 */
package com.garvato.core.mobilelive;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.MobileServers;
import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.ent.v2.ProtosMapperV2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * 无线直播协议定义文件
 */
public class MobileLiveProtocol {

	/**
	 * Log tag shared by registerProtocols and the decompression path in GetTapeRsp.unString, so
	 * log lines from both can be found under one name.
	 */
	private static final String TAG = "MobileLiveProtocol";

	/**
	 * 
	 * 登记移动端服务协议
	 */
	public static void registerProtocols() {
		// All message classes are handed to the mapper for the mobile service app in one call. A
		// class left out of this list is not passed to the mapper by this method, even though it
		// is declared here. MobileLiveTanmuList and MobileLiveTanmuInfoMarshall are not in the
		// list; in this file they are decoded only as parts of GetTapeRsp.
		ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv).add(//
						AnchorAuthReq.class,
						AnchorAuthRsp.class,
						AnchorAuthChRsp.class,
						LiveShowStatusReq.class,
						LiveShowStatusRsp.class,
						AnchorStopLiveReq.class,
						AnchorStopLiveRsp.class,
						AnchorSendHeartBeatReq.class,
						AnchorSendHeartBeatRsp.class,
						AnchorStopLiveBC.class,
						AnchorBallotBroad.class,
						FansEnterLivingReq.class,
						FansEnterLivingRsp.class,
						QueryVirtualUserReq.class,
						QueryVirtualUserRsp.class,
						VirtualUserOutBC.class,
						VirtualUserEnterBroadNew.class,
						VirtualUserEnterBroad.class,
						FansChatMsgReq.class,
						FansChatMsgRes.class,
						FansLeaveLiveingReq.class,
						FansLeaveLiveingRes.class,
						GetTapeFansReq.class,
						GetTapeFansRsp.class,
						GetTapeReq.class,
						GetTapeRsp.class,
						QueryVideoUrlRsp.class,
						QueryVideoUrlReq.class,
						QueryRecordHistoryReq.class,
						QueryRecordHistoryRes.class,
						QueryLeaveReplayInfoReq.class,
						QueryLeaveReplayInfoRsp.class,
						QueryAnchorCoverCheckResultRsp.class,
						AnchorAlterTitleReq.class,
						AnchorAlterTitleRsp.class,
						DeleteRecordHistoryReq.class,
						DeleteRecordHistoryRsp.class,
						QueryReplayNumReq.class,
						QueryReplayNumRsp.class,
						LivingAnchorAttentionBroad.class,
						AnchorQueryPredictReq.class,
						AnchorQueryPredictRsp.class,
						AnchorStartPredictReq.class,
						AnchorStartPredictRsp.class,
						AnchorAbandonPredictReq.class,
						AnchorAbandonPredictRsp.class,
						GetBs2TokenReq.class,
						GetBs2TokenRsp.class,
						QueryLiveSetRecordReq.class,
						QueryLiveSetRecordRsp.class,
						PGetChannelIdByUidReq.class,
						PGetChannelIdByUidRsp.class,
						PQuerySingerIsGoldSingerReq.class,
						PQuerySingerIsGoldSingerRsp.class,
						FindLiveRecordWhiteReq4MobileReq.class,
						FindLiveRecordWhiteResp4MobileRsp.class,
						PVideoWarnMessageInfo.class,
						ShareRecordReq.class,
						ShareRecordRsp.class,
						IsNeedRecordReq.class,
						IsNeedRecordRsp.class,
						GetUserLiveContextReq.class,
						GetUserLiveContextRsp.class,
						AnchorSimpleAuthReq.class,
						AnchorSimpleAuthRsp.class,
						AnchorChangeInfoReq.class,
						AnchorChangeInfoRsp.class,
						AnchorQueryScreenShotReq.class,
						AnchorQueryScreenShotRsp.class,
						QueryUserReplayReq.class,
						QueryUserReplayRes.class,
						PCliQueryCommonDataReq.class,
						PCliQueryCommonDataRes.class,
						PQueryTitleByUidReq.class,
						PQueryTitleByUidRsp.class
						);
		// The log line is written only after add returns, so its presence in the log shows that
		// the whole list was passed without an exception.
		MLog.info(TAG, "registerProtocols");
	}

	/** 无线直播最大号段(各个模块之间不应该有重复号段). */
	public static final class MsgMaxType {
		/**
		 * Max-type values. Each message class returns one of them from getMaxType. USERINFO is the
		 * max type of the anchor, fan, tape, record-history, predict, token and signed-anchor
		 * messages below.
		 */
		public static final Uint32 MSG_MAX_MOBILE_USERINFO = new Uint32(9000);
		/**
		 * Max type of the robot messages: QueryVirtualUserReq/Rsp, VirtualUserEnterBroad,
		 * VirtualUserEnterBroadNew and VirtualUserOutBC.
		 */
		public static final Uint32 MSG_MAX_MOBILE_LIVE_ROBOT = new Uint32(3222);
		/**
		 * Max type of the gold-singer query pair only.
		 */
		public static final Uint32 MSG_MAX_MOBILE_GOLD_CHANNEL = new Uint32(3125);
		/**
		 * Max type of three pairs: the record-whitelist query, the leave-replay query and
		 * QueryUserReplayReq/Res.
		 */
		public static final Uint32 MSG_MAX_MOBILE_RECORD_WHITE = new Uint32(3306);
		/**
		 * Max type of PVideoWarnMessageInfo, the PCliQueryCommonData pair and the PQueryTitleByUid
		 * pair.
		 */
		public static final Uint32 MSG_MAX_TYPE_VIDEOAPP = new Uint32(1012);
		/**
		 * Max type of the ShareRecord and IsNeedRecord pairs.
		 */
		public static final Uint32 MSG_MAX_TYPE_REPLAY = new Uint32(96);
	}

	/** 最小类型 */
	public static class MsgMinType {

		/**
		 * Min-type values. A min type only names a message together with a max type, and some
		 * values repeat under different max types. For example, 1 and 2 are both the anchor auth
		 * pair under USERINFO and the robot query pair under LIVE_ROBOT. So when changing a value,
		 * check it only against constants used with the same max type.
		 */
		public static final Uint32 ANCHOR_AUTH_REQ = new Uint32(1);
		/**
		 * AnchorAuthRsp decodes with this value. ANCHOR_AUTH_CH_RES, declared next, is a second
		 * response type in the same auth exchange and uses 13.
		 */
		public static final Uint32 ANCHOR_AUTH_RES = new Uint32(2);
		/** 频道授权响应 */
		public static final Uint32 ANCHOR_AUTH_CH_RES = new Uint32(13);

		/**
		 * Heartbeat pair used by AnchorSendHeartBeatReq and AnchorSendHeartBeatRsp.
		 */
		public static final Uint32 ANCHOR_HEART_BEAT_REQ = new Uint32(5);
		public static final Uint32 ANCHOR_HEART_BEAT_RES = new Uint32(6);

		public static final Uint32 FANS_SEND_BALLOT_REQ = new Uint32(7);
		public static final Uint32 FANS_SEND_BALLOT_RSP = new Uint32(8);

		/**
		 * Used by AnchorStopLiveReq and AnchorStopLiveRsp. The stop broadcast has its own value,
		 * 7000.
		 */
		public static final Uint32 ANCHOR_FINISH_LIVE_REQ = new Uint32(9);
		public static final Uint32 ANCHOR_FINISH_LIVE_RES = new Uint32(10);

		/**
		 * 11 is used again as VIDEO_WARN_MESSAGE_INFO, but that constant is paired with the
		 * VIDEOAPP max type, not USERINFO.
		 */
		public static final Uint32 LIVE_SHOW_STATUS_REQ = new Uint32(11);
		public static final Uint32 LIVE_SHOW_STATUS_RES = new Uint32(12);

		// 观众进入直播间(走移动直播服务器不走enter)
		public static final Uint32 FANS_ENTER_LIVING_REQ = new Uint32(21);
		/**
		 * 21 and 22 reappear as RECORD_IS_WHITE_REQ/RSP, which are paired with RECORD_WHITE, so
		 * the two pairs do not clash.
		 */
		public static final Uint32 FANS_ENTER_LIVING_RES = new Uint32(22);

		// 观众离开直播间(走移动直播服务器不走leave)
		public static final Uint32 FANS_LEAVE_LIVING_REQ2 = new Uint32(25);
		/**
		 * Used by FansLeaveLiveingReq and FansLeaveLiveingRes.
		 */
		public static final Uint32 FANS_LEAVE_LIVING_RES2 = new Uint32(26);

		public static final Uint32 FANS_CHAT_MSG_REQ = new Uint32(27);
		public static final Uint32 FANS_CHAT_MSG_RES = new Uint32(28);

		// 主播投票广播
		public static final Uint32 LIVE_BALLOT_BOARD = new Uint32(8000);

		/**
		 * Min type of AnchorStopLiveBC, which the server sends on its own rather than in reply to
		 * a request.
		 */
		public static final Uint32 ANCHOR_FINISH_LIVE_BC = new Uint32(7000);

		// 主播被关注
		public static final Uint32 LIVE_ATTENTION_BROAD = new Uint32(9000);

		/** 查询频道机器人请求 */
		public static final Uint32 QUERY_CH_VIRTUAL_USER_REQ = new Uint32(1);
		/** 查询频道机器人响应 */
		public static final Uint32 QUERY_CH_VIRTUAL_USER_RSP = new Uint32(2);
		/** 机器人退出房间广播 */
		public static final Uint32 CH_VIRTUAL_USER_OUT_BC = new Uint32(3);
		/** 机器人进入房间广播 */
		public static final Uint32 CH_VIRTUAL_USER_ENTER_BC = new Uint32(4);
		/** 机器人进入房间广播 */
		public static final Uint32 CH_VIRTUAL_USER_ENTER_NEW_BC = new Uint32(5);

		/** 请求直播&回放石头粉丝列表 */
		public static final Uint32 GET_TAPE_FANS_REQ = new Uint32(40);
		/** 直播&回放石头粉丝列表响应 */
		public static final Uint32 GET_TAPE_FANS_RSP = new Uint32(41);
		/** 获取直播&回放石头 */
		public static final Uint32 GET_TAPE_REQ = new Uint32(42);
		/** 获取直播&回放石头响应 */
		public static final Uint32 GET_TAPE_RSP = new Uint32(43);

		/** 查询视频url */
		public static final Uint32 QUERY_VIDEO_URL_REQ = new Uint32(32);
		/**
		 * 33 sits between the video-url request at 32 and the record-history pair at 34 and 35.
		 * All four are paired with USERINFO.
		 */
		public static final Uint32 QUERY_VIDEO_URL_RSP = new Uint32(33);

		public static final Uint32 QUERY_REPLAY_NUM_REQ = new Uint32(36);
		public static final Uint32 QUERY_REPLAY_NUM_RSP = new Uint32(37);
		/** 查询用户回放历史 */
		public static final Uint32 QUERY_RECORD_HISTORY_REQ = new Uint32(34);
		public static final Uint32 QUERY_RECORD_HISTORY_RSP = new Uint32(35);
		/** 查询用户离开回放信息 */
		public static final Uint32 QUERY_RECORD_LEAVE_REPLAY_REQ = new Uint32(31);
		/**
		 * 32 is also QUERY_VIDEO_URL_REQ. This one is used with RECORD_WHITE by
		 * QueryLeaveReplayInfoRsp, so the (max, min) pairs differ.
		 */
		public static final Uint32 QUERY_RECORD_LEAVE_REPLAY_RSP = new Uint32(32);
		/** 房间封面审核结果（直播服落） */
		public static final Uint32 QUERY_ANCHOR_COVER_CHECK_RSP = new Uint32(68);
		/** 删除用户回放历史 */
		public static final Uint32 DELETE_RECORD_HISTORY_REQ = new Uint32(38);
		public static final Uint32 DELETE_RECORD_HISTORY_RSP = new Uint32(39);

		public static final Uint32 ANCHOR_ALTER_TITLE_REQ = new Uint32(17);
		public static final Uint32 ANCHOR_ALTER_TITLE_RSP = new Uint32(18);
		/**
		 * Declared next to the title request and response pair. None of the message classes here
		 * returns it.
		 */
		public static final Uint32 ANCHOR_ALTER_TITLE_BROAD = new Uint32(19);

		public static final Uint32 ANCHOR_QUERY_PREDICT_REQ = new Uint32(48);
		public static final Uint32 ANCHOR_QUERY_PREDICT_RES = new Uint32(49);
		public static final Uint32 ANCHOR_START_PREDICT_REQ = new Uint32(50);
		public static final Uint32 ANCHOR_START_PREDICT_RES = new Uint32(51);
		public static final Uint32 ANCHOR_ABANDON_PREDICT_REQ = new Uint32(52);
		/**
		 * Three predict pairs take the consecutive values 48 to 53, request before response.
		 */
		public static final Uint32 ANCHOR_ABANDON_PREDICT_RES = new Uint32(53);

		public static final Uint32 GET_BS2TOKEN_REQ = new Uint32(54);
		public static final Uint32 GET_BS2TOKEN_RSP = new Uint32(55);

		// 最近开播
		public static final Uint32 QUERY_RECENT_LIVE_REQ = new Uint32(56);
		/**
		 * No message class here returns this pair. The next pair, 58 and 59, is used by
		 * QueryLiveSetRecordReq and QueryLiveSetRecordRsp.
		 */
		public static final Uint32 QUERY_RECENT_LIVE_RSP = new Uint32(57);		
		// 查询主播直播集合回放信息
		public static final Uint32 QUERY_LIVE_SET_RECORD_REQ = new Uint32(58);
		public static final Uint32 QUERY_LIVE_SET_RECORD_RSP = new Uint32(59);

		public static final Uint32 GET_CHANNEL_ID_BY_UID_REQ = new Uint32(281);
		/**
		 * Used by PGetChannelIdByUidReq and PGetChannelIdByUidRsp with the USERINFO max type.
		 */
		public static final Uint32 GET_CHANNEL_ID_BY_UID_RSP = new Uint32(282);

		// 查询用户是否为金牌歌手
		public static final Uint32 GOLD_CHANNEL_QUERY_IS_GOLD_SINGER_REQ = new Uint32(361);
		/**
		 * Paired with MSG_MAX_MOBILE_GOLD_CHANNEL by both gold-singer classes.
		 */
		public static final Uint32 GOLD_CHANNEL_QUERY_IS_GOLD_SINGER_RSP = new Uint32(362);

		// 查询该频道是否有录播资格
		public static final Uint32 RECORD_IS_WHITE_REQ = new Uint32(21);
		/**
		 * Paired with RECORD_WHITE by FindLiveRecordWhiteReq4MobileReq and
		 * FindLiveRecordWhiteResp4MobileRsp.
		 */
		public static final Uint32 RECORD_IS_WHITE_RSP = new Uint32(22);

		/**
		 * A single inbound message with no request; PVideoWarnMessageInfo decodes it under the
		 * VIDEOAPP max type.
		 */
		public static final Uint32 VIDEO_WARN_MESSAGE_INFO = new Uint32(11);

		/** 请求分享到服务器 */
		public static final Uint32 REPLAY_SHARED_REQ = new Uint32(300);
		/** 请求分享到服务器的响应 */
		public static final Uint32 REPLAY_SHARED_RSP = new Uint32(301);

		/** 是否需要录播请求 */
		public static final Uint32 IS_NEED_RECORD_REQ = new Uint32(302);
		/** 是否需要录播响应 */
		public static final Uint32 IS_NEED_RECORD_RSP = new Uint32(303);

		public static final Uint32 GET_USER_LIVE_CONTEXT_REQ = new Uint32(66);
		/**
		 * Used by GetUserLiveContextReq and GetUserLiveContextRsp.
		 */
		public static final Uint32 GET_USER_LIVE_CONTEXT_RSP = new Uint32(67);
		
		/** 签约主播隐私验证请求 */
		public static final Uint32 ANCHOR_SIMPLE_AUTH_REQ = new Uint32(70);
		/** 签约主播隐私验证响应 */
		public static final Uint32 ANCHOR_SIMPLE_AUTH_RSP = new Uint32(71);
		
		public static final Uint32 VIDEO_COMMON_DATA_REQ = new Uint32(80);
		/**
		 * Paired with VIDEOAPP by PCliQueryCommonDataReq and PCliQueryCommonDataRes.
		 */
		public static final Uint32 VIDEO_COMMON_DATA_RES = new Uint32(81);
		
		/** 查询用户录播 */
		public static final Uint32 ANCHOR_REPLAY_REQ = new Uint32(23);
		/**
		 * Paired with RECORD_WHITE by QueryUserReplayReq and QueryUserReplayRes, not with
		 * USERINFO.
		 */
		public static final Uint32 ANCHOR_REPLAY_RSP = new Uint32(24);
		
		/** 签约用户房间信息变更 */
		public static final Uint32 ANCHOR_CHANGE_INFO_REQ = new Uint32(72);
		/**
		 * Used by AnchorChangeInfoReq and AnchorChangeInfoRsp.
		 */
		public static final Uint32 ANCHOR_CHANGE_INFO_RSP = new Uint32(73);
		
		/** 签约用户房间封面 */
		public static final Uint32 ANCHOR_QRY_SCREEN_INFO_REQ = new Uint32(74);
		/**
		 * Used by AnchorQueryScreenShotReq and AnchorQueryScreenShotRsp.
		 */
		public static final Uint32 ANCHOR_QRY_SCREEN_INFO_RSP = new Uint32(75);

		/**查询主播直播主题*/
		public static final Uint32 VIDEO_QUERY_TITLE_REQ = new Uint32(137);
		/**
		 * Paired with VIDEOAPP by PQueryTitleByUidReq and PQueryTitleByUidRsp.
		 */
		public static final Uint32 VIDEO_QUERY_TITLE_RSP = new Uint32(138);
	}

	/**
	 * 主播授权结果
	 */
	public static class AnchorAuthResult {
		/**
		 * 成功.
		 */
		public static final int OK = 0;
		/**
		 * 失败
		 */
		public static final int FAILED = 1;
		/**
		 * 未绑定手机
		 */
		public static final int NOT_BOND_PHONE = 2;
		/**
		 * 禁止开播
		 */
		public static final int LIVE_FORBIDDING = 3;
		/**
		 * 获取频道号失败.
		 */
		public static final int GET_CHANNEL_ERR = 4;
		/**
		 * 禁止录播
		 */
		public static final int VIDEO_FORBIDDING = 5;
		/**
		 * 禁止编辑标题
		 */
		public static final int TITLE_FORBIDDING = 6;
		/**
		 * 未通过审核
		 */
		public static final int NOT_AUDITED = 7;
		/**
		 * 重新上传认证资料
		 */
		public static final int AUTH_AUDITED = 8;
		/**
		 * 实体错误
		 */
		public static final int ENT_ERORR = 100;
		/**
		 * 未知错误
		 */
		public static final int UNKNOWN_ERROR = 200;
		/**
		 * 认证资料未审核通过(未成年) 
		 */		
		public static final int NOT_AUDITED_UNDERAGE = 111;
		/**
		 * 用户需要选择频道
		 */
		public static final int NEED_CHOICE_CHANNEL = 112;
	}

	/**
	 * 主播授权请求
	 */
	public static class AnchorAuthReq implements IEntProtocol {
		/**
		 * Static copies of the type pair, returned unchanged by getMaxType and getMinType, so
		 * every instance reports the same identity.
		 */
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_AUTH_REQ;

		/**
		 * Pushed first on the wire, then location, then the map. A null or reordered value changes
		 * what the receiver reads in each later slot.
		 */
		public String title; // 频道标题
		public String location; // 地理位置
		public Map<String, String> extendInfo = new HashMap<String, String>();

		/**
		 * Packs title, location and extendInfo in that order and stores the resulting bytes in bs,
		 * replacing whatever bs held. It is the only direction this request implements.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(title);
			pack.push(location);

			// These two entries are written into the caller's own map on every encode, overwriting
			// any values the caller put under the same keys. They stay in extendInfo afterwards,
			// so toString() after encoding shows them.
			extendInfo.put("mobileLiveReplay", "true");
			extendInfo.put("ow", "1");
			
			// The extension map goes last, after the two strings, which is the order the receiver
			// reads.
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		/**
		 * Left empty: this message is only ever encoded here. Decoding into it changes no fields.
		 */
		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			return "AnchorAuthReq{" + "title=" + title + "location=" + location + ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 主播授权响应
	 */
	public static class AnchorAuthRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_AUTH_RES;

		/**
		 * Before unString runs, result holds AnchorAuthResult.OK and cid holds 0. A caller that
		 * reads the fields of an undecoded instance therefore sees success. The codes to compare
		 * result against are the int constants in AnchorAuthResult.
		 */
		public Uint32 result = new Uint32(AnchorAuthResult.OK); // 结果
		public Uint32 cid = new Uint32(0); // 频道号
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads the fields in the order the sender wrote them: result, cid, then the map. Moving
		 * any pop shifts every later field onto the wrong bytes.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			cid = unpack.popUint32();
			// Decodes into the map instance created at construction, not into a new map.
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			return "AnchorAuthRsp{" + "cid=" + cid + ", result=" + result + ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 主播授权频道选择
	 */
	public static class AnchorAuthChRsp implements IEntProtocol{
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_AUTH_CH_RES;
		/**
		 * topsid >subsid 提供解释
		 */
		public Map<Uint32, String> room2reason = new HashMap<Uint32, String>();
		public Map<String, String> extendInfo    = new HashMap<String, String>();
		
		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * The body has no result code. It is two maps in a row: room2reason first, then
		 * extendInfo.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			
			UnmarshalContainer.unmarshalMapUint32String(unpack, room2reason);
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			return "AnchorAuthChRsp{" + 
					"room2reason=" + room2reason + 
					", extendInfo=" + extendInfo + '}';
		}
	}
	
	/**
	 * 主播主动结束直播
	 */
	public static class AnchorStopLiveReq implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_FINISH_LIVE_REQ;

		/**
		 * The whole request body is this map. With an empty map the body is just the encoding of
		 * an empty map.
		 */
		public Map<String, String> extendInfo = new HashMap<String, String>();

		/**
		 * Encodes only the extension map. Any details about which live session to stop travel in
		 * its entries.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			return "AnchorStopLiveReq{" + ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 主播结束直播的响应.
	 */
	public static class AnchorStopLiveRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_FINISH_LIVE_RES;

		/**
		 * Codes to compare result against after decoding. Since these are Uint32 objects,
		 * comparisons with them are done on the decoded value, not on the int codes in
		 * AnchorAuthResult.
		 */
		public static final Uint32 OK = new Uint32(0);
		public static final Uint32 FAILED = new Uint32(1);
		public static final Uint32 LIVE_SHOW_END = new Uint32(2);
		public static final Uint32 HEART_BEAT_LOST = new Uint32(3);
		public static final Uint32 ILLEGAL_LIVE_SHOW_WENZI = new Uint32(4);
		public static final Uint32 ILLEGAL_LIVE_SHOW_SHENHE = new Uint32(5);

		/**
		 * All four counters start at 0. An undecoded instance therefore reads as OK with no time,
		 * stones or viewers.
		 */
		public Uint32 result = new Uint32(0); // 结果
		public Uint32 timeLength = new Uint32(0); // 播了多久
		public Uint32 ballotCount = new Uint32(0); // 获得的石头.
		public Uint32 guestCount = new Uint32(0); // 获得的观众数量.

		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Four Uint32 values in wire order (result, timeLength, ballotCount, guestCount), then the
		 * map. This order matches the field declarations.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			timeLength = unpack.popUint32();
			ballotCount = unpack.popUint32();
			guestCount = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			return "AnchorStopLiveRsp{" + "result=" + result + ", timeLength=" + timeLength + ", ballotCount="
					+ ballotCount + ", guestCount=" + guestCount + ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 主播停播广播
	 */
	public static class AnchorStopLiveBC implements IEntProtocol {

		/**
		 * No sMaxType or sMinType statics here. The getters return the MsgMaxType and MsgMinType
		 * constants directly, which gives the same kind of identity.
		 */
		public Uint32 result = new Uint32(0); // 结果

		public Uint32 cid = new Uint32(0); // 频道号

		public Uint32 anchorUid = new Uint32(0); // 主播ID

		public Uint32 timeLength = new Uint32(0); // 直播时长（秒）

		public Uint32 ballotCount = new Uint32(0); // 总石头

		public Uint32 guestCount = new Uint32(0); // 总观众

		public String finishMsg; // 结束提示文字

		public Map<String, String> extend = new HashMap<String, String>();

		/**
		 * Reasons carried in result. Values 4 to 6 split rule-breaking by text, video or photo, 7
		 * covers other failures, and 8 has no constant here. Compare these with the Uint32 result,
		 * not with AnchorStopLiveRsp's codes, whose 4 and 5 are named differently.
		 */
		public static final Uint32 OK = new Uint32(0);
		public static final Uint32 FAILED = new Uint32(1);
		public static final Uint32 LIVE_SHOW_END = new Uint32(2);
		public static final Uint32 HEART_BEAT_LOST = new Uint32(3);
		public static final Uint32 ILLEGAL_TEXT = new Uint32(4);
		public static final Uint32 ILLEGAL_VIDEO = new Uint32(5);
		public static final Uint32 ILLEGAL_PHOTO = new Uint32(6);
		public static final Uint32 OTHER_FAILED = new Uint32(7);
		
		public static final Uint32 NOT_AUDITED_UNDERAGE = new Uint32(9);

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.ANCHOR_FINISH_LIVE_BC;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Six Uint32 values, then the finish message string, then the map. cid and anchorUid come
		 * right after result, unlike in AnchorStopLiveRsp.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			cid = unpack.popUint32();
			anchorUid = unpack.popUint32();
			timeLength = unpack.popUint32();
			ballotCount = unpack.popUint32();
			guestCount = unpack.popUint32();
			// finishMsg is the only string in the body. It sits between the numeric block and the
			// map.
			finishMsg = unpack.popString();
			UnmarshalContainer.unmarshalMapStringString(unpack, extend);

		}

		@Override
		public String toString() {
			return "AnchorStopLiveBC{" + "result=" + result + "cid=" + cid + "anchorUid=" + anchorUid
					+ ", timeLength=" + timeLength + ", ballotCount=" + ballotCount + ", guestCount=" + guestCount
					+ ", finishMsg=" + finishMsg + ", extend=" + extend + '}';
		}

	}

	/**
	 * 主播发送心跳请求包
	 */
	public static class AnchorSendHeartBeatReq implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_HEART_BEAT_REQ;

		/**
		 * The heartbeat request body is only this map.
		 */
		public Map<String, String> extendInfo = new HashMap<String, String>();

		/**
		 * Encodes only the map. A heartbeat with no entries still produces a body, namely an
		 * encoded empty map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			return "AnchorSendHeartBeatReq{" + ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 主播发送心跳响应包
	 */
	public static class AnchorSendHeartBeatRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_HEART_BEAT_RES;

		/**
		 * Codes for result. TIME_OUT is 2 here, while in AnchorStopLiveRsp 2 means LIVE_SHOW_END,
		 * so compare each class's result with its own constants.
		 */
		public static final Uint32 OK = new Uint32(0);
		public static final Uint32 FAILED = new Uint32(1);
		public static final Uint32 TIME_OUT = new Uint32(2);

		public Uint32 result = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			return "AnchorSendHeartBeatRsp{" + "result=" + result + ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 主播石头广播，服务器向主播推。
	 */
	public static class AnchorBallotBroad implements IEntProtocol {

		public Uint32 topSid = new Uint32(0); // 频道短号

		public Uint32 subSid = new Uint32(0); // 子频道

		public Uint32 anchorUid = new Uint32(0); // 主播ID

		/**
		 * increaseCount is the change carried by this one broadcast and totalCount the running
		 * total. For example, gaining 3 stones on top of 97 sends 3 and 100.
		 */
		public Uint32 increaseCount = new Uint32(0); // 新增石头数量（增量）

		public Uint32 totalCount = new Uint32(0); // 石头总数

		public Map<String, String> extend = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.LIVE_BALLOT_BOARD;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Five Uint32 values in order (topSid, subSid, anchorUid, increaseCount, totalCount), then
		 * the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			topSid = unpack.popUint32();
			subSid = unpack.popUint32();
			anchorUid = unpack.popUint32();
			increaseCount = unpack.popUint32();
			totalCount = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extend);
		}

		@Override
		public String toString() {
			return "AnchorBallotBroad{" + "topSid=" + topSid + ", subSid=" + subSid + ", anchorUid=" + anchorUid
					+ ", increaseCount=" + increaseCount + ", totalCount=" + totalCount + ", extend=" + extend + '}';
		}

	}

	/**
	 * 获取直播间的状态通令
	 */
	public static class LiveShowStatusReq implements IEntProtocol {
		/**
		 * Starts at 0. A caller that never sets it sends 0 as the anchor id.
		 */
		public Uint32 anchorUid = new Uint32(0); // 主播ID
		public Map<String, String> extend = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.LIVE_SHOW_STATUS_REQ;
		}

		/**
		 * Pushes anchorUid, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(anchorUid);
			MarshalContainer.marshalMapStringString(pack, extend);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public String toString() {
			return "LiveShowStatusReq{" + "anchorUid=" + anchorUid + ", extend=" + extend + '}';
		}
	}

	/**
	 * 直播间状态响应<br/>
	 * 用于直播间主播手机状态监视与轮询(收集直播时间，获石头与观众).
	 */
	public static class LiveShowStatusRsp implements IEntProtocol {
		/**
		 * Codes for result. REQUEST_TIME_OUT is 3 here, while HEART_BEAT_LOST is 3 in the stop
		 * messages.
		 */
		public static final Uint32 OK = new Uint32(0);
		public static final Uint32 FAILED = new Uint32(1);
		public static final Uint32 LIVE_SHOW_END = new Uint32(2);
		public static final Uint32 REQUEST_TIME_OUT = new Uint32(3); // 请求超时

		/**
		 * Two string values, "1" for PC and "0" for mobile live. Neither is read inside this
		 * class.
		 */
		public static final String MOBILE_LIVE_STREAME_TYPE_PC = "1";
		public static final String MOBILE_LIVE_STREAME_TYPE_MOBILE_LIVE = "0";

		public Uint32 result = new Uint32(0); // 结果
		public Uint32 cid = new Uint32(0); // 频道号
		public Uint32 timeLength = new Uint32(0); // 播了多久
		public Uint32 ballotCount = new Uint32(0); // 获得的石头.
		public Uint32 guestCount = new Uint32(0); // 获得的观众数量.

		public String title; // 标题
		public String location; // 地理位置

		public Map<String, String> extend = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.LIVE_SHOW_STATUS_RES;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads five Uint32 values, two strings (title, location), then the map. title and
		 * location stay null until this runs.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			cid = unpack.popUint32();
			timeLength = unpack.popUint32();
			ballotCount = unpack.popUint32();
			guestCount = unpack.popUint32();
			title = unpack.popString();
			location = unpack.popString();
			UnmarshalContainer.unmarshalMapStringString(unpack, extend);
		}

		@Override
		public String toString() {
			return "LiveShowStatusRsp{" + "result=" + result + ", cid=" + cid + ", timeLength=" + timeLength
					+ ", ballotCount=" + ballotCount + ", guestCount=" + guestCount + ", title='" + title + '\''
					+ ", location='" + location + '\'' + ", extend=" + extend + '}';
		}
	}

	/**
	 * 请求发送观众评论信息
	 */
	public static class FansChatMsgReq implements IEntProtocol {

		/**
		 * Unlike anchorUid in the enter and status requests, this field has no default. It must be
		 * set before toString(ByteString) pushes it.
		 */
		public Uint32 anchorUid; // 主播ID
		public String msgString; // 信息
		public Map<String, String> extend = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.FANS_CHAT_MSG_REQ;
		}

		/**
		 * Pushes anchorUid, the message text, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(anchorUid);
			pack.push(msgString);
			MarshalContainer.marshalMapStringString(pack, extend);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public String toString() {
			return "FansChatMsgReq{" + "anchorUid=" + anchorUid + "msgString=" + msgString + ", extend=" + extend + '}';
		}
	}

	/**
	 * 发送观众评论信息响应
	 */
	public static class FansChatMsgRes implements IEntProtocol {

		/**
		 * Null until unString assigns it, so reading it on an undecoded instance gives null rather
		 * than a zero.
		 */
		public Uint32 result;
		public Map<String, String> extend = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.FANS_CHAT_MSG_RES;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extend);
		}

		@Override
		public String toString() {
			return "FansChatMsgRes{" + "result=" + result + ", extend=" + extend + '}';
		}
	}

	/**
	 * 请求观众离开直播间
	 */
	public static class FansLeaveLiveingReq implements IEntProtocol {

		/**
		 * Has no default and must be set before encoding, as in FansChatMsgReq.
		 */
		public Uint32 anchorUid; // 主播ID
		public Map<String, String> extend = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.FANS_LEAVE_LIVING_REQ2;
		}

		/**
		 * Pushes anchorUid, then the map, the same layout as FansEnterLivingReq but under a
		 * different min type.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(anchorUid);
			MarshalContainer.marshalMapStringString(pack, extend);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public String toString() {
			return "FansLeaveLiveingReq{" + "anchorUid=" + anchorUid + ", extend=" + extend + '}';
		}
	}

	/**
	 * 请求观众离开直播间响应
	 * 
	 */
	public static class FansLeaveLiveingRes implements IEntProtocol {
		/**
		 * Null until decoded.
		 */
		public Uint32 result;
		public Map<String, String> extend = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.FANS_LEAVE_LIVING_RES2;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extend);
		}

		@Override
		public String toString() {
			return "FansLeaveLiveingRes{" + "result=" + result + ", extend=" + extend + '}';
		}
	}

	/**
	 * 移动直播请求观众进入直播间 走移动直播服务器, enter
	 */
	public static class FansEnterLivingReq implements IEntProtocol {
		/**
		 * Defaults to 0, so an unset id is sent as 0.
		 */
		public Uint32 anchorUid = new Uint32(0); // 主播ID
		public Map<String, String> extend = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.FANS_ENTER_LIVING_REQ;
		}

		/**
		 * Same two-field layout as the leave request: anchorUid, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(anchorUid);
			MarshalContainer.marshalMapStringString(pack, extend);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public String toString() {
			return "FansEnterLivingReq{" + "anchorUid=" + anchorUid + ", extend=" + extend + '}';
		}
	}

	/**
	 * 移动直播请求观众进入直播间响应
	 */
	public static class FansEnterLivingRsp implements IEntProtocol {
		/**
		 * Starts at 0 and is overwritten by unString.
		 */
		public Uint32 result = new Uint32(0);
		public Map<String, String> extend = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.FANS_ENTER_LIVING_RES;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extend);
		}

		@Override
		public String toString() {
			return "FansEnterLivingRsp{" + "result=" + result + ", extend=" + extend + '}';
		}
	}

	/**
	 * 查询机器人请求
	 */
	public static class QueryVirtualUserReq implements IEntProtocol {
		/**
		 * Defaults to 0. This is the only fixed field of the robot query.
		 */
		public Uint32 anchorUid = new Uint32(0); // Uid
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_LIVE_ROBOT;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.QUERY_CH_VIRTUAL_USER_REQ;
		}

		/**
		 * Pushes anchorUid, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(anchorUid);
			MarshalContainer.marshalMapStringString(pack, extendInfo);

			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public String toString() {
			return "QueryVirtualUserReq{" + "anchorUid=" + anchorUid + ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 查询机器人响应
	 */
	public static class QueryVirtualUserRsp implements IEntProtocol {
		public Uint32 result = new Uint32(0); // 返回结果
		public Uint32 anchorUid = new Uint32(0); // Uid
		/**
		 * Filled by unString from a collection of Uint32 values. The list created here is the one
		 * that gets filled.
		 */
		public List<Uint32> userList = new ArrayList<Uint32>(); // 可用机器人列表
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_LIVE_ROBOT;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.QUERY_CH_VIRTUAL_USER_RSP;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, anchorUid, the user-id collection, then the map. The collection must be
		 * read before the map because it comes first on the wire.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			anchorUid = unpack.popUint32();
			UnmarshalContainer.unmarshalColUint32(unpack, userList);
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public String toString() {
			// Lists longer than 10 are logged as their size only. For example, 25 robot ids print
			// as userList=25, while 3 ids print the list itself.
			return "QueryVirtualUserRsp{" + "result=" + result + ", anchorUid=" + anchorUid + ", userList="
					+ (FP.size(userList) > 10 ? userList.size() : userList) + ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 机器人进入广播
	 */
	public static class VirtualUserEnterBroad implements IEntProtocol {
		public Uint32 anchorUid = new Uint32(0); // Uid
		/**
		 * Decoded into the list instance created with the object.
		 */
		public List<Uint32> userList = new ArrayList<Uint32>(); // 可用机器人列表
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_LIVE_ROBOT;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.CH_VIRTUAL_USER_ENTER_BC;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * The same layout as QueryVirtualUserRsp without the leading result: anchorUid, the
		 * collection, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			anchorUid = unpack.popUint32();
			UnmarshalContainer.unmarshalColUint32(unpack, userList);
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public String toString() {
			// Uses the same more-than-10 rule as QueryVirtualUserRsp, so long robot lists print as
			// a count.
			return "VirtualUserEnterBroad{" + "anchorUid=" + anchorUid + ", userList="
					+ (FP.size(userList) > 10 ? userList.size() : userList) + ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 机器人进入广播 Version 2
	 */
	public static class VirtualUserEnterBroadNew implements IEntProtocol {
		public Uint32 anchorid = new Uint32(0); // Uid
		/**
		 * incCount and totalCount have no defaults and stay null until unString runs.
		 */
		public Uint32 incCount;
		public Uint32 totalCount;
		public List<Uint32> userlist = new ArrayList<Uint32>(); // 可用机器人列表
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_LIVE_ROBOT;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.CH_VIRTUAL_USER_ENTER_NEW_BC;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Compared with VirtualUserEnterBroad, this adds incCount and totalCount between the
		 * anchor id and the user list. The two classes are told apart only by their min types, 4
		 * and 5.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			anchorid = unpack.popUint32();
			incCount = unpack.popUint32();
			totalCount =  unpack.popUint32();
			UnmarshalContainer.unmarshalColUint32(unpack, userlist);
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public String toString() {
			// Prints the user list as a count once it holds more than 10 entries.
			return "VirtualUserEnterBroadNew{" + 
					"anchorid=" + anchorid + 		
					", incCount=" + incCount + 
					", totalCount=" + totalCount + 
					", userlist=" + (FP.size(userlist) > 10 ? userlist.size() : userlist) + 
					", extendInfo=" + extendInfo + '}';
		}
	}
	
	/**
	 * 机器人退出广播
	 */
	public static class VirtualUserOutBC implements IEntProtocol{
		/**
		 * outUid is the robot that left, and cid and anchorUid place it. All three default to 0.
		 */
		public Uint32 outUid = new Uint32(0); // 淘汰Uid
		public Uint32 cid = new Uint32(0); // 所在频道号
		public Uint32 anchorUid = new Uint32(0); // 主播Uid
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_LIVE_ROBOT;
		}

		@Override
		public Uint32 getMinType() {			
			return MsgMinType.CH_VIRTUAL_USER_OUT_BC;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads three Uint32 values (outUid, cid, anchorUid), then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			outUid    = unpack.popUint32();
			cid       = unpack.popUint32();
			anchorUid = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public String toString() {
			return "VirtualUserOutBC{" + "outUid=" + outUid + ", cid=" + cid + ", anchorUid=" + anchorUid
					+ ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 录播 请求获取指定录播节目的粉丝列表
	 */
	public static class GetTapeFansReq implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.GET_TAPE_FANS_REQ;

		/**
		 * The only fixed field of the request, so a null key is what gets encoded if the caller
		 * does not set one.
		 */
		public String tapeKey; // 录播key
		public Map<String, String> extendInfo = new HashMap<String, String>();

		/**
		 * Pushes tapeKey, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(tapeKey);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			return "GetTapeFansReq{" + "tapeKey=" + tapeKey + ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 录播 获取指定录播节目的粉丝
	 */
	public static class GetTapeFansRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.GET_TAPE_FANS_RSP;

		/**
		 * Echoed back by the server ahead of the fan ids, so a caller can match the reply to its
		 * request.
		 */
		public String tapeKey; // 录播key
		public List<Uint32> fansUidList = new ArrayList<Uint32>();
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads the key string, the fan-id collection, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			tapeKey = unpack.popString();
			UnmarshalContainer.unmarshalColUint32(unpack, fansUidList);
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			// Prints the full fan list with no size cap, unlike the robot messages.
			return "GetTapeFansRsp{" + "tapeKey=" + tapeKey + ", fansUidList=" + fansUidList + ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 移动直播请求直播石头
	 */
	public static class GetTapeReq implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.GET_TAPE_REQ;

		public String tapeKey; // 录播key
		/**
		 * Sent as a number of seconds. Nothing here checks it against the tape's length.
		 */
		public Uint32 beginTime = new Uint32(0); // 获取直播时刻（单位：秒）
		public Map<String, String> extendInfo = new HashMap<String, String>();

		/**
		 * Pushes tapeKey, beginTime, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(tapeKey);
			pack.push(beginTime);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			return "GetTapeReq{" + "tapeKey=" + tapeKey + "beginTime=" + beginTime + ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 移动直播直播, 回放石头响应.
	 */
	public static class GetTapeRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.GET_TAPE_RSP;

		public String tapeKey; // 录播key
		public Uint32 beginTime = new Uint32(0); // 直播开始时刻（秒）
		public Uint32 durationTime = new Uint32(0); // 直播时长（秒）
		/**
		 * Also part of the decompression condition in unString: the compressed payload is only
		 * inflated when this is non-zero.
		 */
		public Uint32 isDirty = new Uint32(0);
		public Uint32 ballotCount = new Uint32(0); // 直播石头
		public Uint32 fansCount = new Uint32(0); // 直播观众
		
		// 压缩
		public Uint32	 isZip  = new Uint32(0); // 是否压缩
		public Uint32	 zSize  = new Uint32(0); // 压缩后大小
		/**
		 * Raw bytes that are inflated only when the condition in unString holds. Otherwise they
		 * are kept as received and not parsed.
		 */
		public byte[]  discussStr; 
		
		/**
		 * Receives comment lists keyed by a Uint32, each value a MobileLiveTanmuList. It can be
		 * filled from the plain stream and then again from the inflated payload.
		 */
		public Map<Uint32, MobileLiveTanmuList> discussMap; // 评论map
		public Map<String, String> extendInfo = new HashMap<String, String>();

		/**
		 * Creates discussStr and discussMap up front. A toString() call on an undecoded instance
		 * therefore prints an empty map rather than null, and unString always has a map to fill.
		 */
		public GetTapeRsp() {
			discussStr = new byte[0];
			discussMap = new HashMap<Uint32, MobileLiveTanmuList>();
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Decodes the fixed fields in wire order, then the plain comment map and extension map.
		 * After that, if the compressed payload applies, it inflates discussStr and decodes a
		 * second comment map from the result.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			tapeKey = unpack.popString();
			beginTime = unpack.popUint32();
			durationTime = unpack.popUint32();
			isDirty = unpack.popUint32();
			ballotCount = unpack.popUint32();
			fansCount = unpack.popUint32();
			
			isZip	     = unpack.popUint32();
			zSize	     = unpack.popUint32();
			// The compressed payload sits between zSize and the plain comment map. It must be
			// popped here so the maps after it are read from the right position.
			discussStr = unpack.popBytes();
			
			// The plain map is read even when a compressed payload follows, so that the extension
			// map after it lines up.
			UnmarshalContainer.unmarshalMapUint32Marshallable(unpack, discussMap, MobileLiveTanmuList.class);
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		
			// All three checks are needed. For example, isZip 1 with isDirty 0 leaves discussStr
			// unparsed, and zSize 0 skips the block rather than allocating an empty buffer that
			// read would never fill.
			if(isZip.intValue() == 1 
					&& isDirty.intValue() != 0 
						&& zSize.intValue() > 0){
				// The read buffer holds zSize bytes. Each inflated chunk is therefore capped at
				// zSize, so a payload that inflates to more than zSize is read in several passes
				// and the chunks are joined before they are parsed.
				byte[] cbuff = new byte[zSize.intValue()];
				// Gathers every inflated chunk so that the comment map is parsed once, from the
				// full payload.
				ByteArrayOutputStream inflated = new ByteArrayOutputStream();

				// Created apart from the stream so that the finally block can call end() on it.
				Inflater inflater = new Inflater();
				// The stream's internal input buffer is twice zSize bytes. For example, zSize 512
				// gives a 1024-byte input buffer and a 512-byte output chunk.
				InflaterInputStream iis = new InflaterInputStream( new ByteArrayInputStream(discussStr), inflater, zSize.intValue() * 2);
				try {
					int len = 0;
					// Each pass keeps only the len bytes it read.
					while((len = iis.read(cbuff, 0, zSize.intValue())) != -1){
						// A chunk shorter than zSize is normal, for example the last chunk. It
						// only produces a warning, and its len bytes are still kept. For example,
						// 1300 inflated bytes with zSize 512 arrive as 512, 512 and 276, and only
						// the 276 logs the difference.
						if(zSize.intValue() != len) {
							MLog.warn(TAG, "GetTapeRsp diff size = " + zSize.intValue() + ", read = " + len);
						}else{
							// The debug line is built only when debug logging is on, so a busy
							// decode does not build strings it would throw away.
							if(MLog.isLogLevelAboveDebug()) {
								MLog.debug(TAG, "GetTapeRsp size = " + zSize.intValue());
							}
						}
						inflated.write(cbuff, 0, len);
					}
					// Reassigns unpack to read the inflated bytes. The outer stream has already
					// been fully read at this point, so nothing after this depends on it.
					unpack = new Unpack(inflated.toByteArray());
					// Decodes into the same discussMap that the plain pass filled, so entries from
					// both passes meet in one map.
					UnmarshalContainer.unmarshalMapUint32Marshallable(unpack,  discussMap, MobileLiveTanmuList.class);
				} catch (Throwable e) {
					// Any failure during inflate or parse is logged and swallowed. unString then
					// returns normally, with discussMap holding what was decoded before the
					// failure.
					MLog.error(TAG, e);
				}finally {
					// Closing is guarded on its own, so an exception from close never escapes
					// unString. close() does not end an Inflater that was passed in, so it is
					// ended here.
					try {
						iis.close();
					} catch (Throwable e) {
						MLog.error(TAG, e);
					}
					inflater.end();
				}
			}
		}

		@Override
		public Uint32 getMaxType() { return sMaxType;	}

		@Override
		public Uint32 getMinType() { return sMinType;}

		@Override
		public String toString() {
			// discussStr is left out of the printed text. Only its decoded form, discussMap, is
			// shown.
			return "GetTapeRsp{" + "tapeKey=" + tapeKey + ", beginTime=" + beginTime + ", durationTime=" + durationTime
					+ ", ballotCount=" + ballotCount + ", isDirty=" + isDirty + ", fansCount=" + fansCount
					+ ", isZip="	+ isZip
					+ ", zSize="	+ zSize
					+ ", discussMap=" + discussMap + ", extendInfo=" + extendInfo + '}';
		}
	}
	
	/**
	 * 查询录播请求
	 */
	public static class QueryVideoUrlReq implements IEntProtocol{
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.QUERY_VIDEO_URL_REQ;
		
		/**
		 * The only fixed field, pushed before the map.
		 */
		public String programID;
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		/**
		 * Pushes programID, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(programID);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			return "QueryVideoUrlReq{" + "programID=" + programID + ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 查询录播响应
	 */
	public static class QueryVideoUrlRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.QUERY_VIDEO_URL_RSP;

		/**
		 * Codes for result. 2 to 4 tell a caller why no playable url came back: still recording,
		 * penalised, or the recording failed.
		 */
		public static final Uint32 OK = new Uint32(0);
		public static final Uint32 FAILED = new Uint32(1);
		/** 录播正在录制中 */
		public static final Uint32 RECORDING = new Uint32(2);
		/** 录播被处罚 */
		public static final Uint32 ILLEGAL = new Uint32(3);
		/** 录制异常，视频录制失败 */
		public static final Uint32 RECORD_ERR = new Uint32(4);

		public Uint32 result = new Uint32(0);
		public String imageUrl; // 节目截图链接
		public String videoUrl; // 节目地址
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, the two url strings, then the map. Both strings stay null until this runs.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			imageUrl = unpack.popString();
			videoUrl = unpack.popString();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			return "QueryVideoUrlRsp{" + "result=" + result + ", imageUrl=" + imageUrl + ", videoUrl=" + videoUrl
					+ ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 查询用户回放历史请求协议
	 */
	public static class QueryRecordHistoryReq implements IEntProtocol{
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.QUERY_RECORD_HISTORY_REQ;
		
		/**
		 * All three fields default to 0. A request built without setting them asks with anchor 0,
		 * offset 0 and size 0.
		 */
		public Uint32 anchorId = new Uint32(0);
		public Uint32 offset = new Uint32(0);
		public Uint32 size = new Uint32(0);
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
		 * Pushes anchorId, offset and size in that order, then the map. The server reads them by
		 * position, not by name.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(anchorId);
			pack.push(offset);
			pack.push(size);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
			
		}
		
		@Override
		public String toString(){
			return "QueryRecordHistoryReq{" + "anchorId=" + anchorId + ", offset=" + offset
					+ ", size=" + size + ", extendInfo=" + extendInfo + '}';
		}
	}
	
	/**
	 * 查询用户主播回放历史响应协议
	 */
	public static class QueryRecordHistoryRes implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.QUERY_RECORD_HISTORY_RSP;

		public Uint32 result = new Uint32(0);
		public Uint32 anchorId = new Uint32(0);
		/**
		 * Each record arrives as its own string-to-string map, so the fields of a record are read
		 * by key.
		 */
		public List<Map<String, String>> recordlist = new ArrayList<Map<String, String>>();
		public Map<String, String> extendInfo = new HashMap<String, String>();

		public static final Uint32 OK = new Uint32(0);
		public static final Uint32 FAILED = new Uint32(1);
		
		@Override
		public void toString(ByteString bs) {

		}

		/**
		 * Reads result, anchorId, the list of record maps, then the extension map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			anchorId = unpack.popUint32();
			UnmarshalContainer.unmarshalColMapStringString(unpack, recordlist);
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}
		
		@Override
		public String toString(){
			return "QueryRecordHistoryRes{" + "result=" + result + ", anchorId=" + anchorId 
					+ ", recordlist=" + recordlist.toString()
					+ ", extendInfo=" + extendInfo + '}';
		}
	}
	
	/**
	 * 查询用户离开信息包
	 */
	public static class QueryLeaveReplayInfoReq implements IEntProtocol{
		/**
		 * Uses the RECORD_WHITE max type, unlike the USERINFO record-history messages above it.
		 */
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
		public static final Uint32 sMinType = MsgMinType.QUERY_RECORD_LEAVE_REPLAY_REQ;
		
		public Uint32 anchorId = new Uint32(0);
		public String pid;
		public Uint32 uid = new Uint32(0);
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
		 * pid is pushed before anchorId even though anchorId is declared first. Push order, not
		 * declaration order, is the wire order.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(pid);
			pack.push(anchorId);
			pack.push(uid);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
			
		}
		
		@Override
		public String toString(){
			return "QueryLeaveReplayInfoReq{" + "pid=" + pid + ", anchorId=" + anchorId + ", uid=" + uid
					+ ", extendInfo=" + extendInfo + '}';
		}
	}
	
	/**
	 * 查询用户离开信息响应
	 */
	public static class QueryLeaveReplayInfoRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
		public static final Uint32 sMinType = MsgMinType.QUERY_RECORD_LEAVE_REPLAY_RSP;

		public Uint32 result = new Uint32(0);
		/**
		 * A Uint32 read right after result. Its meaning is not interpreted in this class.
		 */
		public Uint32 type = new Uint32(0);
		public List<Map<String, String>> recordlist = new ArrayList<Map<String, String>>();
		public Map<String, String> extendInfo = new HashMap<String, String>();

		public static final Uint32 OK = new Uint32(0);
		public static final Uint32 FAILED = new Uint32(1);
		
		@Override
		public void toString(ByteString bs) {

		}

		/**
		 * Reads result, type, the list of record maps, then the extension map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			type = unpack.popUint32();
			UnmarshalContainer.unmarshalColMapStringString(unpack, recordlist);
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}
		
		@Override
		public String toString(){
			return "QueryLeaveReplayInfoRsp{" + "result=" + result + ", type=" + type 
					+ ", recordlist=" + recordlist.toString()
					+ ", extendInfo=" + extendInfo + '}';
		}
	}
	
	/**
	 * 封面审核结果（直播服落广播）
	 */
	public static class QueryAnchorCoverCheckResultRsp implements IEntProtocol {
		/**
		 * Decoded as a server push under USERINFO with min type 68. There is no request class for
		 * it.
		 */
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.QUERY_ANCHOR_COVER_CHECK_RSP;
		
		public static final Uint32 OK = new Uint32(0);
		public static final Uint32 FAILED = new Uint32(1);
		
		public Uint32 result = new Uint32(0);
		public String pid;
		public String url;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		/**
		 * Reads result, then pid and url as strings, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			pid = unpack.popString();
			url = unpack.popString();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public void toString(ByteString bs) {
			
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}
		
		@Override
		public String toString(){
			return "QueryAnchorCoverCheckResultRsp{" + "result=" + result + ", pid=" + pid 
					+ ", url=" + url
					+ ", extendInfo=" + extendInfo + '}';
		}
	}
	
	/**
	 * 移动直播录播回放的弹幕列表encode && marshal
	 */
	public static class MobileLiveTanmuList implements Marshallable, Serializable{
		/**
		 * Both collections are created empty, so unmarshall has instances to fill.
		 */
		public List<MobileLiveTanmuInfoMarshall> content = new ArrayList<MobileLiveTanmuInfoMarshall>();
		public Map<String, String> extendInfo = new HashMap<String, String>();

		public MobileLiveTanmuList(){}
		
		/**
		 * Writes only the content collection of MobileLiveTanmuInfoMarshall values.
		 */
		@Override
		public void marshall(Pack pack) {
			MarshalContainer.marshalColMarshallable(pack, content);
		}

		/**
		 * Reads the entry collection, decoding each element as MobileLiveTanmuInfoMarshall, then
		 * the extension map.
		 */
		@Override
		public void unmarshall(Unpack up) {
			UnmarshalContainer.unmarshalColMarshallable(up, content, MobileLiveTanmuInfoMarshall.class);
			UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
		}

	}
	
	/**
	 * 移动直播录播回放评论信息encode && marshal
	 */
	public static class MobileLiveTanmuInfoMarshall implements Marshallable, Serializable  {
		public Uint32 uid; // uid
		public String content; // 评论内容
		
		/**
		 * uid starts at 0, and content stays null until unmarshall reads it.
		 */
		public MobileLiveTanmuInfoMarshall(){
			uid = new Uint32(0);
		}
		
		@Override
		public void marshall(Pack pack) {}

		/**
		 * Each comment entry is a uid followed by its text, in that order on the wire.
		 */
		@Override
		public void unmarshall(Unpack up) {
			uid = up.popUint32();
			content = up.popString();
		}
	}
	
	/**
	 * Replay-count request under USERINFO with min type 36. It carries the uid whose count is
	 * wanted.
	 */
	public static class QueryReplayNumReq implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.QUERY_REPLAY_NUM_REQ;
		
		public Uint32 uid = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		/**
		 * Pushes uid, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(uid);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
			
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}
		
		@Override
		public String toString(){
			return "QueryReplayNumReq{" + "uid=" + uid
					+ ", extendInfo=" + extendInfo + '}';
		}
	}
	
	/**
	 * Response to QueryReplayNumReq, returning the count for the echoed uid.
	 */
	public static class QueryReplayNumRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.QUERY_REPLAY_NUM_RSP;
		
		public Uint32 result = new Uint32(0);
		public Uint32 uid = new Uint32(0);
		public Uint32 count = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, uid and count, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result    = unpack.popUint32();
			uid      = unpack.popUint32();
			count    = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}
		
		@Override
		public String toString(){
			return "QueryReplayNumRsp{" + "uid=" + uid + ", result=" + result 
					+ ", count=" + count
					+ ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * 主播修改房间标题
	 */
	public static class AnchorAlterTitleReq implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_ALTER_TITLE_REQ;

		/**
		 * The new title. It is the only fixed field.
		 */
		public String title; // 频道标题
		public Map<String, String> extendInfo = new HashMap<String, String>();

		/**
		 * Pushes title, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(title);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			return "AnchorAlterTitleReq{" + "title=" + title + ", extendInfo=" + extendInfo + '}';
		}

	}

	/**
	 * 主播修改房间标题响应
	 */
	public static class AnchorAlterTitleRsp implements IEntProtocol {
		
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_ALTER_TITLE_RSP;
		
		/**
		 * Codes for result, with TIME_OUT as 2 as in the heartbeat response.
		 */
		public static final Uint32 OK = new Uint32(0);
		public static final Uint32 FAILED = new Uint32(1);
		public static final Uint32 TIME_OUT = new Uint32(2);

		public Uint32 result = new Uint32(0); // 结果
		public String title;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, the title as accepted, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			title = unpack.popString();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public String toString() {
			return "AnchorAlterTitleRsp{" +			
					 "result=" + result + 
					 "title=" + title + 
					 ", extendInfo=" + extendInfo + '}';
		}
	}

	/**
	 * Broadcast under USERINFO with min type 9000 carrying an anchor's attention count. 9000 is
	 * also the numeric value of the USERINFO max type itself.
	 */
	public static class LivingAnchorAttentionBroad implements IEntProtocol {
		public Uint32 anchorUid = new Uint32(0); // 主播ID
		public Uint32 attentionCount = new Uint32(0); // 数量
		public Map<String, String> extend = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.LIVE_ATTENTION_BROAD;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads anchorUid and attentionCount, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			anchorUid = unpack.popUint32();
			attentionCount = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extend);
		}

		@Override
		public String toString() {
			return "LivingAnchorAttentionBroad{" + ", anchorUid=" + anchorUid + ", attentionCount=" + attentionCount
					+ ", extend=" + extend + '}';
		}

	}

	/**
	 * 用户删除录播历史的请求包
	 */
	public static class DeleteRecordHistoryReq implements IEntProtocol{
		
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.DELETE_RECORD_HISTORY_REQ;
		
		/**
		 * The ids of the records to delete. The whole collection is encoded in one call, and an
		 * empty Vector is encoded as an empty collection.
		 */
		public Vector<String> pidList = new Vector<String>();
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
		 * The id collection goes first, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			final Pack pack = new Pack();
			MarshalContainer.marshalColString(pack, pidList);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}
		
		@Override
		public String toString(){
			return "DeleteRecordHistoryReq { programId = " + pidList + ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 用户删除录播历史的响应包
	 */
	public static class DeleteRecordHistoryRsp implements IEntProtocol {
		
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.DELETE_RECORD_HISTORY_RSP;
		
		public Uint32 result = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}
		
		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, then the map. Which ids were deleted is not echoed back.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}
		
		@Override
		public String toString(){
			return "DeleteRecordHistoryRsp { result = " + result + ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 查询指定主播可以供评测的歌曲列表
	 */
	public static class AnchorQueryPredictReq implements IEntProtocol  {
		
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_QUERY_PREDICT_REQ;
		
		/**
		 * The request body is only this map, so anything that selects the anchor goes in its
		 * entries.
		 */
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
		 * Encodes only the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}
		
		@Override
		public String toString(){
			return "AnchorQueryPredictReq { , extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 查询指定主播可以供评测的歌曲列表响应
	 */
	public static class AnchorQueryPredictRsp implements IEntProtocol  {
		
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_QUERY_PREDICT_RES;
		
		/**
		 * previewId is the value a caller passes on to the start and abandon requests.
		 */
		public Uint32 result       = new Uint32(0);
		public Uint32 previewId   = new Uint32(0);
		public String title;
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, previewId, title, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result     = unpack.popUint32();
			previewId = unpack.popUint32();
			title     = unpack.popString();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}
		
		@Override
		public String toString(){
			return "AnchorQueryPredictRsp { result = " + result 
					+ "previewId = " + previewId
					+ "title = " + title
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 请求开启主播指定歌曲评测
	 */
	public static class AnchorStartPredictReq implements IEntProtocol  {
		
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_START_PREDICT_REQ;
		
		/**
		 * Both must be set before encoding: previewId defaults to 0 and programId to null.
		 */
		public Uint32 previewId   = new Uint32(0);
		public String programId;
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
		 * Pushes previewId, then programId, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(previewId);
			pack.push(programId);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}
		
		@Override
		public String toString(){
			return "AnchorStartPredictReq { "
					+ "previewId = " + previewId
					+ "programId = " + programId
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
		
	/**
	 * 请求开启主播指定歌曲评测响应
	 */
	public static class AnchorStartPredictRsp implements IEntProtocol  {
		
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_START_PREDICT_RES;
		
		/**
		 * Starts at 0 and is overwritten by unString.
		 */
		public Uint32 result       = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result     = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}
		
		@Override
		public String toString(){
			return "AnchorStartPredictRsp { result = " + result
					 + ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 *  放弃当前评测
	 */
	public static class AnchorAbandonPredictReq implements IEntProtocol  {
		
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_ABANDON_PREDICT_REQ;
		
		/**
		 * The preview to abandon, defaulting to 0.
		 */
		public Uint32 previewId   = new Uint32(0);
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
		 * Pushes previewId, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(previewId);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}
		
		@Override
		public String toString(){
			return "AnchorAbandonPredictReq { "
					+ "previewId = " + previewId
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 *  放弃当前评测响应
	 */
	public static class AnchorAbandonPredictRsp implements IEntProtocol  {
		
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_ABANDON_PREDICT_RES;
		
		/**
		 * Starts at 0 and is overwritten by unString.
		 */
		public Uint32 result       = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result     = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}
			
		@Override
		public String toString(){
			return "AnchorAbandonPredictRsp { result = " + result
					 + ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 向Ent2中获取BS2Token
	 */
	public static class GetBs2TokenReq implements IEntProtocol {
		
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.GET_BS2TOKEN_REQ;
		
		/**
		 * The file name the token is requested for. It is the only fixed field.
		 */
		public String filename;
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
		 * Pushes filename, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(filename);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}
	
		@Override
		public String toString(){
			return "GetBs2TokenReq { filename = " + filename + ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 向Ent2中获取BS2Token 响应
	 */
	public static class GetBs2TokenRsp implements IEntProtocol {
		
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.GET_BS2TOKEN_RSP;
		
		public Uint32 ret;
		public Uint32 len;
		public String token;
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		/**
		 * ret and len start at 0 and token at null, so an undecoded reply reads as 0 with no
		 * token.
		 */
		public GetBs2TokenRsp(){
			this.ret = new Uint32(0);
			this.len = new Uint32(0);
		}
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * len is read as its own Uint32 before token. Nothing here checks it against the token
		 * string's length.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			ret = unpack.popUint32();
			len = unpack.popUint32();
			token = unpack.popString();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}
		
		@Override
		public String toString(){
			return "GetBs2TokenRsp { "
					+ ", ret = " + ret
					+ ", len = " + len
					+ ", token = " + token
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 查询主播直播集合回放信息请求
	 */
	public static class QueryLiveSetRecordReq implements IEntProtocol {
		
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.QUERY_LIVE_SET_RECORD_REQ;
		
		/**
		 * The program whose set of records is asked for.
		 */
		public String programId;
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
		 * Pushes programId, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(programId);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public String toString() {
			return "QueryLiveSetRecordReq { , programId = " + programId + ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 查询主播直播集合回放信息响应
	 */
	public static class QueryLiveSetRecordRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.QUERY_LIVE_SET_RECORD_RSP;
		
		public Uint32 result = new Uint32(0);
		/**
		 * Each entry is one record as a string-to-string map.
		 */
		public List<Map<String, String>> recordlist = new ArrayList<Map<String, String>>();
		public Map<String, String> extendInfo = new HashMap<String, String>();
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}
		
		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, the list of record maps, then the extension map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			UnmarshalContainer.unmarshalColMapStringString(unpack, recordlist);
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}
		
		@Override
		public String toString(){
			return "QueryLiveSetRecordRsp { "
					+ ", ret = " + result
					+ ", recordlist = " + recordlist
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 直播请求根据uid获取直播的cid 请求
	 */
	public static class PGetChannelIdByUidReq implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.GET_CHANNEL_ID_BY_UID_REQ;
		
		/**
		 * The uid to look up, defaulting to 0.
		 */
		public Uint32 uid = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public void toString(ByteString bs) {
			// Pushes uid, then the map.
			Pack pack = new Pack();
			pack.push(uid);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public String toString() {
			return "PGetChannelIdByUidReq { "
					+ ", uid = " + uid
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 直播请求根据uid获取直播的cid 应答
	 */
	public static class PGetChannelIdByUidRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.GET_CHANNEL_ID_BY_UID_RSP;
		
		public Uint32 result = new Uint32(0);
		/**
		 * The channel found for the uid. It stays 0 until decoded.
		 */
		public Uint32 cid = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result and cid, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			cid = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public String toString() {
			return "PGetChannelIdByUidRsp { "
					+ ", ret = " + result
					+ ", cid = " + cid
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 嗨唱请求是否为金歌牌手 请求
	 */
	public static class PQuerySingerIsGoldSingerReq implements IEntProtocol {
		/**
		 * Uses the GOLD_CHANNEL max type, so these two classes sit outside the USERINFO range.
		 */
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_GOLD_CHANNEL;
		public static final Uint32 sMinType = MsgMinType.GOLD_CHANNEL_QUERY_IS_GOLD_SINGER_REQ;
		
		public Uint32 uid = new Uint32(0);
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
		 * Pushes uid, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(uid);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}

		@Override
		public String toString() {
			return "PQuerySingerIsGoldSingerReq { "
					+ ", uid = " + uid
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 嗨唱请求是否为金歌牌手 应答
	 */
	public static class PQuerySingerIsGoldSingerRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_GOLD_CHANNEL;
		public static final Uint32 sMinType = MsgMinType.GOLD_CHANNEL_QUERY_IS_GOLD_SINGER_RSP;
		
		public Uint32 result  = new Uint32(0);
		public Uint32 uid     = new Uint32(0);
		/**
		 * state carries the answer and result the call outcome. All three fields start at 0.
		 */
		public Uint32 state   = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, uid and state, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result     = unpack.popUint32();
			uid      = unpack.popUint32();
			state    = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public String toString() {
			return "PQuerySingerIsGoldSingerRsp { "
					+ ", ret = " + result
					+ ", uid = " + uid
					+ ", state = " + state
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 直播请求录播邀测判断 请求
	 */
	public static class FindLiveRecordWhiteReq4MobileReq implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
		public static final Uint32 sMinType = MsgMinType.RECORD_IS_WHITE_REQ;
		
		/**
		 * All three ids default to 0 and are sent as set.
		 */
		public Uint32 uid     	= new Uint32(0);
		public Uint32 cid     	= new Uint32(0);
		public Uint32 showid  	= new Uint32(0);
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
		 * Pushes uid, cid and showid, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(uid);
			pack.push(cid);
			pack.push(showid);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}
		
		@Override
		public String toString() {
			return "FindLiveRecordWhiteReq4Mobile { "
					+ ", uid = " + uid
					+ ", cid = " + cid
					+ ", showid = " + showid
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 直播请求录播邀测判断 应答
	 */
	public static class FindLiveRecordWhiteResp4MobileRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
		public static final Uint32 sMinType = MsgMinType.RECORD_IS_WHITE_RSP;
		
		public Uint32 result  = new Uint32(0);
		/**
		 * flag carries the answer and result the outcome of the call.
		 */
		public Uint32 flag    = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result and flag, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result     = unpack.popUint32();
			flag			= unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public String toString() {
			return "PQuerySingerIsGoldSingerRsp { "
					+ ", ret = " + result
					+ ", flag = " + flag
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 警告提示信息
	 */
	public static class PVideoWarnMessageInfo implements IEntProtocol {
		/**
		 * Inbound only under VIDEOAPP. There is no request class for it in this file.
		 */
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_VIDEOAPP;
		public static final Uint32 sMinType = MsgMinType.VIDEO_WARN_MESSAGE_INFO;
		
		/**
		 * Named Uint32 keys for lookups in extendInfo, 200 and 199.
		 */
		public static final Uint32 PUBLISH_MSG_KEY 					= new Uint32(200);
		public static final Uint32 PUBLISH_MSG_KEY_IS_WARNING = new Uint32(199);
		
		/**
		 * Keyed by Uint32 rather than String, unlike the extension maps of the other messages.
		 */
		public Map<Uint32, String> extendInfo = new HashMap<Uint32, String>();
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public void toString(ByteString bs) {
			
		}

		/**
		 * The whole body is one Uint32-to-string map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			UnmarshalContainer.unmarshalMapUint32String(unpack, extendInfo);
		}

		@Override
		public String toString() {
			return "PVideoWarnMessageInfo{" +
					"extendInfo=" + extendInfo +
					'}';
		}
	}

	/**
	 * 请求分享到服务器
	 */
	public static class ShareRecordReq implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_REPLAY;
		public static final Uint32 sMinType = MsgMinType.REPLAY_SHARED_REQ;
		
		/**
		 * pid, the four ids and channel make up the share, and all of them go on the wire ahead of
		 * the map.
		 */
		public String pid;
		public Uint32 topCid      = new Uint32(0);
		public Uint32 subCid      = new Uint32(0);
		public Uint32 anchorUid   = new Uint32(0);
		public Uint32 userUid     = new Uint32(0);
		public String channel;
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
		 * Push order: pid, topCid, subCid, anchorUid, userUid, channel, then the map. The two
		 * strings frame the four numbers.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(pid);
			pack.push(topCid);
			pack.push(subCid);
			pack.push(anchorUid);
			pack.push(userUid);
			pack.push(channel);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}
		
		@Override
		public String toString() {
			return "ShareRecordReq { "
					+ ", pid = " + pid
					+ ", topCid = " + topCid
					+ ", subCid = " + subCid
					+ ", anchorUid = " + anchorUid
					+ ", userUid = " + userUid
					+ ", channel = " + channel
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 请求分享到服务器的响应
	 */
	public static class ShareRecordRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_REPLAY;
		public static final Uint32 sMinType = MsgMinType.REPLAY_SHARED_RSP;
		
		public Uint32 result  = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public void toString(ByteString bs) {
		}

		/**
		 * Reads result, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result    = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}
		
		@Override
		public String toString() {
			return "ShareRecordRsp { "
					+ ", ret = " + result
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 视频SDK请求是否需要录播 请求
	 */
	public static class IsNeedRecordReq implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_REPLAY;
		public static final Uint32 sMinType = MsgMinType.IS_NEED_RECORD_REQ;
		
		/**
		 * The program id being asked about.
		 */
		public String pid;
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
		 * Pushes pid, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(pid);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
		}
		
		@Override
		public String toString() {
			return "IsNeedRecordReq { "
					+ "pid = " + pid
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 视频SDK是否需要录播 响应
	 */
	public static class IsNeedRecordRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_REPLAY;
		public static final Uint32 sMinType = MsgMinType.IS_NEED_RECORD_RSP;
		
		/**
		 * Built from -1 rather than 0, so an undecoded reply does not carry the 0 that other
		 * responses here use for OK.
		 */
		public Uint32 result = new Uint32(-1);
		public Uint32 flag  = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public void toString(ByteString bs) {
			
		}

		/**
		 * Reads result and flag, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result    = unpack.popUint32();
			flag     = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}
		
		@Override
		public String toString() {
			return "IsNeedRecordRsp { "
					+ "ret = " + result
					+ ",flag = " + flag
					+ ", extendInfo = " + extendInfo + " }";
		}
	}

	/**
	 * 获取用户当前直播信息
	 */
	public static class GetUserLiveContextReq implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.GET_USER_LIVE_CONTEXT_REQ;
		
		/**
		 * The request carries no fixed fields, only this map.
		 */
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
		 * Encodes only the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {

		}
		
		@Override
		public String toString() {
			return "GetUserLiveContextReq { "
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 获取用户当前直播信息 响应
	 */
	public static class GetUserLiveContextRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		public static final Uint32 sMinType = MsgMinType.GET_USER_LIVE_CONTEXT_RSP;
		
		/**
		 * result starts from -1 as in IsNeedRecordRsp. The three ids start at 0.
		 */
		public Uint32 result 		= new Uint32(-1);
		public Uint32 cid				= new Uint32(0);
		public Uint32 sid				= new Uint32(0);
		public Uint32 ts				= new Uint32(0);
		
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}

		@Override
		public void toString(ByteString bs) {
			
		}

		/**
		 * Reads result, cid, sid and ts in that order, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result    = unpack.popUint32();
			cid 		= unpack.popUint32();
			sid  		= unpack.popUint32();
			ts			= unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}
		
		@Override
		public String toString() {
			return "GetUserLiveContextRsp { "
					+ "result = " + result
					+ ",cid = " + cid
					+ ",sid = " + sid
					+ ",ts = " + ts
					+ ", extendInfo = " + extendInfo + " }";
		}
	}
	
	/**
	 * 签约主播隐私验证请求
	 */
	public static class AnchorSimpleAuthReq implements IEntProtocol {
		/**
		 * The request body is only this map.
		 */
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.ANCHOR_SIMPLE_AUTH_REQ;
		}

		/**
		 * Encodes only the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
			
		}

		@Override
		public String toString() 
		{
			return "AnchorSimpleAuthReq{" +
					"extendInfo=" + extendInfo +
					'}';
		}
	}
	
	/**
	 * 签约主播隐私验证响应
	 */
	public static class AnchorSimpleAuthRsp implements IEntProtocol {
		/**
		 * Starts at 0 and is overwritten by unString.
		 */
		public Uint32 result = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.ANCHOR_SIMPLE_AUTH_RSP;
		}

		@Override
		public void toString(ByteString bs) {
			
		}

		/**
		 * Reads result, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result	= unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public String toString() {
			return "AnchorSimpleAuthRsp{" +
					"result=" + result +
					", extendInfo=" + extendInfo +
					'}';
		}
	}
	
	/**
	 * 签约用户房间信息变更请求
	 */
	public static class AnchorChangeInfoReq implements IEntProtocol {
		/**
		 * The changed room details travel only in this map.
		 */
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.ANCHOR_CHANGE_INFO_REQ;
		}

		/**
		 * Encodes only the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
			
		}

		@Override
		public String toString() 
		{
			return "AnchorChangeInfoReq{" +
					"extendInfo=" + extendInfo +
					'}';
		}
	}
	
	/**
	 * 签约用户房间信息变更响应
	 */
	public static class AnchorChangeInfoRsp implements IEntProtocol {
		/**
		 * Starts at 0 and is overwritten by unString.
		 */
		public Uint32 result = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.ANCHOR_CHANGE_INFO_RSP;
		}

		@Override
		public void toString(ByteString bs) {
			
		}

		/**
		 * Reads result, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result	= unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public String toString() {
			return "AnchorChangeInfoRsp{" +
					"result=" + result +
					", extendInfo=" + extendInfo +
					'}';
		}
	}
	
	/**
	 * 签约用户房间封面查询请求
	 */
	public static class AnchorQueryScreenShotReq implements IEntProtocol {
		/**
		 * The program whose cover is queried.
		 */
		public String pid;
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.ANCHOR_QRY_SCREEN_INFO_REQ;
		}

		/**
		 * Pushes pid, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(pid);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
			
		}
		
		@Override 
		public String toString() {
			return "AnchorQueryScreenShotReq{" + 
					"pid=" + pid +
					"extendInfo=" + extendInfo +
					'}';
		}
	}
	
	/**
	 * 签约用户房间封面查询响应
	 */
	public static class AnchorQueryScreenShotRsp implements IEntProtocol {
		public Uint32 result = new Uint32(0);
		public String pid;
		public String title;
		/**
		 * screenshot is a Uint32 read after title. pid and title stay null until decoded.
		 */
		public Uint32 screenshot = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.ANCHOR_QRY_SCREEN_INFO_RSP;
		}

		@Override
		public void toString(ByteString bs) {
			
		}

		/**
		 * Reads result, pid, title and screenshot, then the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result			= unpack.popUint32();
			pid					= unpack.popString();
			title				= unpack.popString();
			screenshot	= unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public String toString() {
			// Prints only result and extendInfo. pid, title and screenshot are not included in the
			// text.
			return "AnchorQueryScreenShotRsp{" +
					"result=" + result + 
					", extendInfo=" + extendInfo +
					'}';
		}
	}
	
	/**
	 * 查询某个用户的回放信息请求协议
	 */
	public static class QueryUserReplayReq implements IEntProtocol {
		/**
		 * The same three fields and the same push order as QueryRecordHistoryReq, but this class
		 * returns a RECORD_WHITE max type and min type 23.
		 */
		public Uint32 anchorId = new Uint32(0);
		public Uint32 offset = new Uint32(0);
		public Uint32 size = new Uint32(0);
		public Map<String, String> extendInfo = new HashMap<String, String>();
		
		/**
		 * Pushes anchorId, offset and size, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(anchorId);
			pack.push(offset);
			pack.push(size);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {
			
		}
		
		@Override
		public String toString(){
			return "QueryRecordHistoryReq{" + "anchorId=" + anchorId + ", offset=" + offset
					+ ", size=" + size + ", extendInfo=" + extendInfo + '}';
		}
		
		/**
		 * Declared after the getters. Static fields are set when the class is initialised, before
		 * any getter can run, so the getters never see null.
		 */
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_REPLAY_REQ;
		
		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}
	}
	
	/**
	 * 查询某个用户的回放信息返回协议
	 */
	public static class QueryUserReplayRes implements IEntProtocol {
		public Uint32 result = new Uint32(0);
		/**
		 * Each entry is one record as a string-to-string map.
		 */
		public List<Map<String, String>> recordlist = new ArrayList<Map<String, String>>();
		public Map<String, String> extendInfo = new HashMap<String, String>();

		public static final Uint32 OK = new Uint32(0);
		public static final Uint32 FAILED = new Uint32(1);
		
		@Override
		public void toString(ByteString bs) {

		}

		/**
		 * Reads result, the list of record maps, then the map. There is no anchor id after result,
		 * unlike QueryRecordHistoryRes.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result 	  = unpack.popUint32();
			UnmarshalContainer.unmarshalColMapStringString(unpack, recordlist);
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public Uint32 getMaxType() {
			return sMaxType;
		}

		@Override
		public Uint32 getMinType() {
			return sMinType;
		}
		
		@Override
		public String toString(){
			return "QueryUserRecordRes{" + "result=" + result
					+ ", recordlist=" + recordlist.toString()
					+ ", extendInfo=" + extendInfo + '}';
		}
		
		/**
		 * Declared at the end of the class. They are still set when the class is initialised,
		 * before getMaxType or getMinType can run.
		 */
		public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
		public static final Uint32 sMinType = MsgMinType.ANCHOR_REPLAY_RSP;
	}
	
	/**
	 * 查询视频SDK业务方统计数据 请求
	 */
	public static class PCliQueryCommonDataReq implements IEntProtocol {
		/**
		 * Values for key. The request defaults to KEY_CBA_GIREF_AVAILABLE (1) unless the caller
		 * sets KEY_CBA_LIVE_ROUND (2) or another value.
		 */
		public static final int KEY_CBA_GIREF_AVAILABLE = 1;
		public static final int KEY_CBA_LIVE_ROUND = 2; /** 直播场次信息 */

		public Uint32 key = new Uint32(KEY_CBA_GIREF_AVAILABLE);
		/**
		 * uid, tid and sid have no defaults and must be set before toString(ByteString) pushes
		 * them.
		 */
		public Uint32 uid;
		public Uint32 tid;
		public Uint32 sid;
		//0:查询roundInfo 的时候，extra1表示直播方，extra2表示游戏id，extra3表示直播时间戳
		//1: 其他从startTime到endTime的时间范围的往期主播信息
		public Map<String, String> extra = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_TYPE_VIDEOAPP;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.VIDEO_COMMON_DATA_REQ;
		}

		/**
		 * Pushes key, uid, tid and sid in that order, then extra. The meaning of the entries in
		 * extra depends on key, as the notes above the field say.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(key);
			pack.push(uid);
			pack.push(tid);
			pack.push(sid);
			MarshalContainer.marshalMapStringString(pack, extra);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {

		}

		@Override
		public String toString() {
			return "PCliQueryCommonDataReq{" +
					"key=" + key +
					", uid=" + uid +
					", tid=" + tid +
					", sid=" + sid +
					", extra=" + extra +
					'}';
		}
	}

	/**
	 * 查询视频SDK业务方统计数据 响应
	 */
	public static class PCliQueryCommonDataRes implements IEntProtocol {

		public Uint32 result;
		/**
		 * Every Uint32 field is null until unString assigns it.
		 */
		public Uint32 key;
		public Uint32 uid;
		public Uint32 tid;
		public Uint32 sid;
		public String value;
		public List<Map<String, String>> data = new ArrayList<Map<String, String>>();
		public Map<String, String> extra = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_TYPE_VIDEOAPP;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.VIDEO_COMMON_DATA_RES;
		}

		@Override
		public void toString(ByteString bs) {

		}

		/**
		 * Reads five Uint32 values, the value string, the list of data maps, then extra. The order
		 * matches the field declarations.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			result = unpack.popUint32();
			key = unpack.popUint32();
			uid = unpack.popUint32();
			tid = unpack.popUint32();
			sid = unpack.popUint32();
			value = unpack.popString();
			UnmarshalContainer.unmarshalColMapStringString(unpack, data);
			UnmarshalContainer.unmarshalMapStringString(unpack, extra);
		}

		@Override
		public String toString() {
			return "PCliQueryCommonDataRes{" +
					"result=" + result +
					", key=" + key +
					", uid=" + uid +
					", tid=" + tid +
					", sid=" + sid +
					", value='" + value + '\'' +
					", data=" + data +
					", extra=" + extra +
					'}';
		}
	}

	/**
	 * 查询主播直播主题 请求
	 */
	public static class PQueryTitleByUidReq implements IEntProtocol {

		/**
		 * No default, so it must be set before encoding.
		 */
		public Uint32 uid;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_TYPE_VIDEOAPP;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.VIDEO_QUERY_TITLE_REQ;
		}

		/**
		 * Pushes uid, then the map.
		 */
		@Override
		public void toString(ByteString bs) {
			Pack pack = new Pack();
			pack.push(uid);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			bs.setBytes(pack.toBytes());
		}

		@Override
		public void unString(ByteString bs) {

		}

		@Override
		public String toString() {
			return "PQueryTitleByUidReq{" +
					"uid=" + uid +
					", extendInfo=" + extendInfo +
					'}';
		}
	}

	/**
	 * 查询主播直播主题 响应
	 */
	public static class PQueryTitleByUidRsp implements IEntProtocol{

		/**
		 * All fields stay null until unString runs, except extraInfo, which starts as an empty
		 * map.
		 */
		public Uint32 uid;
		public Uint32 result;
		public String szTitle;
		public Map<String, String> extraInfo = new HashMap<String, String>();

		@Override
		public Uint32 getMaxType() {
			return MsgMaxType.MSG_MAX_TYPE_VIDEOAPP;
		}

		@Override
		public Uint32 getMinType() {
			return MsgMinType.VIDEO_QUERY_TITLE_RSP;
		}

		@Override
		public void toString(ByteString bs) {

		}

		/**
		 * Reads uid before result, the reverse of most responses here, then the title string and
		 * the map.
		 */
		@Override
		public void unString(ByteString bs) {
			Unpack unpack = new Unpack(bs.getBytes());
			uid = unpack.popUint32();
			result = unpack.popUint32();
			szTitle = unpack.popString();
			UnmarshalContainer.unmarshalMapStringString(unpack, extraInfo);
		}
	}
}

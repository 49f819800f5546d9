/*
 * Holds one channel chat message: sender identity, text, badge levels, rendering state and medal
 * data, with display constants shared by subclasses. getFormatNick turns the two medal sources,
 * medalEntryList and commonMedals, into bracketed tokens placed around the nickname, rebuilding
 * medals and tail on each call. Subclasses can override onBeforeParse and getFeatures to adjust
 * parsing. Copies come either from the copy constructor or from getInstanceCopy, and both share
 * mutable members with the source rather than duplicating them.
 */
package com.garvato.core.channel;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.yy.mobile.richtext.RichTextFilter;
import com.yy.mobile.ui.actmedal.core.ActMedalInfo;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.medal.MedalBaseEntry;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 频道聊天消息
 */
@DontProguardClass public abstract class ChannelMessage implements Cloneable {
    /**
     * Log tag used when cloning fails in getInstanceCopy.
     */
    private static final String TAG = "ChannelMessage";

    public enum ChannelMsgType {
        COMMON_MESSAGE_TYPE,//普通聊天消息
        CUSTOMS_MESSAGE_TYPE,//排座消息
        NOTICE_MESSAGE_TYPE,//通告消息
        NOBLEEMOTION_MESSAGE_TYPE,//贵族表情
        TURNTABLE_MESSAGE_TYPE,//豌豆转盘
        SHARE_MESSAGE_TYPE,//分享消息
        SUBSCRIBE_MESSAGE_TYPE,//游戏约玩
        TURE_LOVE_TYPE,//真爱榜
        TURNCHAIR_MESSAGE_TYPE,//转椅消息
        TURE_LOVE_UPGRADE_TYPE,//升级消息
    }
    public String nickname = "";
    public String text = "";
    public String pureText = "";
    public long uid;
    public long sid = 0L;

    //爵位
    public int ignore;
    public int nobleLevel;
    //vip粉丝
    /**
     * 会员等级
     */
    public int vulgarLevel;
    //角色
    public int roleLevel;
    //骑士
    public int knightLevel;
    //跑跑群
    public String paoSaoGroupName;
    public int paoSaoGroupLevel;
    //树洞
    public String treeholeName;

    //活动勋章
    public ActMedalInfo actMedalInfo;

    public String trueloveMedal = "";

    /**
     * 真爱等级
     */
    public int trueLoveLevel = 0;
    /**
     * 聚宝盆粉丝等级
     */
    public String treasureFansLevelV2 = "";
    /**
     * 聚宝盆粉丝PC端透明背景
     */
    public String treasureBgUrlV2PC = "";
    /**
     * 聚宝盆粉丝手机端透明背景
     */
    public String treasureBgUrlV2MO = "";
    /**
     * 守护的主播uid
     */
    public String treasureAnchorUidV2 = "";
    public String truelovev5duanweiLv = "";
    public String avatarUrl = "";
    public String gifUri = "";
    public ChannelMsgType channelMessageType = ChannelMsgType.COMMON_MESSAGE_TYPE;
    public boolean isReplay = false;
    public SpannableStringBuilder spannable = null;

    //勋章集
    public StringBuilder medals = new StringBuilder();

    /**
     * getFormatNick replaces medals and tail with fresh builders on every call; medals collects
     * notes placed before the nickname, tail those after it.
     */
    public StringBuilder tail = new StringBuilder();
    /**
     * New messages start at the highest of the three levels below, 3.
     */
    public int priority = HIGHT_PRIORITY;
    /**
     * A weak reference, so this message does not keep the TextView from being collected.
     */
    public WeakReference<TextView> spannableTarget;

    //蛋蛋是否看CBA
    public boolean isCBA;

    //友盟统计
    public Map<String, String> tailMap = new HashMap<String, String>();

    public static final int GIFT_MESSAGE_IMAGE_SIZE_DP = 20;
    public static final int MEDAL_ICON_SIZE_DP = 18;

    //勋章
    public List<ChatMedalInfo> commonMedals;
    //增加勋章新版
    public List tagsList;

    /**
     * Bracketed tokens, in the same [key] form getFormatNick emits for medal image keys.
     */
    public static final String tinyVideoIconCode = "[tinyVideoIcon]";
    public static final String nobleCode = "[noblelv]";
    public static final String trueloveCode = "[truelove]";
    public static final String knightCode = "[knight]";
    public static final String lftCode = "[lft]";
    public static final String roleLevelCode = "[role]";

    public static final int nickLengthLimit = 10;

    public static final String nickColor = "#ffda81";
    public static final String giftTxtColor = "#7bf0d6";
    public static final String noticeColor = "#bae05d";
    public static final String chatMessageColor = "#ffffff";

    public static final int HIGHT_PRIORITY = 3;
    public static final int COMMON_PRIORITY = 2;
    public static final int LOW_PRIORITY = 1;

    public IParser parser;

    /**
     * getFormatNick walks the outer keys in ascending order and reads only each group's values,
     * which come in HashMap order.
     */
    public HashMap<Integer, HashMap<Integer, MedalBaseEntry>> medalEntryList = new HashMap<Integer, HashMap<Integer, MedalBaseEntry>>();

    public ChannelMessage() {

    }

    /**
     * This is a shallow copy. The medals and tail builders, tailMap, commonMedals, medalEntryList,
     * spannable and parser end up shared with the source, so appending to one changes both until
     * getFormatNick replaces medals and tail. A null source gives a default message.
     * vulgarLevel is copied, but ignore, treeholeName and tagsList are not.
     */
    public ChannelMessage(final ChannelMessage channelMessage) {
        if (channelMessage != null) {
            nickname = channelMessage.nickname;
            text = channelMessage.text;
            pureText = channelMessage.pureText;
            uid = channelMessage.uid;
            sid = channelMessage.sid;
            nobleLevel = channelMessage.nobleLevel;
            vulgarLevel = channelMessage.vulgarLevel;
            roleLevel = channelMessage.roleLevel;
            knightLevel = channelMessage.knightLevel;
            actMedalInfo = channelMessage.actMedalInfo;
            trueloveMedal = channelMessage.trueloveMedal;
            trueLoveLevel = channelMessage.trueLoveLevel;
            avatarUrl = channelMessage.avatarUrl;
            gifUri = channelMessage.gifUri;
            channelMessageType = channelMessage.channelMessageType;
            isReplay = channelMessage.isReplay;
            spannable = channelMessage.spannable;
            medals = channelMessage.medals;
            tail = channelMessage.tail;
            priority = channelMessage.priority;
            spannableTarget = channelMessage.spannableTarget;
            isCBA = channelMessage.isCBA;
            tailMap = channelMessage.tailMap;
            commonMedals = channelMessage.commonMedals;
            paoSaoGroupName = channelMessage.paoSaoGroupName;
            paoSaoGroupLevel = channelMessage.paoSaoGroupLevel;

            treasureFansLevelV2 = channelMessage.treasureFansLevelV2;
            treasureBgUrlV2MO = channelMessage.treasureBgUrlV2MO;
            treasureBgUrlV2PC = channelMessage.treasureBgUrlV2PC;
            treasureAnchorUidV2 = channelMessage.treasureAnchorUidV2;
            truelovev5duanweiLv = channelMessage.truelovev5duanweiLv;
            medalEntryList= channelMessage.medalEntryList;

            parser = channelMessage.parser;
        }
    }

    public String getFormatNick() {
        // Fresh builders each call, so repeated calls do not stack notes and a copy stops sharing
        // these builders with its source.
        medals = new StringBuilder();
        tail = new StringBuilder();
        if (medalEntryList.size() > 0) {
            // The TreeMap copy sorts groups by ascending outer key without reordering
            // medalEntryList itself.
            SortedMap<Integer, HashMap<Integer, MedalBaseEntry>> sort =
                new TreeMap<Integer, HashMap<Integer, MedalBaseEntry>>(medalEntryList);
            Set<Map.Entry<Integer, HashMap<Integer, MedalBaseEntry>>> entrySet = sort.entrySet();
            Iterator<Map.Entry<Integer, HashMap<Integer, MedalBaseEntry>>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, HashMap<Integer, MedalBaseEntry>> entry = iterator.next();
                // Null groups are skipped; within a group only entries whose canUse is true are
                // emitted, their notes going to medals or, when isTail, to tail.
                if (entry.getValue() != null) {
                    for (MedalBaseEntry bean : entry.getValue().values()) {
                        if (bean.canUse()) {
                            if (!bean.isTail()) {
                                medals.append(bean.getNote());
                            } else {
                                tail.append(bean.getNote());
                            }
                        }
                    }
                }
            }
        }

        // Head medals go before medals, and mfTail goes between nickname and tail; both are local
        // to this call.
        StringBuilder mfHeadMedal = new StringBuilder();
        StringBuilder mfTail = new StringBuilder();
        boolean isOnlyOneTail = false;
        if (commonMedals != null) {
            // Sorts commonMedals in place by ascending priority, so the list's own order changes,
            // including for any copy sharing it.
            Collections.sort(commonMedals, new Comparator<ChatMedalInfo>() {
                @Override
                public int compare(final ChatMedalInfo lhs, final ChatMedalInfo rhs) {
                    return lhs.priority - rhs.priority;
                }
            });
            for (ChatMedalInfo medal : commonMedals) {
                String imgKey = medal.imgKey;
                int pos = medal.pos;
                // pos picks the slot: 1 head, 2 medals, 3 mfTail, 4 tail, 5 sole tail; any other
                // value is dropped.
                if (pos == 1) {
                    mfHeadMedal.append("[").append(imgKey).append("]");
                } else if (pos == 2) {
                    medals.append("[").append(imgKey).append("]");
                } else if (pos == 3) {
                    mfTail.append("[").append(imgKey).append("]");
                } else if (pos == 4) {
                    // After a pos-5 medal, later pos-4 medals are skipped.
                    if(isOnlyOneTail){
                        continue;
                    }
                    tail.append("[").append(imgKey).append("]");
                } else if (pos == 5) {
                    // 只显示这一个尾部勋章，丢弃之前的尾部
                    isOnlyOneTail = true;
                    // Clears everything tail held so far, including tail notes from medalEntryList
                    // and earlier pos-4 medals; a later pos-5 medal replaces this one in turn.
                    tail = new StringBuilder();
                    tail.append("[").append(imgKey).append("]");
                }
            }
        }

        // A pos-5 medal also removes all pos-3 medals, whichever order they came in.
        if(isOnlyOneTail){
            mfTail = new StringBuilder();
        }

        // Example: nickname Tom, no entry groups, commonMedals (priority 1, pos 2, a), (2, pos 4,
        // b), (3, pos 5, c) gives [a]Tom[c]; b is cleared when c resets tail.
        return mfHeadMedal.toString() + medals + nickname + mfTail + tail;
    }

    /**
     * 插入到关键字前面
     */
    public boolean onBeforeParse() {
        // Base behaviour returns true; subclasses may override it.
        return true;
    }

    /**
     * 插入到高亮前面
     */
    public List<Class<? extends RichTextFilter>> getFeatures() {
        // The base class supplies no filter classes and returns null, not an empty list.
        return null;
    }

    @Override
    public String toString() {
        // Lists only some fields; vulgarLevel, the treasure and medal-entry fields, commonMedals
        // and parser are not shown.
        return "ChannelMessage{" +
               "nickname='" + nickname + '\'' +
               ", text='" + text + '\'' +
               ", pureText='" + pureText + '\'' +
               ", uid=" + uid +
               ", sid=" + sid +
               ", nobleLevel=" + nobleLevel +
               ", roleLevel=" + roleLevel +
               ", knightLevel=" + knightLevel +
               ", actMedalInfo=" + actMedalInfo +
               ", trueloveMedal='" + trueloveMedal + '\'' +
               ", trueLoveLevel=" + trueLoveLevel +
               ", avatarUrl='" + avatarUrl + '\'' +
               ", gifUri='" + gifUri + '\'' +
               ", channelMessageType=" + channelMessageType +
               ", isReplay=" + isReplay +
               ", spannable=" + spannable +
               ", medals=" + medals +
               ", tail=" + tail +
               ", priority=" + priority +
               ", spannableTarget=" + spannableTarget +
               ", isCBA=" + isCBA +
               ", tailMap=" + tailMap +
               '}';
    }

    /**
     * 返回一个ChannelMessage新实例
     */
    public ChannelMessage getInstanceCopy() {
        // Object.clone gives a shallow copy of the runtime subclass, sharing builders, maps and
        // lists with this message; if cloning throws, the error is logged and null is returned.
        ChannelMessage msg = null;
        try {
            msg = ( ChannelMessage )this.clone();
        } catch ( CloneNotSupportedException e ) {
            MLog.error(TAG, e);
        }
        return msg;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Widens Object.clone to public so getInstanceCopy and outside callers can use it; it
        // succeeds because the class implements Cloneable.
        return super.clone();
    }
}

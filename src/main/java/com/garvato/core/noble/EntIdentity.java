/*
 * Holds noble and true-love membership state for the live-room client as static members. It turns
 * that state into display text, H5 page links and yes/no checks. The logged-in user's record lives
 * in currentNobleGrowthInfo, and the expiry helpers, the open check and the short level name all
 * read that one shared object, so it must be filled before their answers mean anything. Link
 * builders pick a base address by WebEntry value and append query parameters such as piUid,
 * topSid, subSid and userUid. Nested data classes are filled from NobleProtocol responses, reading
 * optional values out of their extend maps, and addAllMySelf and mergeComboHonour reshape the
 * static LinkedList queues that hold them in place.
 */
package com.garvato.core.noble;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.LinkUriProvider;
import com.garvato.core.Urls;
import com.garvato.core.channel.ChannelState;
import com.garvato.core.channel.audience.SuperSeatInfo;
import com.garvato.core.user.IUserCore;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Acts only as a namespace: every member is static or a static nested class, so no instance is
 * needed and all state here is shared by every caller in the process.
 */
public class EntIdentity {

    /**
     * 用户身份
     */
    public final static int COMMON = 0;// 普通用户
    /**
     * Identity codes tell what kind of privileged user someone is; 0 is the ordinary user, which
     * is also what an unset int field holds.
     */
    public final static int NOBLE = 1;// 贵族用户
    public final static int GUARD = 2;// 守护
    public final static int SUPER_IDOL = 3;// 超级偶像

    /**
     * 活动贵族状态
     * 0-已过期
     * 1-有效期内
     */
    public final static int ACTIVITYNOBLE_EXPRIED = 0;
    public final static int ACTIVITYNOBLE_ING = 1;
    /**
     * 贵族类型
     */
    public final static int KING = 1;//国王
    /**
     * Noble tiers run from 1 (KING) to 7 (LORD), and the price strings in getNobleDiamondByLevel
     * fall as the number rises, so a smaller value is a higher tier; the name lookups treat 0 or
     * any value outside 1 to 7 as no noble.
     */
    public final static int DUKE = 2;//公爵
    public final static int MARQUIS = 3;//侯爵
    public final static int EARL = 4;//伯爵
    public final static int VICOMTE = 5;//子爵
    public final static int BARON = 6;//男爵
    public final static int LORD = 7;//勋爵

    /**
     * Adds no members of its own; it only exposes EntUserNobleInfo under a name nested in this
     * class.
     */
    public static class UserNobleInfo extends EntUserNobleInfo {
    }

    /**
     * 根据等级名称
     *
     * @param level
     * @return
     */
    public static String getNobleName(int level) {
        // Any level outside 1 to 7, including 0, falls to the default and is shown as an ordinary
        // user, where the short-name and price lookups return an empty string instead.
        switch (level) {
            case KING:
                return "国王";
            case DUKE:
                return "公爵";
            case MARQUIS:
                return "侯爵";
            case EARL:
                return "伯爵";
            case VICOMTE:
                return "子爵";
            case BARON:
                return "男爵";
            case LORD:
                return "勋爵";
            default:
                return "普通用户";
        }
    }

    /**
     * Returns a one-character tier label for the logged-in user, read from the shared
     * currentNobleGrowthInfo; that record starts at level 0, so the result stays empty until a
     * real level is stored there.
     */
    public static String getCurrentUserNobleSimpleLevelName() {
        switch (currentNobleGrowthInfo.nobelLevel) {
            case KING:
                return "王";
            case DUKE:
                return "公";
            case MARQUIS:
                return "侯";
            case EARL:
                return "伯";
            case VICOMTE:
                return "子";
            case BARON:
                return "男";
            case LORD:
                return "勋";
            default:
                return "";
        }
    }

    /**
     * 根据等级获得价格
     *
     * @param level
     * @return
     */
    public static String getNobleDiamondByLevel(int level) {
        // Returns ready-to-show price text that already includes the ten-thousand unit, so KING
        // gives 3500万; an unknown level gives an empty string, which the caller can use to hide
        // the label.
        switch (level) {
            case KING:
                return "3500万";
            case DUKE:
                return "350万";
            case MARQUIS:
                return "175万";
            case EARL:
                return "70万";
            case VICOMTE:
                return "14万";
            case BARON:
                return "11万";
            case LORD:
                return "2.2万";
            default:
                return "";
        }
    }

    //--------------------------------------------------------------------
    static public enum WebEntry {
        //贵族相关
        profile,                    // 特权介绍
        /**
         * Each value names one place that opens a web page. appendUrlParams maps most of them to a
         * base address, but ture_love_new_web, true_love_person_fans_web and first_recharge are
         * matched only by the dedicated builders further down, so passing them to appendUrlParams
         * leaves the base address empty.
         */
        channelNobleOpen,           // 频道洋包贵族开通
        channelNobleRecharge,       // 频道洋包贵族续费
        channelTrueLoveOpen,        // 频道洋包真爱开通
        channelTrueLoveRecharge,    // 频道洋包真爱续费
        moreItemNobleSet,           // 开通页面隐私设置
        moreItemNobleGrowup,        // 开通页面成长值
        noble_grow_acount,          // 升级记录
        open_noble,                 // 开通
        truelove_introduce,         // 真爱=》特权
        moreItemNolbeGrowupHistory, // 贵族成长值记录
        noble_center,               //新贵族开通续费
        //珍宝相关
        lamp_web,                   //主播后台，开启超级灯牌
        ture_love_new_web,          //真爱入口
        //任务相关
        star_task_web,              //满星任务首页
        recharge_task_web,          //充值领取钻石任务
        task_list_web,              //积分任务
        true_love_person_center_web, //真爱个人中心会员权益
        true_love_person_fans_web,   //个人中心真爱粉丝列表
        week_task_reward_web,        //周任务n积分未兑换弹窗
        task_shop_web,               //任务兑换商城
        first_recharge,              //新版续费引导挽留
        //积分兑换入口
        online_business_portait,     //线上商城（竖屏）
        online_business_landspace,   //线上商城（横屏）
    }

    /**
     * 按入口拼接贵族相关页面的url参数
     */
    public static String appendUrlParams(final WebEntry entry, final long piUid, final long topSid, final long subSid, final long uid) {
        // Starts empty, so any entry that reaches the default branch produces a link that is only
        // the query string, beginning with ?piUid=.
        String url = "";
        StringBuffer sb = null;
        switch (entry) {
            case profile:
                url = NOBLE_PROFILE;
                break;
            case channelNobleOpen:
                url = NOBLE_OPEN;
                break;
            case channelNobleRecharge:
                url = NOBLE_RECHARGE;
                break;
            case channelTrueLoveOpen:
                url = TRUELOVE_OPEN;
                break;
            case channelTrueLoveRecharge:
                url = TRUELOVE_RECHARGE;
                break;
            case moreItemNobleSet:
                url = NOBLE_MORE_SET;
                break;
            case moreItemNobleGrowup:
                url = NOBLE_MORE_GROW;
                break;
            case noble_grow_acount:
                url = NOBLE_GROW_ACOUNT;
                break;
            // open_noble reuses NOBLE_OPEN, so it builds exactly the same link as
            // channelNobleOpen.
            case open_noble:
                url = NOBLE_OPEN;
                break;
            case truelove_introduce:
                url = TRUELOVE_INTRODUCE;
                break;
            case moreItemNolbeGrowupHistory:
                url = NOBLE_MORE_GROW_HISTORY;
                break;
            case noble_center: //新贵族优化
                url = NOBLE_CENTER;
                break;
            case lamp_web: //超级灯牌
                url = LAMP_WEB;
                break;
            case star_task_web: // 满星任务首页
                url = STAR_TASK_WEB_URL;
                break;
            case recharge_task_web: //首充领取钻石
                url = RECHARGE_TASK_WEB_RUL;
                break;
            case task_list_web: //我的任务列表
                url = TASK_LIST_WEB_URL;
                break;
            case true_love_person_center_web:   //个人中心会员权益
                url = TRUELOVE_PERSON_CENTER_URL;
                break;
            case week_task_reward_web://周任务n积分未兑换弹窗
                url = WEEK_TASK_WEB_URL;
                break;
            case task_shop_web://任务商城
                url = TASK_SHOP_URL;
                break;
            case online_business_portait:
                url = OLBUSINESS_WEB_URL_PORTAIT;
                break;
            case online_business_landspace:
                url = OLBUSINESS_WEB_URL_LANDSPACE;
                break;
            default:

                break;
        }

        // The parameters open with a question mark, so each base address here is used without a
        // query part of its own; with piUid 10, topSid 20, subSid 30 and uid 40 the tail reads
        // ?piUid=10&topSid=20&subSid=30&userUid=40.
        sb = new StringBuffer(url);
        sb.append("?");
        sb.append("piUid=" + piUid);
        sb.append("&topSid=" + topSid);
        sb.append("&subSid=" + subSid);
        sb.append("&userUid=" + uid);
        // fromPage is 1 when the channel link core reports In_Channel and 2 for any other channel
        // state.
        if (ICoreManagerBase.getChannelLinkCore().getChannelState() == ChannelState.In_Channel) {
            sb.append("&fromPage=1");
        } else {
            sb.append("&fromPage=2");
        }

        // Only truelove_introduce gets these three fixed extra parameters, and they are appended
        // last, after fromPage.
        if (entry == WebEntry.truelove_introduce) {
            sb.append("&idx=2&allShow=0&subIdx=1");
        }

        // The level check comes first, so the full link string is built for the log only when
        // debug logging is on.
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("EntIdentity", "noble web url=" + sb.toString());
        }
        return sb.toString();
    }

    /******************************进入真爱会员页面*****************************************************/
    /**
     * 拼接真爱会员页面的url参数
     *
     * @param entry
     * @param piUid
     * @param topSid
     * @param subSid
     * @param uid
     * @return
     */
    public static String appendTreasureUrlParams(final WebEntry entry, final long piUid, final long topSid, final long subSid, final long uid) {
        // Only ture_love_new_web maps to an address; any other entry leaves the base empty, and
        // the result then begins with &piUid=.
        String url = "";
        StringBuffer sb = null;
        switch (entry) {
            case ture_love_new_web: //真爱
                // The base comes from LinkUriProvider, not from this class's TURE_LOVE_NEW_ENTRY
                // field, so editing the local field does not change this link.
                url = LinkUriProvider.TURE_LOVE_NEW_ENTRY;
                break;
            default:

                break;
        }

        sb = new StringBuffer(url);
        // No question mark is written, so the parameters are joined with & straight after whatever
        // query string the base address already has. The #/index fragment is added last so that it
        // stays after every parameter.
        sb.append("&piUid=" + piUid);
        sb.append("&topSid=" + topSid);
        sb.append("&subSid=" + subSid);
        sb.append("&userUid=" + uid);
        sb.append("#/index");
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("EntIdentity", "truelove new web url=" + sb.toString());
        }
        return sb.toString();
    }

    /**
     * 粉丝会员列表中拼链接
     *
     * @param entry
     * @param piUid
     * @param topSid
     * @param subSid
     * @param uid
     * @param isAnchor
     * @param medalName
     * @return
     */
    public static String appendTureLoveFansUrlParams(final WebEntry entry, final long piUid, final long topSid, final long subSid, final long uid, String isAnchor, String medalName) {
        // Only true_love_person_fans_web has a base address. isAnchor and medalName are inserted
        // exactly as given, and a null argument becomes the text null through string
        // concatenation.
        String url = "";
        StringBuffer sb = null;
        switch (entry) {
            case true_love_person_fans_web:
                url = TRUELOVE_PERSON_FANS_URL;
                break;
            default:

                break;
        }
        sb = new StringBuffer(url);
        sb.append("?");
        // isAnchor comes first here, unlike appendUrlParams; with isAnchor 1, piUid 5, uid 6 and
        // medal Gold the tail is ?isAnchor=1&piUid=5&userUid=6&medal=Gold.
        sb.append("isAnchor=" + isAnchor);
        sb.append("&piUid=" + piUid);
        sb.append("&userUid=" + uid); // 存放该会员对应节点的uid
        sb.append("&medal=" + medalName); // 存放会员等级名称
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("EntIdentity", "[appendTureLoveFansUrlParams],url=" + sb.toString());
        }
        return sb.toString();
    }

    /**
     * 个人中心入口首充
     */
    public static String appendFirstReChargeUrlParams(final WebEntry entry, String resignDay) {
        // Only first_recharge maps to FIRST_RECHARGE_URL; resignDay is passed through as text, so
        // a value of 3 makes the link end in ?resignDay=3.
        String url = "";
        StringBuffer sb = null;
        switch (entry) {
            case first_recharge: //首充入口
                url = FIRST_RECHARGE_URL;
                break;
            default:

                break;
        }
        sb = new StringBuffer(url);
        sb.append("?");
        sb.append("resignDay=" + resignDay);
        return sb.toString();
    }

    /**
     * 本周明星入口
     *
     * @return
     */
    public static String appendWeekStarParams() {
        // Returns WEEK_STAR_URL unchanged, read at call time, so a value assigned to that static
        // field later is picked up.
        StringBuffer sb = new StringBuffer(WEEK_STAR_URL);
        return sb.toString();
    }


    /**
     * 贵族相关url
     */
    public static String NOBLE_PROFILE = "https://web.live.example/tequan/index.html"; // 特权介绍
    /**
     * These addresses are plain static fields rather than final constants, so any code can
     * reassign them, and the builders above use whatever value they hold at call time.
     */
    public static String NOBLE_OPEN = "http://m.live.example/earn/mNoble/v4/noble_center_open.html"; // 频道洋包贵族开通
    public static String NOBLE_RECHARGE = "http://m.live.example/earn/mNoble/v4/renew_noble.html"; // 频道洋包贵族续费
    public static String NOBLE_MORE_GROW = "http://m.live.example/earn/mNoble/v4/info.html"; // 开通页面成长值
    public static String NOBLE_MORE_SET = "http://m.live.example/earn/mNoble/v4/nobleSet.html"; // 开通页面隐私设置
    public static String NOBLE_CENTER = "http://m.live.example/earn/mNoble/v4/noble_center_renew.html"; //新贵族优化
    public static String TRUELOVE_OPEN = "http://m.live.example/earn/cherish/v1/mobile/cherish.html"; // 频道洋包真爱开通
    /**
     * Opening and renewing true love share one page address, so channelTrueLoveOpen and
     * channelTrueLoveRecharge build identical links.
     */
    public static String TRUELOVE_RECHARGE = "http://m.live.example/earn/cherish/v1/mobile/cherish.html"; // 频道洋包真爱续费

    public static String NOBLE_GROW_ACOUNT = "http://m.live.example/earn/mNoble/v3/noble_account.html"; // 升级记录
    public static String TRUELOVE_INTRODUCE = "http://m.live.example/earn/cherish/v1/mobile/info.html"; // 真爱=》特权
    public static String NOBLE_MORE_GROW_HISTORY = "http://m.live.example/earn/mNoble/v3/noble_grow.html"; // 贵族成长值记录


    /**
     * 珍宝URL
     */
    public static String LAMP_WEB = "http://co.live.example/html/openAtmosphere/v2/index.html"; // 主播后台超级灯牌
    public static String TURE_LOVE_NEW_ENTRY = "https://web.live.example/cherish/?inChannel=true";

    /**
     * 任务URL
     */
    public static String STAR_TASK_WEB_URL = "http://m.live.example/knight/knight_v2.html"; //满星任务首页
    public static String RECHARGE_TASK_WEB_RUL = "http://m.live.example/knight/recharge/recharge.html"; //首冲领取钻石
    public static String OLBUSINESS_WEB_URL_PORTAIT = "http://eb.live.example/ecommerce/onlineMall/mobile/onlineMall.html"; //线上商城(竖屏)
    public static String OLBUSINESS_WEB_URL_LANDSPACE = "http://eb.live.example/ecommerce/onlineMall/mobile/onlineMall2.html"; //线上商城(横屏)
    public static String TASK_FIRSTLOGIN_REWARD_URL = "https://web.live.example/tasksystem/taskPopupFirstLogin.html";//(首次登陆成长值奖励)
    /**
     * Unlike its neighbours, this value is read once from Urls when the class is first loaded; a
     * later change in Urls does not reach this field.
     */
    public static String TASK_LIST_WEB_URL = Urls.INSTANCE.getPERSON_TASK_LIST();//个人中心任务
    public static String WEEK_TASK_WEB_URL = "https://web.live.example/tasksystem/taskPopupLive.html";//进入频道后的任务引导
    public static String TASK_SHOP_URL = "https://m.live.example/knight/weektask/index.html";  //积分兑换商城

    public static String TRUELOVE_PERSON_CENTER_URL = "http://m.live.example/earn/cherish/v3/mobile/tequan.html"; //个人中心会员权益
    public static String TRUELOVE_PERSON_FANS_URL = "http://m.live.example/earn/cherish/v4/mobile/memberList.html"; //个人中心粉丝列表

    public static String FIRST_RECHARGE_URL = "http://m.live.example/act/firstRecharge/mobile/index.html"; //新版续费页面

    /**
     * 本周明星 h5
     */
    public static String WEEK_STAR_URL = "http://web.live.example/weekStar/index.html";

    /**
     * 会员等级升级记录（包括贵族开通、贵族头衔升级、真爱开通、真爱升级）
     */
    public static LinkedList<NobleGrowthInfo> userNobleGrowth = new LinkedList<NobleGrowthInfo>();//普通的进入房间的
    /**
     * These queues are static, so every screen that reads or changes them sees the same contents,
     * and entries stay until some caller removes them.
     */
    public static LinkedList<NobleGrowthInfo> userNoblefloatGrowth = new LinkedList<NobleGrowthInfo>();//浮动的，插屏的

    public static LinkedList<NobleGrowthInfo> myNobleGrowth = new LinkedList<NobleGrowthInfo>();//普通的进入房间的
    public static LinkedList<NobleGrowthInfo> myNoblefloatGrowth = new LinkedList<NobleGrowthInfo>();//浮动的，插屏的

    /**
     * 当前用户贵族会员信息
     */
    public static NobleGrowthInfo currentNobleGrowthInfo = new NobleGrowthInfo();

    /**
     * 把dst插入到src中当前登录用户那一项之后（没有则插到最前），然后清空dst
     */
    public static void addAllMySelf(LinkedList<EntIdentity.NobleGrowthInfo> src,
                                    LinkedList<EntIdentity.NobleGrowthInfo> dst) {
        // A null list on either side returns at once and leaves both lists untouched; in that case
        // the destination is not cleared either.
        if(src == null || dst == null) {
            return;
        }
        // Only the first entry with the logged-in uid counts; with src [A, me, B] and dst [X, Y]
        // the result is [A, me, X, Y, B].
        int pos = 0;
        for(int i = 0; i < src.size(); i++) {
            if(src.get(i).uid == LoginUtil.getUid()) {
                pos = i + 1;
                break;
            }
        }
        src.addAll(pos, dst);
        // Clearing comes after the insert, so no entry is lost, and the list object the caller
        // passed in is empty when the call returns.
        dst.clear();
    }

    /**
     * 判断贵族是否到期
     *
     * @return
     */
    public static boolean isNobleOverDue() {
        // Reads the shared currentNobleGrowthInfo. A lapsed noble still has a level above 0 and a
        // positive unvalid time, but an end time of 0 or less; a fresh record has every number at
        // 0, so this returns false until a real one is stored.
        if (currentNobleGrowthInfo == null) {
            return false;
        }

        if (currentNobleGrowthInfo.nobelLevel > 0
                && currentNobleGrowthInfo.nobleUnvalidTime > 0
                && currentNobleGrowthInfo.nobleEndTime <= 0) {

            return true;
        }

        return false;
    }

    /**
     * Applies the same three-part test as the overload above to values from any record, not just
     * the logged-in user's; level 3, unvalid time 100 and end time 0 give true, while end time 1
     * gives false.
     */
    public static boolean isNobleOverDue(int level, long nobleUnvalidTime, long nobleEndTime) {
        if (level > 0
                && nobleUnvalidTime > 0
                && nobleEndTime <= 0) {

            return true;
        }

        return false;
    }

    /**
     * Treats nobleUnvalidTime as a span in seconds, 86400 being one day. More than 30 days, or one
     * day or less, shows plain lapsed text; in between, the day count is rounded up, so 90000
     * seconds shows 2 days.
     */
    public static String getOverDueDateString() {
        long nobleUnvalidTime = currentNobleGrowthInfo.nobleUnvalidTime;
        if (nobleUnvalidTime > 86400 * 30) {
            return "已过期";
        } else if (nobleUnvalidTime > 86400) {
            double val = (nobleUnvalidTime * 1.0) / (86400);
            return "已过期" + (int) Math.ceil(val) + "天";
        } else {
            return "已过期";
        }
    }

    public static int getOverDueDay() {
        long nobleUnvalidTime = currentNobleGrowthInfo.nobleUnvalidTime;
        // Uses the same rounding as getOverDueDateString but with no 30-day cap: 90000 seconds
        // gives 2, 86400 or less gives 0, and 40 days' worth still returns 40.
        if (nobleUnvalidTime > 86400) {
            double val = (nobleUnvalidTime * 1.0) / (86400);
            return (int) Math.ceil(val);
        } else {
            return 0;
        }
    }

    /**
     * Returns true only for a lapsed noble with no vouchers whose unvalid time exceeds 30 days,
     * which is 2592000 seconds. A lapsed noble with any voucherNum above 0 gets false, as does a
     * noble that has not lapsed.
     */
    public static boolean isNobleOpen() {
        if (isNobleOverDue()) {
            long nobleUnvalidTime = currentNobleGrowthInfo.nobleUnvalidTime;
            if (currentNobleGrowthInfo.voucherNum > 0) {
                return false;
            } else if (nobleUnvalidTime > 86400 * 30) {
                return true;
            } else if (nobleUnvalidTime <= 86400 * 30) {
                return false;
            }
        }
        return false;
    }

    /**
     * 当前用户有贵族等级且不需要重新开通时返回true
     */
    public static boolean isEffectiveNoble() {
        // A null or level-0 record gives false. Otherwise any noble that isNobleOpen does not flag
        // counts as effective, including one lapsed for 30 days or less or one holding vouchers.
        if (currentNobleGrowthInfo != null && currentNobleGrowthInfo.nobelLevel > 0) {
            return !isNobleOpen();
        }
        return false;
    }

    /**
     * 角标显示排序
     */
    public static class NobleGrowthInfoCamparater implements Comparator<NobleGrowthInfo> {
        /**
         * Orders records by ascending honourLevel, so a sort with it puts the lowest honour level
         * first.
         */
        @Override
        public int compare(NobleGrowthInfo lhs, NobleGrowthInfo rhs) {
            return (int) (lhs.honourLevel - rhs.honourLevel);
        }
    }

    /**
     * 房间用户浮动显示贵族座驾
     */
    public static String flashLightImageUri = null;

    /**
     * 房间用户浮动显示贵族座驾
     */
    public static NobleProtocol.PMobNobelActFlastLightRsp pMobNobelActFlastLightRsp = null;

    /**
     * 我的贵族座驾
     */
    public static LinkedList<NobelCardHonour> myNobleHonour = new LinkedList<NobelCardHonour>();
    /**
     * Maps a uid to a Boolean flag; as a static HashMap it is shared by all callers.
     */
    public static Map<Long, Boolean> richTopRedList = new HashMap<Long, Boolean>();
    /**
     * 超级用户
     */
    public static ArrayList<SuperSeatInfo> superSeatInfos = new ArrayList<SuperSeatInfo>();

    /**
     * Shared queue of NobleVipEnterChannelInfo records, kept in insertion order as a LinkedList.
     */
    public static LinkedList<NobleVipEnterChannelInfo> nobleVipEnterChannelList =
            new LinkedList<NobleVipEnterChannelInfo>();

    /**
     * Mutable record of one user's noble standing. It is built either empty, as for the shared
     * current-user slot, or from a growth-card response, and reset clears it so the same object
     * can be reused.
     */
    public static class NobleGrowthInfo {
        public long uid;    //用户id
        public int nobelLevel;  //贵族等级
        public long honourLevel; //勋爵虚拟等级
        public long curHonour;          //勋爵虚拟积分
        public long goalHonour;         //升级的积分
        public long nobleEndTime;       //贵族到期时间
        public long imageId;            //形像ID
        public long vipType;            //vip():会员类型:1-普通；2-黄金；3-铂金；4-钻石
        public long nobleUnvalidTime;   //开通后的0表示在有效期，小于0表示过期时间，大于0表示多久后会到期
        public long hasHonourCap;       //是否拥有券
        public long levelUpgradeType;       // 贵族升级类型(0表示普通充值,1表示券充值,2表示普通升级,3表示券升级,4表示后台操作)
        public String nick;     //昵称
        public String sex;  //性别:0-保密；1-男；2-女
        public String upgradeTime;
        public String cardImgUri;
        public String upgradeGifUri;
        public String upgradePngUri;
        public String upgradeHalUri;
        public String headUrl;          //头像URL
        public long topcid;
        public long subcid;
        public long shortCid;
        public long voucherNum;
        public int showGif;             //是否显示GIF
        public boolean isFengDingUp = false;    //是否升级封顶
        public long showGifCD;          //广播cd时间
        public long showFengdingTime;
        public String chatFaceUrl;
        public String jifen;
        public boolean hasSeat;
        public String portriatUrl;
        public int actNobleType;
        public int actNobleWarnExp;
        public boolean isRedDiamondDue = false;  //续费红钻提醒
        public int renewTipType;        //续费提醒类型
        public int ticketPercent;       //券键百分比
        /**
         * Filled from the extend key toUnvalidTime and kept apart from nobleUnvalidTime, which is
         * the value the expiry helpers read.
         */
        public int toUnvalidTime;
        public long curLevelHonour;     //当前等级的积分
        public boolean isNobleFirst;     //是否初次开通贵族


        /**
         * Leaves every number at 0, every flag false and every text field null, which the expiry
         * checks read as not a noble.
         */
        public NobleGrowthInfo() {

        }

        //从成长值协议的属性里拿区别的某些属性
        public NobleGrowthInfo(NobleProtocol.PMobNobelGrowupCardRsp rsp) {
            // The fixed fields are unboxed straight from the response. Each optional value after
            // them is copied only when its extend key is present, so a missing key leaves the Java
            // default in place.
            this.uid = rsp.uid.longValue();
            this.nobelLevel = rsp.nobelLevel.intValue();
            this.honourLevel = rsp.honourLevel.longValue();
            this.curHonour = rsp.curHonour.longValue();
            this.goalHonour = rsp.goalHonour.longValue();
            this.nobleEndTime = rsp.nobleEndTime.longValue();
            this.imageId = rsp.imageId.longValue();
            this.vipType = rsp.vipType.longValue();
            this.nobleUnvalidTime = rsp.nobleUnvalidTime.longValue();
            this.hasHonourCap = rsp.hasHonourCap.longValue();
            this.levelUpgradeType = rsp.levelUpgradeType.longValue();
            if (rsp.extend != null && rsp.extend.get("nick") != null) {
                nick = rsp.extend.get("nick");
            }
            // For the logged-in user the cached account nickname replaces the nick from the
            // response, but only when that cache is not null; other users keep the response value.
            if (this.uid == LoginUtil.getUid()
                    && ICoreManagerBase.getCore(IUserCore.class).getCacheLoginUserInfo() != null) {
                this.nick = ICoreManagerBase.getCore(IUserCore.class).getCacheLoginUserInfo().nickName;
            }
            if (rsp.extend != null && rsp.extend.get("sex") != null) {
                sex = rsp.extend.get("sex");
            }
            if (rsp.extend != null && rsp.extend.get("upgradeTime") != null) {
                upgradeTime = rsp.extend.get("upgradeTime");
            }
            if (rsp.extend != null && rsp.extend.get("cardImgUri") != null) {
                cardImgUri = rsp.extend.get("cardImgUri");
            }
            if (rsp.extend != null && rsp.extend.get("upgradeGifUri") != null) {
                upgradeGifUri = rsp.extend.get("upgradeGifUri");
            }
            if (rsp.extend != null && rsp.extend.get("upgradePngUri") != null) {
                upgradePngUri = rsp.extend.get("upgradePngUri");
            }
            if (rsp.extend != null && rsp.extend.get("upgradeHalfUri") != null) {
                // The extend key is upgradeHalfUri while the field is named upgradeHalUri.
                upgradeHalUri = rsp.extend.get("upgradeHalfUri");
            }
            if (rsp.extend != null && rsp.extend.get("headUrl") != null) {
                headUrl = rsp.extend.get("headUrl");
            }
            if (rsp.extend != null && rsp.extend.get("voucherNum") != null) {
                // Numeric extend values arrive as text and are converted with the StringUtils
                // safeParse helpers.
                voucherNum = StringUtils.safeParseLong(rsp.extend.get("voucherNum"));
            }
            if (rsp.extend != null && rsp.extend.get("showGif") != null) {
                showGif = StringUtils.safeParseInt(rsp.extend.get("showGif"));
            }
            if (rsp.extend != null && rsp.extend.get("topcid") != null) {
                topcid = StringUtils.safeParseLong(rsp.extend.get("topcid"));
            }
            if (rsp.extend != null && rsp.extend.get("subcid") != null) {
                subcid = StringUtils.safeParseLong(rsp.extend.get("subcid"));
            }
            if (rsp.extend != null && rsp.extend.get("shortCid") != null) {
                this.shortCid = StringUtils.safeParseLong(rsp.extend.get("shortCid"));
            }
            if (rsp.extend != null && rsp.extend.get("showGifCD") != null) {
                this.showGifCD = StringUtils.safeParseLong(rsp.extend.get("showGifCD"));
            }
            if (rsp.extend != null && rsp.extend.get("showFengdingTime") != null) {
                this.showFengdingTime = StringUtils.safeParseLong(rsp.extend.get("showFengdingTime"));
            }
            if (rsp.extend != null && rsp.extend.get("isFengDingUp") != null) {
                String isUpFengDing = rsp.extend.get("isFengDingUp");
                // Yes/no extend values count as true only for the exact text 1, and hasSeat and
                // isNobleFirst follow the same rule; any other text, such as true or 0, gives
                // false.
                isFengDingUp = "1".equals(isUpFengDing);
            }
            // The chat face address is read from the key chatFaceUrl2.
            if (rsp.extend != null && rsp.extend.get("chatFaceUrl2") != null) {
                this.chatFaceUrl = rsp.extend.get("chatFaceUrl2");
            }
            if (rsp.extend != null && rsp.extend.get("jifen") != null) {
                this.jifen = rsp.extend.get("jifen");
            }
            if (rsp.extend != null && rsp.extend.get("hasSeat") != null) {
                String hasSeatStr = rsp.extend.get("hasSeat");
                hasSeat = "1".equals(hasSeatStr);
            }

            if (rsp.extend != null && rsp.extend.get("portriatUrl") != null) {
                this.portriatUrl = rsp.extend.get("portriatUrl");
            }

            if (rsp.extend != null && rsp.extend.get("actNobleType") != null) {
                String typeStr = rsp.extend.get("actNobleType");
                actNobleType = StringUtils.safeParseInt(typeStr);
            }

            if (rsp.extend != null && rsp.extend.get("actNobleWarnExp") != null) {
                String warnExp = rsp.extend.get("actNobleWarnExp");
                actNobleWarnExp = StringUtils.safeParseInt(warnExp);
            }

            //是否进行续费红钻提醒
            if (rsp.extend != null && rsp.extend.get("renewTipType") != null) {
                String renewTipType = rsp.extend.get("renewTipType");
                // renewTipType is read twice: here only the value 4 turns on the red-diamond
                // renewal reminder, and the next block keeps the raw number for every reminder
                // type.
                isRedDiamondDue = StringUtils.safeParseInt(renewTipType) == 4;
            }

            if (rsp.extend != null && rsp.extend.get("renewTipType") != null) {
                String renewTipType = rsp.extend.get("renewTipType");
                this.renewTipType = StringUtils.safeParseInt(renewTipType);
            }

            if (rsp.extend != null && rsp.extend.get("ticketPercent") != null) {
                String ticketPercent = rsp.extend.get("ticketPercent");
                this.ticketPercent = StringUtils.safeParseInt(ticketPercent);
            }

            if (rsp.extend != null && rsp.extend.get("toUnvalidTime") != null) {
                String toUnvalidTime = rsp.extend.get("toUnvalidTime");
                this.toUnvalidTime = StringUtils.safeParseInt(toUnvalidTime);
            }

            if (rsp.extend != null && rsp.extend.get("curLevelHonour") != null) {
                String curLevelHonour = rsp.extend.get("curLevelHonour");
                this.curLevelHonour = StringUtils.safeParseLong(curLevelHonour);
            }

            if (rsp.extend != null && rsp.extend.get("isNobleFirst") != null) {
                String isFirst = rsp.extend.get("isNobleFirst");
                this.isNobleFirst = "1".equals(isFirst);
            }

        }

        /**
         * Returns the record to an empty state in place. Numbers become 0 and flags false, but
         * text fields become the empty string rather than null, unlike a freshly built instance.
         */
        public void reset() {
            uid = 0;
            nobelLevel = 0;
            honourLevel = 0;
            curHonour = 0;
            goalHonour = 0;
            nobleEndTime = 0;
            imageId = 0;
            vipType = 0;
            nobleUnvalidTime = 0;
            hasHonourCap = 0;
            levelUpgradeType = 0;
            nick = "";
            sex = "";
            upgradeTime = "";
            cardImgUri = "";
            upgradeGifUri = "";
            upgradePngUri = "";
            upgradeHalUri = "";
            headUrl = "";
            topcid = 0;
            subcid = 0;
            voucherNum = 0;
            showGif = 0;
            isFengDingUp = false;
            showGifCD = 0;
            chatFaceUrl = "";
            jifen = "";
            hasSeat = false;
            portriatUrl = "";
            isRedDiamondDue = false;
            renewTipType = 0;
            ticketPercent = 0;
            curLevelHonour = 0;
            isNobleFirst = false;
        }

        @Override
        public String toString() {
            return "NobleGrowthInfo{" +
                    "uid=" + uid +
                    ", nobelLevel=" + nobelLevel +
                    ", honourLevel=" + honourLevel +
                    ", curHonour=" + curHonour +
                    ", goalHonour=" + goalHonour +
                    ", nobleEndTime=" + nobleEndTime +
                    ", imageId=" + imageId +
                    ", vipType=" + vipType +
                    ", nobleUnvalidTime=" + nobleUnvalidTime +
                    ", hasHonourCap=" + hasHonourCap +
                    ", levelUpgradeType=" + levelUpgradeType +
                    ", nick='" + nick + '\'' +
                    ", sex='" + sex + '\'' +
                    ", upgradeTime='" + upgradeTime + '\'' +
                    ", cardImgUri='" + cardImgUri + '\'' +
                    ", upgradeGifUri='" + upgradeGifUri + '\'' +
                    ", upgradePngUri='" + upgradePngUri + '\'' +
                    ", upgradeHalUri='" + upgradeHalUri + '\'' +
                    ", headUrl='" + headUrl + '\'' +
                    ", voucherNum=" + voucherNum +
                    ", showGif=" + showGif +
                    ", topcid=" + topcid +
                    ", subcid=" + subcid +
                    ", showGifCD=" + showGifCD +
                    ", isFengDingUp=" + isFengDingUp +
                    ", chatFaceUrl=" + chatFaceUrl +
                    ", jifen=" + jifen +
                    ", hasSeat=" + hasSeat +
                    ", portriatUrl=" + portriatUrl +
                    ", isRedDiamondDue=" + isRedDiamondDue +
                    '}';
        }
    }


    /**
     * Holds who bought which level; type uses the four purchase codes noted beside it.
     */
    public static class BuyNobleBcInfo {
        public long uid;
        public int level;

        public int type;//1-开通贵族 2-升级贵族 3-开通真爱 4-升级真爱
        public String nick;

        @Override
        public String toString() {
            return "BuyNobleBcInfo{" +
                    "uid=" + uid +
                    ", level=" + level +
                    ", nick='" + nick + '\'' +
                    '}';
        }
    }

    /**
     * type starts at -1, a value that is neither of the two documented kinds, so mergeComboHonour
     * neither merges an entry built without a response nor treats it as a merged result.
     */
    public static class NobelCardHonour {
        public int type = -1;    //0-累加，1-覆盖
        public long myuid = 0L;
        public long honour = 0L;
        public boolean hasHonourCap = false;
        public long showTime;
        public String source;
        public String presentid;

        public NobelCardHonour() {
            super();
        }

        public NobelCardHonour(NobleProtocol.PMobNobelCardHonour honour) {
            super();
            // A null message leaves the defaults, including type -1. Otherwise the three fixed
            // values are unboxed and the optional ones are copied from extend when present, with
            // hasHonourCap true only for the text 1.
            if (honour != null) {
                this.type = honour.type.intValue();
                this.myuid = honour.myuid.longValue();
                this.honour = honour.honour.longValue();
                if (honour.extend.get("hasHonourCap") != null) {
                    hasHonourCap = "1".equals(honour.extend.get("hasHonourCap"));
                }
                if (honour.extend.get("showTime") != null) {
                    this.showTime = StringUtils.safeParseLong(honour.extend.get("showTime"));
                }
                if (honour.extend.get("source") != null) {
                    this.source = honour.extend.get("source");
                }
                if (honour.extend.get("presentid") != null) {
                    this.presentid = honour.extend.get("presentid");
                }
            }
        }

        @Override
        public String toString() {
            return "NobelCardHonour{" +
                    "type=" + type +
                    ", myuid=" + myuid +
                    ", honour=" + honour +
                    ", hasHonourCap=" + hasHonourCap +
                    ", showTime=" + showTime +
                    ", source='" + source + '\'' +
                    ", presentid='" + presentid + '\'' +
                    '}';
        }
    }

    /**
     * 把累加类型（type为0）的头衔信息合并为一条，放到队首
     */
    public static void mergeComboHonour() {
        // An empty queue returns at once, so nothing is logged and no merged entry is created.
        if (myNobleHonour.size() == 0) {
            return;
        }

        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("merge", "merge front size=" + myNobleHonour.size());
        }
        // The merged entry starts with type -1 and becomes 0 only once an accumulate entry is
        // found; the code checks this afterwards to tell whether anything was merged.
        NobelCardHonour honour = new NobelCardHonour();
        for (Iterator<NobelCardHonour> itr = myNobleHonour.iterator(); itr.hasNext(); ) {
            NobelCardHonour infoTmp = itr.next();
            // Every accumulate entry adds its honour to the running total. The other fields are
            // overwritten each time, so they end up taken from the last accumulate entry in queue
            // order.
            if (infoTmp.type == 0) {  //累加类型
                honour.type = infoTmp.type;
                honour.myuid = infoTmp.myuid;
                honour.honour += infoTmp.honour;
                honour.source = infoTmp.source;
                honour.hasHonourCap = infoTmp.hasHonourCap;
                honour.showTime = infoTmp.showTime;
                honour.presentid = infoTmp.presentid;

                // Removal goes through the iterator, so the list can shrink while it is being
                // walked without a ConcurrentModificationException.
                itr.remove();
            }
        }

        // The merged entry is pushed to the head only if at least one accumulate entry existed.
        // For example, [type 0 honour 5, type 1 honour 9, type 0 honour 3] becomes [type 0 honour
        // 8, type 1 honour 9], and a queue with no type-0 entries is left as it was.
        if (honour.type == 0) {
            myNobleHonour.push(honour);
        }

        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("merge", "merge last size=" + myNobleHonour.size());
        }
    }

    /**
     * Plain holder of one noble VIP's channel-entry details, with no parsing of its own; callers
     * fill the public fields directly.
     */
    public static class NobleVipEnterChannelInfo {
        public long uid;
        public int grade;
        public String nick;
        public String jifen;
        public int showInChn; //1-自定义 0-默认
        public long showTime;

        @Override
        public String toString() {
            return "NobleVipEnterChannelInfo{" +
                    "uid=" + uid +
                    ", grade=" + grade +
                    ", nick='" + nick + '\'' +
                    ", jifen='" + jifen + '\'' +
                    ", showInChn=" + showInChn +
                    ", showTime=" + showTime +
                    '}';
        }
    }


    /**
     * 主播端收入到账预警信息
     */
    public static class SaleNobelCommissionWarn {

        public long buyUid;
        public long anchorUid;
        public int uNobleType;
        public long uCommissions;
        public String nick;
        public String time;

        public SaleNobelCommissionWarn() {

        }

        /**
         * A null message leaves every field at its default, and the buyer nick is copied only when
         * sExpand holds buyNick.
         */
        public SaleNobelCommissionWarn(NobleProtocol.PMobileSaleNobelCommissionWarn warn) {
            if (warn != null) {
                this.buyUid = warn.buyUid.longValue();
                this.anchorUid = warn.anchorUid.longValue();
                this.uNobleType = warn.uNobleType.intValue();
                this.uCommissions = warn.uCommissions.longValue();
                if (warn.sExpand != null && null != warn.sExpand.get("buyNick")) {
                    nick = warn.sExpand.get("buyNick");
                }
                // time is the device clock at the moment this object is built, formatted by
                // TimeUtils, and not a time carried in the message.
                this.time = TimeUtils.getTimeStringFromMillis(System.currentTimeMillis());
            }
        }

        @Override
        public String toString() {
            return "{" +
                    "buyUid=" + buyUid +
                    ", anchorUid=" + anchorUid +
                    ", uNobleType=" + uNobleType +
                    ", uCommissions=" + uCommissions +
                    ", nick='" + nick + '\'' +
                    ", time='" + time + '\'' +
                    '}';
        }
    }

    /**
     * Formats a raw count after multiplying it by 0.1 and picks a unit by size. String.format uses
     * the default locale, so the decimal separator can differ by device.
     */
    public static String getMathValue(long value) {
        double scaledValue = value * 0.1;
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("EntIdentity", "[getMathValue] value=" + scaledValue);
        }
        // Above ten million the value is shown in units of ten million with two decimals, so raw
        // 250000000 scales to 25000000.0 and prints 2.50 with the ten-million unit. Exactly ten
        // million falls to the next branch because the test is strict.
        if (scaledValue > 10000000) {
            return String.format("%.2f", scaledValue / 10000000) + "千万";
        } else if (scaledValue > 10000) {
            // Between ten thousand and ten million the value is shown in ten-thousands with three
            // decimals, so raw 250000 scales to 25000.0 and prints 2.500 with the ten-thousand
            // unit.
            return String.format("%.3f", scaledValue / 10000) + "万";
        } else if (scaledValue < 1) {
            // Below 1, which covers raw values 0 to 9 and any negative input, three decimals are
            // kept, so raw 5 prints 0.500.
            return String.format("%.3f", scaledValue);
        } else {
            // Scaled values from 1 up to 10000 inclusive drop the fraction, so raw 505 scales to
            // about 50.5 and prints 50.
            return String.format("%d", (int) scaledValue);
        }
    }

}

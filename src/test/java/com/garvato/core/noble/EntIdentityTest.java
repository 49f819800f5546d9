/*
 * Checks the static noble helpers in EntIdentity: level names and prices, web URL building, list
 * merging around the signed-in user, overdue rules and honour merging. It also checks how
 * NobleGrowthInfo reads a growth card response. EntIdentity keeps the current user's growth info
 * and honour list in static fields and reads the channel and user cores from ICoreManagerBase, so
 * the tests install stub cores and tearDown resets all of these.
 */
package com.garvato.core.noble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvato.core.ICoreManagerBase;
import com.garvato.core.LinkUriProvider;
import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelState;
import com.garvato.core.noble.EntIdentity.NobelCardHonour;
import com.garvato.core.noble.EntIdentity.NobleGrowthInfo;
import com.garvato.core.noble.EntIdentity.WebEntry;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.UserInfo;
import com.yy.mobile.yyprotocol.core.Uint32;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedList;

@RunWith(RobolectricTestRunner.class)
public class EntIdentityTest {

    /**
     * Seconds in a day; the overdue times below are in seconds.
     */
    private static final long DAY = 86400;

    @After
    public void tearDown() {
        // Sets the cores back to null and resets the static growth info and honour list, so each
        // test starts from the same state.
        ICoreManagerBase.addCore(IChannelLinkCore.class, null);
        ICoreManagerBase.addCore(IUserCore.class, null);
        EntIdentity.currentNobleGrowthInfo = new NobleGrowthInfo();
        EntIdentity.myNobleHonour.clear();
    }

    /**
     * Only getChannelState varies; the other stub methods return fixed values.
     */
    private static void inChannel(final ChannelState state) {
        ICoreManagerBase.addCore(IChannelLinkCore.class, new IChannelLinkCore() {
            @Override
            public ChannelState getChannelState() {
                return state;
            }

            @Override
            public long getCurrentTopMicId() {
                return 0;
            }

            @Override
            public ChannelInfo getCurrentChannelInfo() {
                return new ChannelInfo();
            }
        });
    }

    private static NobleGrowthInfo growth(long uid) {
        NobleGrowthInfo info = new NobleGrowthInfo();
        info.uid = uid;
        return info;
    }

    @Test
    public void namesShortNamesAndPrices() {
        // The short level name comes from currentNobleGrowthInfo, so the level is set there first.
        EntIdentity.currentNobleGrowthInfo.nobelLevel = EntIdentity.DUKE;

        assertEquals("国王", EntIdentity.getNobleName(EntIdentity.KING));
        // Level 0 has its own name, not an empty one, while an unknown level 8 gives an empty
        // price.
        assertEquals("普通用户", EntIdentity.getNobleName(0));
        assertEquals("公", EntIdentity.getCurrentUserNobleSimpleLevelName());
        assertEquals("2.2万", EntIdentity.getNobleDiamondByLevel(EntIdentity.LORD));
        assertEquals("", EntIdentity.getNobleDiamondByLevel(8));
    }

    @Test
    public void urlParamsTellWhetherOpenedInAChannel() {
        inChannel(ChannelState.In_Channel);
        // Inside a channel the query carries fromPage=1; outside one it carries fromPage=2.
        assertEquals(EntIdentity.NOBLE_OPEN + "?piUid=1&topSid=2&subSid=3&userUid=4&fromPage=1",
                EntIdentity.appendUrlParams(WebEntry.open_noble, 1, 2, 3, 4));

        inChannel(ChannelState.No_Channel);
        // This entry adds its own extra parameters after the common ones.
        assertEquals(EntIdentity.TRUELOVE_INTRODUCE
                        + "?piUid=1&topSid=2&subSid=3&userUid=4&fromPage=2&idx=2&allShow=0&subIdx=1",
                EntIdentity.appendUrlParams(WebEntry.truelove_introduce, 1, 2, 3, 4));
    }

    @Test
    public void urlParamsForAnEntryWithNoUrlStartAtTheQuery() {
        inChannel(ChannelState.No_Channel);

        // An entry with no page URL still gets the query, so the result begins with "?".
        assertEquals("?piUid=1&topSid=2&subSid=3&userUid=4&fromPage=2",
                EntIdentity.appendUrlParams(WebEntry.ture_love_new_web, 1, 2, 3, 4));
    }

    @Test
    public void otherPageUrls() {
        // The parameters here start with "&" rather than "?", and the route fragment comes after
        // them.
        assertEquals(LinkUriProvider.TURE_LOVE_NEW_ENTRY + "&piUid=1&topSid=2&subSid=3&userUid=4#/index",
                EntIdentity.appendTreasureUrlParams(WebEntry.ture_love_new_web, 1, 2, 3, 4));
        // The fans page leaves out topSid and subSid, puts isAnchor first and medal last.
        assertEquals(EntIdentity.TRUELOVE_PERSON_FANS_URL + "?isAnchor=1&piUid=1&userUid=4&medal=gold",
                EntIdentity.appendTureLoveFansUrlParams(WebEntry.true_love_person_fans_web,
                        1, 2, 3, 4, "1", "gold"));
        assertEquals(EntIdentity.FIRST_RECHARGE_URL + "?resignDay=3",
                EntIdentity.appendFirstReChargeUrlParams(WebEntry.first_recharge, "3"));
    }

    @Test
    public void addAllMySelfInsertsAfterTheSignedInUser() {
        final UserInfo me = new UserInfo();
        me.userId = 5;
        ICoreManagerBase.addCore(IUserCore.class, new IUserCore() {
            @Override
            public UserInfo getCacheLoginUserInfo() {
                return me;
            }
        });
        LinkedList<NobleGrowthInfo> src = new LinkedList<>(Arrays.asList(growth(1), growth(5), growth(2)));
        LinkedList<NobleGrowthInfo> dst = new LinkedList<>(Arrays.asList(growth(8), growth(9)));

        // Traced: the signed-in uid 5 sits at index 1 of src, so 8 and 9 go in after it and 2
        // follows them; dst is emptied by the move.
        EntIdentity.addAllMySelf(src, dst);

        assertEquals(Arrays.asList(1L, 5L, 8L, 9L, 2L), uids(src));
        assertTrue(dst.isEmpty());

        // Signed out: the new entries go to the front.
        ICoreManagerBase.addCore(IUserCore.class, null);
        dst.add(growth(7));
        // With no user core the entries go in at the front, so 7 comes before 1.
        EntIdentity.addAllMySelf(src, dst);
        assertEquals(7L, src.getFirst().uid);
    }

    private static java.util.List<Long> uids(LinkedList<NobleGrowthInfo> list) {
        java.util.List<Long> uids = new java.util.ArrayList<>();
        for (NobleGrowthInfo info : list) {
            uids.add(info.uid);
        }
        return uids;
    }

    @Test
    public void overdueRules() {
        NobleGrowthInfo info = EntIdentity.currentNobleGrowthInfo;
        info.nobelLevel = EntIdentity.EARL;
        // A nonzero end time counts as not overdue, with no lapse time set.
        info.nobleEndTime = 1;
        assertFalse(EntIdentity.isNobleOverDue());
        assertTrue(EntIdentity.isEffectiveNoble());

        info.nobleEndTime = 0;
        // 90000 seconds is 1.04 days (86400 per day), and the expected count is 2.
        info.nobleUnvalidTime = 90000;
        assertTrue(EntIdentity.isNobleOverDue());
        assertEquals("已过期2天", EntIdentity.getOverDueDateString());
        assertEquals(2, EntIdentity.getOverDueDay());
        // At 2 days lapsed reopening is not offered; at 31 days it is, the text drops the day
        // count and the noble is no longer effective.
        assertFalse(EntIdentity.isNobleOpen());

        info.nobleUnvalidTime = 31 * DAY;
        assertEquals("已过期", EntIdentity.getOverDueDateString());
        assertEquals(31, EntIdentity.getOverDueDay());
        assertTrue(EntIdentity.isNobleOpen());
        assertFalse(EntIdentity.isEffectiveNoble());
    }

    @Test
    public void vouchersKeepALongLapsedNobleFromReopening() {
        NobleGrowthInfo info = EntIdentity.currentNobleGrowthInfo;
        info.nobelLevel = EntIdentity.EARL;
        info.nobleUnvalidTime = 60 * DAY;
        // One voucher changes the outcome at 60 days lapsed: not open, and still effective.
        info.voucherNum = 1;

        assertFalse(EntIdentity.isNobleOpen());
        assertTrue(EntIdentity.isEffectiveNoble());
    }

    @Test
    public void mergeComboHonourSumsCumulativeEntriesAtTheHead() {
        EntIdentity.myNobleHonour.add(honour(1, 100, "cover"));
        EntIdentity.myNobleHonour.add(honour(0, 10, "a"));
        EntIdentity.myNobleHonour.add(honour(0, 20, "b"));

        // Traced: the two type 0 entries, 10 and 20, become one entry of 30 at the head with the
        // source of the later one, "b"; the type 1 entry stays after it.
        EntIdentity.mergeComboHonour();

        assertEquals(2, EntIdentity.myNobleHonour.size());
        NobelCardHonour merged = EntIdentity.myNobleHonour.getFirst();
        assertEquals(0, merged.type);
        assertEquals(30, merged.honour);
        assertEquals("b", merged.source);
        assertEquals("cover", EntIdentity.myNobleHonour.get(1).source);
    }

    private static NobelCardHonour honour(int type, long value, String source) {
        NobelCardHonour honour = new NobelCardHonour();
        honour.type = type;
        honour.honour = value;
        honour.source = source;
        return honour;
    }

    private static NobleProtocol.PMobNobelGrowupCardRsp card(long uid) {
        NobleProtocol.PMobNobelGrowupCardRsp rsp = new NobleProtocol.PMobNobelGrowupCardRsp();
        // The uid is cast to int, so values above Integer.MAX_VALUE travel as negative ints; the
        // check below reads 3000000000 back, so NobleGrowthInfo takes it as unsigned.
        rsp.uid = new Uint32((int) uid);
        rsp.nobelLevel = new Uint32(EntIdentity.DUKE);
        rsp.curHonour = new Uint32(1200);
        rsp.extend.put("nick", "小明");
        // Extend values are strings; the growth info parses "12" into a number and "1" into true.
        rsp.extend.put("voucherNum", "12");
        rsp.extend.put("isFengDingUp", "1");
        return rsp;
    }

    @Test
    public void growthInfoTakesFieldsAndParsesExtend() {
        NobleGrowthInfo info = new NobleGrowthInfo(card(3000000000L));

        assertEquals(3000000000L, info.uid);
        assertEquals(EntIdentity.DUKE, info.nobelLevel);
        assertEquals(1200, info.curHonour);
        assertEquals("小明", info.nick);
        assertEquals(12, info.voucherNum);
        assertTrue(info.isFengDingUp);
    }

    @Test
    public void signedInUserKeepsTheCachedNickname() {
        final UserInfo me = new UserInfo();
        me.userId = 42;
        me.nickName = "me";
        ICoreManagerBase.addCore(IUserCore.class, new IUserCore() {
            @Override
            public UserInfo getCacheLoginUserInfo() {
                return me;
            }
        });

        // uid 42 matches the cached login user, so the cached nickname wins over the extend nick;
        // uid 43 keeps the one from extend.
        assertEquals("me", new NobleGrowthInfo(card(42)).nick);
        assertEquals("小明", new NobleGrowthInfo(card(43)).nick);
    }
}

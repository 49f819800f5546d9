package com.garvato.core.noble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvato.core.ICoreManagerBase;
import com.garvato.core.noble.EntIdentity.NobleGrowthInfo;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.UserInfo;
import com.yy.mobile.yyprotocol.core.Uint32;

import org.junit.After;
import org.junit.Test;

public class NobleGrowthInfoTest {

    @After
    public void tearDown() {
        ICoreManagerBase.addCore(IUserCore.class, null);
    }

    private static NobleProtocol.PMobNobelGrowupCardRsp card(long uid) {
        NobleProtocol.PMobNobelGrowupCardRsp rsp = new NobleProtocol.PMobNobelGrowupCardRsp();
        rsp.uid = new Uint32((int) uid);
        rsp.nobelLevel = new Uint32(EntIdentity.DUKE);
        rsp.curHonour = new Uint32(1200);
        rsp.extend.put("nick", "小明");
        rsp.extend.put("voucherNum", "12");
        rsp.extend.put("showGif", "yes");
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
        assertEquals(0, info.showGif);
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

        assertEquals("me", new NobleGrowthInfo(card(42)).nick);
        assertEquals("小明", new NobleGrowthInfo(card(43)).nick);
    }
}

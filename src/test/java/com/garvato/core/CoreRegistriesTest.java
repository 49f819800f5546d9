package com.garvato.core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.media.IMediaCore;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.UserInfo;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseShareComponentApi;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Proxy;

public class CoreRegistriesTest {

    @After
    public void tearDown() {
        ICoreManagerBase.addCore(IUserCore.class, null);
        ICoreManagerBase.addCore(IChannelLinkCore.class, null);
        ICoreManagerBase.addCore(IMediaCore.class, null);
        CoreApiManager.getInstance().registerApi(BaseShareComponentApi.class, null);
    }

    @Test
    public void lookupsReturnWhatTheAppRegisteredOrNull() {
        assertNull(ICoreManagerBase.getUserCore());
        assertNull(ICoreManagerBase.getChannelLinkCore());
        assertNull(ICoreManagerBase.getMediaCore());
        assertNull(CoreApiManager.getInstance().getApi(BaseShareComponentApi.class));

        IUserCore user = new IUserCore() {
            @Override
            public UserInfo getCacheLoginUserInfo() {
                return null;
            }
        };
        IChannelLinkCore link = (IChannelLinkCore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IChannelLinkCore.class}, (proxy, method, args) -> null);
        IMediaCore media = () -> true;
        BaseShareComponentApi share = new BaseShareComponentApi() {
            @Override
            public void shareTypeStatic(String shareStyle, int componentid) {
            }

            @Override
            public void shareSuccessStatic(String shareStyle, int componentid) {
            }
        };
        ICoreManagerBase.addCore(IUserCore.class, user);
        ICoreManagerBase.addCore(IChannelLinkCore.class, link);
        ICoreManagerBase.addCore(IMediaCore.class, media);
        CoreApiManager.getInstance().registerApi(BaseShareComponentApi.class, share);

        assertSame(user, ICoreManagerBase.getUserCore());
        assertSame(user, ICoreManagerBase.getCore(IUserCore.class));
        assertSame(link, ICoreManagerBase.getChannelLinkCore());
        assertSame(media, ICoreManagerBase.getMediaCore());
        assertSame(share, CoreApiManager.getInstance().getApi(BaseShareComponentApi.class));

        ICoreManagerBase.addCore(IMediaCore.class, null);
        assertNull(ICoreManagerBase.getMediaCore());
    }
}

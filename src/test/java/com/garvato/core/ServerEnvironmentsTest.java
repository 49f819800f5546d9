/*
 * Checks the static server settings. LinkUriProvider.init rewrites its static URL fields and app
 * id for each EnvUriSetting, and MobileServers picks the app id from the current environment index
 * or, for the dev type, from a stored preference. All of this state is static, so tearDown
 * restores environment 0, clears the preferences and runs initDevTypeAppid again, letting later
 * tests start from the same values.
 */
package com.garvato.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.yy.mobile.config.BasicConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerEnvironmentsTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
    }

    /** Puts back the environment and the static dev appId that a test changes. */
    @After
    public void tearDown() {
        MobileServers.sMobileSrv.setCurrentEnvironment(0);
        app.getSharedPreferences("CommonPref", Context.MODE_PRIVATE).edit().clear().commit();
        MobileServers.initDevTypeAppid();
    }

    @Test
    public void initSwitchesTheUrlSetPerEnvironment() {
        // A null setting gives the product share URL but still the test host for the program list,
        // so null is not the same as Product.
        LinkUriProvider.init(null);
        assertEquals("http://data.3g.appsite.example/share/info", LinkUriProvider.SHARE_INFO_URL);
        assertEquals("http://datatest.3g.appsite.example/schedule/list", LinkUriProvider.OFFICIAL_PROGRAM_LIST);

        LinkUriProvider.init(EnvUriSetting.Test);
        assertEquals("http://datatest.3g.appsite.example/share/info", LinkUriProvider.SHARE_INFO_URL);
        assertEquals("https://wtest-pt.appsite.example/live/index/top", LinkUriProvider.SLIP_CHANNEL_RECOMMEND_URL);
        assertEquals(60108, LinkUriProvider.DIRECT_SEEDING_ROOM_STAYUS_APP_ID);

        // Dev does not move every URL to the dev host: the anchor label URL stays on the test
        // host.
        LinkUriProvider.init(EnvUriSetting.Dev);
        assertEquals("http://datadev.3g.appsite.example/share/info", LinkUriProvider.SHARE_INFO_URL);
        assertEquals("http://datatest.3g.appsite.example/anchor/tags", LinkUriProvider.ANCHOR_LABEL_REQUEST_URL);
        assertEquals(133, LinkUriProvider.DIRECT_SEEDING_ROOM_STAYUS_APP_ID);
        assertEquals("http://datadev.3g.appsite.example/link/lastsdk", LinkUriProvider.LINK_SDK_VERSION_URL);

        // Going back to Product after Dev must overwrite the dev values in the same static fields.
        LinkUriProvider.init(EnvUriSetting.Product);
        assertEquals("http://data.3g.appsite.example/share/info", LinkUriProvider.SHARE_INFO_URL);
        assertEquals("http://web.appsite.example/paosao/", LinkUriProvider.PAOSAO_HOME);
        assertEquals("http://data.3g.appsite.example/schedule/list", LinkUriProvider.OFFICIAL_PROGRAM_LIST);
        assertEquals("http://data.3g.appsite.example/link/lastsdk", LinkUriProvider.LINK_SDK_VERSION_URL);
    }

    @Test
    public void appIdFollowsTheEnvironmentAndTheStoredDevType() {
        // Environment index 2 has a fixed app id; index 0 takes the dev-type app id that
        // initDevTypeAppid loads.
        MobileServers.sMobileSrv.setCurrentEnvironment(2);
        assertEquals(60035, MobileServers.sMobileSrv.getAppId());
        MobileServers.sMobileSrv.setCurrentEnvironment(0);
        MobileServers.initDevTypeAppid();
        assertEquals(60005, MobileServers.sMobileSrv.getAppId());

        // A stored dev type is picked up once initDevTypeAppid runs again.
        app.getSharedPreferences("CommonPref", Context.MODE_PRIVATE).edit()
                .putInt(MobileServers.SVC_TYPE_DEV_SAVE, 60123).commit();
        MobileServers.initDevTypeAppid();
        assertEquals(60123, MobileServers.sMobileSrv.getAppId());
    }
}

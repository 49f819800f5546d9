/*
 * Checks CommonParamUtil's common request parameters, built from device state set through
 * Robolectric shadows and from the IUserCore registered with ICoreManagerBase. setUp gives
 * BasicConfig the application context. setSimOperator and setNetwork set the operator code and the
 * active network that the ISP and network types are read from. tearDown registers null for
 * IUserCore so the user set by one test does not reach the next.
 */
package com.garvato.core.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.garvato.core.ICoreManagerBase;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.UserInfo;
import com.yy.mobile.config.BasicConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommonParamUtilTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
    }

    @After
    public void tearDown() {
        ICoreManagerBase.addCore(IUserCore.class, null);
    }

    private void setSimOperator(String code) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(code);
    }

    private void setNetwork(int type, int subtype) {
        // A connected, available NetworkInfo of the given type and subtype.
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype,
                true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    @Test
    public void fillersPutTheThirteenKeysFromDeviceAndApp() {
        // The installed package info is changed in place so the util reads this versionName and
        // the CHANNEL_ID meta-data.
        PackageInfo pkg = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // "7.3.0-SNAPSHOT" comes back as "7.3.0" for both yyVersion and sdkVersion.
        pkg.versionName = "7.3.0-SNAPSHOT";
        pkg.applicationInfo.metaData = new Bundle();
        pkg.applicationInfo.metaData.putString("CHANNEL_ID", "store-1");
        // Grants the phone-state permission that reading the device id, returned as imei,
        // requires.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000001");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("0a:1b:2c:3d:4e:5f");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // Operator "46000" gives ispType "1", and Wi-Fi gives netType "2"; a mobile network gives
        // 1, as the test below shows.
        setSimOperator("46000");
        setNetwork(ConnectivityManager.TYPE_WIFI, 0);
        final UserInfo user = new UserInfo();
        user.userId = 42;
        // The lambda serves as the IUserCore and returns a user with id 42, which comes back as
        // uid "42".
        ICoreManagerBase.addCore(IUserCore.class, () -> user);

        Map<String, String> map = CommonParamUtil.fillCommonParamAsMap();
        assertEquals("android", map.get("os"));
        assertEquals(Build.VERSION.RELEASE, map.get("osVersion"));
        assertEquals("7.3.0", map.get("yyVersion"));
        assertEquals("1", map.get("ispType"));
        assertEquals("2", map.get("netType"));
        assertEquals(Build.MODEL, map.get("model"));
        assertEquals("store-1", map.get("channel"));
        assertEquals("42", map.get("uid"));
        assertEquals("860000001", map.get("imei"));
        assertEquals("7.3.0", map.get("sdkVersion"));
        assertEquals("0a:1b:2c:3d:4e:5f", map.get("mac"));
        assertEquals("yym", map.get("appid"));
        // Exactly these 13 keys, no more.
        assertEquals(13, map.size());

        // Without a user core, uid becomes "0". The url params of fillCommonParam then equal the
        // map with only uid changed.
        ICoreManagerBase.addCore(IUserCore.class, null);
        Map<String, String> params = CommonParamUtil.fillCommonParam().getUrlParams();
        assertEquals("0", params.get("uid"));
        map.put("uid", "0");
        assertEquals(map, params);
        Map<String, String> chest = CommonParamUtil.fillCommonParamTreasureChest().getUrlParams();
        // The treasure chest variant differs in appid, using "yymand" instead of "yym".
        assertEquals("yymand", chest.get("appid"));
    }

    @Test
    public void ispTypeMapsEachOperator() {
        String[][] cases = {{"46006", "2"}, {"46011", "3"}, {"310260", "4"}};
        for (String[] c : cases) {
            setSimOperator(c[0]);
            // The operator code is the failure message, so a failing case names itself.
            assertEquals(c[0], Integer.parseInt(c[1]), CommonParamUtil.getIspType());
        }
    }

    @Test
    public void mobileNetworkGivesNetworkTypeOne() {
        setNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        assertEquals(1, CommonParamUtil.getNetworkType());
    }

    @Test
    public void hdidIsEmptyWithoutAppContext() {
        // With no app context, getHdid returns "".
        BasicConfig.getInstance().setAppContext(null);
        assertEquals("", CommonParamUtil.getHdid());
    }
}

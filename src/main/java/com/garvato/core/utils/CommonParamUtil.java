/*
 * Builds the common set of request parameters attached to HTTP calls, either as a RequestParam or
 * as a plain map. Each of the three builders lazily creates one shared ParamValues, which caches
 * device and app values such as OS version, model, channel, IMEI and MAC. The uid, ISP type,
 * network type and hdid are looked up anew on every call. The two RequestParam builders catch any
 * Throwable and return whatever was filled so far, while the map builder has no such guard; apart
 * from that, the builders differ only in their appid value.
 */
package com.garvato.core.utils;

import android.os.Build;
import android.text.TextUtils;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.bizmodel.login.LoginUtilHomeApi;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.DefaultRequestParam;
import com.yy.mobile.http.RequestParam;
import com.yy.mobile.sdkwrapper.yylive.sdkadapt.SdkAdapter;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用参数工具类
 */
public class CommonParamUtil {

    /**
     * Created by whichever builder runs first and kept in this static field, so later builds reuse
     * its cached values instead of querying the system again.
     */
    private static ParamValues sParamValues;

    public static RequestParam fillCommonParam() {
        final RequestParam commonParams = new DefaultRequestParam();
        // Any Throwable from the lookups below is caught, so the caller gets back the params put
        // before the failure rather than an exception; for example, if the IMEI lookup throws, os
        // through uid are present while imei, sdkVersion, mac, hdid and appid are missing.
        try {
            if (sParamValues == null) {
                sParamValues = new ParamValues();
            }
            commonParams.put("os", sParamValues.getOs());
            commonParams.put("osVersion", sParamValues.getOsVersion());
            commonParams.put("yyVersion", sParamValues.getYyVersion());
            commonParams.put("ispType", String.valueOf(getIspType()));
            // ISP and network type are recomputed on each build, so a switch between mobile data
            // and Wi-Fi shows up in the next request.
            commonParams.put("netType", String.valueOf(getNetworkType()));
            commonParams.put("model", sParamValues.getModel());
            commonParams.put("channel", sParamValues.getChannel());
            // The uid is read at call time, not cached, so a login or logout between builds
            // changes it; signed-out users are sent as "0".
            commonParams.put("uid", LoginUtilHomeApi.isLogined() ? String.valueOf(LoginUtilHomeApi.getUid()) : "0");
            commonParams.put("imei", sParamValues.getImei());
            commonParams.put("sdkVersion", sParamValues.getSdkVersion());
            commonParams.put("mac", sParamValues.getMac());
            commonParams.put("hdid",getHdid());
            commonParams.put("appid","yym");
        } catch (Throwable e){
            MLog.error("CommonParamUtil", "fillCommonParam error", e);
        }
        return commonParams;
    }

    public static RequestParam fillCommonParamTreasureChest() {
        final RequestParam commonParams = new DefaultRequestParam();
        try {
            if (sParamValues == null) {
                sParamValues = new ParamValues();
            }
            commonParams.put("os", sParamValues.getOs());
            commonParams.put("osVersion", sParamValues.getOsVersion());
            commonParams.put("yyVersion", sParamValues.getYyVersion());
            commonParams.put("ispType", String.valueOf(getIspType()));
            commonParams.put("netType", String.valueOf(getNetworkType()));
            commonParams.put("model", sParamValues.getModel());
            commonParams.put("channel", sParamValues.getChannel());
            commonParams.put("uid", LoginUtilHomeApi.isLogined() ? String.valueOf(LoginUtilHomeApi.getUid()) : "0");
            commonParams.put("imei", sParamValues.getImei());
            commonParams.put("sdkVersion", sParamValues.getSdkVersion());
            commonParams.put("mac", sParamValues.getMac());
            commonParams.put("hdid", getHdid());
            // Apart from the log tag, this is the only difference from fillCommonParam: appid
            // comes from SdkAdapter.YY_APP_ID instead of the literal.
            commonParams.put("appid", SdkAdapter.YY_APP_ID);
        } catch (Throwable e){
            MLog.error("CommonParamUtil", "fillCommonParamTreasureChest error", e);
        }
        return commonParams;
    }

    /**
     * Puts the same keys and values as fillCommonParam but without a try/catch, so any exception
     * from a lookup reaches the caller and no partial map is returned.
     */
    public static Map<String, String> fillCommonParamAsMap() {
        final Map<String, String> commonParams = new HashMap<>();
        if (sParamValues == null) {
            sParamValues = new ParamValues();
        }
        commonParams.put("os", sParamValues.getOs());
        commonParams.put("osVersion", sParamValues.getOsVersion());
        commonParams.put("yyVersion", sParamValues.getYyVersion());
        commonParams.put("ispType", String.valueOf(getIspType()));
        commonParams.put("netType", String.valueOf(getNetworkType()));
        commonParams.put("model", sParamValues.getModel());
        commonParams.put("channel", sParamValues.getChannel());
        commonParams.put("uid", LoginUtilHomeApi.isLogined() ? String.valueOf(LoginUtilHomeApi.getUid()) : "0");
        commonParams.put("imei", sParamValues.getImei());
        commonParams.put("sdkVersion", sParamValues.getSdkVersion());
        commonParams.put("mac", sParamValues.getMac());
        commonParams.put("hdid", getHdid());
        commonParams.put("appid","yym");
        return commonParams;
    }


    /**
     * Returns 2 when NetworkUtils reports NET_WIFI and 1 for everything else, so the server value
     * differs from the NetworkUtils code.
     */
    public static int getNetworkType() {
        int netType = 1;
        if (NetworkUtils.getNetworkType(BasicConfig.getInstance().getAppContext()) == NetworkUtils.NET_WIFI) {
            netType = 2;
        } else {
            netType = 1;
        }
        return netType;
    }

    /**
     * 获取ISP类型
     *
     * @return ISP类型：1移动2联通3电信4其他
     */
    public static int getIspType() {
        String isp = NetworkUtils.getOperator(BasicConfig.getInstance().getAppContext());
        // Maps operator codes to server numbers: "CMCC" gives 1, "UNICOM" gives 2, "CTL" gives 3,
        // and any other operator name gives 4.
        return isp.equals("CMCC") ? 1 : (isp.equals("UNICOM") ? 2 : (isp.equals("CTL") ? 3 : 4));
    }

    /**
     * 获取model
     *
     * @return
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 获取当前手机的mac地址
     *
     * @return mac
     */
    public static String getMac() {
        return NetworkUtils.getMac(BasicConfig.getInstance().getAppContext());
    }

    /**
     * A per-field lazy cache in which each getter fills its field on the first call and reuses it
     * afterwards. An empty result is not remembered, so a lookup that returns null or an empty
     * string runs again on the next call.
     */
    private static class ParamValues {
        private String os;
        private String osVersion;
        private String yyVersion;
        private String model;
        private String channel;
        private String imei;
        private String sdkVersion;
        private String mac;

        public String getOs() {
            if (TextUtils.isEmpty(os)) {
                os = "android";
            }
            return os;
        }

        public String getOsVersion() {
            if (TextUtils.isEmpty(osVersion)) {
                osVersion = Build.VERSION.RELEASE;
            }
            return osVersion;
        }

        public String getYyVersion() {
            if (TextUtils.isEmpty(yyVersion)) {
                // yyVersion and sdkVersion are both filled from the same local version name
                // without the snapshot suffix, so the two keys carry the same value.
                yyVersion = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameWithoutSnapshot();
            }
            return yyVersion;
        }

        public String getModel() {
            if (TextUtils.isEmpty(model)) {
                model = getPhoneModel();
            }
            return model;
        }

        public String getChannel() {
            if (TextUtils.isEmpty(channel)) {
                channel = AppMetaDataUtil.getChannelID(BasicConfig.getInstance().getAppContext());
            }
            return channel;
        }

        public String getImei() {
            if (TextUtils.isEmpty(imei)) {
                imei = TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext());
            }
            return imei;
        }

        public String getSdkVersion() {
            if (TextUtils.isEmpty(sdkVersion)) {
                sdkVersion = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameWithoutSnapshot();
            }
            return sdkVersion;
        }

        public String getMac() {
            if (TextUtils.isEmpty(mac)) {
                mac = NetworkUtils.getMac(BasicConfig.getInstance().getAppContext());
            }
            return mac;
        }
    }


    /**
     * Returns the Hiido device id, or an empty string when the app context is not yet set or the
     * SDK call throws. The value is not cached, so the SDK is asked again on every build.
     */
    public static String getHdid() {
        try {
            if(BasicConfig.getInstance().getAppContext() == null) return "";
            return HiidoSDK.instance().getHdid(BasicConfig.getInstance().getAppContext());

        } catch (final Throwable t) {
            MLog.error("HiidoSDK getHdid error: %s", t.toString());
        }
        return "";
    }
}

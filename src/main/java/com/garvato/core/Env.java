package com.garvato.core;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.pref.CommonPref;

/**
 * The app's settings; {@link BaseEnv} loads this class by name and uses its {@link #instance()}.
 */
public class Env extends BaseEnv {
    /** x264 preset "superfast": the fastest preset that still keeps picture quality acceptable. */
    private static final int DEFAULT_VIDEO_ENCODE_PRESET = 1;

    private static final Env INSTANCE = new Env();

    public static Env instance() {
        return INSTANCE;
    }

    /**
     * 手机直播视频编码预设，调试时可从偏好设置中修改
     */
    @Override
    public int getMobileLiveVideoEncodePreset() {
        int preset = DEFAULT_VIDEO_ENCODE_PRESET;
        if (BasicConfig.getInstance().isDebuggable()) {
            preset = CommonPref.instance().getInt(PRE_MOBILE_LIVE_VIDEO_ENCODE_PRESET, preset);
        }
        return preset;
    }
}

package com.garvato.core;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.pref.CommonPref;

/**
 * The app's settings; {@link BaseEnv} loads this class by name and uses its {@link #instance()}.
 */
public class Env extends BaseEnv {
    /** x264 preset 1, "superfast", which a phone can encode live. */
    private static final int DEFAULT_VIDEO_ENCODE_PRESET = 1;

    /**
     * Made on first call, not in a static initializer: when Env is touched first, BaseEnv's
     * static initializer calls this while Env is still being initialized.
     */
    private static Env sInstance;

    /**
     * Synchronized so that two threads calling first cannot make two instances.
     */
    public static synchronized Env instance() {
        if (sInstance == null) {
            sInstance = new Env();
        }
        return sInstance;
    }

    /**
     * 手机直播视频编码预设，调试时可从偏好设置中修改
     */
    @Override
    public int getMobileLiveVideoEncodePreset() {
        int preset = DEFAULT_VIDEO_ENCODE_PRESET;
        // Only debuggable builds read the preference; release builds always use preset 1.
        if (BasicConfig.getInstance().isDebuggable()) {
            // When the preference is unset, the default preset is kept.
            preset = CommonPref.instance().getInt(PRE_MOBILE_LIVE_VIDEO_ENCODE_PRESET, preset);
        }
        return preset;
    }
}

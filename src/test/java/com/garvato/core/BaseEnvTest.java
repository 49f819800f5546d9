/*
 * Checks that BaseEnv reads its switches from the "CommonPref" shared preferences only when
 * BasicConfig marks the app debuggable, and returns fixed defaults otherwise. Each test writes
 * preferences and then reads through BaseEnv.instance(), and the preference changes made partway
 * through a test are seen by later getter calls. tearDown clears the debuggable flag and the
 * registered media core, so one test's setup does not reach the next.
 */
package com.garvato.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvato.core.media.IMediaCore;
import com.garvato.core.media.VideoCodecType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.pref.CommonPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseEnvTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        // Same preference file that BaseEnv reads, so values committed here are seen by its
        // getters.
        prefs = app.getSharedPreferences("CommonPref", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        BasicConfig.getInstance().setDebuggable(false);
        ICoreManagerBase.addCore(IMediaCore.class, null);
    }

    @Test
    public void debugSettingsComeFromPreferences() {
        BasicConfig.getInstance().setDebuggable(true);
        prefs.edit().putInt("PREF_SVC_SETTING", 2).putInt("PREF_TURNTABLE_SETTING", 0)
                .putInt("PRE_MOBILE_LIVE_REVOLUTION_HEIGHT", 960).putInt("PRE_MOBILE_LIVE_BIT_RATE_MAX", 800)
                .putString("PREF_VIDEO_ENCODER_TYPE", "SOFT_CODEC_H264").commit();
        BaseEnv env = BaseEnv.instance();
        env.setCameraVideoLongitude(1.5);
        env.setCameraVideoLatitude(-2.25);

        // Stored setting 2 maps to Test and turntable 0 maps to Dev; the width is never stored,
        // yet it is expected as 720 for a stored height of 960.
        assertEquals(BaseEnv.SvcSetting.Test, env.getSvcSetting());
        assertTrue(env.shouldUseTestEnv());
        assertEquals(BaseEnv.TurnTableSetting.Dev, env.getTurnTableSetting());
        assertEquals(1.5, env.getCameraVideoLongitude(), 0);
        assertEquals(-2.25, env.getCameraVideoLatitude(), 0);
        assertEquals(960, env.getMobileLiveRevolutionHeight());
        assertEquals(720, env.getMobileLiveRevolutionWidth());
        assertEquals(800, env.getMobileLiveBitRateMax());
        assertEquals(VideoCodecType.SOFT_CODEC_H264, env.getMobileLiveVideoEncoderType());

        // Setting 0 still counts as a test environment; only the change to 3 (Product) turns it
        // off.
        prefs.edit().putInt("PREF_SVC_SETTING", 0).commit();
        assertTrue(env.shouldUseTestEnv());
        prefs.edit().putInt("PREF_SVC_SETTING", 3).commit();
        assertEquals(BaseEnv.SvcSetting.Product, env.getSvcSetting());
        assertFalse(env.shouldUseTestEnv());
    }

    @Test
    public void releaseAppIgnoresPreferencesAndGivesDefaults() {
        // With the debuggable flag left false, the stored values below are ignored and the getters
        // return defaults.
        prefs.edit().putInt("PREF_SVC_SETTING", 2).putInt("PRE_MOBILE_LIVE_FRAME_RATE", 30)
                .putString("PRE_CAMERA_RECORD_CUSTOM_LONGITUDE", "1.5")
                .putString("PREF_VIDEO_ENCODER_TYPE", "SOFT_CODEC_H264").commit();
        BaseEnv env = BaseEnv.instance();
        // In release the setter does not persist: the check further down finds no latitude key in
        // the preferences, and the getter still returns the default.
        env.setCameraVideoLatitude(-2.25);

        assertEquals(BaseEnv.SvcSetting.Product, env.getSvcSetting());
        assertFalse(env.shouldUseTestEnv());
        assertEquals(113.270793, env.getCameraVideoLongitude(), 0);
        assertEquals(23.135308, env.getCameraVideoLatitude(), 0);
        assertFalse(prefs.contains("PRE_CAMERA_RECORD_CUSTOM_LATITUDE"));
        assertEquals(1280, env.getMobileLiveRevolutionHeight());
        assertEquals(2000, env.getMobileLiveBitRateMax());
        assertEquals(VideoCodecType.HARD_CODEC_H264, env.getMobileLiveVideoEncoderType());
        assertEquals(20, env.getMobileLiveFrameRate());
    }

    @Test
    public void frameRateFollowsTheMediaCoreThenTheDebugPreference() {
        // A registered media core raises the frame rate default from 20 to 24, even without debug
        // mode.
        ICoreManagerBase.addCore(IMediaCore.class, () -> true);
        assertEquals(24, BaseEnv.instance().getMobileLiveFrameRate());

        BasicConfig.getInstance().setDebuggable(true);
        assertEquals(24, BaseEnv.instance().getMobileLiveFrameRate());
        // In debug mode a stored frame rate takes over from the media-core value.
        prefs.edit().putInt("PRE_MOBILE_LIVE_FRAME_RATE", 15).commit();
        assertEquals(15, BaseEnv.instance().getMobileLiveFrameRate());
    }

    @Test
    public void badStoredEncoderNameIsResetToTheDefault() {
        BasicConfig.getInstance().setDebuggable(true);
        // The name lookup is case-sensitive: the lowercase name is rejected, the getter falls back
        // to HARD_CODEC_H264 and writes that name back into the preference.
        prefs.edit().putString("PREF_VIDEO_ENCODER_TYPE", "hard_codec_h264").commit();

        assertEquals(VideoCodecType.HARD_CODEC_H264, BaseEnv.instance().getMobileLiveVideoEncoderType());
        assertEquals("HARD_CODEC_H264", prefs.getString("PREF_VIDEO_ENCODER_TYPE", null));
    }
}

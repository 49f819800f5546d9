/*
 * Holds the app's environment settings: which service backend to use, camera location defaults,
 * and live-stream video parameters (resolution, bitrate, frame rate, encoder type). Every getter
 * returns a fixed default, and only in a debuggable build may it be overridden by a value stored
 * in CommonPref. The shared instance is created once, when the class loads, by reflectively
 * calling a static instance() method on a class looked up by name. Callers reach the settings
 * through instance().
 */
package com.garvato.core;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.core.media.IMediaCore;
import com.garvato.core.media.VideoCodecType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BaseEnv implements PrefKeys {

	/**
	 * Set once when the class is initialised; it stays null if the reflective lookup below fails,
	 * so instance() can return null.
	 */
	protected static BaseEnv mEnv = getInstanceFromEnv();

	private static BaseEnv getInstanceFromEnv() {
		try {
			// Looks up the class by its string name at run time and calls its static no-argument
			// instance() method; passing null to invoke fits a static method.
			Class<?> envClass = Class.forName("com.garvato.core.Env");
			Method instanceMethod = envClass.getMethod("instance");
			return (BaseEnv) instanceMethod.invoke(null);
		} catch (IllegalAccessException e) {
            MLog.error("BaseEnv","getInstance error",e);
		} catch (InvocationTargetException e) {
            MLog.error("BaseEnv","getInstance error",e);
		} catch (NoSuchMethodException e) {
            MLog.error("BaseEnv","getInstance error",e);
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
            MLog.error("BaseEnv","getInstance error",e);
		}
		// Reached only after one of the four caught exceptions has been logged.
		return null;
	}

	public enum SvcSetting {
		Dev, Product, Test
	}

	/**
	 * 转盘域名
	 */
	public enum TurnTableSetting {
		Dev, Product, Test
	}

	public static BaseEnv instance() {
		return mEnv;
	}

	/**
	 * A plain BaseEnv has no value here and always throws; only an instance whose class overrides
	 * this method returns a preset.
	 */
	public int getMobileLiveVideoEncodePreset() {
		throw new IllegalStateException("Should init Env instance first.");
	}

	/**
	 * Because && binds tighter than ||, a Test setting alone is enough, while Dev also needs a
	 * debuggable build. getSvcSetting returns Product in non-debuggable builds, so this is false
	 * there.
	 */
	public boolean shouldUseTestEnv() {
		return BasicConfig.getInstance().isDebuggable() && (instance().getSvcSetting() == SvcSetting.Dev)
				|| (instance().getSvcSetting() == SvcSetting.Test);
	}

    /**
     * 设置视频录制经度，方式 上传视频时，没有获得经纬度信息
     *
     * @return 经度
     */
    public double getCameraVideoLongitude() {
        // Used whenever the build is not debuggable or no custom longitude has been stored.
        double videoLongitude = 113.270793; // default longitude
        if (BasicConfig.getInstance().isDebuggable()) {
            String logitudestr = CommonPref.instance().getString("PRE_CAMERA_RECORD_CUSTOM_LONGITUDE");
            if (!StringUtils.isEmpty(logitudestr)) {
                // The stored text must parse as a double; the setter writes
                // String.valueOf(double), which parses back.
                videoLongitude = Double.valueOf(logitudestr);
            }
        }
        return videoLongitude;
    }

    /**
     * 设置视频录制经度，方式 上传视频时，没有获得经纬度信息
     *
     * @param longitude
     *            经度
     */
    public void setCameraVideoLongitude(double longitude) {
        // In a non-debuggable build the value is silently dropped, matching the getter, which
        // ignores the preference there.
        if (BasicConfig.getInstance().isDebuggable()) {
            CommonPref.instance().putString("PRE_CAMERA_RECORD_CUSTOM_LONGITUDE", String.valueOf(longitude));
        }
    }

    /**
     * 设置视频录制纬度，方式 上传视频时，没有获得经纬度信息
     *
     * @return 纬度
     */
    public double getCameraVideoLatitude() {
        double videoLatitude = 23.135308; // default latitude
        if (BasicConfig.getInstance().isDebuggable()) {
            String latitudestr = CommonPref.instance().getString("PRE_CAMERA_RECORD_CUSTOM_LATITUDE");
            if (!StringUtils.isEmpty(latitudestr)) {
                videoLatitude = Double.valueOf(latitudestr);
            }
        }
        return videoLatitude;
    }

    /**
     * 设置视频录制纬度，方式 上传视频时，没有获得经纬度信息
     *
     * @param latitude
     *            纬度
     */
    public void setCameraVideoLatitude(double latitude) {
        if (BasicConfig.getInstance().isDebuggable()) {
            CommonPref.instance().putString("PRE_CAMERA_RECORD_CUSTOM_LATITUDE", String.valueOf(latitude));
        }
    }

	/**
	 * 服务环境，为了测试
	 * 
	 * @return
	 */
	public SvcSetting getSvcSetting() {
		// Should only used for debug
		if (BasicConfig.getInstance().isDebuggable()) {
			// The preference holds the enum ordinal, so reordering SvcSetting changes what stored
			// values mean.
			int settingInt = CommonPref.instance().getInt("PREF_SVC_SETTING", -1);
			// Out-of-range values fall through to Product. For example, 2 selects Test, while -1
			// (unset) or 3 gives Product.
			if (settingInt > -1 && settingInt < SvcSetting.values().length) {
				return SvcSetting.values()[settingInt];
			}
		}
		return SvcSetting.Product;
	}

	/**
	 * 大转盘服务环境，为了测试
	 * 
	 * @return
	 */
	public TurnTableSetting getTurnTableSetting() {
		// Should only used for debug
		if (BasicConfig.getInstance().isDebuggable()) {
			int settingInt = CommonPref.instance().getInt("PREF_TURNTABLE_SETTING", -1);
			if (settingInt > -1 && settingInt < TurnTableSetting.values().length) {
				return TurnTableSetting.values()[settingInt];
			}
		}
		return TurnTableSetting.Product;
	}

	/**
	 * 手机直播视频录制分辨率，长边，单位像素
	 *
	 * @return 录制分辨率
	 */
	public int getMobileLiveRevolutionHeight() {
		int revolutionHeight = 1280; // default图像大小
		if (BasicConfig.getInstance().isDebuggable()) {
			// The stored value replaces the default only in debuggable builds; the default is also
			// what getInt returns when nothing is stored.
			revolutionHeight = CommonPref.instance().getInt("PRE_MOBILE_LIVE_REVOLUTION_HEIGHT", revolutionHeight);
		}
		return revolutionHeight;
	}

	/**
	 * 手机直播视频最高码率
	 *
	 * @return 单位K
	 */
	public int getMobileLiveBitRateMax() {
		int bitRate = 2000;
		if (BasicConfig.getInstance().isDebuggable()) {
			bitRate = CommonPref.instance().getInt("PRE_MOBILE_LIVE_BIT_RATE_MAX", bitRate);
		}
		return bitRate;
	}

	/**
	 * 手机直播视频录制分辨率，短边，单位像素
	 *
	 * @return 录制分辨率
	 */
	public int getMobileLiveRevolutionWidth() {
		int revolutionWidth = 720; // default图像大小
		if (BasicConfig.getInstance().isDebuggable()) {
			revolutionWidth = CommonPref.instance().getInt("PRE_MOBILE_LIVE_REVOLUTION_WIDTH", revolutionWidth);
		}
		return revolutionWidth;
	}


	/**
	 * 手机直播视频帧率
	 *
	 * @return
	 */
	public int getMobileLiveFrameRate() {


		// Base rate, raised below when the media core reports a hardware or new software encoder.
		int frameRate = 20;
		IMediaCore mediaCore = ICoreManagerBase.getMediaCore();
		if (mediaCore != null && mediaCore.getHardwareOrNewSoftEncoderLive()) {// 硬编或新软编
			frameRate = 24;
		}

		if (BasicConfig.getInstance().isDebuggable()) {
			// Passing the already-adjusted value as the default keeps 20 or 24 when no override is
			// stored.
			frameRate = CommonPref.instance().getInt("PRE_MOBILE_LIVE_FRAME_RATE", frameRate);
		}

		return frameRate;
	}


    /**
     *
     * 手机直播视频编码类型，仅调试时可从偏好设置中选择 VideoCodecType
     */
    public VideoCodecType getMobileLiveVideoEncoderType() {
        if (BasicConfig.getInstance().isDebuggable()) {

            VideoCodecType defaultOrChoice = VideoCodecType.HARD_CODEC_H264;
            String mobliveVEncodetype = CommonPref.instance().getString("PREF_VIDEO_ENCODER_TYPE",
                    VideoCodecType.HARD_CODEC_H264.name());
            try {
                // valueOf requires an exact enum constant name and throws IllegalArgumentException
                // for anything else.
                defaultOrChoice =  VideoCodecType.valueOf(mobliveVEncodetype);
            } catch (IllegalArgumentException e) {
                // Writing the default back means the next read finds a valid name instead of
                // failing again.
                defaultOrChoice = VideoCodecType.HARD_CODEC_H264;
                // put default value when the stored value is not a valid type
                CommonPref.instance().putString("PREF_VIDEO_ENCODER_TYPE", defaultOrChoice.name());
            }
            return defaultOrChoice;
        }
        return VideoCodecType.HARD_CODEC_H264;
    }

}

package com.garvato.core.media;

import com.yy.yylivekit.model.VideoQuality;

/**
 * 直播配置
 */
public interface ILiveConfig {

    /**
     * 视频宽
     */
    int getVideoWidth();

    /**
     * 视频高
     */
    int getVideoHeight();

    /**
     * This is the camera capture size, which can differ from the encoded video size.
     */
    int getCameraWidth();

    int getCameraHeight();

    /**
     * 视频帧率
     */
    int getVideoFrameRate();

    /**
     * 码率
     */
    int getVideoBitRate();

    /**
     * Takes one of the Level constants, from LOW (1) to BLUE_RAY (4).
     */
    int getVideoLevel();

    VideoQuality getVideoQuality();

    /**
     * 是否横屏摄像头采集
     */
    boolean isLandscape();


    /**
     * Encoder params
     */
    String getEncoderParams();


    /**
     * These flags describe the live mode. They go along with the LiveConfigType that getType
     * returns.
     */
    boolean isLianmai();

    boolean isStreamFlag1();

    boolean isMulitLive();

    boolean isMulitLiveLianMai();

    /**
     * 获取视频编码类型
     */
    VideoCodecType getVideoEncoderType();

    /**
     * 设置摄像头取流分辨率
     *
     * @param width
     * @param height
     * @param frameRate
     */
    void setCameraParam(int width, int height, int frameRate);

    /**
     * 动态改变分辨率
     *
     * @param width
     * @param height
     * @param frameRate
     */
    void setRealCameraParam(int width, int height, int frameRate);

    /***
     * 修改base data width,height,frameRate,bitRate
     */
    void setBaseData(int width, int height, int frameRate, int bitRate);

    /**
     * 修改码率
     *
     * @param bitRate
     * @param minBitRate
     * @param maxBitRate
     */
    void setRateData(int bitRate, int minBitRate, int maxBitRate);

    /**
     * The config type picks the streaming scenario, such as single, co-hosting or cross-room.
     */
    LiveConfigType getType();

    void setType(LiveConfigType type);


    /**
     * The comments name the host and viewer sides of multi-person co-hosting, as they are written.
     */
    enum LiveConfigType {
        SINGLE,//单人直播
        LIANMAI_1st,//多人连麦 主播端
        LIANMAI_2st,//多人连麦 观众端
        ACROSS,//跨房间连麦
        ARENA_CROSS,//擂台赛
        FIGHT_BOSS_CROSS, // 证道/打boss
        SCREEN_CAPTURE, //视频录制
        //        1v1直播
        ONE_TO_ONE,
        //手机直播(desc:多视频流直播)
        MULIT_LIVE,
        //手机直播（多视频流）+ACP
        MULIT_LIVE_LIANMAI,
    }

    /**
     * These are quality levels ordered from low to high. Larger values mean higher quality.
     */
    class Level {
        public static final int LOW = 1;
        public static final int MEDIUM = 2;
        public static final int HIGH = 3;
        public static final int BLUE_RAY = 4;
    }

}

/*
 * Integer ids that name the screen or entry a share came from. They are meant for the componentid
 * argument of the statistics methods inherited from BaseShareComponentConfig, and can be called
 * through this class. The values run from 0 to 15 with no gaps or duplicates, so a new id needs a
 * value outside that range to stay distinct. The comments group the ids by area: leaving a live or
 * replay, the right-side panel, 1931 pages, the home banner and the foreshow page.
 */
package com.yy.mobile.ui.mobilelive;

/**
 * 分享数据打点消息定义
 */
public class ShareComponentConfig extends BaseShareComponentConfig {
    /**离开-主播-直播中*/
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_LEAVE_PLAY = 0;
    /**离开-主播-回放*/
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_LEAVE_REPLAY = 1;

    /**右侧-回放*/
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_REPLAY = 2;
    /**右侧-主播*/
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_ANCHOR = 3;
    /**右侧-嘉宾直播*/
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_GUEST = 4;
    /**右侧-端派*/
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_DUANPAI = 5;

    /**1931朋友圈动态分享*/
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_1931_MOMENT_DETAIL = 6;
    /**1931会员分享*/
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_1931_MEMBER_DETAIL = 7;
    /**1931相册-大图页面*/
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_1931_PHOTO_DETAIL = 8;

    /**右侧-主播-相册-大图页面*/
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_ANCHOR_PHOTO = 9;

    /**首页-banner*/
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_BANNER = 10;
    /**预告页面*/
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_FORESHOW = 11;

    /**
     * Ids 12 to 14 carry no description and only continue the numbering.
     */
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_SHENQU_NEW = 12;
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_SHENQU_PLAY = 13;
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_DUANPAI_PLAY = 14;

    /**
     * 15 is currently the highest id.
     */
    public static final int MOBILE_LIVE_SHARE_COMPONENT_ID_NEW_TEMPLATE = 15;
}

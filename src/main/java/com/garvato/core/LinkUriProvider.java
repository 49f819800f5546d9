/*
 * Holds the app's web page, config file and API URLs as public static fields, and moves them
 * between Dev, Test and Product hosts. Every field gets a class-load default. init runs one of
 * three init methods, and each one overwrites its own fixed subset of fields. Fields a method
 * skips keep whatever value they already held. Callers read the fields directly, so a read before
 * init, or after several init calls, sees the default or the value from the last method that
 * assigned that field. The final fields, and many of the non-final ones, are set only at class
 * load and stay the same in every environment.
 */
package com.garvato.core;

/**
 * The fields are mutable statics with no accessors, so their value depends only on which init
 * methods have run so far and in what order.
 */
public class LinkUriProvider {
    /**
     * init picks the branch by reference comparison, so a setting that matches none of the three,
     * null included, leaves every field at its current value. Calling init again with another
     * setting does not clear the first one's values. For example, init(Test) then init(Dev) leaves
     * LIANMAI_SWITCH_URL on the restest host, because only initTestUri assigns it.
     */
    public static void init(EnvUriSetting setting) {
        if (setting == EnvUriSetting.Dev) {
            initDevUri();
        } else if (setting == EnvUriSetting.Product) {
            initProductUri();
        } else if (setting == EnvUriSetting.Test) {
            initTestUri();
        }
    }

    // ##########  link 所需相关url   #######start
    public static String KWORD_LIST_URL = "http://res.3g.appstatic.example/config/m/android/sensitiveWords.json";

    /**
     * No init method assigns this field, and the same holds for BASIC_FUNCTION_SHARE_URL,
     * REPORT_RESULT_STATISTIC, WEEK_CARD, CHANNEL_BUY_TRUELOVE_URL, the live-room and red-diamond
     * pages, and the final prefixes below. Each of these has one value in every environment.
     */
    public static String REPORT_PIC_UPLOAD = "http://order.appsite.example/order/uploadPhotoWithBucket.action";
    /**
     * This starts on the Test data domain at class load. Each init method rebuilds it on its own
     * environment's domain.
     */
    public static String LINK_SDK_VERSION_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/link/lastsdk";
    /**
     * Ends with a slash, so any text a caller appends becomes a path segment under /share/i/.
     */
    public static String BASIC_FUNCTION_SHARE_URL = "http://www.appsite.example/share/i/";

    //举报结果统计
    public static String REPORT_RESULT_STATISTIC = "http://statistics.appsite.example/statistics/MobileSupervisionSuccessRateStatisticsAction.json";
    // ##########  link 所需相关url   #######end

    //slip频道config
    public static String SLIP_CHANNEL_CONFIG_URL = "http://res0.3g.appstatic.example/config/m/android/shake2.json";
    //弹幕开关
    public static String DANMU_CHANNEL_CONFIG_URL = "http://res.3g.appsite.example/config/m/android/danmu.json";
    //精彩直播新圈子接口
    public static String SLIP_CHANNEL_SEARCH_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/search";
    /**
     * The concatenation runs once, when the class initializes. A data domain that only becomes
     * available later reaches this field only when an init method rebuilds it.
     */
    public static String SLIP_CHANNEL_TREND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/trend";
    /**
     * Only initTestUri gives this a different host. initDevUri and initProductUri assign the same
     * value as here, which restores it after an earlier Test init.
     */
    public static String SLIP_CHANNEL_RECOMMEND_URL = "https://w-pt.appsite.example/live/index/top";

    //分享相关的configuration
    public static String SHARE_CONFIGURATION_URL = "http://res.3g.appstatic.example/config/m/android/share.json";

    //超级会员周卡
    public static String WEEK_CARD = "http://m.appsite.example/earn/weekcard/mobile/index.html";

    // 真爱兑换（充值）链接
    public static String CHANNEL_BUY_TRUELOVE_URL="http://m.appsite.example/ents/cherish/InChannelIndex.action";


    // 艺人签到日历：粉丝页
    public static String ARTIST_SIGN_CALENDER_FANS = "http://ws.3g.appsite.example/signIn/records.html";

    // 艺人签到日历: 主播页
    public static String ARTIST_SIGN_CALENDER_ANCHOR = "http://ws.3g.appsite.example/signIn/records4anchor.html";
    // 艺人签到排行榜：粉丝页
    public static String ARTIST_SIGN_RANK_FANS = "http://ws.3g.appsite.example/signIn/rankings.html";
    // 艺人签到排行榜： 主播页
    public static String ARTIST_SIGN_RANK_ANCHOR = "http://ws.3g.appsite.example/signIn/rankings4anchor.html";


    //MediaConfig：区分网路获取视频码率配置:延迟对应码率表
    public static String MEDIA_CONFIG_URL = "http://res.3g.appstatic.example/config/m/android/mediaconfig.json";

    //MediaLine：线路组别
    public static String MEDIA_BROAD_CAST_GROUP_FILTER = "http://res.3g.appsite.example/config/m/android/broadCastGroupFilter.json";

    //聊天快捷语
    public static String CHAT_FAST_SPEECH = "http://data.3g.appsite.example/channel/words";

    //encoder resolution
    public static String ENCODER_RESOLUTION_CONFIG_URL = "http://res.3g.appstatic.example/config/m/android/resolutionConfig.json";

    //连接状态提示
    public static String CONNECTIVITY_PROMPT_MODE_URL = "http://res.3g.appsite.example/config/m/android/netPromptMode.json";

    //call up share information interface.
    public static String SHARE_INFO_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/share/info";

    //获取主播标签请求接口url
    public static String ANCHOR_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/anchor/tags";

    //获取主播单人直播间标签interface
    public static String ANCHOR_LIVE_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/anchorImpress/info?aid=";

    //ME正式环境我的收益URL
    public static final String ME_PROFIT_URL_PREFIX = "http://m.appsite.example/earn/myIncome/money.html?uid=";
    //ME正式环境我的钱包URL
    public static final String ME_WALLET_URL_PREFIX = "https://web.appsite.example/group_product/myWallet/?nowTime=";

    //直播页--直播推荐请求url
    public static String LIVE_CONTENT_RECOMMEND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/live/offlinerecommend/";

    //主播申请开通单人直播失败跳转url
    public static final String ANCHOR_OPENLIVE_FAILED = "http://order.appsite.example/order/openlive/whynot.action?";

    //主播信息页RichTop点击跳转html
    public static final String RICHTOP_AD_URL = "http://ys.m.appsite.example/getContributionAdConfig/";

    //连麦开关配置及鉴权失败页面
    public static String LIANMAI_SWITCH_URL = "http://res.3g.appsite.example/config/m/android/mic2mic.json";
    /**
     * The part after # is a client-side fragment: it is not sent in the request and is left for
     * the loaded page to read.
     */
    public static String LIANMAI_AUTH_FAILURE = "http://order.appsite.example/order/mobile/html/lianMai/boot.html#!/index";

    //官方节目预告
    public static String OFFICIAL_PROGRAM_NEXT = "http://" + EnvUriSetting.Test.getDataDomain() + "/schedule/next";
    /**
     * The schedule URLs start on the Test data domain, while the shake2 and share URLs above start
     * on the Product one. Before init runs, the fields therefore point at a mix of environments.
     */
    public static String OFFICIAL_PROGRAM_LIST = "http://" + EnvUriSetting.Test.getDataDomain() + "/schedule/list";
    //官方节目离线
    public static String OFFICIAL_PROGRAM_OFFCH = "http://" + EnvUriSetting.Test.getDataDomain() + "/schedule/offch";

    //关系网H5 页面url
    public static String LINK_CHARACTER_VALUE_URL = "http://m.appsite.example/zone/h5/rpinfo.html";

    //直播间官方竞赛页面链接
    public static String LINK_COMPETE_BENCH_GAME_URL = "http://act.appsite.example/act/benchGame.html";

    //直播间设置
    public static String LIVE_ROOM_SETTING = "http://order.appsite.example/order/mobile/html/liveroom/setting.html";
    /**
     * Neither live-room page is touched by any init method, so the same HTTPS and HTTP addresses
     * are used everywhere.
     */
    public static String LIVE_ROOM_MANAGE = "https://order.appsite.example/order/mobile/html/liveroom/cancelLiveRoom.html";

    //点播单人直播间建议观看列表入口appId
    public static int DIRECT_SEEDING_ROOM_STAYUS_APP_ID = 133;
    //paosao h5 首页
    public static String PAOSAO_HOME="http://web.appsite.example/paosao/";
    //开启免流
    public static String FREE_DATA_AREA = "https://web.appsite.example/group_topic/freetraffic/index.html";

    //房间内触发真爱入口
    public static String TURE_LOVE_NEW_ENTRY = "https://web.appsite.example/cherish/?inChannel=true";
    //红钻中心页
    public static String RED_DIAMOND_CENTER = "https://web.appsite.example/wallet/index.html#/redDiamond?from=1";
    //宝箱弹框
    public static String TREASURE_CHEST_H5_DIALOG = "https://web.appsite.example/treasure_chest_xm/index.html";
    //盲盒抽奖
    public static String TREASURE_CHEST_ROLL_DIALOG = "https://web.appsite.example/partner_act_20190326/index.html";

    //走客户端的麦上私聊
    public static String RICH_USER_PRIVATE_CHAT_CONFIG = "http://w-partner.appsite.example/nav/config";

    // ###################### 以下线上、测试、dev环境使用不同配置 #######start
    public static void initDevUri() {
        // ###################### 以下url差别较大 #######start
        KWORD_LIST_URL = "http://restest.3g.appsite.example/config/m/android/sensitiveWords.json";
        // initDevUri does not assign SHARE_CONFIGURATION_URL, MEDIA_CONFIG_URL,
        // ENCODER_RESOLUTION_CONFIG_URL, LIANMAI_SWITCH_URL or LINK_CHARACTER_VALUE_URL. Under Dev
        // these keep their class-load defaults, or the values left by an earlier init call.
        SLIP_CHANNEL_CONFIG_URL = "http://resdev.3g.appsite.example/config/m/android/shake2.json";
        DANMU_CHANNEL_CONFIG_URL = "http://restest.3g.appsite.example/config/m/android/danmu.json";
        // Rebuilds the shake2 endpoints on the Dev data domain, replacing the Product-domain
        // defaults.
        SLIP_CHANNEL_SEARCH_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/shake2/search";
        SLIP_CHANNEL_RECOMMEND_URL = "https://w-pt.appsite.example/live/index/top";
        SLIP_CHANNEL_TREND_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/shake2/trend";
        ARTIST_SIGN_CALENDER_FANS = "http://wstest.3g.appsite.example/signIn/records.html";
        ARTIST_SIGN_CALENDER_ANCHOR = "http://wstest.3g.appsite.example/signIn/records4anchor.html";
        ARTIST_SIGN_RANK_FANS = "http://wstest.3g.appsite.example/signIn/rankings.html";
        ARTIST_SIGN_RANK_ANCHOR = "http://wstest.3g.appsite.example/signIn/rankings4anchor.html";
        CHAT_FAST_SPEECH = "http://datatest.3g.appsite.example/channel/words";
        SHARE_INFO_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/share/info";
        // This is one of the fields whose default sits on the Test data domain. Here it moves to
        // Dev.
        LINK_SDK_VERSION_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/link/lastsdk";
        CONNECTIVITY_PROMPT_MODE_URL = "http://resdev.3g.appsite.example/config/m/android/netPromptMode.json";
        ANCHOR_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/anchor/tags";
        ANCHOR_LIVE_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/anchorImpress/info?aid=";
        LIVE_CONTENT_RECOMMEND_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/live/offlinerecommend/";

        //官方节目预告
        OFFICIAL_PROGRAM_NEXT = "http://" + EnvUriSetting.Dev.getDataDomain() + "/schedule/next";
        // Moves all three schedule endpoints from their Test-domain defaults to the Dev domain.
        OFFICIAL_PROGRAM_LIST = "http://" + EnvUriSetting.Dev.getDataDomain() + "/schedule/list";
        //官方节目离线
        OFFICIAL_PROGRAM_OFFCH = "http://" + EnvUriSetting.Dev.getDataDomain() + "/schedule/offch";

        //MediaLine：线路组别
        MEDIA_BROAD_CAST_GROUP_FILTER = "http://restest.3g.appsite.example/config/m/android/broadCastGroupFilter.json";

        // Equals the class-load default. Assigning it anyway undoes the 60108 that a previous
        // init(Test) would have left.
        DIRECT_SEEDING_ROOM_STAYUS_APP_ID = 133;

        PAOSAO_HOME = "http://webtest.appsite.example/paosao/ ";
        TURE_LOVE_NEW_ENTRY = "https://webtest.appsite.example/cherish/?inChannel=true";
        // Both treasure-chest URLs match the production values. They are assigned so that a Dev
        // init after a Test init moves them back off the webtest host.
        TREASURE_CHEST_H5_DIALOG = "https://web.appsite.example/treasure_chest_xm/index.html";
        TREASURE_CHEST_ROLL_DIALOG = "https://web.appsite.example/partner_act_20190326/index.html";
        RICH_USER_PRIVATE_CHAT_CONFIG = "http://w-partner.appsite.example/nav/config";
        // ###################### 以下url差别较大 #######end
    }

    /**
     * initProductUri assigns the largest set of fields, and most of its values repeat the
     * class-load defaults, so a later init(Product) undoes an earlier Dev or Test init for those
     * fields. It does not assign LIANMAI_SWITCH_URL, so init(Test) then init(Product) leaves that
     * field on the restest host.
     */
    public static void initProductUri() {

        // KWORD_LIST_URL is assigned only here and in initDevUri. This line returns it to its
        // default after a Dev init.
        KWORD_LIST_URL = "http://res.3g.appstatic.example/config/m/android/sensitiveWords.json";
        SLIP_CHANNEL_CONFIG_URL = "http://res0.3g.appstatic.example/config/m/android/shake2.json";
        DANMU_CHANNEL_CONFIG_URL = "http://res.3g.appsite.example/config/m/android/danmu.json";
        SLIP_CHANNEL_SEARCH_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/search";
        SLIP_CHANNEL_RECOMMEND_URL = "https://w-pt.appsite.example/live/index/top";
        SLIP_CHANNEL_TREND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/trend";
        SHARE_CONFIGURATION_URL = "http://res.3g.appstatic.example/config/m/android/share.json";
        ARTIST_SIGN_CALENDER_FANS = "http://ws.3g.appsite.example/signIn/records.html";
        ARTIST_SIGN_CALENDER_ANCHOR = "http://ws.3g.appsite.example/signIn/records4anchor.html";
        ARTIST_SIGN_RANK_FANS = "http://ws.3g.appsite.example/signIn/rankings.html";
        ARTIST_SIGN_RANK_ANCHOR = "http://ws.3g.appsite.example/signIn/rankings4anchor.html";
        MEDIA_CONFIG_URL = "http://res.3g.appstatic.example/config/m/android/mediaconfig.json";
        MEDIA_BROAD_CAST_GROUP_FILTER = "http://res.3g.appsite.example/config/m/android/broadCastGroupFilter.json";
        CHAT_FAST_SPEECH = "http://data.3g.appsite.example/channel/words";
        ENCODER_RESOLUTION_CONFIG_URL = "http://res.3g.appsite.example/config/m/android/resolutionConfig.json";
        SHARE_INFO_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/share/info";
        // Unlike its Test-domain default, under Product the SDK version endpoint is built on the
        // Product data domain.
        LINK_SDK_VERSION_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/link/lastsdk";
        CONNECTIVITY_PROMPT_MODE_URL = "http://res.3g.appstatic.example/config/m/android/netPromptMode.json";
        ANCHOR_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/anchor/tags";
        ANCHOR_LIVE_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/anchorImpress/info?aid=";
        LIVE_CONTENT_RECOMMEND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/live/offlinerecommend/";

        //官方节目预告
        OFFICIAL_PROGRAM_NEXT = "http://" + EnvUriSetting.Product.getDataDomain() + "/schedule/next";
        // The schedule endpoints also move from their Test-domain defaults to the Product domain,
        // so init(Product) actually changes them rather than restoring them.
        OFFICIAL_PROGRAM_LIST = "http://" + EnvUriSetting.Product.getDataDomain() + "/schedule/list";
        //官方节目离线
        OFFICIAL_PROGRAM_OFFCH = "http://" + EnvUriSetting.Product.getDataDomain() + "/schedule/offch";

        // initDevUri never assigns this field, so this line and the one in initTestUri are the
        // only ways to change it after class load.
        LINK_CHARACTER_VALUE_URL = "http://m.appsite.example/zone/h5/rpinfo.html";

        // Resets the id to 133, the same value the class starts with and the one Dev uses,
        // overwriting Test's 60108.
        DIRECT_SEEDING_ROOM_STAYUS_APP_ID = 133;

        PAOSAO_HOME = "http://web.appsite.example/paosao/";
        TURE_LOVE_NEW_ENTRY = "https://web.appsite.example/cherish/?inChannel=true";
        TREASURE_CHEST_H5_DIALOG = "https://web.appsite.example/treasure_chest_xm/index.html";
        TREASURE_CHEST_ROLL_DIALOG = "https://web.appsite.example/partner_act_20190326/index.html";
        RICH_USER_PRIVATE_CHAT_CONFIG = "http://w-partner.appsite.example/nav/config";
    }

    /**
     * initTestUri never assigns KWORD_LIST_URL. Under Test the sensitive-words list stays at the
     * production default, or at the restest value if initDevUri ran earlier.
     */
    public static void initTestUri() {
        SLIP_CHANNEL_CONFIG_URL = "http://restest.3g.appsite.example/config/m/android/shake2.json";
        DANMU_CHANNEL_CONFIG_URL = "http://restest.3g.appsite.example/config/m/android/danmu.json";
        SLIP_CHANNEL_RECOMMEND_URL = "https://wtest-pt.appsite.example/live/index/top";
        // The shake2 trend and search endpoints move to the Test data domain. The recommend page
        // above moves to a separate wtest host instead.
        SLIP_CHANNEL_TREND_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/shake2/trend";
        SLIP_CHANNEL_SEARCH_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/shake2/search";
        SHARE_CONFIGURATION_URL = "http://restest.3g.appsite.example/config/m/android/share.json";
        MEDIA_CONFIG_URL = "http://restest.3g.appsite.example/config/m/android/mediaconfig.json";
        CHAT_FAST_SPEECH = "http://datatest.3g.appsite.example/channel/words";
        ENCODER_RESOLUTION_CONFIG_URL = "http://restest.3g.appsite.example/config/m/android/resolutionConfig.json";
        MEDIA_BROAD_CAST_GROUP_FILTER = "http://restest.3g.appsite.example/config/m/android/broadCastGroupFilter.json";
        SHARE_INFO_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/share/info";
        // Same value as the class-load default. It is assigned so that a Test init after a Dev or
        // Product init points the field back at the Test domain.
        LINK_SDK_VERSION_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/link/lastsdk";
        CONNECTIVITY_PROMPT_MODE_URL = "http://restest.3g.appsite.example/config/m/android/netPromptMode.json";
        ANCHOR_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/anchor/tags";
        ANCHOR_LIVE_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/anchorImpress/info?aid=";
        // initTestUri is the only method that assigns LIANMAI_SWITCH_URL, so no later init call
        // restores its default.
        LIANMAI_SWITCH_URL = "http://restest.3g.appsite.example/config/m/android/mic2mic.json";
        LIVE_CONTENT_RECOMMEND_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/live/offlinerecommend/";

        //官方节目预告
        OFFICIAL_PROGRAM_NEXT = "http://" + EnvUriSetting.Test.getDataDomain() + "/schedule/next";
        // The schedule URLs get the same Test-domain strings they had at class load. This
        // re-aligns them after a Dev or Product init.
        OFFICIAL_PROGRAM_LIST = "http://" + EnvUriSetting.Test.getDataDomain() + "/schedule/list";
        //官方节目离线
        OFFICIAL_PROGRAM_OFFCH = "http://" + EnvUriSetting.Test.getDataDomain() + "/schedule/offch";

        // initDevUri does not assign this field, so init(Test) followed by init(Dev) keeps the
        // test page.
        LINK_CHARACTER_VALUE_URL = "http://test.m.appsite.example/zone/h5/rpinfo.html";

        // The only environment-specific number in the class. Dev and Product both assign 133.
        DIRECT_SEEDING_ROOM_STAYUS_APP_ID = 60108;

        PAOSAO_HOME = "http://webtest.appsite.example/paosao/ ";
        TURE_LOVE_NEW_ENTRY = "https://webtest.appsite.example/cherish/?inChannel=true";
        // Test is the one environment whose treasure-chest pages use the webtest host; Dev and
        // Product share the production URLs.
        TREASURE_CHEST_H5_DIALOG = "https://webtest.appsite.example/treasure_chest_xm/index.html";
        TREASURE_CHEST_ROLL_DIALOG = "https://webtest.appsite.example/partner_act_20190326/index.html";
        // Moves the private-chat config to the wtest-partner host. Dev and Product both point back
        // at w-partner.
        RICH_USER_PRIVATE_CHAT_CONFIG = "http://wtest-partner.appsite.example/nav/config";

        // ###################### 以上url差别较大 #######end
    }
    // ###################### 以上测试环境使用不同配置 #######end
}

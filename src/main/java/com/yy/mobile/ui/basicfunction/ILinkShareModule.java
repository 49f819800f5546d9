/*
 * Holds share text constants: fixed default titles and summaries, plus format strings built from
 * placeholder tokens of the form ${name}. The share-text constants come in four sets: sharing
 * someone else's live show, sharing the anchor's own live show, and a replay of each. Each set has
 * a fixed default title and summary, and a title and summary that embed placeholders.
 */
package com.yy.mobile.ui.basicfunction;

public interface ILinkShareModule {
    /**TITLE**/
    String DEFAULT_TITLE_DESC = "YY直播";
    /**CONTENTD**/
    String DEFAULT_CONTENTD_ESC = "这个YY直播有点意思！明明有才华，偏要靠颜值！";
    String DEFAULT_SHAREWORD = "明明有才华，偏要靠颜值！";

    /**Sina weibo default topic**/
    String DEFAULT_WEIBOTOPIC_DESC = "#YY直播#";
    String DEFAULT_SHARE_OBJECT_TITLE = "YY精彩直播";

    /**
     * Every operand here is a constant, so each format string below is joined from these tags at
     * compile time.
     */
    String TAG_REPLACE_SHARE_WORD = "${shareWord}";

    String TAG_REPLACE_OBJ_TITLE = "${objectTitle}";

    String TAG_REPLACE_ANCHOR_NAME = "${anchorName}";

    String TAG_REPLACE_START_TIME = "${startTime}";

    /**
     * The default title format is only the share-word tag, with no surrounding text.
     */
    String DEFAULT_TITLE_FORMAT = TAG_REPLACE_SHARE_WORD;
    /**
     * Holds the anchor name, object title and share word tags, in that order; the start time tag
     * appears in no format string in this interface.
     */
    String DEFAULT_CONTENT_FORMAT = TAG_REPLACE_ANCHOR_NAME + "带你走进Ta的直播【" + TAG_REPLACE_OBJ_TITLE + "】" + TAG_REPLACE_SHARE_WORD;

    /**分享给好友**/
    String SHARE_OTHERS_LIVE_DEFAULT_TITLE = "有你来围观，主播美得不要不要哒～";
    String SHARE_OTHERS_LIVE_DEFAULT_SUMMARY = "来YY，打开世界，速来围观吧！";
    /**
     * Both "others" formats embed the object title, and the summary also embeds the anchor name;
     * the "me" formats below use only the object title.
     */
    String SHARE_OTHERS_LIVE_REPLACE_TITLE = "【" + TAG_REPLACE_OBJ_TITLE + "】正在直播，速来围观哦！";
    String SHARE_OTHERS_LIVE_REPLACE_SUMMARY = "【" + TAG_REPLACE_ANCHOR_NAME + "】正在YY直播【" + TAG_REPLACE_OBJ_TITLE + "】，来YY，打开世界！";

    /**主播个人**/
    String SHARE_ME_LIVE_DEFAULT_TITLE = "我在直播，来围观的都好美！";
    String SHARE_ME_LIVE_DEFAULT_SUMMARY = "来YY，打开世界。我正在YY直播，速来围观吧！";
    String SHARE_ME_LIVE_REPLACE_TITLE = "我在直播【" + TAG_REPLACE_OBJ_TITLE + "】速来围观哦！";
    String SHARE_ME_LIVE_REPLACE_SUMMARY = "我正在YY直播【" + TAG_REPLACE_OBJ_TITLE + "】，来YY，打开世界！";

    /**分享给好友(回放)**/
    String SHARE_OTHERS_REPLAY_DEFAULT_TITLE = "这个直播之前没赶上，现在速速来～";
    String SHARE_OTHERS_REPLAY_DEFAULT_SUMMARY = "这个YY直播，让你笑出苹果肌！";
    String SHARE_OTHERS_REPLAY_REPLACE_TITLE = "【" + TAG_REPLACE_OBJ_TITLE + "】之前没赶上，现在速速来～";
    String SHARE_OTHERS_REPLAY_REPLACE_SUMMARY = "【" + TAG_REPLACE_ANCHOR_NAME + "】的精彩回放【" + TAG_REPLACE_OBJ_TITLE + "】，让你笑出苹果肌！";

    /**主播个人（回放）**/
    String SHARE_ME_REPLAY_DEFAULT_TITLE = "我在YY直播新玩意，等你来围观。";
    String SHARE_ME_REPLAY_DEFAULT_SUMMARY = "来YY直播，一起玩！";
    String SHARE_ME_REPLAY_REPLACE_TITLE = "我在YY直播【" + TAG_REPLACE_OBJ_TITLE + "】等你来围观。";
    String SHARE_ME_REPLAY_REPLACE_SUMMARY = "围观我的直播【" + TAG_REPLACE_OBJ_TITLE + "】上YY陪你一起玩！";
}

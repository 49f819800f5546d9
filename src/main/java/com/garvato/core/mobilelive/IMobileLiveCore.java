/*
 * Declares the mobile-live core service. It covers requests for live status, replays and recorded
 * shows, virtual users, danmaku permissions, predictions, transcoding and uploads. It also carries
 * getter/setter pairs for session state such as live state, title editability, camera facing,
 * preview mode, cached screenshot and the launch Bundle. Most request methods return void, so
 * their results reach callers by some path other than the return value. The few that return
 * Flowable hand the response back as a stream.
 */
package com.garvato.core.mobilelive;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;
import com.garvato.core.media.ILiveConfig;
import com.garvato.core.media.MobileLiveTranscodingInfo;

import io.reactivex.Flowable;

import java.util.List;

public interface IMobileLiveCore {
    /**
     * Returns void despite the get prefix, so the replay count for this id never comes back from
     * this call.
     */
    void getReplayNum(long id);

    void requestLiveShowStatus(long sid);

    /**
     * 请求马甲用户列表
     */
    void requestVirtualUserList(long sid);

    int getLeftSendMessageEnableTime();

    boolean getCanSendMessage();

    /**
     * 重置消息
     */
    void resetCoreMessage();

    void anchorStopLive();

    /**
     * 观众离开手机直播
     */
    void sendFansLeaveWatchMobileLive(long uid);

    /**
     * 发送观众发送弹幕请求
     *
     * @param sid
     * @param text
     */
    void sendMobileLiveFansSendMessage(long sid, String text);

    MobileLiveInfo getCurrentMobileLiveInfo();

    /**
     * Count of virtual users as a long, while getVirtualUserList returns their ids.
     */
    long getVirtualUserCount();

    /**
     * 设置主播uid
     *
     * @param uid
     */
    void setMobileLiveAnchorUid(long uid);

    /**
     * 设置认证id
     *
     * @param authId
     */
    void setMobileLiveAuthCid(long authId);

    /**
     * 设置回放id
     *
     * @param programId
     */
    void setMobileLiveProgramId(String programId);

    /**
     * 当前用户是否在直播
     */
    boolean isLoginUserMobileLive();


    /**
     * Live state is a plain boolean with the matching setter below, separate from the
     * isLoginUserMobileLive query.
     */
    boolean getMobileLiveState();

    void setMobileLiveState(boolean isMobileLiveState);

    /**
     * 获取截取画面
     */
    Bitmap getMobileLiveCachedVideoScreenshot();

    /**
     * Clears the Bitmap that getMobileLiveCachedVideoScreenshot returns, and the setter below
     * replaces it with a given one.
     */
    void setMobileLiveCachedVideoScreenshotNull();

    void setMobileLiveCachedVideoScreenshot(Bitmap mMobileLiveCachedVideoScreenshot);

    /**
     * request请求回放录播粉丝数量
     *
     * @param programId
     */
    void requestTapeFansCount(final String programId);

    /**
     * request请求回放录播评论/弹幕
     *
     * @param programId
     */
    void requestTape(final String programId, int offset);

    /**
     * 设置回放总共时长
     *
     * @param totalTime
     */
    void setReplayTotalTime(long totalTime);

    /**
     * 初始化时间
     */
    void initLastTime();

    /**
     * These three setters feed replay data: an audience count, a ballot entry keyed by id and uid
     * with a num, and one Tanmu entry for a uid.
     */
    void setReplayCurrentAudienceInfo(long count);

    void setReplayCurrentBallotInfo(long id, long uid, int num);

    void setReplayCurrentTanmuInfo(long uid, MobileLiveTanmuInfo info);

    void resetVirtualAudienceIntervel();

    void setShowControlBar(boolean showControlBar);

    /**
     * Two overloads: one takes the channel name only, the other also takes a programId.
     */
    void getReplayInfos(String channelName);

    void getReplayInfos(String programId, String channelName);

    void replayPlayOrPause(boolean isPlay);

    void updateBallotNum(long num);

    void queryRecordListInfoHistory(long uid, int page, int pageSize);

    void queryLeaveReplayInfo(String programId, long nowTime, long totalTime);

    void setMobileLiveTitle(String mobileLiveTitle);

    /**
     * Deletes the replay history entries for the ids in the given list.
     */
    public void deleteMobileLiveReplayHistories(List<String> mSmids);


    void setMobileLiveTitleEditable(boolean isTitleEditable);

    boolean getMobileLiveTitleEditable();

    void anchorQueryPredict();

    void anchorStartPredict(long id, String name);

    void anchorAbandonPredict(long id);

    long getCurrentOnlineCount();

    /**
     * Returns a Flowable of the token response for a channel, and uploadPhoto below likewise
     * returns a Flowable of String.
     */
    Flowable<MobileLiveProtocol.GetBs2TokenRsp> getBs2TokenReq(String channelName);

    Flowable<String> uploadPhoto(Photo photo);

    /**
     * 查询用户弹幕使能状态
     *
     * @param uids 要查询的用户列表
     */
    public void requestUsersDanmakuStatus(List<Long> uids);

    /**
     * 是否有弹幕管理权限
     */
    public boolean getCanManageDanmaku();

    void queryLiveSetRecordReq(String name);


    void cleanAllReplayInfo(String sourceType);

    EditTextMode getMobileLiveEditMode();

    void setMobileLiveEditMode(EditTextMode txtmode);

    GiftFunctionOnOrOffMode getMobileLiveGiftFunctionOnOrOffMode();

    GiftAnimationFunctionOnOrOffMode getMobileLiveGiftAnimationFunctionOnOrOffMode();

    void addLocalLike();

    boolean isMobileLivePreviewSucceed();

    boolean isCameraFront();

    void setCameraFront(boolean isCameraFront);

    /**
     * 获取马甲List
     */
    List<Long> getVirtualUserList();

    void requestChannelShareTips();


    void requestChannelShareTipsParam();

    void reportReplay();

    void reportReplayFinish();

    boolean checkRecordAuth();

    boolean checkCameraAuth();

    void getChannelIdByUidReq(long uid);

    void querySingerIsGoldSingerReq(long uid);

    void quereFindLiveRecordWhite(long longValue1, long longValue2);

    /**
     * Both transcoding requests take the live config and the sid/subSid/topSid triple and return a
     * Flowable of MobileLiveTranscodingInfo. This one also takes a duration, which the switch
     * variant below does not.
     */
    Flowable<MobileLiveTranscodingInfo> mobLiveTransCodeReq(ILiveConfig liveConfig, long sid, long subSid, long topSid, int duration);

    //请求移动直播转码
    Flowable<MobileLiveTranscodingInfo> mobLiveSwitchTransCodeReq(ILiveConfig liveConfig, long sid, long subSid, long topSid);

    void shareRecordReq(String channelName, long sid, long subSid, long topSid, long ts, String channelInfoUrl);

    void isNeedRecord(String name);

    void setMobileLiveType(MobileLiveType mobileLiveType);

    MobileLiveType getMobileLiveType();

    /**
     * Stores and returns the lianmai MediaVideoViewSite as a setter/getter pair.
     */
    void setLianmaiMediaVideoViewSite(MediaVideoViewSite site);

    MediaVideoViewSite getLianmaiMediaVideoViewSite();

    String getPricyUrl();

    String getPricyBtnName();

    /**
     * Preview mode, green-channel mode, quick-play URL and the launch Bundle each have a setter
     * paired with a getter, and only these pairs expose that state.
     */
    void setMobileLiveIsPreviewMode(boolean mobileLiveIsPreviewMode);

    boolean getMobileLiveIsPreviewMode();

    void setMoblieLiveGreenChannleMode(boolean greenChannleMode);

    boolean getMobileLiveIsGreenChannleMode();

    void setMoblieLiveQuickPlay(String moblieLiveQuickPlayUrl);

    String getMoblieLiveQuickPlay();

    void setMobileLiveParameter(Bundle moblieLiveParameter);

    Bundle getMobileLiveParamerer();

    /**
     * Returns void, so the user's live context isn't handed back by this call.
     */
    void getUserLiveContext();

    boolean getSharedInPreview();

    void setSharedInPreview(boolean sharedInPreview);

    void requestMobileSwitch(String channelName);

    /**
     * Three overloads: the base form pages by page and pageSize, one adds an int type, and one
     * adds an int order with a boolean desc.
     */
    void queryUserReplayList(long userId, int page, int pageSize);

    void queryUserReplayList(long userId, int page, int pageSize, int type);

    void queryUserReplayList(long userId, int page, int pageSize, int order, boolean desc);

    void queryAnchorLiveBrightPoint(long autoId, int second);

    //设置电池状态
    void setBatteryStatus(int batteryStatus);

    //设置电池电量
    void setBatteryPer(int batteryPer);

    void showPersonPagerInMobileLive(long id, int type);

    /**
     * Returns a Flowable of the anchor-info change response built from a selected flag, a text and
     * a desc.
     */
    Flowable<MobileLiveProtocol.AnchorChangeInfoRsp> chaneAnchorInfoRequest(boolean selected, String text, String desc);

    void queryAnchorScreenshotRequest(String channelName);

    void setLoginUserLoveLive(boolean loveLive);

    boolean isLoginUserLoveLive();

}

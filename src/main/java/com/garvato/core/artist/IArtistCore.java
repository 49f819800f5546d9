/*
 * Declares the artist module's operations: sign-in info queries and signing, daily sign counts,
 * fan-list and fan-count lookups, and a deprecated anchor header-tab list. All but
 * getAnchorTabList return void, so none of those calls hands its answer back to the caller
 * directly.
 */
package com.garvato.core.artist;

import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.List;
import java.util.Set;

/**
 * @description 艺人模块对外提供的接口
 */
public interface IArtistCore {

    //签到
    void questArtistSignInfo(long artistUid, Set<Uint32> dateArry, String noticeKey,int signPropsNumber, int signVipProps, int signOrdinaryProps, int signGuardCount);
    void artistSign(long artistUid, long year, int month, int signPropId, int signPropNumber, int signQuiltUid, int signGuardCount, String noticeKey);
    /**
     * Takes the same uid, date set and notice key as questArtistSignInfo, without the prop and
     * guard counts.
     */
    void queryAnchorDaySignCount(long artistUid, Set<Uint32> dateArry, String noticeKey);
    void queryMyFansListInfo(long uid, long anchorUid);

    void queryAnchorFansList(long artistUid, int type, int pageIndex);

    /** 获取艺人主页Header列表(有能量榜，升级，经验等等)
     */
    @Deprecated
    List<AnchorTabInfo> getAnchorTabList();

    /**
     * 查询用户的粉丝数量
     * @param uid
     */
    void queryUserFansNum(long uid);

    /**
     * 查询用户的粉丝list
     * @param uid
     * @param page
     * @param pageSize
     */
    void queryUserFansList(long uid, int page, int pageSize);

    /**
     * 批量查询粉丝数
     * @param sid
     * @param uids
     */
    void batchQueryFansNum(long sid, List<Uint32> uids);
}

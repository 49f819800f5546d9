package com.garvato.core.user;

/**
 * Requests keyed by user id; results are not returned here, so callers get them by some other
 * route.
 */
public interface IUserInfoCore {


    /**
     * 请求用戶趣拍信息
     *
     * @param uid
     */
    void requestQupaiInfo(long uid);


    /**
     * 请求用戶帖子信息
     *
     * @param uid
     */
    void requestTieziInfo(long uid);


    /**
     * 请求用戶直播帖子信息
     *
     * @param uid
     */
    void requestLiveTieziInfo(long uid);

    /**
     * 请求用戶神曲相关信息
     *
     * @param uid
     */
    void requestShenquInfo(long uid);

    /**
     * 请求圈子相册信息
     *
     * @param uid
     */
    void requesetGalleryInfo(long uid);

    /**
     * 辅助数量
     *
     * @param uid
     */
    void requestTaLikeCount(long uid);

    /**
     * 请求用户签票状态信息
     *
     * @param uid
     */
    void requesetVerifyStatus(long uid);

    /**
     * Overload with an explicit flag; its name suggests choosing between a network fetch and a
     * cached answer.
     */
    void requesetVerifyStatus(long uid, boolean byNetwork);

    void requestRealNameVerifyStatus(long uid);

    /**
     * flag  0 标志未认证  1标志实名认证    2 标识 蓝v360   3:大腕黄V  4 :大腕蓝V  5 :超级大腕蓝V
     * @param appId
     * @return
     */
    int responseAuthInfo(long appId);

    /**
     * Takes only the user id and returns nothing, like the other request methods.
     */
    void requestAgentPersonal(long uid);
}

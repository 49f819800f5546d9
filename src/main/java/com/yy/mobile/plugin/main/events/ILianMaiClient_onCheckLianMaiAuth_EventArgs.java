package com.yy.mobile.plugin.main.events;

/**
 * 检验连麦权限
 */
public final class ILianMaiClient_onCheckLianMaiAuth_EventArgs {

    /**
     * Immutable result of the permission check. The result code is a raw long, and this class
     * gives it no meaning.
     */
    private final long mResult;
    private final long mUid;
    private final long mTcid;
    private final long mScid;

    /**
     * 构造方法
     *
     * @param result result
     * @param uid    uid
     * @param tcid   tcid
     * @param scid   scid
     */
    public ILianMaiClient_onCheckLianMaiAuth_EventArgs(long result, long uid, long tcid, long scid) {
        this.mResult = result;
        this.mUid = uid;
        this.mTcid = tcid;
        this.mScid = scid;
    }

    /**
     * 获取连麦申请的结果
     *
     * @return 结果             
     */
    public long getResult() {
        return this.mResult;
    }

    /**
     * 获取连麦申请的UID
     *
     * @return 连麦申请的UID             
     */
    public long getUid() {
        return this.mUid;
    }

    /**
     * 获取连麦申请人的频道顶级id
     *
     * @return 连麦申请人的频道顶级id             
     */
    public long getTcid() {
        return this.mTcid;
    }

    /**
     * 获取连麦申请人的频道的子id
     *
     * @return 连麦申请人的频道的子id             
     */
    public long getScid() {
        return this.mScid;
    }
}

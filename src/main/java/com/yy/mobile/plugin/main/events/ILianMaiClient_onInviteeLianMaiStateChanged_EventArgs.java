package com.yy.mobile.plugin.main.events;

/**
 * 被邀请人状态发生变化
 */
public final class ILianMaiClient_onInviteeLianMaiStateChanged_EventArgs {

    /**
     * Immutable snapshot of the invitee's state. The state is an int code and the ids are longs,
     * stored as given.
     */
    private final int mState;
    private final long mUid;
    private final long mTcid;
    private final long mScid;

    /**
     * 构造方法
     *
     * @param state 连麦状态
     * @param uid   UID
     * @param tcid  顶级频道号
     * @param scid  子频道ID
     */
    public ILianMaiClient_onInviteeLianMaiStateChanged_EventArgs(int state, long uid, long tcid, long scid) {
        this.mState = state;
        this.mUid = uid;
        this.mTcid = tcid;
        this.mScid = scid;
    }

    /**
     * 获取连麦状态
     *
     * @return 连麦状态             
     */
    public int getState() {
        return this.mState;
    }

    /**
     * 获取UID
     *
     * @return UID             
     */
    public long getUid() {
        return this.mUid;
    }

    /**
     * 获取顶级频道号
     *
     * @return 顶级频道号             
     */
    public long getTcid() {
        return this.mTcid;
    }

    /**
     * 获取子频道ID
     *
     * @return 子频道ID             
     */
    public long getScid() {
        return this.mScid;
    }
}

package com.yy.mobile.plugin.main.events;

/**
 * notify连麦result信息
 *
 */
public final class ILianMaiClient_notifyTransChannelLianMaiInfo_EventArgs {

    /**
     * All four values are final and stored unvalidated. Uid and channel ids are raw longs, so zero
     * or negative values pass through unchanged.
     */
    private final long mTargetUid;
    private final long mTargetTopSid;
    private final long mTargetSubSid;
    private final int mLianMaiType;

    /**
     * 构造方法
     *
     * @param targetUid    连麦数据回调的目标Uid
     * @param targetTopSid 连麦数据回调的目标顶级频道ID
     * @param targetSubSid 连麦数据回调的目标子频道ID
     * @param lianMaiType  连麦状态
     */
    public ILianMaiClient_notifyTransChannelLianMaiInfo_EventArgs(long targetUid, long targetTopSid, long targetSubSid, int lianMaiType) {
        this.mTargetUid = targetUid;
        this.mTargetTopSid = targetTopSid;
        this.mTargetSubSid = targetSubSid;
        this.mLianMaiType = lianMaiType;
    }

    /**
     * 获取回调的目标Uid
     *
     * @return 目标Uid
     */
    public long getTargetUid() {
        return this.mTargetUid;
    }

    /**
     * 获取回调的目标顶级频道ID
     *
     * @return 目标顶级频道ID
     */
    public long getTargetTopSid() {
        return this.mTargetTopSid;
    }

    /**
     * 获取回调的子频道ID
     *
     * @return 子频道ID
     */
    public long getTargetSubSid() {
        return this.mTargetSubSid;
    }

    /**
     * 获取回调连麦的类型
     *
     * @return 连麦类型
     */
    public int getLianMaiType() {
        return this.mLianMaiType;
    }
}

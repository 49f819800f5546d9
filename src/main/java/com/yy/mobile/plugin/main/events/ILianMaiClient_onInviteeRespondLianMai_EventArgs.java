package com.yy.mobile.plugin.main.events;

/**
 * 被邀请者回应
 */
public final class ILianMaiClient_onInviteeRespondLianMai_EventArgs {

    /**
     * Five longs plus a String error code, all final. The type is a raw long code with no meaning
     * defined here.
     */
    private final long mInviter;
    private final long mInvitee;
    private final long mTopcid;
    private final long mSubcid;
    private final long mType;
    /**
     * The error code is kept as a String and may be null; it is not parsed here.
     */
    private final String mErrcode;

    /**
     * 构造方法
     *
     * @param inviter 邀请人
     * @param invitee 被邀请人
     * @param topcid  邀请人场次
     * @param subcid  被邀请人场次号
     * @param type    类型
     * @param errcode 错误码
     */
    public ILianMaiClient_onInviteeRespondLianMai_EventArgs(long inviter, long invitee, long topcid, long subcid, long type, String errcode) {
        this.mInviter = inviter;
        this.mInvitee = invitee;
        this.mTopcid = topcid;
        this.mSubcid = subcid;
        this.mType = type;
        this.mErrcode = errcode;
    }

    /**
     * 获取邀请人
     *
     * @return 邀请人             
     */
    public long getInviter() {
        return this.mInviter;
    }

    /**
     * 获取被邀请人
     *
     * @return 被邀请人             
     */
    public long getInvitee() {
        return this.mInvitee;
    }

    /**
     * 获取邀请人场次
     *
     * @return 邀请人场次             
     */
    public long getTopcid() {
        return this.mTopcid;
    }

    /**
     * 获取被邀请人场次号
     *
     * @return 被邀请人场次号             
     */
    public long getSubcid() {
        return this.mSubcid;
    }

    /**
     * 获取类型
     *
     * @return 类型             
     */
    public long getType() {
        return this.mType;
    }

    /**
     * 获取错误码
     *
     * @return 错误码             
     */
    public String getErrcode() {
        return this.mErrcode;
    }
}

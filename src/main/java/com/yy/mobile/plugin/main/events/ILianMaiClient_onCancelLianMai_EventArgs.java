package com.yy.mobile.plugin.main.events;

/**
 * 取消申请连麦
 */
public final class ILianMaiClient_onCancelLianMai_EventArgs {

  /**
   * Immutable carrier of the cancelled invitation. The field order matches the constructor
   * parameters, so the four longs can be swapped silently at a call site.
   */
  private final long mInviter;
  private final long mInvitee;
  private final long mTopcid;
  private final long mSubcid;

  /**
   * 构造方法
   *
   * @param inviter  邀请人
   * @param invitee  被邀请人
   * @param topcid   邀请人场次
   * @param subcid   被邀请人场次号
   */
  public ILianMaiClient_onCancelLianMai_EventArgs(long inviter, long invitee, long topcid, long subcid) {
    this.mInviter = inviter;
    this.mInvitee = invitee;
    this.mTopcid = topcid;
    this.mSubcid = subcid;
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
}

package com.yy.mobile.plugin.main.events;

/**
 * 观众申请连麦回复通知
 */
public final class ILianMaiClient_onServerRespond_EventArgs {

  /**
   * Immutable reply notification. Per the existing docs, inviter is the one applied to and invitee
   * is the applicant, so the roles are the reverse of the invite event.
   */
  private final int mType;
  private final long mInviter;
  private final long mInvitee;
  private final long mTopcid;
  private final long mSubcid;

  /**
   * 构造方法
   *
   * @param type 回复类型
   * @param inviter 被申请人
   * @param invitee 申请连麦人
   * @param topcid  申请人场次
   * @param subcid  申请人场次号
   */
  public ILianMaiClient_onServerRespond_EventArgs(int type, long inviter, long invitee, long topcid, long subcid) {
    this.mType = type;
    this.mInviter = inviter;
    this.mInvitee = invitee;
    this.mTopcid = topcid;
    this.mSubcid = subcid;
  }

  /**
   * 获取回复类型
   *
   * @return 回复类型             
   */
  public int getType() {
    return this.mType;
  }

  /**
   * 获取被申请人
   *
   * @return 被申请人             
   */
  public long getInviter() {
    return this.mInviter;
  }

  /**
   * 获取申请连麦人
   *
   * @return 申请连麦人             
   */
  public long getInvitee() {
    return this.mInvitee;
  }

  /**
   * 获取申请人场次
   *
   * @return 申请人场次             
   */
  public long getTopcid() {
    return this.mTopcid;
  }

  /**
   * 获取申请人场次号
   *
   * @return 申请人场次号             
   */
  public long getSubcid() {
    return this.mSubcid;
  }
}

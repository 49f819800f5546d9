/*
 * Carries an updated ballot count as one immutable long, set once at construction.
 */
package com.yy.mobile.plugin.main.events;

/**
 * 更新投票数
 */
public final class IMobileLiveClient_onUpateBallotNum_EventArgs {

  private final long mBallotNum;

  /**
   * 构造方法
   *
   * @param ballotNum long数值
   */
  public IMobileLiveClient_onUpateBallotNum_EventArgs(long ballotNum) {
    this.mBallotNum = ballotNum;
  }

  /**
   * 获取投票数
   *
   * @return long数值             
   */
  public long getBallotNum() {
    return this.mBallotNum;
  }
}

/*
 * Carries the count for a like-lamp send as one immutable int.
 */
package com.yy.mobile.plugin.main.events;

/**
 * 发送点灯弹幕通知
 */
public final class ILikeLampClient_onSendLamp_EventArgs {

  private final int mCount;

  public ILikeLampClient_onSendLamp_EventArgs(int count) {
    this.mCount = count;
  }

  public int getCount() {
    return mCount;
  }
}

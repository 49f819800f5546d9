/*
 * Carries one LianMai countdown value as a long, named as milliseconds until finish, set once at
 * construction.
 */
package com.yy.mobile.plugin.main.events;

/**
 * 连麦倒计时
 */
public final class ILianMaiClient_onLianMaiTick_EventArgs {

    private final long mMillisUntilFinished;

    /**
     * 构造方法
     *
     * @param millisUntilFinished 连麦倒计时
     */
    public ILianMaiClient_onLianMaiTick_EventArgs(long millisUntilFinished) {
        this.mMillisUntilFinished = millisUntilFinished;
    }

    /**
     * 获取连麦倒计时
     *
     * @return 连麦倒计时
     */
    public long getMillisUntilFinished() {
        return this.mMillisUntilFinished;
    }
}

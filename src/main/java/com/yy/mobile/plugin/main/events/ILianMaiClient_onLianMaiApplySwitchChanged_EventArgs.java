package com.yy.mobile.plugin.main.events;

/**
 * 连麦申请开关的设置
 */
public final class ILianMaiClient_onLianMaiApplySwitchChanged_EventArgs {

    /**
     * true means applications are allowed; false means they are closed.
     */
    private final boolean mOpen;

    /**
     * 构造方法
     *
     * @param open true:允许 false:关闭             
     */
    public ILianMaiClient_onLianMaiApplySwitchChanged_EventArgs(boolean open) {
        this.mOpen = open;
    }

    /**
     * 获取开关状态
     *
     * @return true:允许 false:关闭             
     */
    public boolean getOpen() {
        return this.mOpen;
    }
}

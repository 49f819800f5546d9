/*
 * Carries a LianMai switch change as an immutable pair: whether the switch is shown, and the
 * LianMaiAuthExInfo that feeds it. Both values are set once in the constructor and read back
 * through the getters.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.lianmai.LianMaiAuthExInfo;

/**
 * 连麦开关
 */
public final class IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs {

    private final boolean mIsShow;
    /**
     * No null check is made, so receivers may get null from getLianMaiAuthExInfo.
     */
    private final LianMaiAuthExInfo mLianMaiAuthExInfo;

    /**
     * 构造方法
     *
     * @param isShow            连麦开关的显示
     * @param lianMaiAuthExInfo 连麦开关的数据源                
     */
    public IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs(boolean isShow, LianMaiAuthExInfo lianMaiAuthExInfo) {
        this.mIsShow = isShow;
        this.mLianMaiAuthExInfo = lianMaiAuthExInfo;
    }

    /**
     * 获取连麦开关的显示
     *
     * @return 连麦开关的显示             
     */
    public boolean getIsShow() {
        return this.mIsShow;
    }

    /**
     * 获取连麦开关的数据源
     *
     * @return 连麦开关的数据源             
     */
    public LianMaiAuthExInfo getLianMaiAuthExInfo() {
        return this.mLianMaiAuthExInfo;
    }
}

/*
 * Carries the reply to a LianMai application as an immutable pair: a success flag and the
 * LianMaiApplyRsInfo content. Both are set once by the constructor and read through getters.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.lianmai.LianMaiApplyRsInfo;

/**
 * 连麦申请的回复
 */
public final class ILianMaiClient_onLianMaiAppRsp_EventArgs {

    private final boolean mSuccess;
    private final LianMaiApplyRsInfo mLianMaiApplyRsInfo;

    /**
     * 构造方法
     *
     * @param success            是否操作成功
     * @param lianMaiApplyRsInfo 连麦申请回复的数据内容
     */
    public ILianMaiClient_onLianMaiAppRsp_EventArgs(boolean success, LianMaiApplyRsInfo lianMaiApplyRsInfo) {
        this.mSuccess = success;
        // The reply object is kept by reference with no null check.
        this.mLianMaiApplyRsInfo = lianMaiApplyRsInfo;
    }

    /**
     * 获取是否操作成功
     *
     * @return 是否操作成功             
     */
    public boolean getSuccess() {
        return this.mSuccess;
    }

    /**
     * 获取连麦申请回复的数据内容
     *
     * @return 连麦申请回复的数据内容             
     */
    public LianMaiApplyRsInfo getLianMaiApplyRsInfo() {
        return this.mLianMaiApplyRsInfo;
    }
}

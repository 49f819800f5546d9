/*
 * Carries the received list of like-lamp slogans, set once at construction and read back through
 * getLikeLampInfos.
 */
package com.yy.mobile.plugin.main.events;

import com.yy.mobile.ui.likelamp.core.LikeLampInfo;

import java.util.List;

/**
 * 收到点灯口号列表
 */
public final class ILikeLampClient_onRecieveLampList_EventArgs {

    private final List<LikeLampInfo> mLikeLampInfos;

    /**
     * 构造方法
     *
     * @param likeLampInfos 点灯口号列表
     */
    public ILikeLampClient_onRecieveLampList_EventArgs(List<LikeLampInfo> likeLampInfos) {
        // Kept by reference, not copied, so receivers share the sender's list.
        this.mLikeLampInfos = likeLampInfos;
    }

    /**
     * 获取点灯口号列表
     *
     * @return 点灯口号列表             
     */
    public List<LikeLampInfo> getLikeLampInfos() {
        return this.mLikeLampInfos;
    }
}

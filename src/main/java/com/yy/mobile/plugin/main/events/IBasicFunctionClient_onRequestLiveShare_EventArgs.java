/*
 * Carries a live-share request that can include a cancel View; with the no-argument constructor,
 * cancelView stays null.
 */
package com.yy.mobile.plugin.main.events;

import android.view.View;

/**
 * 请求直播分享
 */
public final class IBasicFunctionClient_onRequestLiveShare_EventArgs {

	/**
	 * Public and non-final, so receivers read or replace it directly.
	 */
	public View cancelView;

    /**
     * 构造方法
     */
    public IBasicFunctionClient_onRequestLiveShare_EventArgs() {}

    /**
     * 构造方法
     */
	public IBasicFunctionClient_onRequestLiveShare_EventArgs(View  cancelView) {
		this.cancelView = cancelView;
	}
}

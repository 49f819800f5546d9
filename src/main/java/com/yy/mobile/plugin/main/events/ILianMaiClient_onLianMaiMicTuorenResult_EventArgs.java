package com.yy.mobile.plugin.main.events;

/**
 * 连麦mic Tuoren结果
 */
public final class ILianMaiClient_onLianMaiMicTuorenResult_EventArgs {
	/**
	 * Immutable success flag for this result.
	 */
	private final boolean mSuccess;
	/**
	 * 构造方法
	 *
	 * @param success         成功与否
	 */
    public ILianMaiClient_onLianMaiMicTuorenResult_EventArgs(boolean success) {
        this.mSuccess = success;
    }
    /**
     * 是否成功
     *
     * @return 结果成功             
     */
    public boolean getSuccess() {
        // Returns the value fixed at construction.
        return this.mSuccess;
    }
}

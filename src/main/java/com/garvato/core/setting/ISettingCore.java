package com.garvato.core.setting;

public interface ISettingCore {

	/**
	 * 查询接收推送通知状态
	 */
	void reqQueryPushStatus(long currentUserId);

	/**
	 * 更新接收推送通知状态
	 */
	void reqUpdatePushStatus(int status);

	/**
	 * 清空缓存
	 */
	void cleanCache();

	/**
	 * Returns the value last stored from a push status query.
	 */
	long getPushStatus();

	boolean getPushChangeStatus();

	void setPushChangeStatus(boolean push);

	/**
	 * Postpones the cache shrink work instead of running it right away.
	 */
	void delayCacheShrink();

	/**
	 * setPageBackMode
	 *
	 * @param pageName 页面名称
	 * @param fromPage 进入本页面前的页面（不好直接获取时，该字段为空即可）
	 * @param backMode 返回方式
	 */
	void setPageBackMode(String pageName,String fromPage, String backMode);
}

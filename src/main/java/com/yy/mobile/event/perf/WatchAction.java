/*
 * Plain holder pairing a monitored target and its integer code with a map of string attributes.
 */
package com.yy.mobile.event.perf;

import java.util.HashMap;

public class WatchAction {

	/**
	 * 监控对象,如，dispatchTouchEvent
	 */
	public String bussiness;
	/**
	 * 监控码.对应的整形码，如：TEXT:3104;IMAGE:20004
	 */
	public int scode;
	/**
	 * 各种属性值，例如：id > 1234以及cid > 1234
	 */
	public HashMap<String, String> statMap;
	
}

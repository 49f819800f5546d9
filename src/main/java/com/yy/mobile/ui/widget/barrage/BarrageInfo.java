/*
 * Holds a page of barrage messages: a result code defaulting to -1, a last-page flag, a status and
 * a list that starts empty rather than null. Bullet reads broadTime and commentUid as long
 * numbers.
 */
package com.yy.mobile.ui.widget.barrage;

import java.util.ArrayList;
import java.util.List;

public class BarrageInfo {

	public int result = -1;
	public boolean isLastPage = false;
	public int status;

	public List<BarrageData> data = new ArrayList<BarrageInfo.BarrageData>();

	@SuppressWarnings("unused")
	public static class BarrageData {
		/**
		 * 弹幕消息id
		 */
		public String id;

		/**
		 * 创建时间
		 */
		public String createTime;

		/**
		 * 用户yy号
		 */
		public String yyNo;

		/**
		 * 用户昵称
		 */
		public String nick;

		/**
		 * 用户头像
		 */
		public String loadUrl;

		/**
		 * 用户uid
		 */
		public String commentUid;

		/**
		 * 声音时间戳
		 */
		public String broadTime;

		/**
		 * 消息内容
		 */
		public String content;
	}
}

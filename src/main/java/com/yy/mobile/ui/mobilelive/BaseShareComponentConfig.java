/*
 * Static statistics hooks that forward a share style and a component id to the
 * BaseShareComponentApi looked up through CoreApiManager on every call. Nothing is cached or
 * validated here.
 */
package com.yy.mobile.ui.mobilelive;

import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseShareComponentApi;

/**
 * 分享数据打点消息定义
 */
public class BaseShareComponentConfig {

    /*分享类型统计*/
    public static void shareTypeStatic(String shareStyle, int componentid) {
        CoreApiManager.getInstance().getApi(BaseShareComponentApi.class).shareTypeStatic(shareStyle,componentid);
    }

    /*分享成功统计*/
    public static void shareSuccessStatic(String shareStyle, int componentid) {
        CoreApiManager.getInstance().getApi(BaseShareComponentApi.class).shareSuccessStatic(shareStyle,componentid);
    }
}

package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;

/**
 * 功能：
 * [举报]
 *
 */
public abstract class ReportApi extends BaseApi {

    /**
     * 举报界面弹出
     * @param activity
     */
    public abstract void showReport(Activity activity,String reportContent,int uId);
}

/*
 * Computes the pixel heights of home-page cover cells from the screen width once, and hands them
 * out through one shared instance. The holder class creates that instance on the first getInstance
 * call. Its constructor runs initHeight and logs the results. Each getter passes its value through
 * logHelper, which logs the whole state, the current screen width and a stack trace whenever that
 * value is zero. Heights are not recomputed later, so a later change in width is not reflected.
 */
package com.yy.mobile.ui.home.utils;

import android.util.Log;

import com.yy.mobile.util.ScreenUtil;
import com.yy.mobile.util.log.MLog;

public class CoverHeightConfigUtils {
    private static final String TAG = "CoverHeightConfig";
    private int bannerHeight;
    private int columnHeight;
    private int doubleHeight;
    private int columnTopHeight;
    private int tripleHeight;
    private int doubleGameHeight;

    private CoverHeightConfigUtils() {
        initHeight();
        MLog.info(TAG, "Constructor");
        MLog.info(TAG, this.toString());
    }

    private static class CoverHeightConfigHolder {
        /**
         * The holder idiom creates the instance lazily; JVM class initialization runs this line
         * only once, even with concurrent first calls.
         */
        private static CoverHeightConfigUtils mInstance = new CoverHeightConfigUtils();
    }

    public static CoverHeightConfigUtils getInstance() {
        return CoverHeightConfigHolder.mInstance;
    }

    private void initHeight() {
        //Banner的高宽比为1:3 (250/750)
        int screenWidth = ScreenUtil.getInstance().getWidthPixels();
        // Integer math truncates: a width of 1080 gives 1080 * 250 / 750 = 360 for the banner and
        // 1080 * 110 / 750 = 158 for the column.
        bannerHeight = screenWidth * 250 / 750;
        columnHeight = screenWidth * 110 / 750;
        //16:9
        columnTopHeight = screenWidth * 9 / 16;
        //双列的高宽比, 间距为2dp
        int dWidth = (screenWidth - ScreenUtil.getInstance().dip2px(2)) / 2;
        // Each of the two cells gets half of what remains after one 2dp gap. With a width of 1080
        // and 2dp of 6px, dWidth is 537, doubleHeight is 488 and doubleGameHeight is 302.
        doubleHeight = dWidth * 10 / 11;
        doubleGameHeight = dWidth * 9 / 16;
        //三列排列间距为:2dp
        int tWidth = (screenWidth - ScreenUtil.getInstance().dip2px(2) - ScreenUtil.getInstance().dip2px(2)) / 3;
        // Two 2dp gaps are taken off before dividing by three. With a width of 1080 and 6px gaps,
        // tWidth is 356 and tripleHeight is 323.
        tripleHeight = tWidth * 10 / 11;
    }

    public int getBannerHeight() {
        logHelper(bannerHeight);
        return bannerHeight;
    }

    public int getColumnHeight() {
        logHelper(columnHeight);
        return columnHeight;
    }

    public int getDoubleHeight() {
        logHelper(doubleHeight);
        return doubleHeight;
    }

    public int getColumnTopHeight() {
        logHelper(columnTopHeight);
        return columnTopHeight;
    }

    public int getTripleHeight() {
        logHelper(tripleHeight);
        return tripleHeight;
    }

    public int getDoubleGameHeight() {
        logHelper(doubleGameHeight);
        return doubleGameHeight;
    }

    private void logHelper(int height) {
        // A zero height appears when the screen width read at construction was zero or too small
        // to survive the integer division. The values are logged so the cause can be traced, and
        // zero is still returned.
        if (height == 0) {
            MLog.error(TAG, this.toString());
            MLog.error(TAG, "ScreenUtil.getInstance().getWidthPixels()" + ScreenUtil.getInstance().getWidthPixels());
            MLog.error(TAG, Log.getStackTraceString(new Throwable()));
        }
    }

    @Override
    public String toString() {
        return "CoverHeightConfig{" + "bannerHeight=" + bannerHeight + ", columnHeight=" +
                columnHeight + ", doubleHeight=" + doubleHeight + ", columnTopHeight=" +
                columnTopHeight + ", tripleHeight=" + tripleHeight +
                ", doubleGameHeight=" + doubleGameHeight + '}';
    }
}

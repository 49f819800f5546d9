/*
 * Serializable data holder for one lamp event: who sent it, flags, a count, a config version,
 * sources and extra info. Every String field starts as an empty string rather than null, so
 * toString and readers see "" unless a value is assigned. Flags such as isFirst, isHighChanceUser
 * and isShowOnScreen are ints, not booleans. toString prints every field except isShowOnScreen.
 */
package com.yy.mobile.ui.likelamp.core;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;

@DontProguardClass
public class LikeLampInfo implements Serializable {


    public long fansUid;

    public String fansNick = "";

    public int isFirst;

    public int times;

    public String lampConfVer = "";

    public String isMonthPayLamp = "";

    public String sourceStr = "";
    public String source = "";

    public int isHighChanceUser;

    public String extInfo = "";
    /**
     * 跑道是否在屏幕上展示
     */
    public int isShowOnScreen;

    @Override
    public String toString() {
        return "LikeLampInfo{" +
                "fansUid=" + fansUid +
                ", fansNick='" + fansNick + '\'' +
                ", isFirst=" + isFirst +
                ", times=" + times +
                ", lampConfVer='" + lampConfVer + '\'' +
                ", isMonthPayLamp='" + isMonthPayLamp + '\'' +
                ", sourceStr='" + sourceStr + '\'' +
                ", source='" + source + '\'' +
                ", isHighChanceUser=" + isHighChanceUser +
                ", extInfo='" + extInfo + '\'' +
                '}';
    }
}

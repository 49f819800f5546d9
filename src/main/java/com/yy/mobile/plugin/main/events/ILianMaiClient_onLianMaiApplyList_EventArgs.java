/*
 * Carries the LianMai applicant list as a long result code plus the list of LianMaiApplyInfo
 * entries. Both are fixed at construction.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.lianmai.LianMaiApplyInfo;

import java.util.ArrayList;

/**
 * 连麦申请列表
 */
public final class ILianMaiClient_onLianMaiApplyList_EventArgs {

    private final long mResult;
    private final ArrayList<LianMaiApplyInfo> mAudienceList;

    /**
     * 构造方法
     *
     * @param result       结果
     * @param audienceList 连麦申请的人员列表
     */
    public ILianMaiClient_onLianMaiApplyList_EventArgs(long result, ArrayList<LianMaiApplyInfo> audienceList) {
        this.mResult = result;
        // The list is kept by reference, not copied, so later changes by the sender show through
        // getAudienceList.
        this.mAudienceList = audienceList;
    }

    /**
     * 获取返回的结果
     *
     * @return 结果             
     */
    public long getResult() {
        return this.mResult;
    }

    /**
     * 获取连麦申请的用户列表
     *
     * @return 连麦申请的用户列表             
     */
    public ArrayList<LianMaiApplyInfo> getAudienceList() {
        return this.mAudienceList;
    }
}

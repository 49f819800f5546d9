package com.yy.mobile.plugin.main.events;

/**
 * Carries the id of a slogan text as a single immutable String, for a like-lamp update notice.
 */
public final class ILikeLampClient_onLikeLampNewUpdate_EventArgs {

    private final String mInformId;

    /**
     * 构造方法
     *
     * @param informId 口号文案的id
     */
    public ILikeLampClient_onLikeLampNewUpdate_EventArgs(String informId) {
        this.mInformId = informId;
    }

    /**
     * 获取口号文案的id
     *
     * @return 口号文案的id             
     */
    public String getInformId() {
        return this.mInformId;
    }
}

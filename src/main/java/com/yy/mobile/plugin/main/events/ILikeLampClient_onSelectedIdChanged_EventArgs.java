/*
 * Carries the id of the newly selected like-lamp slogan as one immutable String, set in the
 * constructor.
 */
package com.yy.mobile.plugin.main.events;

/**
 * selectedId改变的通知
 */
public final class ILikeLampClient_onSelectedIdChanged_EventArgs {

    private final String mSelectedId;

    /**
     * 构造方法
     *
     * @param selectedId 被选择口号的id
     */
    public ILikeLampClient_onSelectedIdChanged_EventArgs(String selectedId) {
        this.mSelectedId = selectedId;
    }

    /**
     * 获取被选择口号的id
     *
     * @return 被选择口号的id             
     */
    public String getSelectedId() {
        return this.mSelectedId;
    }
}

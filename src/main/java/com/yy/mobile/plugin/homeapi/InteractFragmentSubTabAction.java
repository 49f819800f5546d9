/*
 * Request action whose expected answer is a list of HomeTabInfo. It only carries the context,
 * sub-tab ids and home tab id given to its constructor and hands each back through a getter.
 */
package com.yy.mobile.plugin.homeapi;

import android.content.Context;

import com.yy.mobile.model.ReqAction;
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo;
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId;
import com.yy.mobile.ui.home.ITabId;

import java.util.List;

public class InteractFragmentSubTabAction implements ReqAction<List<HomeTabInfo>>{
    private Context mContext;
    private ITabId[] mTabIds;
    private HomeTabId mHomeTabId;

    public InteractFragmentSubTabAction(Context context, ITabId[] tabIds, HomeTabId homeTabId) {
        mContext = context;
        mTabIds = tabIds;
        mHomeTabId = homeTabId;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Returns the very array passed to the constructor, so changes made by the caller or through
     * this getter are seen by both.
     */
    public ITabId[] getTabIds() {
        return mTabIds;
    }

    public HomeTabId getHomeTabId() {
        return mHomeTabId;
    }
}

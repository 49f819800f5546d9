/*
 * Defines the home screen's tabs as enum constants, each pairing a route path with a title string
 * resource, an icon drawable and a lazy-load flag; only LIVE uses the four-argument constructor to
 * turn lazy loading off. getTabId maps an incoming route string to a tab by prefix match in
 * declaration order. getFragment turns a tab's route into a Fragment class through ARouter on
 * first use and caches it in the constant.
 */
package com.yy.mobile.plugin.homepage.ui.home;

import android.annotation.SuppressLint;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.ui.home.ITabId;
import com.yy.mobile.util.log.MLog;
import com.garvato.baseapi.R;

public enum HomeTabId implements ITabId {

    LIVE("/YY5LiveIndex/Home", R.string.main_page, R.drawable.hp_main_tab_live, false),
    NEAR("/Nearby/HomeTab", R.string.nearby, R.drawable.hp_main_tab_nearby),
    ME("/Me/Home", R.string.my, R.drawable.hp_main_tab_profile),
    SMALLVIDEO("/TinyVideo/Home", R.string.small_video, R.drawable.hp_main_tab_small_video),
    FOLLOW("/Follow/Home", R.string.hp_tab_follow, R.drawable.hp_main_tab_follow),
    /**
     * ASYNC shares SMALLVIDEO's route, so getTabId("/TinyVideo/Home") returns SMALLVIDEO, which is
     * declared first, and both constants resolve the same Fragment class.
     */
    ASYNC("/TinyVideo/Home", R.string.home_tab_bright_spot, R.drawable.hp_main_tab_bright_point);

    private static final String TAG = "HomeTabId";
    private String id;
    private int fragmentNameId;
    private int drawableId;
    private boolean lazyLoad = true;
    /**
     * Stays null until a route lookup yields a destination; each enum constant is a single
     * instance, so this cache is shared by every caller.
     */
    private Class mFragment;

    HomeTabId(String id, @StringRes int stringId, @DrawableRes int drawableId){
        // Tabs built with this constructor default to lazy loading.
        this(id, stringId, drawableId, true);
    }

    HomeTabId(String id, @StringRes int stringId, @DrawableRes int drawableId, boolean lazyLoad) {
        this.id = id;
        this.fragmentNameId = stringId;
        this.drawableId = drawableId;
        this.lazyLoad = lazyLoad;
    }

    /**
     * Returns null when no route is a prefix of targetId, and targetId must be non-null. For
     * example, "/Me/Home/settings" matches ME.
     */
    public static HomeTabId getTabId(String targetId) {
        HomeTabId[] values = HomeTabId.values();
        for (int i = 0; i < values.length; i++) {
            HomeTabId tabId = values[i];
            if (targetId.startsWith(tabId.getId())) {
                return tabId;
            }
        }
        return null;
    }

    @Override
    public int getFragmentNameId() {
        return fragmentNameId;
    }

    @Override
    public int getDrawableId() {
        return drawableId;
    }

    @Override
    public boolean isLazyLoad() {
        return lazyLoad;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * 通过路由解析 Fragment 类，并缓存结果
     */
    @SuppressLint("NavigationUri")
    @Override
    public Class<? extends Fragment> getFragment() {
        // A failed lookup leaves mFragment null, so the next call tries the route again.
        if (null == mFragment) {
            Postcard postcard = null;
            String id = getId();
            try {
                postcard = ARouter.getInstance().build(id);
                // Fills the postcard's destination from the route table. It throws
                // NoRouteFoundException when the path is unknown; the catches below only log that.
                LogisticsCenter.completion(postcard);
            } catch (NoRouteFoundException e1) {
                MLog.error(TAG, "NoRouteFoundException, id: %s", id);
            } catch (HandlerException e2) {
                MLog.error(TAG, "HandlerException, id: %s", id);
            }

            // postcard is assigned before completion runs, so this check is still reached after a
            // caught exception, and mFragment takes whatever destination the postcard holds.
            if (null != postcard) {
                mFragment = postcard.getDestination();
            }
        }

        return mFragment;
    }


}

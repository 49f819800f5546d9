/*
 * Enumerates sub-tabs, each pairing a route path or URI with a string resource for its display
 * name. getTabId maps an incoming id to a constant by prefix, and getFragment asks ARouter for the
 * route's destination class. It caches that class in the enum constant, so the result is shared by
 * every user of that constant.
 */
package com.yy.mobile.plugin.homeapi.tab;

import android.annotation.SuppressLint;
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

public enum SubTabId implements ITabId {

    VIDEOATTENTION("/TinyVideo/Attention", R.string.moment),
    VIDEOSQUARE("/TinyVideo/Square", R.string.square),
    VIDEOSHENQU("/TinyVideo/Shenqu", R.string.shenqu),
    VIDEOMUSIC("/TinyVideo/Music", R.string.music),
    VIDEO_SAME_CITY("/TinyVideo/SameCity", R.string.small_video_same_city),
    VIDEO_MERGE_TAB("/TinyVideo/MergeTab", R.string.small_video_merge_tab),
    VIDEO_FUN("/TinyVideo/TopicGroup", R.string.small_video_tab_fun),
    YYUE("garvato://Web/Features?url=https%3A%2F%2Fwap.yy.com%2Fyue", R.string.web_view_y_yue),
    WEBVIEW("/Web/Features", R.string.web_view),
    DISCOVERNEAR("/Nearby/Home", R.string.nearby),
    PLAYTOGETHER("/PayOne/Hall", R.string.play_together),
    WOLF("/WolfGame/Home", R.string.werewolf),
    HOMEREDPACKET("/Discovery/RedPacketHome", R.string.home_red_packet),
    PVPSQUARE("/Discovery/PvpSquare", R.string.pvp_square),
    MOMENT("/Moment/Page", R.string.subscribe_moment),

    ;

    private static final String TAG = "SubTabId";
    private String id;
    /**
     * Raw type. It holds the destination class once resolved and stays null until then.
     */
    private Class mFragment;
    private int fragmentNameId;

    SubTabId(String id, @StringRes int nameId) {
        this.id = id;
        this.fragmentNameId = nameId;
    }

    /**
     * Scans constants in declaration order and returns the first whose id is a prefix of the given
     * id. For example, "/TinyVideo/Attention?x=1" yields VIDEOATTENTION. It returns null when
     * nothing matches and throws on a null id.
     */
    public static SubTabId getTabId(String id) {
        SubTabId[] values = SubTabId.values();
        for (int i = 0; i < values.length; i++) {
            SubTabId tabId = values[i];
            if (id.startsWith(tabId.getId())) {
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
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public int getDrawableId() {
        return 0;
    }

    @Override
    public String getId() {
        return id;
    }

    @SuppressLint("NavigationUri")
    @Override
    public Class<? extends Fragment> getFragment() {
        // Resolves the route only while nothing is cached. A lookup that fails is logged and tried
        // again on the next call, as long as no destination was stored.
        if(mFragment == null) {
            Postcard postcard = null;
            String id = getId();
            try {
                // If build throws, postcard stays null. If completion throws, postcard exists but
                // its destination may not be filled in.
                postcard = ARouter.getInstance().build(id);
                LogisticsCenter.completion(postcard);
            } catch (NoRouteFoundException e) {
                MLog.error(TAG, "NoRouteFoundException, id: " + id, e);
            } catch (HandlerException e) {
                MLog.error(TAG, "HandlerException, id: " + id, e);
            }
            if(postcard != null) {
                mFragment = postcard.getDestination();
            }

        }
        return mFragment;
    }
}

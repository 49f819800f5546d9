/*
 * Checks that tab ids map route paths to their constants and, through ARouter, to the fragment
 * class registered for that path. Before each test, ARouter's static flags and route warehouse are
 * reset by reflection and the router is initialised again. Each test then registers a route group
 * inline and queries HomeTabId or SubTabId. The order matters: reset and init come first, and
 * routes are added before getFragment is first called on a tab.
 */
package com.yy.mobile.plugin.homeapi.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Tab ids resolve the fragments that the app registers with ARouter.
 */
@RunWith(RobolectricTestRunner.class)
public class TabIdTest {

    /**
     * Empty on purpose; only its class identity is compared.
     */
    public static class LiveFragment extends Fragment {
    }

    /** ARouter keeps static state, and Robolectric keeps statics across tests of one sandbox. */
    @Before
    public void initARouter() throws Exception {
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "debuggable", false);
        // Warehouse.clear drops routes left from an earlier test, so an unregistered route really
        // resolves to nothing.
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        // openDebug runs before init, and the reset debuggable flag above lets it take effect on
        // the fresh instance.
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    private static void setStatic(String cls, String field, Object value) throws Exception {
        Field f = Class.forName(cls).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    @Test
    public void registeredRouteResolvesAndUnknownRouteGivesNull() {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/YY5LiveIndex/Home", RouteMeta.build(
                RouteType.FRAGMENT, LiveFragment.class, "/YY5LiveIndex/Home", "YY5LiveIndex", null, -1, Integer.MIN_VALUE)));

        // A query string after the path is expected not to block the match: "?from=push" still
        // resolves to LIVE.
        HomeTabId live = HomeTabId.getTabId("/YY5LiveIndex/Home?from=push");
        assertSame(HomeTabId.LIVE, live);
        assertEquals(LiveFragment.class, live.getFragment());

        SubTabId wolf = SubTabId.getTabId("/WolfGame/Home/rooms");
        assertSame(SubTabId.WOLF, wolf);
        // WOLF resolves from a longer path, but no route was registered for it, so its fragment is
        // null.
        assertNull(wolf.getFragment());
        assertNull(HomeTabId.getTabId("/Unknown/Home"));
    }

    @Test
    public void resolvedFragmentIsCached() {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/Me/Home", RouteMeta.build(
                RouteType.FRAGMENT, LiveFragment.class, "/Me/Home", "Me", null, -1, Integer.MIN_VALUE)));
        assertEquals(LiveFragment.class, HomeTabId.ME.getFragment());
        // After destroy, the second lookup is expected to return the class remembered from the
        // first call.
        ARouter.getInstance().destroy();
        assertEquals(LiveFragment.class, HomeTabId.ME.getFragment());
    }
}

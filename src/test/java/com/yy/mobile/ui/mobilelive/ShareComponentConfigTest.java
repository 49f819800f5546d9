/*
 * Checks that ShareComponentConfig's static share calls reach whichever BaseShareComponentApi is
 * registered with CoreApiManager, passing the share style and component id through unchanged. The
 * registered API records each call as a string in order. tearDown unregisters it because the
 * manager is a shared singleton.
 */
package com.yy.mobile.ui.mobilelive;

import static org.junit.Assert.assertEquals;

import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseShareComponentApi;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ShareComponentConfigTest {

    @After
    public void tearDown() {
        CoreApiManager.getInstance().registerApi(BaseShareComponentApi.class, null);
    }

    @Test
    public void staticsReachTheRegisteredApi() {
        final List<String> calls = new ArrayList<>();
        CoreApiManager.getInstance().registerApi(BaseShareComponentApi.class, new BaseShareComponentApi() {
            @Override
            public void shareTypeStatic(String shareStyle, int componentid) {
                calls.add("type " + shareStyle + " " + componentid);
            }

            @Override
            public void shareSuccessStatic(String shareStyle, int componentid) {
                calls.add("success " + shareStyle + " " + componentid);
            }
        });

        ShareComponentConfig.shareTypeStatic("wechat", ShareComponentConfig.MOBILE_LIVE_SHARE_COMPONENT_ID_BANNER);
        ShareComponentConfig.shareSuccessStatic("qq", ShareComponentConfig.MOBILE_LIVE_SHARE_COMPONENT_ID_GUEST);

        // The ids appear as numbers here: BANNER is expected to be 10 and GUEST 4. The order shows
        // that each static call is forwarded at once.
        assertEquals("[type wechat 10, success qq 4]", calls.toString());
    }
}

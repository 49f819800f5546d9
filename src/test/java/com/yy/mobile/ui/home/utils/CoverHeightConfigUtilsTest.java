/*
 * Checks the cover heights CoverHeightConfigUtils derives from the screen width under
 * Robolectric's default display. BasicConfig's app context is set before the singleton is fetched.
 */
package com.yy.mobile.ui.home.utils;

import static org.junit.Assert.assertEquals;

import com.yy.mobile.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoverHeightConfigUtilsTest {

    /** Robolectric's default screen is 320 px wide at density 1, so 2dp is 2 px. */
    @Test
    public void heightsFollowTheScreenWidth() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        CoverHeightConfigUtils heights = CoverHeightConfigUtils.getInstance();

        // Each expected value is a pixel height for the 320 px width, so changing Robolectric's
        // screen qualifiers would change them all.
        assertEquals(106, heights.getBannerHeight());
        assertEquals(46, heights.getColumnHeight());
        assertEquals(180, heights.getColumnTopHeight());
        assertEquals(144, heights.getDoubleHeight());
        assertEquals(89, heights.getDoubleGameHeight());
        assertEquals(95, heights.getTripleHeight());
    }
}

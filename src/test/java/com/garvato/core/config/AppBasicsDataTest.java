/*
 * Checks two JSON parsers of AppBasicsData that fill public fields: one reads the web black list,
 * the other reads the live game exclude lists, the tip texts and an id mapping. The tests call a
 * parser again on the same object to show which fields keep their old values when a key is missing
 * or the text is not JSON.
 */
package com.garvato.core.config;

import static org.junit.Assert.assertEquals;

import com.garvato.core.config.model.AppBasicsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppBasicsDataTest {

    @Test
    public void parseWebRedirectFillsTheBlackListAndIgnoresBrokenJson() {
        AppBasicsData data = new AppBasicsData();
        // A non-string array element is kept as its text, so 5 becomes "5".
        data.parseWebRedirect("{\"WebBlackListConfig\":[\"a.example\",5]}");
        assertEquals(2, data.mBlackNameList.size());
        assertEquals("a.example", data.mBlackNameList.get(0));
        assertEquals("5", data.mBlackNameList.get(1));

        // Without the black list key the list is left as it was, not cleared.
        data.parseWebRedirect("{\"other\":1}");
        assertEquals(2, data.mBlackNameList.size());
    }

    @Test
    public void parseLiveGameConfigReadsListsTipsAndMapping() {
        AppBasicsData data = new AppBasicsData();
        data.parseLiveGameConfig("{\"exclude_game_host\":[1,2],\"error_tips_host\":\"host tip\","
                + "\"exclude_game_user\":[3],\"error_tips_user\":\"user tip\","
                + "\"playoneid_pluginid_mapping\":{\"12\":3400}}");
        assertEquals(Arrays.asList(1L, 2L), data.mHostExcludeGames);
        assertEquals(Collections.singletonList(3L), data.mUserExcludeGames);
        assertEquals("host tip", data.mHostErrorTips);
        assertEquals("user tip", data.mUserErrorTips);
        // The JSON object key "12" is looked up as the number 12.
        assertEquals(Long.valueOf(3400), data.mPluginIdPlayoneIdMapping.get(12));

        // An empty string is not valid JSON and leaves the host list unchanged.
        data.parseLiveGameConfig("");
        assertEquals(Arrays.asList(1L, 2L), data.mHostExcludeGames);

        // No user list: the host list is read again, the mapping stays as it was.
        data.parseLiveGameConfig("{\"exclude_game_host\":[7],\"error_tips_host\":\"t\"}");
        assertEquals(Collections.singletonList(7L), data.mHostExcludeGames);
        assertEquals(0, data.mUserExcludeGames.size());
        assertEquals(Long.valueOf(3400), data.mPluginIdPlayoneIdMapping.get(12));
    }
}

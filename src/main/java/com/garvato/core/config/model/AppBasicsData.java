/*
 * Holds the values of the AppBasicsConfig configuration, which are bound through BssValue
 * annotations. Most fields take a property's value directly, and a few read one key inside a
 * property. The two annotated methods instead receive the property's raw text and parse it as
 * JSON: parseWebRedirect fills mBlackNameList, and parseLiveGameConfig fills the exclude lists,
 * their error tips and the id mapping. All fields are public and mutable, so a reader sees
 * whatever the latest parse left, including partly filled data after a parse error.
 */
package com.garvato.core.config.model;

import android.util.SparseArray;

import com.yy.mobile.util.FP;
import com.example.configcenterannotation.BssConfig;
import com.example.configcenterannotation.BssValue;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@BssConfig(name = "AppBasicsConfig", bssCode = "mobyy-base")
public class AppBasicsData {
    private static final String TAG = "AppBasicsData";

    /**
     * Starts as an empty map, so a lookup made before any config arrives returns null instead of
     * throwing.
     */
    @BssValue(property = "universal_json_support_type")
    public Map<String, List<String>> mapConfig = new HashMap<>();

    /**
     * Defaults to -1 until the visible key of HappyCampTip is bound, so a reader can tell that no
     * value has been applied yet.
     */
    @BssValue(property = "HappyCampTip", key = "visible")
    public int mShowHappyCampTip = -1;

    @BssValue(property = "TabLocation")
    public String mTabLocation;

    @BssValue(property = "DNSv2")
    public String mDNSv2;

    @BssValue(property = "OKHttp")
    public String mOKHttp;

    @BssValue(property = "https")
    public String mHttps;

    /**
     * This field and the next one read two separate keys of the same FreeTrafficAreaConfig
     * property.
     */
    @BssValue(property = "FreeTrafficAreaConfig", key = "gridTitle")
    public String mGridTitle;

    @BssValue(property = "FreeTrafficAreaConfig", key = "gridIconUrl")
    public String mGridIconUrl;

    @BssValue(property = "onepiece_live_home")
    public String mOnePieceLiveHome;

    @BssValue(property = "Web_Redirect_Config")
    public void parseWebRedirect(String infos) {

        try {
            JSONObject jsonObject = new JSONObject(infos);
            // optJSONArray returns null when the key is absent; the following length() call then
            // throws and is caught below, leaving the list unchanged. Otherwise the new list
            // replaces the old one whole.
            JSONArray webBlackListConfig = jsonObject.optJSONArray("WebBlackListConfig");
            final int length = webBlackListConfig.length();
            mBlackNameList.clear();
            for (int idx=0; idx<length; idx++) {
                final Object raw = webBlackListConfig.get(idx);
                // Each element is stored as its toString text under its array index, so the array
                // ["a", 7] gives the entries 0→"a" and 1→"7".
                final String value = raw.toString();
                mBlackNameList.put(idx, value);
            }
        } catch (Exception e) {
            MLog.info(TAG, "parser error!");
        }
    }

    @BssValue(property = "bindingPhoneSkipCount", key = "skipcount")
    public int mBingPhoneSkipCount = -1;

    /**
     * Filled only by parseLiveGameConfig below; the host and user lists hold game ids that are
     * read as longs.
     */
    public List<Long> mHostExcludeGames = new ArrayList<>();
    public String mHostErrorTips;
    public List<Long> mUserExcludeGames = new ArrayList<>();
    public String mUserErrorTips;
    /**
     * Built from the JSON object playoneid_pluginid_mapping, and rebuilt only when both lists and
     * both tips parse first.
     */
    public Map<Integer, Long> mPluginIdPlayoneIdMapping = new HashMap<>();
    @BssValue(property = "live_game_config")
    public void parseLiveGameConfig(String data){
        // When FP.empty reports the text empty, nothing is cleared, so the previous lists, tips
        // and mapping all stay as they were.
        if (FP.empty(data)) {
            return;
        }
        // Both lists are cleared before parsing starts, so a JSON error can leave them partly
        // filled. For example, if exclude_game_host is present but error_tips_host is missing, the
        // host list is refilled, the user list stays empty and mHostErrorTips keeps its old text.
        mHostExcludeGames.clear();
        mUserExcludeGames.clear();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // The org.json methods getJSONArray, getString and getJSONObject throw JSONException
            // for a missing key, which jumps to the catch and skips every later step.
            JSONArray array = jsonObject.getJSONArray("exclude_game_host");
            for (int i = 0; array != null && i < array.length(); i++) {
                mHostExcludeGames.add(array.getLong(i));
            }
            mHostErrorTips = jsonObject.getString("error_tips_host");
            array = jsonObject.getJSONArray("exclude_game_user");
            for (int i = 0; array != null && i < array.length(); i++) {
                mUserExcludeGames.add(array.getLong(i));
            }
            mUserErrorTips = jsonObject.getString("error_tips_user");

            // The mapping is cleared only after both lists and both tips have parsed, so a failure
            // earlier in the method keeps the old mapping.
            mPluginIdPlayoneIdMapping.clear();
            JSONObject pluginId2PlayoneIdMapping = jsonObject.getJSONObject("playoneid_pluginid_mapping");
            if (pluginId2PlayoneIdMapping != null) {
                Iterator<String> ite = pluginId2PlayoneIdMapping.keys();
                while (ite.hasNext()) {
                    String playoneId = ite.next();
                    // Each JSON key is converted to an Integer and paired with its long value; for
                    // example, {"12": 345} stores 12→345.
                    mPluginIdPlayoneIdMapping.put(Integer.valueOf(playoneId), pluginId2PlayoneIdMapping.getLong(playoneId));
                }
            }

        } catch (JSONException error) {
            MLog.error(TAG, "parseLiveGameConfig error", error);
        }

    }
    /**
     * Its keys run from 0 to length-1 of the last parsed WebBlackListConfig array, and it stays
     * empty until a parse succeeds.
     */
    public SparseArray<String> mBlackNameList = new SparseArray();
}

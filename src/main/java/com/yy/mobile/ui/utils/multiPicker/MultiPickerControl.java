package com.yy.mobile.ui.utils.multiPicker;

import com.yy.mobile.util.log.MLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The data of the multi-picker dialog, read from a JSON config named after these members:
 * <pre>
 * {"needListenVauleChange": true, "topString": ["A", "B"],
 *  "pickerInfo": {"A": ["A1", "A2"], "A1": ["x", "y"], "B": ["B1"]}}
 * </pre>
 * In linked mode ({@code needListenVauleChange}) picker1 shows {@code topString} and each picked
 * text is the key of the next picker's entries. Otherwise the keys "0", "1" and "2" hold the
 * fixed entries of picker1, picker2 and picker3. A config that cannot be read leaves
 * {@code pickerInfo} null.
 */
public class MultiPickerControl {

    private static final String TAG = "MultiPickerControl";

    public Map<String, String[]> pickerInfo;
    public boolean needListenVauleChange;
    public String[] topString;

    public MultiPickerControl(String config) {
        try {
            JSONObject json = new JSONObject(config);
            needListenVauleChange = json.optBoolean("needListenVauleChange", false);
            // optJSONArray gives null when topString is absent, and toArray passes the null on.
            topString = toArray(json.optJSONArray("topString"));
            // getJSONObject throws without pickerInfo, so the catch leaves pickerInfo null.
            JSONObject info = json.getJSONObject("pickerInfo");
            Map<String, String[]> map = new HashMap<>();
            Iterator<String> keys = info.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getJSONArray throws on a value that is not an array, so one bad entry drops the
                // whole config.
                map.put(key, toArray(info.getJSONArray(key)));
            }
            // Linked mode cannot start without the entries of picker1.
            if (needListenVauleChange && (topString == null || topString.length == 0)) {
                MLog.warn(TAG, "linked config without topString");
                return;
            }
            // Set only at the end, so a config that fails part way never leaves a half-filled map.
            pickerInfo = map;
        } catch (Exception e) {
            MLog.error(TAG, "bad picker config: " + config, e);
        }
    }

    private static String[] toArray(JSONArray array) throws Exception {
        if (array == null) {
            return null;
        }
        String[] result = new String[array.length()];
        for (int i = 0; i < result.length; i++) {
            // getString turns numbers and booleans into text.
            result[i] = array.getString(i);
        }
        return result;
    }
}

/*
 * Builds a HomeTabInfo by hand from one JSON object, reading only the keys present. A missing key
 * leaves the matching field at its default.
 */
package com.yy.mobile.plugin.homeapi.tab;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public class TabDeserializer {

    public static HomeTabInfo deserialize(JsonElement json) throws JsonParseException {
        // Gson throws IllegalStateException here when the element is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();
        HomeTabInfo homeTabInfo = new HomeTabInfo();
        if (jsonObject.has("id")) {
            homeTabInfo.setId(jsonObject.get("id").getAsInt());
        }

        if (jsonObject.has("name")) {
            // The JSON "name" goes into the transient title, not the serialized name field, so it
            // is not carried in a parcel.
            homeTabInfo.setTitle(jsonObject.get("name").getAsString());
        }

        if (jsonObject.has("alias")) {
            homeTabInfo.setAlias(jsonObject.get("alias").getAsString());
        }

        if (jsonObject.has("selected")) {
            // "selected" is read as a number, and only 1 counts as selected. For example, 0 or 2
            // give false, and a non-numeric value makes Gson throw.
            int selected = jsonObject.get("selected").getAsInt();
            homeTabInfo.setSelected(selected == 1);
        }

        // Setting a thumb creates the two-slot URL array that getThumb and getSelectThumb later
        // read.
        if (jsonObject.has("thumb")) {
            homeTabInfo.setThumb(jsonObject.get("thumb").getAsString());
        }
        if (jsonObject.has("selectThumb")) {
            homeTabInfo.setSelectThumb(jsonObject.get("selectThumb").getAsString());
        }

        if (jsonObject.has("url")) {
            String url = jsonObject.get("url").getAsString();
            // The string is parsed into a Uri, which the parent then writes to parcels.
            homeTabInfo.setUrl(Uri.parse(url));
        }

        return homeTabInfo;
    }
}

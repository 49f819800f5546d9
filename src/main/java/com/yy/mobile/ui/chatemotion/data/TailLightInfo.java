/*
 * Plain data holder for floating text: a tail map, a list of song-choice tail maps and an
 * extension map. Each is a public field that starts as an empty collection rather than null.
 * toString prints all three through their own toString methods.
 */
package com.yy.mobile.ui.chatemotion.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 飘字信息
 * songchooseTailList
 * tail
 */
public class TailLightInfo {
    public Map<String, String> tail = new HashMap<>();
    public List<Map<String, String>> songchooseTailList = new ArrayList<>();
    public Map<String, String> extendInfo = new HashMap<String, String>();

    @Override
    public String toString() {
        return "TailLightInfo{" +
                "tail=" + tail +
                ", songchooseTailList=" + songchooseTailList +
                ", extendInfo=" + extendInfo +
                '}';
    }
}

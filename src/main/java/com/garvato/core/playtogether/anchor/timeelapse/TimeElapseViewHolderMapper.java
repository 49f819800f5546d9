package com.garvato.core.playtogether.anchor.timeelapse;

import java.util.HashMap;
import java.util.Map;

/**
 * The {@link ItemView}s the app registers, by key (for example "play_together_push").
 */
public class TimeElapseViewHolderMapper {

    /**
     * A plain HashMap: register and get must not run on different threads at once. Entries are
     * never removed, and a null item view reads like no registration.
     */
    private static final Map<String, ItemView> sItemViews = new HashMap<>();

    /**
     * Registers the item view for a key; a later registration for the same key replaces it.
     */
    public static void register(String key, ItemView itemView) {
        sItemViews.put(key, itemView);
    }

    /**
     * The item view registered for the key, or null.
     */
    public static ItemView get(String key) {
        return sItemViews.get(key);
    }
}

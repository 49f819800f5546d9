/*
 * Immutable store state mapping tab keys to red-dot counts. Counts are collected through
 * Builder.putValue, and build() copies them into a new state.
 */
package com.yy.mobile.plugin.homeapi.store;

import android.support.annotation.NonNull;

import com.yy.mobile.model.store.State;

import java.util.HashMap;

public final class HomeRedDotState extends State {
    private HashMap<String, Integer> redMap = new HashMap<>();

    protected HomeRedDotState(HomeRedDotState.Builder builder) {
        super(builder);
        // Copies the builder's entries into this state's own map, so putValue calls on the builder
        // after build() do not change this state.
        redMap.putAll(builder.redMap);
    }

    public static final class Builder extends State.Builder<HomeRedDotState> {

        private HashMap<String, Integer> redMap = new HashMap<>();

        public Builder putValue(String tabKey, int cnt) {
            // A repeated tab key replaces its earlier count.
            redMap.put(tabKey, cnt);
            return this;
        }

        @NonNull
        @Override
        public HomeRedDotState build() {
            return new HomeRedDotState(this);
        }
    }

}

package com.yy.mobile.plugin.homeapi.model;

/**
 * Posted on the event bus when a host activity goes through a lifecycle step, for example
 * "ACTIVITY_ONSTART".
 */
public class HostLifeCircleEvent {

    /**
     * Fixed at construction; a handler tells the step by this name alone.
     */
    public final String mState;

    public HostLifeCircleEvent(String state) {
        mState = state;
    }
}

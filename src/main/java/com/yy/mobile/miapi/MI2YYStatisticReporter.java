package com.yy.mobile.miapi;

import java.util.Map;

/**
 * Statistics reported by the MI side through this app's statistics core.
 */
public interface MI2YYStatisticReporter {

    /**
     * Sends an event with its label and optional properties; false when nothing was sent.
     */
    boolean record(String eventId, String labelId, Map<String, String> properties);

    /** The device id the statistics core reports under, never null. */
    String getYYDeviceId();
}

package com.garvato.core.statistic;

import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds an event for the MI statistics and hands it to the reporter the app registered with
 * {@link #setReporter}: {@code with(id).addProperty(k, v).report()}. Without a reporter the event
 * is dropped.
 */
public class YY2MIStatisticReporterProxy {
    private static final String TAG = "YY2MIStatisticReporterProxy";

    /** Sends an event to the MI statistics; the app implements it. */
    public interface Reporter {
        void report(int eventId, Map<String, String> properties);
    }

    /**
     * Volatile so a reporter set on one thread is seen by report on another.
     */
    private static volatile Reporter sReporter;

    private final int mEventId;
    /**
     * Not synchronized: build and report one event on a single thread.
     */
    private final Map<String, String> mProperties = new HashMap<>();

    private YY2MIStatisticReporterProxy(int eventId) {
        mEventId = eventId;
    }

    /** Registers the app's reporter; null removes it. */
    public static void setReporter(Reporter reporter) {
        sReporter = reporter;
    }

    /** Starts an event with the given id. */
    public static YY2MIStatisticReporterProxy with(int eventId) {
        return new YY2MIStatisticReporterProxy(eventId);
    }

    /** Adds a property; a later value of the same key replaces the earlier one. */
    public YY2MIStatisticReporterProxy addProperty(String key, String value) {
        mProperties.put(key, value);
        return this;
    }

    /** Hands the event to the registered reporter. */
    public void report() {
        // Read once, so a concurrent setReporter(null) cannot clear it between the check and the
        // call.
        Reporter reporter = sReporter;
        if (reporter == null) {
            MLog.warn(TAG, "no reporter registered, event %d dropped", mEventId);
            return;
        }
        // The reporter gets a copy; later addProperty calls don't change it, and calling report
        // again sends the event again.
        reporter.report(mEventId, new HashMap<>(mProperties));
    }
}

package com.yy.mobile.util.log;

/**
 * Log lines of the web and performance traces, written through {@link MLog} under a "Perf-" tag.
 */
public class PerfLog {

    private static final String TAG_PREFIX = "Perf-";

    public static void webLog(String tag, String msg) {
        // No arguments are passed, so MLog logs msg unformatted, "%" included.
        MLog.info(TAG_PREFIX + tag, msg);
    }
}

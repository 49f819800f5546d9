package com.yy.mobile.util.taskexecutor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the app's threads.
 */
public class YYTaskExecutor {

    /** Runs the task on the main thread, after what is already queued there. */
    public static void postToMainThread(Runnable task) {
        // Posts even when called on the main thread, so the task never runs inline.
        new Handler(Looper.getMainLooper()).post(task);
    }
}

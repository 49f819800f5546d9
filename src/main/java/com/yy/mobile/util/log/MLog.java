package com.yy.mobile.util.log;

import android.util.Log;

import com.yy.mobile.config.BasicConfig;

/**
 * The library's logger, over {@link android.util.Log}. A message may be a format with arguments;
 * a trailing {@link Throwable} argument is logged with its stack trace.
 */
public class MLog {

    /** Follows the app's debuggable flag in {@link BasicConfig}: on in a debuggable app. */
    public static boolean isLogLevelAboveVerbose() {
        return BasicConfig.getInstance().isDebuggable();
    }

    /** Follows the app's debuggable flag in {@link BasicConfig}: on in a debuggable app. */
    public static boolean isLogLevelAboveDebug() {
        return BasicConfig.getInstance().isDebuggable();
    }

    public static void verbose(String tag, String msg, Object... args) {
        Log.v(tag, format(msg, args), throwableOf(args));
    }

    public static void debug(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args), throwableOf(args));
    }

    public static void info(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args), throwableOf(args));
    }

    public static void warn(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args), throwableOf(args));
    }

    public static void error(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args), throwableOf(args));
    }

    /**
     * Uses the throwable's own toString as the message.
     */
    public static void error(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }

    private static String format(String msg, Object... args) {
        // Without arguments the message is logged as it is, so a "%" in it cannot break it; a null
        // message logs "null".
        if (msg == null || args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            // A format that doesn't match its arguments is logged unformatted instead of throwing.
            return msg;
        }
    }

    private static Throwable throwableOf(Object... args) {
        // Only the last argument counts. A Throwable there is also passed to String.format as an
        // ordinary argument.
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            return (Throwable) args[args.length - 1];
        }
        return null;
    }
}

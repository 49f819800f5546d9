package com.yy.mobile.config;

import android.content.Context;

import java.io.File;

/**
 * The app's basic settings, each set once by the app at start: its context, whether it is a
 * debuggable build, and its root folder on storage.
 */
public class BasicConfig {
    private static final BasicConfig INSTANCE = new BasicConfig();

    private Context mAppContext;
    private boolean mDebuggable;
    private File mRootDir;

    public static BasicConfig getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return mAppContext;
    }

    public void setAppContext(Context context) {
        // Keeps the application context, not an activity, so holding it for the app's life keeps
        // no activity alive.
        mAppContext = context == null ? null : context.getApplicationContext();
    }

    public boolean isDebuggable() {
        return mDebuggable;
    }

    public void setDebuggable(boolean debuggable) {
        mDebuggable = debuggable;
    }

    /** The root folder; the app's files folder when the app set none. */
    public File getRootDir() {
        // Falls back only while no root was set; before the context is set too, this returns null.
        if (mRootDir == null && mAppContext != null) {
            return mAppContext.getFilesDir();
        }
        return mRootDir;
    }

    public void setRootDir(File rootDir) {
        mRootDir = rootDir;
    }
}

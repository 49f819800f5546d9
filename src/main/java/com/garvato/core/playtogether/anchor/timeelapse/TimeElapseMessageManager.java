package com.garvato.core.playtogether.anchor.timeelapse;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the messages that the time-elapse lists show, at most the max show size of them, and
 * tells every registered list about each change. New messages go to the end and push the oldest
 * out from the start. While messages are showing, the lists get a time update every second.
 * Call it on the main thread.
 */
public class TimeElapseMessageManager {

    /**
     * One instance shared by every list; all state lives here.
     */
    public static final TimeElapseMessageManager INSTANCE = new TimeElapseMessageManager();

    static final long TIME_UPDATE_INTERVAL_MS = 1000;

    private final List<ITimeElapse> mShowingData = new ArrayList<>();
    /**
     * Listeners are notified in the order first registered; putting a known key again replaces the
     * listener but keeps its place.
     */
    private final Map<Integer, UpdateListener> mListeners = new LinkedHashMap<>();
    /**
     * Bound to the main looper, so time updates always run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Showing at most 2 messages until setMaxShowSize is called.
     */
    private int mMaxShowSize = 2;

    private final Runnable mTimeUpdate = new Runnable() {
        @Override
        public void run() {
            // No removals and no additions tell the lists that only time passed; notifyListeners
            // then schedules the next tick.
            notifyListeners(new ArrayList<Integer>(), 0);
        }
    };

    private TimeElapseMessageManager() {
    }

    /**
     * A list that shows the messages.
     */
    public interface UpdateListener {

        /**
         * @param delIndexList positions removed, in order, each one counted after the removals
         *                     before it
         * @param showingData  the messages now showing
         * @param addCount     how many messages were added at the end; no removals and no
         *                     additions means only the time has passed
         */
        void notifyUpdate(List<Integer> delIndexList, List<ITimeElapse> showingData, int addCount);

        void setItemView(ItemView itemView);

        void clear();
    }

    public void setMaxShowSize(int size) {
        // Messages already showing are not trimmed until the next addMessage.
        mMaxShowSize = size;
    }

    public void addUpdateListener(int key, UpdateListener listener) {
        // A listener registered under an existing key replaces the earlier one.
        mListeners.put(key, listener);
    }

    public void removeUpdateListener(int key) {
        mListeners.remove(key);
    }

    /**
     * Shows the message after the others; when more than the max show size are then showing,
     * the oldest are removed.
     */
    public void addMessage(ITimeElapse message) {
        // With a max of 2 and [A, B] showing, adding C leaves [B, C]; the lists get delIndexList
        // [0] and addCount 1.
        mShowingData.add(message);
        List<Integer> delIndexList = new ArrayList<>();
        while (mShowingData.size() > mMaxShowSize) {
            mShowingData.remove(0);
            // Each removal is at position 0 counted after the ones before it, so removing two
            // oldest gives [0, 0].
            delIndexList.add(0);
        }
        notifyListeners(delIndexList, 1);
    }

    /**
     * Stops showing the message; does nothing when it is not showing.
     */
    public void removeMessage(ITimeElapse message) {
        // Matched by equals; only the first equal message is removed.
        int index = mShowingData.indexOf(message);
        if (index >= 0) {
            mShowingData.remove(index);
            List<Integer> delIndexList = new ArrayList<>();
            delIndexList.add(index);
            notifyListeners(delIndexList, 0);
        }
    }

    private void notifyListeners(List<Integer> delIndexList, int addCount) {
        // Copies: a list changes the index list it is given, and may unregister while notified.
        for (UpdateListener listener : new ArrayList<>(mListeners.values())) {
            // Each listener gets its own copies.
            listener.notifyUpdate(new ArrayList<>(delIndexList), new ArrayList<>(mShowingData), addCount);
        }
        // Each change restarts the one-second countdown, so at most one tick is pending; ticks
        // stop once nothing is showing.
        mHandler.removeCallbacks(mTimeUpdate);
        if (!mShowingData.isEmpty()) {
            mHandler.postDelayed(mTimeUpdate, TIME_UPDATE_INTERVAL_MS);
        }
    }
}

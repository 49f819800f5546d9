package com.garvato.core.playtogether.anchor.timeelapse;

import android.view.ViewGroup;

/**
 * Creates and binds the rows of a {@link TimeElapseRecyclerView}; the app registers one per key
 * with {@link TimeElapseViewHolderMapper}.
 */
public interface ItemView {

    /**
     * Returns the holder of a new row, or null to let the list use an empty row.
     */
    TimeUpdateViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * viewType is the value data.viewType() returns, as ITimeElapse describes.
     */
    void onBindViewHolder(TimeUpdateViewHolder holder, ITimeElapse data, int viewType);
}

package com.garvato.core.playtogether.anchor.timeelapse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder whose time text can be refreshed in place. It puts itself as the row view's tag,
 * which is how {@link TimeElapseRecyclerView} finds it on a time update.
 */
public abstract class TimeUpdateViewHolder extends RecyclerView.ViewHolder {

    public TimeUpdateViewHolder(View itemView) {
        super(itemView);
        // Anything later set as this row view's tag breaks that lookup.
        itemView.setTag(this);
    }

    /**
     * Shows the time that has passed for the given message.
     */
    public abstract void updateTime(ITimeElapse data);
}

package com.garvato.core.playtogether.anchor.timeelapse;

/**
 * A message shown in a {@link TimeElapseRecyclerView}, whose time text changes as time passes.
 */
public interface ITimeElapse {

    /**
     * The view type handed to the {@link ItemView} that creates and binds its row.
     */
    int viewType();
}

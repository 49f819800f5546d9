package com.yy.mobile.model.store;

import android.support.annotation.NonNull;

/**
 * Base of the immutable states kept by the store; each state is made by its own {@link Builder}.
 */
public abstract class State {

    /**
     * A state can only be made from a builder; nothing of the builder is read here.
     */
    protected State(Builder<? extends State> builder) {
    }

    /**
     * Collects the values of a state of type S and makes it with {@link #build()}.
     */
    public abstract static class Builder<S extends State> {

        @NonNull
        public abstract S build();
    }
}

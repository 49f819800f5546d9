/*
 * Contract for a like component. Callers register Callback listeners that receive like counts,
 * toggle visibility with show and hide, add likes and ask whether the user is a guest.
 */
package com.yy.mobile.ui.like.behavior;

public interface ILikeComponentBehavior {

    public interface Callback{
        public void addLike(final long count);
    }

    public void addCallback(Callback callback);

    public void removeCallback(Callback callback);

    public void show();

    public void hide();

    public void addLike(final long count);

    public boolean isGuest();

}

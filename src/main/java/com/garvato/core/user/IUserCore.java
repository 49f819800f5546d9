package com.garvato.core.user;

/**
 * The user core; the app implements it and registers it with
 * {@link com.garvato.core.ICoreManagerBase#addCore}.
 */
public interface IUserCore {
    /** The signed-in user, or null when nobody is signed in. */
    UserInfo getCacheLoginUserInfo();
}

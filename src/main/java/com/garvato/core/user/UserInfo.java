package com.garvato.core.user;

/**
 * A user as the user core caches it.
 */
public class UserInfo {
    /**
     * The id LoginUtil.getUid() hands out for the signed-in user.
     */
    public long userId;
    public String nickName;
}

package com.garvato.core;

import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.media.IMediaCore;
import com.garvato.core.user.IUserCore;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of cores: the app registers an implementation of each core interface, and the
 * library looks it up by that interface.
 */
public class ICoreManagerBase {
    /**
     * ConcurrentHashMap takes no null keys or values, which is why addCore removes on null.
     */
    private static final ConcurrentHashMap<Class<?>, Object> sCores = new ConcurrentHashMap<>();

    /** Registers the app's implementation of a core interface; null removes it. */
    public static <T> void addCore(Class<T> coreClass, T core) {
        // A null coreClass throws NullPointerException on either branch.
        if (core == null) {
            sCores.remove(coreClass);
        } else {
            sCores.put(coreClass, core);
        }
    }

    /** The implementation registered for the interface, or null when none was. */
    public static <T> T getCore(Class<T> coreClass) {
        // addCore's signature keeps each value an instance of its key, so this cast does not fail;
        // a missing entry casts to null.
        return coreClass.cast(sCores.get(coreClass));
    }

    /**
     * Null until the app has registered an IUserCore; the same holds for the getters below.
     */
    public static IUserCore getUserCore() {
        return getCore(IUserCore.class);
    }

    public static IChannelLinkCore getChannelLinkCore() {
        return getCore(IChannelLinkCore.class);
    }

    public static IMediaCore getMediaCore() {
        return getCore(IMediaCore.class);
    }
}

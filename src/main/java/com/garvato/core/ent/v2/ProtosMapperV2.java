package com.garvato.core.ent.v2;

import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.protos.IEntProtocol;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The message table of one ServiceApp: (max type, min type) pair to message class.
 */
public class ProtosMapperV2 {

    /**
     * Keyed by instance: a ServiceApp's equality may follow state that changes after registration.
     */
    private static final Map<ServiceApp, ProtosMapperV2> sMappers =
            new IdentityHashMap<ServiceApp, ProtosMapperV2>();

    /**
     * Keyed by both types packed into one long; see key.
     */
    private final Map<Long, Class<? extends IEntProtocol>> mClasses =
            new HashMap<Long, Class<? extends IEntProtocol>>();

    /**
     * The table of app, created on first use.
     */
    public static synchronized ProtosMapperV2 getInstanceByServiceApp(ServiceApp app) {
        ProtosMapperV2 mapper = sMappers.get(app);
        if (mapper == null) {
            mapper = new ProtosMapperV2();
            // Tables are never removed, so each app and its table stay for the life of the
            // process.
            sMappers.put(app, mapper);
        }
        return mapper;
    }

    /**
     * Registers each class under the pair that a new instance of it reports, so each needs a
     * public no-argument constructor. Adding a class again is harmless.
     */
    @SafeVarargs
    public final synchronized void add(Class<? extends IEntProtocol>... classes) {
        for (Class<? extends IEntProtocol> clazz : classes) {
            IEntProtocol proto;
            try {
                proto = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // Classes earlier in the array stay registered; the ones after this one are not
                // added.
                throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
            }
            // A class reporting a pair already taken replaces the earlier class: the last one
            // added wins.
            mClasses.put(key(proto.getMaxType(), proto.getMinType()), clazz);
        }
    }

    /**
     * The class registered for the pair, or null when none is.
     */
    public synchronized Class<? extends IEntProtocol> getProtoClass(Uint32 maxType, Uint32 minType) {
        // Shares add's lock, since HashMap is not safe for concurrent use.
        return mClasses.get(key(maxType, minType));
    }

    private static Long key(Uint32 maxType, Uint32 minType) {
        // Max type in the high 32 bits, min type in the low: max 2 and min 5 give (2 << 32) | 5 =
        // 8589934597. With both in 0..2^32-1, different pairs give different keys.
        return (maxType.longValue() << 32) | minType.longValue();
    }
}

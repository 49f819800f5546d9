package com.garvato.core.ent;

import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.ent.v2.ProtosMapperV2;

/**
 * The default message table, shared by the features that are not bound to a ServiceApp.
 */
public final class ProtosMapper {

    /**
     * One process-wide table, apart from the per-ServiceApp tables of
     * ProtosMapperV2.getInstanceByServiceApp.
     */
    private static final ProtosMapperV2 sMapper = new ProtosMapperV2();

    /**
     * Only static members; it is never instantiated.
     */
    private ProtosMapper() {
    }

    /**
     * Registers each class under its (max type, min type) pair; see ProtosMapperV2.add.
     */
    @SafeVarargs
    public static void add(Class<? extends IEntProtocol>... classes) {
        // Throws IllegalArgumentException for a class it cannot instantiate.
        sMapper.add(classes);
    }

    /**
     * The class registered for the pair, or null when none is.
     */
    public static Class<? extends IEntProtocol> getProtoClass(Uint32 maxType, Uint32 minType) {
        return sMapper.getProtoClass(maxType, minType);
    }
}

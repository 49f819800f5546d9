/*
 * Decodes count-prefixed lists and maps from an Unpack into collections the caller supplies. Each
 * public method reads a uint32 count through popCount, then reads that many elements or key/value
 * pairs in wire order and adds them to the given collection or map. Marshallable elements go
 * through popMarshallable, which builds an instance by reflection and lets it read its own fields
 * from the same Unpack, so nested bodies are read in place from one stream.
 */
package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads what MarshalContainer writes, adding the elements to the collection or map it is given.
 * Nested Marshallable types are created through their public no-argument constructor.
 */
public final class UnmarshalContainer {

    private UnmarshalContainer() {
    }

    public static void unmarshalColUint32(Unpack up, Collection<Uint32> out) {
        // The count is read as unsigned, so a prefix with the top bit set gives a large positive
        // loop bound, not a negative one. A count of 0 adds nothing. A count larger than the data
        // ends in UnpackException from Unpack, and the elements read so far stay in out.
        for (long i = popCount(up); i > 0; i--) {
            out.add(up.popUint32());
        }
    }

    public static <T extends Marshallable> void unmarshalColMarshallable(Unpack up,
            Collection<T> out, Class<T> clazz) {
        for (long i = popCount(up); i > 0; i--) {
            out.add(popMarshallable(up, clazz));
        }
    }

    public static void unmarshalColMapStringString(Unpack up, Collection<Map<String, String>> out) {
        for (long i = popCount(up); i > 0; i--) {
            // A fresh map for each element, so the entries of one inner map never carry into the
            // next.
            Map<String, String> map = new HashMap<String, String>();
            unmarshalMapStringString(up, map);
            out.add(map);
        }
    }

    public static void unmarshalMapStringString(Unpack up, Map<String, String> out) {
        for (long i = popCount(up); i > 0; i--) {
            // The key is popped before the value, matching the wire order; with a repeated key,
            // Map.put keeps the later value.
            String key = up.popString();
            out.put(key, up.popString());
        }
    }

    public static void unmarshalMapUint32String(Unpack up, Map<Uint32, String> out) {
        for (long i = popCount(up); i > 0; i--) {
            Uint32 key = up.popUint32();
            out.put(key, up.popString());
        }
    }

    public static void unmarshalMapUint32Uint32(Unpack up, Map<Uint32, Uint32> out) {
        for (long i = popCount(up); i > 0; i--) {
            Uint32 key = up.popUint32();
            out.put(key, up.popUint32());
        }
    }

    public static <T extends Marshallable> void unmarshalMapUint32Marshallable(Unpack up,
            Map<Uint32, T> out, Class<T> clazz) {
        for (long i = popCount(up); i > 0; i--) {
            Uint32 key = up.popUint32();
            out.put(key, popMarshallable(up, clazz));
        }
    }

    /**
     * longValue of Uint32 gives the count as unsigned: a Uint32 built from (int) 3000000000L reads
     * back as 3000000000, as the protocol tests check.
     */
    private static long popCount(Unpack up) {
        return up.popUint32().longValue();
    }

    private static <T extends Marshallable> T popMarshallable(Unpack up, Class<T> clazz) {
        T value;
        try {
            // Needs a no-argument constructor that can be called; any reflective failure is
            // rethrown as UnpackException naming the class, so callers see one exception type for
            // bad input.
            value = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new UnpackException("cannot create " + clazz.getName(), e);
        }
        value.unmarshall(up);
        return value;
    }
}

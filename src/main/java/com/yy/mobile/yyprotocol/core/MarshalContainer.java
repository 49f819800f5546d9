/*
 * Writes a collection or map into a Pack as a 4-byte count followed by its elements. A null input
 * writes only a count of 0.
 */
package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.Map;

/**
 * Writes collections and maps: a 4-byte element count, then each element (each key followed by
 * its value for a map) in iteration order. A null collection or map is written as empty.
 */
public final class MarshalContainer {

    private MarshalContainer() {
    }

    public static void marshalColUint32(Pack pack, Collection<Uint32> data) {
        // The count comes from size, so a null list and an empty one produce the same four bytes.
        pack.push(size(data));
        if (data != null) {
            for (Uint32 value : data) {
                pack.push(value);
            }
        }
    }

    public static void marshalColUint64(Pack pack, Collection<Uint64> data) {
        pack.push(size(data));
        if (data != null) {
            for (Uint64 value : data) {
                pack.push(value);
            }
        }
    }

    public static void marshalColString(Pack pack, Collection<String> data) {
        pack.push(size(data));
        if (data != null) {
            for (String value : data) {
                pack.push(value);
            }
        }
    }

    public static void marshalColMarshallable(Pack pack, Collection<? extends Marshallable> data) {
        pack.push(size(data));
        if (data != null) {
            for (Marshallable value : data) {
                // Each element writes its own fields with no length before them, so a reader must
                // unmarshall them in the same order.
                value.marshall(pack);
            }
        }
    }

    public static void marshalMapStringString(Pack pack, Map<String, String> data) {
        // Each entry adds a key and then its value. For example, the map "a" to "b" writes 4 + 5 +
        // 5 = 14 bytes.
        pack.push(data == null ? 0 : data.size());
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                pack.push(entry.getKey());
                pack.push(entry.getValue());
            }
        }
    }

    private static int size(Collection<?> data) {
        return data == null ? 0 : data.size();
    }
}

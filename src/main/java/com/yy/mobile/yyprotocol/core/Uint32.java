package com.yy.mobile.yyprotocol.core;

import java.io.Serializable;

/**
 * An unsigned 32-bit value as carried on the wire. The bits are kept in an int; longValue()
 * gives the unsigned value, so ids above 2^31 stay positive.
 */
public final class Uint32 implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int value;

    public Uint32(int value) {
        this.value = value;
    }

    /**
     * The raw 32 bits; negative for values above 2^31 - 1.
     */
    public int intValue() {
        return value;
    }

    /**
     * The unsigned value, 0 to 2^32 - 1.
     */
    public long longValue() {
        // The mask drops sign extension: a raw -1 gives 4294967295.
        return value & 0xFFFFFFFFL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Uint32 && ((Uint32) o).value == value;
    }

    @Override
    public int hashCode() {
        // Hashes the raw bits, consistent with equals.
        return value;
    }

    @Override
    public String toString() {
        // Prints the unsigned value, so new Uint32(-1) prints "4294967295".
        return Long.toString(longValue());
    }
}

package com.yy.mobile.yyprotocol.core;

import java.io.Serializable;

/**
 * An unsigned 64-bit value as carried on the wire. The bits are kept in a long; toString()
 * prints the unsigned value.
 */
public final class Uint64 implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long value;

    public Uint64(long value) {
        this.value = value;
    }

    /**
     * The raw 64 bits; negative for values above 2^63 - 1.
     */
    public long longValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the raw bits, so equality matches equality of the unsigned values; hashCode
        // agrees through Long.hashCode.
        return o instanceof Uint64 && ((Uint64) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        // A negative long prints as its unsigned value; for example, -1 gives
        // 18446744073709551615.
        return Long.toUnsignedString(value);
    }
}

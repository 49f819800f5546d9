package com.yy.mobile.yyprotocol.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Writes a message body. Layout, all little-endian: Uint32 and int as 4 bytes, Uint64 as 8
 * bytes, a string as a 4-byte byte count followed by its UTF-8 bytes, a byte array as a 4-byte
 * count followed by the bytes. Unpack reads the same layout.
 */
public class Pack {

    /**
     * Starts at 64 bytes and grows as needed; little-endian applies to every put.
     */
    private ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);

    public Pack push(Uint32 value) {
        // Writes the raw bits, so values above 2^31 - 1 go out unchanged.
        return push(value.intValue());
    }

    public Pack push(Uint64 value) {
        ensure(8);
        buffer.putLong(value.longValue());
        return this;
    }

    public Pack push(int value) {
        ensure(4);
        buffer.putInt(value);
        return this;
    }

    /**
     * The wire has no null string: null is written as an empty string.
     */
    public Pack push(String value) {
        // The count is in UTF-8 bytes, not characters: "é" counts as 2.
        return push(value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
    }

    public Pack push(byte[] value) {
        push(value.length);
        ensure(value.length);
        buffer.put(value);
        return this;
    }

    /**
     * A copy of what was written so far.
     */
    public byte[] toBytes() {
        // position is the number of bytes written; the array beyond it is spare space.
        byte[] out = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, out, 0, out.length);
        return out;
    }

    private void ensure(int more) {
        if (buffer.remaining() < more) {
            // Doubles, or grows further when one push needs more. For example, capacity 64 with 60
            // used and a 100-byte push grows to 160.
            int size = Math.max(buffer.capacity() * 2, buffer.position() + more);
            // The order is set again, because ByteBuffer.allocate defaults to big-endian.
            ByteBuffer bigger = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
            bigger.put(buffer.array(), 0, buffer.position());
            buffer = bigger;
        }
    }
}

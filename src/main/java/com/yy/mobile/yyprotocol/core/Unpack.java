package com.yy.mobile.yyprotocol.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads a message body written by Pack, in the same order. A read past the end, or a length
 * prefix larger than what is left, throws UnpackException.
 */
public class Unpack {

    private final ByteBuffer buffer;

    public Unpack(byte[] bytes) {
        // Little-endian, so the bytes 01 00 00 00 read as 1.
        buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public Uint32 popUint32() {
        return new Uint32(popInt());
    }

    public int popInt() {
        need(4, "int");
        return buffer.getInt();
    }

    public String popString() {
        return new String(popBytes(), StandardCharsets.UTF_8);
    }

    public byte[] popBytes() {
        // The length is unsigned. Anything above Integer.MAX_VALUE is more than remaining() can
        // hold, so need() rejects it before the int cast below.
        long length = popUint32().longValue();
        need(length, "byte array");
        byte[] out = new byte[(int) length];
        buffer.get(out);
        return out;
    }

    private void need(long count, String what) {
        // Compared as a long so a large unsigned length can never wrap to a small or negative
        // count.
        if (buffer.remaining() < count) {
            throw new UnpackException("read past end: " + what + " needs " + count
                    + " bytes at offset " + buffer.position() + ", " + buffer.remaining() + " left");
        }
    }
}

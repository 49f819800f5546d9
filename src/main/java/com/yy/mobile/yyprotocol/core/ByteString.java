package com.yy.mobile.yyprotocol.core;

/**
 * Holder of a message body: a request's toString(ByteString) fills it, a response's
 * unString(ByteString) reads it.
 */
public class ByteString {

    /**
     * Starts empty, so getBytes never returns null.
     */
    private byte[] bytes = new byte[0];

    /**
     * Returns the held array itself, so changing it changes the body.
     */
    public byte[] getBytes() {
        return bytes;
    }

    /**
     * A null array is kept as an empty body.
     */
    public void setBytes(byte[] bytes) {
        this.bytes = bytes == null ? new byte[0] : bytes;
    }
}

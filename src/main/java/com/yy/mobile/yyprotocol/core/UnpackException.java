package com.yy.mobile.yyprotocol.core;

/**
 * Thrown when a message body ends before a read, or holds a length that cannot be right.
 */
public class UnpackException extends RuntimeException {

    public UnpackException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure, such as a reflective error while creating a nested type.
     */
    public UnpackException(String message, Throwable cause) {
        super(message, cause);
    }
}

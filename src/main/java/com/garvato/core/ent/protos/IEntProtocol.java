package com.garvato.core.ent.protos;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * A wire message. Its (max type, min type) pair names it on the wire; the mappers turn a
 * received pair back into the class, whose unString(ByteString) then decodes the body.
 */
public interface IEntProtocol {

    /**
     * Must give the same pair for every instance of a class, because the mappers register a class
     * by one new instance's pair.
     */
    Uint32 getMaxType();

    Uint32 getMinType();

    /**
     * Writes this message's fields into output, in wire order.
     */
    void toString(ByteString output);

    /**
     * Reads this message's fields from input, in wire order.
     */
    void unString(ByteString input);
}

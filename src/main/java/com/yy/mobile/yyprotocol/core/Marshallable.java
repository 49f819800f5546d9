package com.yy.mobile.yyprotocol.core;

/**
 * A structure nested inside a message. Implementations need a public no-argument constructor
 * so that UnmarshalContainer can create them.
 */
public interface Marshallable {

    /**
     * Must write fields in the same order unmarshall reads them.
     */
    void marshall(Pack pack);

    void unmarshall(Unpack up);
}

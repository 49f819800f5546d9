package com.garvato.core.noble;

/**
 * A user's noble record; the base of EntIdentity.UserNobleInfo.
 */
public class EntUserNobleInfo {
}

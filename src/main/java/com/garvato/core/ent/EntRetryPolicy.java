package com.garvato.core.ent;

/**
 * How a request is retried when no response arrives; kept with each request's context.
 */
public class EntRetryPolicy {
}

package com.yy.mobile.model;

/**
 * A request dispatched through the store; T is the type of the answer the handler gives back.
 */
public interface ReqAction<T> {
}

package com.garvato.core.ent.v2;

/**
 * The request core of one ServiceApp, handed out by IEntCoreManagerV2Core.
 */
public interface IEntCoreV2 {
}

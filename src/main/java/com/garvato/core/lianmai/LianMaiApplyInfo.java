package com.garvato.core.lianmai;

/**
 * A user's application to join the link mic, as listed in the apply-list event.
 */
public class LianMaiApplyInfo {
}

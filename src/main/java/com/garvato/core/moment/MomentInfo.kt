package com.garvato.core.moment

/**
 * Base of the items a moment list shows; [MomentTitle] is one of them.
 */
abstract class MomentInfo

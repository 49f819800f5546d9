/*
 * Wraps one mutable string-to-string map of message info.
 */
package com.garvato.core.im.event

data class ImBubbleMsgEventArgs(
    var msgInfo: Map<String,String>
)

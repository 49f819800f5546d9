package com.garvato.core.vip.dressup

/**
 * Each key's string value, not the enum name, is the lookup key.
 */
enum class TypeKey(val type: String) {
    REAL("real"),//真实地址
    INCOMING("incoming"),//动效
    OUTGOING("outgoing"),//静效
    INCOMING_HL("incoming_highlighted"),//动效持续
    OUTGOING_HL("outgoing_highlighted"),//静效持续
}

/*
 * Maps each dressup kind to its numeric type code string.
 */
package com.garvato.core.vip.dressup

enum class DressupType(val type: String) {
    HEAD("1001"),
    BUBBLE("1002"),
    ENTERSHOW("1003"),
    INFOCARD("1004")
}

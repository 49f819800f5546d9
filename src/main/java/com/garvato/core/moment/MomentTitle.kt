/*
 * Holds a title as a MomentInfo, with equality and hashing based only on the title.
 */
package com.garvato.core.moment

data class MomentTitle(
    val title: CharSequence,
) : MomentInfo() {
    override fun equals(other: Any?): Boolean {
        return other is MomentTitle && title == other.title
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}

/*
 * Describes which moment list to load: one user's list with a skip flag, or a mixed list with a
 * recommend flag. It is Serializable, so it can be passed through Java serialization.
 */
package com.garvato.core.moment

import java.io.Serializable

sealed class MomentCategory : Serializable {
    class MomentSingleList(
        val uid: Long,
        val skipRec: Boolean
    ) : MomentCategory()

    class MomentMixList(
        val recommend: Boolean
    ) : MomentCategory()

    companion object {
        /**
         * JvmOverloads lets Java call MOMENT_MIX_LIST() with no argument, with recommend
         * defaulting to false.
         */
        @JvmStatic
        @JvmOverloads
        fun MOMENT_MIX_LIST(recommend: Boolean = false): MomentCategory {
            return MomentMixList(recommend)
        }

        @JvmStatic
        @JvmOverloads
        fun MOMENT_SINGLE_LIST(uid: Long, skipRec: Boolean = false): MomentCategory {
            return MomentSingleList(uid, skipRec)
        }
    }
}

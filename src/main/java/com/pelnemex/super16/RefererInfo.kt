/*
 * Serializable holder for one nullable referer UID with data-class style members, all external.
 * The constructor argument is not assigned in Kotlin; it is passed with the instance to a native
 * routine in init.
 */
package com.pelnemex.super16

import com.metrics.session.EventStore

import java.io.Serializable

class RefererInfo(
    refererUid: String?
) : Serializable {
    private var refererUid: String? = null

    init {
        logEventnIAzrIOrPI72AoJ1(this, refererUid)
    }

    external fun component1(): String?

    external fun copy(refererUid: String? = this.refererUid): RefererInfo

    external override fun equals(other: Any?): Boolean

    external fun getRefererUid(): String?

    external override fun hashCode(): Int

    external override fun toString(): String

    companion object {
        init {
            EventStore.collectTrace(164)
        }

        @JvmStatic
        private external fun logEventnIAzrIOrPI72AoJ1(info: Any?, refererUid: Any?)
    }
}

/*
 * Serializable holder for one nullable referer UID with data-class style members, all external.
 * The constructor argument reaches the field through the hook that init calls with the instance.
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
        private fun logEventnIAzrIOrPI72AoJ1(info: Any?, refererUid: Any?) {
            (info as RefererInfo).refererUid = refererUid as String?
        }
    }
}

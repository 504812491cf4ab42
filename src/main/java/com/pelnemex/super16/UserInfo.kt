/*
 * Holds a login and a mutable set of Int referrals with external data-class style members. The
 * constructor values reach the lateinit fields only through the hook that init calls.
 */
package com.pelnemex.super16

import com.metrics.session.EventStore

class UserInfo(
    login: String,
    referrals: MutableSet<Int> = mutableSetOf()
) {
    private lateinit var login: String
    /**
     * Reading either lateinit field before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var referrals: MutableSet<Int>

    init {
        trackEvent9ebDw3putaEoYDp(this, login, referrals)
    }

    external fun component1(): String

    external fun component2(): MutableSet<Int>

    external fun copy(login: String = this.login, referrals: MutableSet<Int> = this.referrals): UserInfo

    external override fun equals(other: Any?): Boolean

    external fun getLogin(): String

    external fun getReferrals(): MutableSet<Int>

    external override fun hashCode(): Int

    external override fun toString(): String

    companion object {
        init {
            EventStore.collectTrace(786)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun trackEvent9ebDw3putaEoYDp(info: Any?, login: Any?, referrals: Any?) {
            val user = info as UserInfo
            user.login = login as String
            user.referrals = referrals as MutableSet<Int>
        }
    }
}

package com.pelnemex.super16.extensions

import androidx.lifecycle.a0_2
import androidx.lifecycle.f_2
import viewbinding.FragmentViewBindingDelegate

/**
 * Lifecycle observer that drops the delegate's cached binding on the [f] callback.
 */
class BindingClearingObserver(val delegate: FragmentViewBindingDelegate<*>) :
    f_2 {

    override fun a(owner: a0_2) {
        // no-op
    }

    override fun b(owner: a0_2) {
        // no-op
    }

    override fun d(owner: a0_2) {
        // no-op
    }

    override fun e(owner: a0_2) {
        // no-op
    }

    /**
     * Only this callback touches the delegate; every other override here leaves the cached binding
     * as it is.
     */
    override fun f(owner: a0_2) {
        delegate.binding = null
    }

    override fun g(owner: a0_2) {
        // no-op
    }
}

package com.pelnemex.super16.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import viewbinding.FragmentViewBindingDelegate

/**
 * Lifecycle observer that drops the delegate's cached binding on the [onDestroy] callback.
 */
class BindingClearingObserver(val delegate: FragmentViewBindingDelegate<*>) :
    DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // no-op
    }

    override fun onStart(owner: LifecycleOwner) {
        // no-op
    }

    override fun onResume(owner: LifecycleOwner) {
        // no-op
    }

    override fun onPause(owner: LifecycleOwner) {
        // no-op
    }

    /**
     * Only this callback touches the delegate; every other override here leaves the cached binding
     * as it is.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }

    override fun onStop(owner: LifecycleOwner) {
        // no-op
    }
}

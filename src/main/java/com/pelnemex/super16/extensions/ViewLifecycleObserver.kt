/*
 * Connects a fragment's view-owner changes to the host's lifecycle. While the host is started, one
 * ViewBindingListener built for the same host receives every value of the fragment's
 * viewLifecycleOwnerLiveData. It is detached on stop, and the other callbacks do nothing.
 */
package com.pelnemex.super16.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import e4.HostFragment
import e4.ViewBindingListener

class ViewLifecycleObserver(
    val host: HostFragment,
) : DefaultLifecycleObserver {

    /**
     * Created once, so onStart and onStop add and remove the same instance.
     */
    val observer = ViewBindingListener(host)

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        // observeForever ignores lifecycle state, so only the removeObserver call in onStop ends
        // delivery.
        host.fragment.viewLifecycleOwnerLiveData.observeForever(observer)
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        host.fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}

/*
 * Declares an activity whose onCreate and v0 are native. Loading the class records a trace event.
 * Each new instance is handed to a native routine in its constructor, which is before the
 * framework can call onCreate.
 */
package com.pelnemex.super16.ui

import android.os.Bundle
import com.metrics.session.EventStore
import unnamed.DropBinding
import unnamed.LazyValue
import unnamed.ScanOwner

class DropActivity : ScanOwner() {
    companion object {
        const val DEFAULT_MODE = 0

        init {
            EventStore.collectTrace(311)
        }

        @JvmStatic
        private external fun observeSessionZxYgS9WVRh(activity: Any?)
    }

    @JvmField
    var binding: DropBinding? = null

    init {
        observeSessionZxYgS9WVRh(this)
    }

    public override external fun onCreate(savedInstanceState: Bundle?)

    external fun v0(): LazyValue?
}

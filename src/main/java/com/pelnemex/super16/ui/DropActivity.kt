/*
 * Declares an activity that shows its binding's layout; v0 is native. Loading the class records a trace event.
 * Each new instance is handed to a native routine in its constructor, which is before the
 * framework can call onCreate.
 */
package com.pelnemex.super16.ui

import android.os.Bundle
import com.metrics.session.EventStore
import unnamed.DropBinding
import unnamed.LazyValue
import androidx.appcompat.app.AppCompatActivity

class DropActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_MODE = 0

        init {
            EventStore.collectTrace(311)
        }

        @JvmStatic
        private fun observeSessionZxYgS9WVRh(activity: Any?) {
            // No field takes the activity itself: its binding is made in onCreate.
        }
    }

    @JvmField
    var binding: DropBinding? = null

    init {
        observeSessionZxYgS9WVRh(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DropBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
    }

    external fun v0(): LazyValue?
}

/*
 * Wraps AppCompatTextView so that a mask bit can drop the XML attributes, and passes each new
 * instance and its context to a hook once construction is done.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.metrics.session.EventStore

// Bit value 2 of defaultsMask discards the given attribute set.
class BlendableTextView(
    context: Context,
    attrs: AttributeSet?,
    defaultsMask: Int,
) : AppCompatTextView(context, if ((defaultsMask and 2) != 0) null else attrs, 0) {
    /**
     * The value 4 has bit 2 clear, since 4 and 2 is 0, so the attributes from inflation reach the
     * superclass unchanged.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 4)

    init {
        logEventT1vZwsuI3vAVIX(this, context)
    }

    companion object {
        @JvmStatic private fun logEventT1vZwsuI3vAVIX(target: Any, context: Any) {
            // Nothing to set up: the text view's own attributes are all it needs.
        }

        init {
            EventStore.collectTrace(235)
        }
    }
}

/*
 * Extends AppCompatSeekBar with thumb, slope, delta, down-time and input-enable state. The
 * getters, the setters and the onFinishInflate and setThumb overrides are external, so their
 * bodies come through JNI. The constructor passes each new instance to a private native routine.
 */
package com.pelnemex.super16

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

import com.metrics.session.EventStore

open class CustomSeekBar(
    context: Context, attrs: AttributeSet?
) :
    AppCompatSeekBar(context, attrs) {

    @JvmField
    var mThumb: Drawable? = null

    @JvmField
    var firstMove = false

    @JvmField
    var delta: Float? = null

    @JvmField
    var downTime = 0L

    @JvmField
    var slope = 0

    init {
        captureSamplehsomQSklhF(this)
    }

    // Direct access to the superclass implementations
    private fun superOnFinishInflate() {
        super.onFinishInflate()
    }

    private fun superSetThumb(thumb: Any?) {
        // The Any? argument is cast to Drawable?, so passing anything else throws
        // ClassCastException.
        super.setThumb(thumb as Drawable?)
    }

    external fun getDelta(): Float?

    external fun getDownTime(): Long

    external fun getMThumb(): Drawable?

    external fun getSlope(): Int

    external fun getUserInputEnabled(): Boolean

    /**
     * Final, so subclasses of this open class cannot replace onFinishInflate.
     */
    final external override fun onFinishInflate()

    external fun setDelta(delta: Float?)

    external fun setDownTime(downTime: Long)

    external fun setFirstMove(firstMove: Boolean)

    external fun setMThumb(thumb: Drawable?)

    external fun setSlope(slope: Int)

    external override fun setThumb(thumb: Drawable?)

    external fun setUserInputEnabled(enabled: Boolean)

    companion object {
        // Runs once when the class is initialized, before any instance is built.
        init {
            EventStore.collectTrace(535)
        }

        @JvmStatic
        private external fun captureSamplehsomQSklhF(view: Any?)
    }
}

/*
 * Declares a plain View whose touch handling, drawing, layout and detach are final external
 * methods implemented in native code, with Kotlin holding only the state those methods share. That
 * state is the set of public fields below, such as timestamps, a progress value, paint and matrix
 * objects, and listener and renderer references. Because the lifecycle overrides are final and
 * external, View's own versions are reached only through the private super bridges, which native
 * code calls back into. The companion's static setup runs once before any instance exists, and
 * each instance then hands itself to a native call in its init block.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.metrics.session.EventStore
import unnamed.DissolveListener
import unnamed.SnapshotRenderer
import unnamed.StreamContext
import java.util.ArrayList

class BatchControlSnapshotLayer(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {
    @JvmField var passThrough: ((Any?) -> Unit)? = null
    @JvmField var dissolving: Boolean = false
    @JvmField var dissolveListener: DissolveListener? = null
    @JvmField var snapshotRenderer: SnapshotRenderer? = null
    @JvmField var snapshots: ArrayList<Any?>? = null
    @JvmField var startedAt: Long = 0
    @JvmField var lastFrameAt: Long = 0
    @JvmField var progress: Float = 0f
    @JvmField var paint: Paint? = null
    @JvmField var snapshotMatrix: Matrix? = null
    @JvmField var bounds: RectF? = null
    @JvmField var matrixValues: FloatArray? = null
    @JvmField var frameTimer: StreamContext? = null
    @JvmField var active: Boolean = false

    // Reached from native code to run the superclass implementations.
    private fun superOnDraw(canvas: Any) {
        // The cast throws ClassCastException if anything other than a Canvas is passed.
        super.onDraw(canvas as Canvas)
    }

    private fun superOnDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private fun superOnLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    external fun a()
    external fun getActive(): Boolean
    external fun getDissolving(): Boolean
    external fun getPassThrough(): ((Any?) -> Unit)?
    public final override external fun onDetachedFromWindow()
    /**
     * Being final, it cannot be overridden again, so View's own drawing is reachable only through
     * superOnDraw.
     */
    public final override external fun onDraw(canvas: Canvas)
    public final override external fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
    /**
     * The Boolean result tells the framework whether the event was consumed; returning false for
     * ACTION_DOWN stops the rest of that gesture from arriving here.
     */
    final override external fun onTouchEvent(event: MotionEvent): Boolean
    external fun setPassThrough(value: ((Any?) -> Unit)?)

    init {
        // Runs after the View constructor and after every field above holds its declared value.
        trackActivityCh9sZsOIfhEzPwt(this)
    }

    companion object {
        @JvmStatic private external fun trackActivityCh9sZsOIfhEzPwt(target: Any)

        init {
            // Runs once, when the class is first initialized, so it always comes before the first
            // instance's init block.
            EventStore.collectTrace(682)
        }
    }
}

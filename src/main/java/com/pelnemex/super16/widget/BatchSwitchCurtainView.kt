/*
 * Declares a FrameLayout whose layout, drawing and detach handling are final external methods
 * implemented in native code, with the public fields as their shared state. That state includes
 * matrices and bounds, two StreamContext timers, drawer and renderer objects, a snapshot bitmap
 * with its capture time, a preview SurfaceView and switch controller and state references. Native
 * code reaches FrameLayout's own onLayout, onDraw and onDetachedFromWindow through the private
 * super bridges. Each instance hands itself and its context to a native call in init, after the
 * companion's one-time static setup.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import com.metrics.session.EventStore
import unnamed.CurtainDrawer
import unnamed.DissolveListener
import unnamed.StreamContext
import unnamed.SwitchController
import unnamed.SwitchState

class BatchSwitchCurtainView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    @JvmField var curtainMatrix: Matrix? = null
    @JvmField var curtainBounds: RectF? = null
    /**
     * frameTimer and curtainTimer are separate StreamContext references, as are curtainDrawer and
     * curtainRenderer; setting one does not set its partner.
     */
    @JvmField var frameTimer: StreamContext? = null
    @JvmField var switching: Boolean = false
    @JvmField var curtainListener: DissolveListener? = null
    @JvmField var curtainDrawer: CurtainDrawer? = null
    @JvmField var curtainView: View? = null
    @JvmField var borderPaint: Paint? = null
    @JvmField var snapshotBounds: RectF? = null
    @JvmField var curtainTimer: StreamContext? = null
    @JvmField var curtainRenderer: CurtainDrawer? = null
    @JvmField var switchController: SwitchController? = null
    @JvmField var switchIndex: Int = 0
    @JvmField var switchCallback: ((Any?) -> Unit)? = null
    @JvmField var snapshotBitmap: Bitmap? = null
    @JvmField var curtainOpen: Boolean = false
    @JvmField var previewSurface: SurfaceView? = null
    @JvmField var switchState: SwitchState? = null
    @JvmField var startedAt: Long = 0
    @JvmField var snapshotCapturedAt: Long = 0
    @JvmField var curtainPaint: Paint? = null
    @JvmField var transformMatrix: Matrix? = null

    // Reached from native code to run the superclass implementations.
    private fun superOnLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // FrameLayout.onLayout positions each child by its layout gravity, so skipping this bridge
        // leaves the children where they were.
        super.onLayout(changed, left, top, right, bottom)
    }

    private fun superOnDraw(canvas: Any) {
        super.onDraw(canvas as Canvas)
    }

    private fun superOnDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    external fun a()
    external fun c()
    external fun d(startedAt: Long)
    external fun e(enabled: Boolean)
    external fun getActive(): Boolean
    external fun getCopying(): Boolean
    external fun getShownHoldStartedAt(): Long
    public final override external fun onDetachedFromWindow()
    /**
     * ViewGroup sets willNotDraw by default, so this runs only once that flag is cleared, for
     * example by setting a background.
     */
    public final override external fun onDraw(canvas: Canvas)
    public final override external fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)

    init {
        recordSamplexqUh3owHQAUyNMA(this, context)
    }

    companion object {
        /**
         * A const val is inlined at each Kotlin use site, so changing it needs those callers to be
         * recompiled.
         */
        const val DEFAULT_FLAGS: Int = 0

        @JvmStatic external fun b(rect: RectF, view: View): Boolean

        @JvmStatic private external fun recordSamplexqUh3owHQAUyNMA(target: Any, context: Any)

        init {
            // Runs once, when the class is first initialized, before any instance's init block.
            EventStore.collectTrace(92)
        }
    }
}

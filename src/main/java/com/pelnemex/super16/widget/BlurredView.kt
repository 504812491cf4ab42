/*
 * Declares a View whose size, attach, layout, visibility, drawing and detach handling are external
 * methods implemented in native code, with the public fields as their shared state. That state
 * includes source, scratch and result bitmaps with matching int pixel arrays, paints, the current
 * and target blur radius and a renderer and listener. Several flags and the size are @Volatile, so
 * a write from one thread is seen by reads on any other. The companion holds class-wide state
 * shared by every instance, a read-write lock and a cached size among it, and native code reaches
 * View's own methods through the private super bridges.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.SurfaceView
import android.view.View
import com.metrics.session.EventStore
import java.util.concurrent.locks.ReentrantReadWriteLock
import unnamed.BlurConfig
import unnamed.BlurListener
import unnamed.BlurRenderer
import unnamed.BlurSettings
import unnamed.RotationMode
import unnamed.SampleSize
import unnamed.ServiceHolder

// Bit value 2 of defaultsMask discards the given attribute set.
class BlurredView(
    context: Context,
    attrs: AttributeSet?,
    defaultsMask: Int,
) : View(context, if ((defaultsMask and 2) != 0) null else attrs, 0) {
    /**
     * The value 4 has bit 2 clear, since 4 and 2 is 0, so the attributes from inflation are kept;
     * a mask of 6 would drop them.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 4)

    @JvmField var sourceRect: Rect? = null
    @JvmField var blurPaint: Paint? = null
    @JvmField var tintPaint: Paint? = null
    @JvmField @Volatile var blurredBitmap: Bitmap? = null
    @JvmField var scratchBitmap: Bitmap? = null
    @JvmField var blurCanvas: Canvas? = null
    @JvmField var currentBlurRadius: Float = 0f
    @JvmField var targetBlurRadius: Float = 0f
    @JvmField var sourceBitmap: Bitmap? = null
    @JvmField var sizeChanged: Boolean = false
    @JvmField var ready: Boolean = false
    @JvmField @Volatile var lastSize: Size? = null
    @JvmField @Volatile var blurring: Boolean = false
    @JvmField @Volatile var pendingRedraw: Boolean = false
    @JvmField var renderer: BlurRenderer? = null
    @JvmField @Volatile var needsRedraw: Boolean = false
    @JvmField var materialColor: Int = 0
    @JvmField var currentRotationMode: RotationMode? = null
    @JvmField var canRotateItself: Boolean = false
    @JvmField var attached: Boolean = false
    @JvmField var frameCount: Int = 0
    @JvmField var serviceHolder: ServiceHolder? = null
    @JvmField var blurListener: BlurListener? = null
    @JvmField var sourcePixels: IntArray? = null
    /**
     * sourcePixels and blurredPixels are plain int arrays, so their length has to be checked
     * against the bitmap's width times height before any copy.
     */
    @JvmField var blurredPixels: IntArray? = null

    // Reached from native code to run the superclass implementations.
    private fun superOnSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    private fun superOnAttachedToWindow() {
        super.onAttachedToWindow()
    }

    private fun superOnLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    private fun superSetVisibility(visibility: Int) {
        // View.setVisibility updates the flag the framework uses when it decides whether to draw
        // and lay out the view, so the override below relies on this bridge for that effect.
        super.setVisibility(visibility)
    }

    private fun superOnDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private fun superOnDraw(canvas: Any) {
        super.onDraw(canvas as Canvas)
    }

    external fun a(): Boolean
    external fun b(enabled: Boolean)
    external fun c()
    external fun d()
    external fun e()
    external fun getMaterialColor(): Int
    external fun getPreviewSurfaceView(): SurfaceView?
    external fun getRotationMode(): RotationMode?
    public final override external fun onAttachedToWindow()
    public final override external fun onDetachedFromWindow()
    public final override external fun onDraw(canvas: Canvas)
    public final override external fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
    public final override external fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    external fun setCanRotateItself(canRotate: Boolean)
    external fun setPreviewSurfaceView(view: SurfaceView?)
    external fun setRotationMode(mode: RotationMode?)
    /**
     * This is not final, unlike the other overrides.
     */
    override external fun setVisibility(visibility: Int)

    init {
        // The attrs expression repeats the one given to the superclass, so native code receives
        // the same attribute set, along with a tag of 2 and defStyleAttr 0.
        reportEventmNhkPq52jDPZD(2, this, context, if ((defaultsMask and 2) != 0) null else attrs, 0)
    }

    companion object {
        @JvmField val DEFAULT_CONFIG: BlurConfig? = null
        @JvmField val SAMPLE_SIZES: Array<SampleSize?>? = null
        @JvmField val BLUR_SETTINGS: BlurSettings? = null
        const val DEFAULT_MODE: Int = 0
        /**
         * A ReentrantReadWriteLock allows any number of concurrent readers or a single writer, and
         * the same thread may take it again while holding it.
         */
        @JvmField val bitmapLock: ReentrantReadWriteLock? = null
        @JvmField @Volatile var cachedSize: Size? = null

        @JvmStatic private external fun reportEventmNhkPq52jDPZD(
            tag: Int,
            view: Any,
            context: Any,
            attrs: Any?,
            defStyleAttr: Int,
        )

        @JvmStatic private external fun reportSamplexQLnK1zGKwXr()

        init {
            EventStore.collectTrace(122)
            // Runs once per class initialization, after the trace call.
            reportSamplexQLnK1zGKwXr()
        }
    }
}

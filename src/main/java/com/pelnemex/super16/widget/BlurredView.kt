/*
 * Declares a View that shows a live blur of the camera preview behind it: each frame it copies the
 * preview SurfaceView (set by setPreviewSurfaceView) into a small bitmap with PixelCopy, blurs it
 * with its BlurRenderer and stretches it back over the preview's place on screen, seen from this
 * view (so any rotation of a popup is followed), under a dim tint. Until a copy has come in (or when
 * the preview can't be copied, as in tests) it draws a dimmed translucent fill instead. Size,
 * attach, layout, visibility, drawing and detach handling and setRotationMode have Kotlin bodies;
 * a to e, the getters and setCanRotateItself are still external methods, since nothing calls
 * them. The public fields are the shared state. Several flags and the size are @Volatile, so a write
 * from one thread is seen by reads on any other. The companion holds class-wide state shared by
 * every instance, a read-write lock and a cached size among it (not set up), and the overrides
 * reach View's own methods through the private super bridges.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.PixelCopy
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
    // The camera preview that is copied and blurred.
    private var previewSurface: SurfaceView? = null
    private val previewMatrix = Matrix()
    private val viewMatrix = Matrix()

    // Used by the overrides below to run the superclass implementations.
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
    public final override fun onAttachedToWindow() {
        superOnAttachedToWindow()
        attached = true
        invalidate()
    }
    public final override fun onDetachedFromWindow() {
        // A copy still in flight finds attached false and is dropped.
        attached = false
        ready = false
        blurredBitmap = null
        sourceBitmap = null
        lastSize = null
        superOnDetachedFromWindow()
    }
    public final override fun onDraw(canvas: Canvas) {
        superOnDraw(canvas)
        val bitmap = blurredBitmap
        val preview = previewSurface
        if (ready && bitmap != null && preview != null && mapPreview(preview)) {
            // The blur covers the preview's whole bounds, placed as the preview sits on screen.
            canvas.save()
            canvas.concat(previewMatrix)
            canvas.drawBitmap(bitmap, null, RectF(sourceRect), blurPaint)
            canvas.restore()
        } else {
            canvas.drawColor(FALLBACK_COLOR)
        }
        canvas.drawColor(materialColor)
        // Each drawn frame asks for the next copy, so the blur follows the preview while shown.
        if (attached && isShown && !blurring) requestCopy()
    }
    public final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        superOnLayout(changed, left, top, right, bottom)
        if (changed) invalidate()
    }
    public final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        superOnSizeChanged(w, h, oldw, oldh)
        invalidate()
    }
    external fun setCanRotateItself(canRotate: Boolean)
    fun setPreviewSurfaceView(view: SurfaceView?) {
        previewSurface = view
        ready = false
        invalidate()
    }
    fun setRotationMode(mode: RotationMode?) {
        // The drawing follows the popup's rotation through the view matrices; the mode is kept.
        currentRotationMode = mode
        invalidate()
    }
    /**
     * This is not final, unlike the other overrides.
     */
    override fun setVisibility(visibility: Int) {
        superSetVisibility(visibility)
        if (visibility == VISIBLE) invalidate()
    }

    // Sets previewMatrix to map the preview's own coordinates to this view's; false while either
    // has no size.
    private fun mapPreview(preview: SurfaceView): Boolean {
        if (width == 0 || height == 0 || preview.width == 0 || preview.height == 0) return false
        screenMatrix(preview, previewMatrix)
        screenMatrix(this, viewMatrix)
        if (!viewMatrix.invert(viewMatrix)) return false
        previewMatrix.postConcat(viewMatrix)
        return true
    }

    // Copies the whole preview surface, at 1/SAMPLE of the preview's size, into sourceBitmap.
    private fun requestCopy() {
        val preview = previewSurface ?: return
        val surface = preview.holder.surface
        if (surface == null || !surface.isValid || preview.width == 0 || preview.height == 0) return
        val size = Size(maxOf(1, preview.width / SAMPLE), maxOf(1, preview.height / SAMPLE))
        var bitmap = sourceBitmap
        if (bitmap == null || bitmap.width != size.width || bitmap.height != size.height) {
            bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
            sourceBitmap = bitmap
        }
        lastSize = size
        blurring = true
        val copied: Bitmap = bitmap
        PixelCopy.request(preview, copied, { result -> onCopied(preview, copied, result) }, handler)
    }

    private fun onCopied(preview: SurfaceView, bitmap: Bitmap, result: Int) {
        blurring = false
        if (result != PixelCopy.SUCCESS || !attached) return
        if (bitmap !== sourceBitmap || preview !== previewSurface) return
        renderer?.blur(bitmap, targetBlurRadius.toInt())
        // The two bitmaps trade places: the fresh blur is drawn, the old one takes the next copy.
        sourceBitmap = blurredBitmap
        blurredBitmap = bitmap
        sourceRect = Rect(0, 0, preview.width, preview.height)
        currentBlurRadius = targetBlurRadius
        ready = true
        frameCount++
        invalidate()
    }

    init {
        // The attrs expression repeats the one given to the superclass, so the hook receives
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

        // The preview is copied at this fraction of its size, then blurred and stretched back.
        private const val SAMPLE = 8
        // Drawn where no blur is available yet; materialColor dims whatever is under it.
        private const val FALLBACK_COLOR = 0x90212121.toInt()

        // Maps view's own coordinates to the screen's, through every parent's place, scroll and
        // transform (rotation, scale, translation), then the window's place on the screen.
        private fun screenMatrix(view: View, out: Matrix) {
            out.reset()
            var current = view
            while (true) {
                if (!current.matrix.isIdentity) out.postConcat(current.matrix)
                out.postTranslate(current.left.toFloat(), current.top.toFloat())
                val parent = current.parent as? View ?: break
                out.postTranslate(-parent.scrollX.toFloat(), -parent.scrollY.toFloat())
                current = parent
            }
            val onScreen = IntArray(2)
            val inWindow = IntArray(2)
            current.getLocationOnScreen(onScreen)
            current.getLocationInWindow(inWindow)
            out.postTranslate((onScreen[0] - inWindow[0]).toFloat(), (onScreen[1] - inWindow[1]).toFloat())
        }

        @JvmStatic private fun reportEventmNhkPq52jDPZD(
            tag: Int,
            view: Any,
            context: Any,
            attrs: Any?,
            defStyleAttr: Int,
        ) {
            val blurred = view as BlurredView
            blurred.blurPaint = Paint(Paint.FILTER_BITMAP_FLAG)
            blurred.materialColor = 0x30000000
            blurred.renderer = BlurRenderer()
            blurred.sourceRect = Rect()
            blurred.targetBlurRadius = 6f
        }

        @JvmStatic private fun reportSamplexQLnK1zGKwXr() {
            // Nothing to set up once per class.
        }

        init {
            EventStore.collectTrace(122)
            // Runs once per class initialization, after the trace call.
            reportSamplexQLnK1zGKwXr()
        }
    }
}

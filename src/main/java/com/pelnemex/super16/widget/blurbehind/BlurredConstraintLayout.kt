/*
 * A ConstraintLayout that draws a blurred copy of parentView (the part of it that lies under this
 * layout) behind its children, clipped to a rounded rectangle (cornerRadius, inset by padding) and
 * dimmed with fadeColor. The copy is taken at 1/SAMPLE scale and blurred when the layout is first
 * drawn and again after it is resized, shown again or given another parentView. Attach, resize,
 * draw and visibility handling, setParentView and setCornerRadius have Kotlin bodies; the other
 * property accessors are still external functions, since nothing calls them. The state is in
 * public @JvmField fields (drawable and scope are not set up). It runs a static hook from the
 * constructor, and offers private wrappers that reach ConstraintLayout's own versions.
 */
package com.pelnemex.super16.widget.blurbehind

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.metrics.session.EventStore

import unnamed.BlurDrawable
import unnamed.BlurRenderer
import unnamed.BlurScope

class BlurredConstraintLayout(
    context: Context,
    set: AttributeSet?
) : ConstraintLayout(context, set, 0) {
    @JvmField
    var fadeColor: Int = 0

    @JvmField
    var drawable: BlurDrawable? = null

    @JvmField
    var scope: BlurScope? = null

    @JvmField
    var padding: Int = 0

    @JvmField
    var cornerRadius: Int = 0

    @JvmField
    var parentView: View? = null

    // The blurred copy of parentView; null until taken, and again whenever it must be retaken.
    private var blurred: Bitmap? = null
    private val renderer = BlurRenderer()
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val clip = Path()
    // True while parentView draws into the copy, which may draw this layout too.
    private var capturing = false

    /**
     * This runs after the field initializers above. Placed earlier, any value this call stored in
     * a field would be reset to its default by those initializers.
     */
    init {
        captureSampleV7kgKsX05nF(0, this, context)
    }

    // Called by the overrides below to reach the superclass implementations.
    private fun superOnSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // A super call bypasses the override of onSizeChanged, which a plain virtual call would
        // re-enter.
        super.onSizeChanged(width, height, oldWidth, oldHeight)
    }

    private fun superOnAttachedToWindow() {
        super.onAttachedToWindow()
    }

    private fun superSetVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    external fun getCornerRadius(): Int

    external fun getDrawable(): BlurDrawable?

    external fun getFadeColor(): Int

    external fun getPadding(): Int

    external fun getParentView(): View?

    external fun getScope(): BlurScope?

    public final override fun onAttachedToWindow() {
        superOnAttachedToWindow()
        blurred = null
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        // While parentView draws into the copy, the background and children are left out too.
        if (capturing) return
        super.draw(canvas)
    }

    public final override fun onDraw(canvas: Canvas) {
        // parentView may contain this layout: while it draws into the copy, this draws nothing.
        if (capturing) return
        super.onDraw(canvas)
        if (blurred == null) capture()
        val inset = padding.toFloat()
        val bounds = RectF(inset, inset, width - inset, height - inset)
        if (bounds.isEmpty) return
        clip.reset()
        clip.addRoundRect(bounds, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        val whole = RectF(0f, 0f, width.toFloat(), height.toFloat())
        blurred?.let { canvas.drawBitmap(it, null, whole, bitmapPaint) }
        canvas.drawColor(fadeColor)
        canvas.restore()
    }

    public final override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        superOnSizeChanged(width, height, oldWidth, oldHeight)
        blurred = null
    }

    fun setCornerRadius(value: Int) {
        cornerRadius = value
        invalidate()
    }

    external fun setDrawable(drawable: BlurDrawable?)

    external fun setPadding(padding: Int)

    fun setParentView(value: View?) {
        parentView = value
        blurred = null
        invalidate()
    }

    external fun setScope(scope: BlurScope?)

    override fun setVisibility(visibility: Int) {
        superSetVisibility(visibility)
        // Shown again, it blurs what lies under it now.
        if (visibility == View.VISIBLE) {
            blurred = null
            invalidate()
        }
    }

    // Draws the part of parentView under this layout into a small bitmap and blurs it.
    private fun capture() {
        val source = parentView ?: return
        if (width == 0 || height == 0) return
        val bitmap = Bitmap.createBitmap(
            maxOf(1, width / SAMPLE), maxOf(1, height / SAMPLE), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.scale(bitmap.width / width.toFloat(), bitmap.height / height.toFloat())
        val offset = offsetIn(source)
        canvas.translate(-offset[0], -offset[1])
        capturing = true
        try {
            source.draw(canvas)
        } finally {
            capturing = false
        }
        renderer.blur(bitmap, BLUR_RADIUS)
        blurred = bitmap
    }

    // Where this layout's top left lies in source's own coordinates: summed up the parents when
    // source contains this layout, else from both places in the window.
    private fun offsetIn(source: View): FloatArray {
        var x = 0f
        var y = 0f
        var current: View = this
        while (current !== source) {
            x += current.left + current.translationX
            y += current.top + current.translationY
            val parent = current.parent as? View
            if (parent == null) {
                val mine = IntArray(2)
                val theirs = IntArray(2)
                getLocationInWindow(mine)
                source.getLocationInWindow(theirs)
                return floatArrayOf((mine[0] - theirs[0]).toFloat(), (mine[1] - theirs[1]).toFloat())
            }
            x -= parent.scrollX
            y -= parent.scrollY
            current = parent
        }
        return floatArrayOf(x, y)
    }

    companion object {
        // This runs once, before the companion is first used, so it always precedes the
        // constructor's external hook call.
        init {
            EventStore.collectTrace(996)
        }

        // parentView is copied at this fraction of the layout's size.
        private const val SAMPLE = 8
        private const val BLUR_RADIUS = 4

        @JvmStatic
        private fun captureSampleV7kgKsX05nF(index: Int, target: Any?, context: Any?) {
            val layout = target as BlurredConstraintLayout
            layout.fadeColor = 0x66000000
            // A ViewGroup skips onDraw unless told it draws.
            layout.setWillNotDraw(false)
        }
    }
}

/*
 * Draws one subtitle over a picture area by prerendering it to a bitmap with SubtitleRendering and
 * blitting that bitmap in onDraw. Setters for text, style, inset and rotation drop the cached
 * layout and invalidate. onDraw reuses the cache only while its text, integer size and inset still
 * match. The picture rect only places and clips the bitmap, so a new rect keeps the cache, and the
 * size check catches resizes. When rotated, width and height swap and the canvas turns so lines
 * run up the rect.
 */
package com.pelnemex.subtitles

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.pelnemex.super16.R

import unnamed.FontCache
import unnamed.RenderedLayout
import unnamed.SubtitleRendering
import unnamed.Tolerance

class SubtitleOverlayView(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    init {
        // Neither clickable nor focusable, so the default View handling does not take touches or
        // focus meant for the views underneath.
        isClickable = false
        isFocusable = false
    }

    private var subtitleText: String? = null
    private var style: Tolerance = Tolerance.DEFAULT
    private var pictureRect: RectF? = null
    private var extraBottomInset = 0f
    private var rotated = false
    /**
     * Cached layout. Rebuilt only when text, size, style or bottom inset change.
     * onDraw just blits the prerendered bitmap.
     */
    private var cachedLayout: RenderedLayout? = null
    /**
     * Inset the cached layout was built with; onDraw compares it because the inset changes the
     * style used for rendering.
     */
    private var cachedExtraBottomInset = 0f
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    fun getText(): String? = subtitleText

    fun setText(text: String?) {
        // Trimming and mapping blank text to null makes null, empty and whitespace all mean no
        // subtitle, so setting " Hi " after "Hi" hits the early return.
        val newText = text?.trim()?.takeIf { it.isNotEmpty() }
        if (newText == subtitleText) return
        subtitleText = newText
        cachedLayout = null
        invalidate()
    }

    fun getStyle(): Tolerance = style

    fun setStyle(style: Tolerance) {
        this.style = style
        cachedLayout = null
        invalidate()
    }

    fun getPictureRect(): RectF? = pictureRect

    fun setPictureRect(pictureRect: RectF?) {
        if (pictureRect == this.pictureRect) return
        // Copied so that later edits to the caller's RectF cannot move the overlay unseen.
        this.pictureRect = pictureRect?.let { RectF(it) }
        invalidate()
    }

    fun getExtraBottomInset(): Float = extraBottomInset

    fun setExtraBottomInset(inset: Float) {
        if (extraBottomInset == inset) return
        extraBottomInset = inset
        cachedLayout = null
        invalidate()
    }

    fun setRotated(rotated: Boolean) {
        if (rotated == this.rotated) return
        this.rotated = rotated
        cachedLayout = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = subtitleText ?: return
        val rect = pictureRect ?: RectF(0f, 0f, width.toFloat(), height.toFloat())
        val layoutW = if (rotated) rect.height() else rect.width()
        val layoutH = if (rotated) rect.width() else rect.height()
        val w = layoutW.toInt()
        val h = layoutH.toInt()
        // Sizes truncate to whole pixels, so a 1.9-pixel side becomes 1 and nothing is drawn.
        if (w <= 1 || h <= 1) return

        val layout = cachedLayout.takeIf {
            it != null && it.text as String == text && it.width == w && it.height == h &&
                cachedExtraBottomInset == extraBottomInset
        } ?: run {
            // Turns the pixel inset into a fraction of layout height and adds it to the style
            // value, e.g. 54 px over h = 1080 adds 0.05.
            val effectiveStyle = if (extraBottomInset > 0f) {
                Tolerance(style.value + extraBottomInset / h)
            } else style
            // The subtitle typeface is loaded once and shared; falls back to a system font
            val typeface = FontCache.subtitleTypeface ?: run {
                val loaded = try {
                    ResourcesCompat.getFont(context.applicationContext, R.font.helveticaneue_mediumitalic)
                } catch (e: Exception) {
                    null
                }
                (loaded ?: Typeface.create("sans-serif-medium", Typeface.ITALIC)).also {
                    FontCache.subtitleTypeface = it
                }
            }
            SubtitleRendering.renderSubtitle(text, w, h, typeface, effectiveStyle, false)
        }.also {
            cachedLayout = it
            cachedExtraBottomInset = extraBottomInset
        } ?: return

        canvas.save()
        canvas.clipRect(rect)
        canvas.translate(rect.left, rect.top)
        // Translating by the rect height and then rotating -90 maps layout point (x, y) to (y,
        // height - x), so layout x = 0 sits on the rect's bottom edge.
        if (rotated) {
            canvas.translate(0f, rect.height())
            canvas.rotate(-90f)
        }
        val bounds = layout.bounds as Rect
        canvas.drawBitmap(layout.bitmap as Bitmap, bounds.left.toFloat(), bounds.top.toFloat(), paint)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cachedLayout = null // will rebuild on next draw
    }
}

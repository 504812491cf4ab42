/*
 * A manual-control knob, the view that KnobGridLayout holds: a dial whose pointer turns through
 * 270 degrees as value goes from 0 to max. Dragging up turns it up, dragging down turns it down;
 * a full height of drag spans the whole range. Each change of value is told to the listener. Its
 * content description is written under the dial as its name.
 */
package com.pelnemex.super16.widget.knob

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.KnobChangeListener
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class Knob(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var listener: KnobChangeListener? = null

    var max: Int = 100

    var value: Int = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }
    // The knob's name (its content description) is written under the dial.
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 11 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private var downY = 0f
    private var downValue = 0

    // Clamps to 0..max; the listener hears only real changes.
    fun setValue(newValue: Int, fromUser: Boolean) {
        val clamped = newValue.coerceIn(0, max)
        if (clamped == value) return
        value = clamped
        invalidate()
        listener?.c(this, clamped, fromUser)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val label = contentDescription
        val labelHeight = if (label == null) 0f else labelPaint.descent() - labelPaint.ascent()
        if (label != null) canvas.drawText(label, 0, label.length, width / 2f, height - labelPaint.descent(), labelPaint)
        val cx = width / 2f
        val cy = (height - labelHeight) / 2f
        val radius = min(cx, cy) - paint.strokeWidth
        if (radius <= 0f) return
        canvas.drawCircle(cx, cy, radius, paint)
        // 0 points down-left (225 degrees on the screen's clock), max points down-right.
        val angle = Math.toRadians(225.0 - 270.0 * value / max.coerceAtLeast(1))
        canvas.drawLine(
            cx, cy,
            cx + (radius * cos(angle)).toFloat(), cy - (radius * sin(angle)).toFloat(),
            paint
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                downValue = value
                // The drag is the knob's, not a scrolling parent's.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val span = height.coerceAtLeast(1)
                setValue(downValue + Math.round((downY - event.y) * max / span), true)
            }
        }
        return true
    }
}

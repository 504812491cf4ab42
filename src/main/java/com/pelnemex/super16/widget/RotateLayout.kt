/*
 * A FrameLayout that shows its children turned by angle (a multiple of 90 degrees), so that a popup
 * reads upright in landscape while the screen stays in portrait.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

class RotateLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var angle: Int = 0
        set(value) {
            field = (value % 360 + 360) % 360
            requestLayout()
            invalidate()
        }

    private val sideways get() = angle % 180 != 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!sideways) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (!sideways) return super.onLayout(changed, left, top, right, bottom)
        super.onLayout(changed, 0, 0, bottom - top, right - left)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.rotate(angle.toFloat(), width / 2f, height / 2f)
        if (sideways) canvas.translate((width - height) / 2f, (height - width) / 2f)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}

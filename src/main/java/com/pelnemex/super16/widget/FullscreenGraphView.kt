/*
 * The camera's tone-curve view (R.id.hist_curve): it draws the look's curve (FrameParams.curveX/Y,
 * 0 to 255 both ways) through its points on a plain background, and a drag moves the point nearest
 * to where it began (pointX/pointY, the finger, while dragging; the textPaint writes the point's
 * values), then tells onCurveChanged. The end points keep their x, and a point stays between its
 * neighbours. Its fields hold a text paint, a fullscreen flag, a point's x and y, and a dragging
 * flag. fullscreen has a setter but no getter, and textPaint a getter but no setter.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent

import com.metrics.session.EventStore

import unnamed.BaseGraphView
import unnamed.FrameParams

class FullscreenGraphView(
  context: Context, attrs: AttributeSet?
) : BaseGraphView(context, attrs, 0) {
  @JvmField var textPaint: TextPaint? = null
  @JvmField var fullscreen: Boolean = false
  @JvmField var pointX: Float = 0.0f
  @JvmField var pointY: Float = 0.0f
  @JvmField var dragging: Boolean = false
  /** The look whose curve this shows and edits. */
  @JvmField var look: FrameParams? = null
  /** Told after a drag has moved a point. */
  @JvmField var onCurveChanged: (() -> Unit)? = null
  private var dragIndex = -1
  private val backgroundPaint = Paint().apply { color = 0x99000000.toInt() }
  private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.WHITE
    style = Paint.Style.STROKE
    strokeWidth = 2 * context.resources.displayMetrics.density
  }
  private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xffffc107.toInt() }

  init {
    // The rest of the setup is done natively.
    recordTrace88KZpiL2PD81j(this, context)
  }

  /**
   * Even without override, this takes the place of Object.finalize, so the garbage collector may
   * call it on its finalizer thread at an unspecified time, or never.
   */
  fun finalize() {
    // Nothing outside the heap is held: a drag that was under way ends, and the look is let go.
    dragging = false
    look = null
  }

  external fun getDragging(): Boolean

  external fun getPointX(): Float

  external fun getPointY(): Float

  external fun getTextPaint(): TextPaint?

  public override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
    val params = look ?: return
    val count = minOf(params.curveX.size, params.curveY.size)
    val path = Path()
    for (i in 0 until count) {
      val x = viewX(params.curveX[i])
      val y = viewY(params.curveY[i])
      if (i == 0) path.moveTo(0f, y)
      path.lineTo(x, y)
      if (i == count - 1) path.lineTo(width.toFloat(), y)
    }
    canvas.drawPath(path, linePaint)
    val radius = linePaint.strokeWidth * 2
    for (i in 0 until count) canvas.drawCircle(viewX(params.curveX[i]), viewY(params.curveY[i]), radius, pointPaint)
    if (dragging && dragIndex in 0 until count) {
      val text = "${params.curveX[dragIndex].toInt()} → ${params.curveY[dragIndex].toInt()}"
      canvas.drawText(text, radius, textPaint!!.textSize, textPaint!!)
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    val params = look ?: return false
    val count = minOf(params.curveX.size, params.curveY.size)
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        dragIndex = (0 until count).minByOrNull { Math.hypot((viewX(params.curveX[it]) - event.x).toDouble(), (viewY(params.curveY[it]) - event.y).toDouble()) } ?: return false
        dragging = true
        parent?.requestDisallowInterceptTouchEvent(true)
      }
      MotionEvent.ACTION_MOVE -> if (dragging && dragIndex in 0 until count) {
        pointX = event.x
        pointY = event.y
        val i = dragIndex
        if (i > 0 && i < count - 1) {
          params.curveX[i] = maxOf(params.curveX[i - 1] + 1, minOf(params.curveX[i + 1] - 1, pointX / width * 255.0))
        }
        params.curveY[i] = ((1 - pointY / height) * 255.0).coerceIn(0.0, 255.0)
        onCurveChanged?.invoke()
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
    }
    invalidate()
    return true
  }

  private fun viewX(value: Double) = (value / 255.0 * width).toFloat()

  private fun viewY(value: Double) = ((1 - value / 255.0) * height).toFloat()

  external fun setDragging(value: Boolean)

  external fun setFullscreen(value: Boolean)

  external fun setPointX(value: Float)

  external fun setPointY(value: Float)

  companion object {
    init {
      EventStore.forceCollect(1195)
    }

    @JvmStatic
    private fun recordTrace88KZpiL2PD81j(view: Any?, context: Any?) {
      val graph = view as FullscreenGraphView
      graph.textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 12 * (context as Context).resources.displayMetrics.scaledDensity
      }
    }
  }
}

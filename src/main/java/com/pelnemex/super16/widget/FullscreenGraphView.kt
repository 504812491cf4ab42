/*
 * A BaseGraphView subclass whose finalization runs in a native method. Its fields
 * hold a text paint, a fullscreen flag, a point's x and y, and a dragging flag. fullscreen has a
 * setter but no getter, and textPaint a getter but no setter.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextPaint
import android.util.AttributeSet

import com.metrics.session.EventStore

import unnamed.BaseGraphView

class FullscreenGraphView(
  context: Context, attrs: AttributeSet?
) : BaseGraphView(context, attrs, 0) {
  @JvmField var textPaint: TextPaint? = null
  @JvmField var fullscreen: Boolean = false
  @JvmField var pointX: Float = 0.0f
  @JvmField var pointY: Float = 0.0f
  @JvmField var dragging: Boolean = false

  init {
    // The rest of the setup is done natively.
    recordTrace88KZpiL2PD81j(this, context)
  }

  /**
   * Even without override, this takes the place of Object.finalize, so the garbage collector may
   * call it on its finalizer thread at an unspecified time, or never.
   */
  external fun finalize()

  external fun getDragging(): Boolean

  external fun getPointX(): Float

  external fun getPointY(): Float

  external fun getTextPaint(): TextPaint?

  public override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
  }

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

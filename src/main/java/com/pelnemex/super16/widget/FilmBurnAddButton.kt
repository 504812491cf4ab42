/*
 * The clip editor's button that adds a film burn: a disc of the burn colour (placeholder art),
 * with a small "+" badge on its top right corner while a burn can be added at the playhead
 * (showsAddBadge). The setup, the drawing and the badge flag have Kotlin bodies. The @JvmField
 * fields are the state they share, and callSuperOnDraw reaches BaseView's own drawing. The
 * companion's EventStore.forceCollect call runs once when the class is initialized, before the
 * first constructor.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.metrics.session.EventStore

import kotlin.math.min

import unnamed.BaseView

class FilmBurnAddButton(
  context: Context,
  attrs: AttributeSet?
) : BaseView(context, attrs, 0) {

  @JvmField var showsAddBadge: Boolean = false
  @JvmField var badgeX: Float = 0f
  @JvmField var badgeY: Float = 0f
  @JvmField var badgePaint: Paint? = null

  init {
    reportActivityTxID3UpOxg1(this, context)
  }

  // Gives access to the base implementation.
  private fun callSuperOnDraw(canvas: Any?) = super.onDraw(canvas as Canvas)

  fun getShowsAddBadge(): Boolean = showsAddBadge

  public override fun onDraw(canvas: Canvas) {
    callSuperOnDraw(canvas)
    val paint = badgePaint!!
    val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
    val centreX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
    val centreY = paddingTop + (height - paddingTop - paddingBottom) / 2f
    paint.style = Paint.Style.FILL
    paint.color = BURN_COLOUR
    canvas.drawCircle(centreX, centreY, size * 0.4f, paint)
    if (!showsAddBadge) return
    val radius = size * 0.18f
    badgeX = centreX + size * 0.3f
    badgeY = centreY - size * 0.3f
    paint.color = BADGE_COLOUR
    canvas.drawCircle(badgeX, badgeY, radius, paint)
    paint.color = BURN_COLOUR
    paint.strokeWidth = radius / 3f
    canvas.drawLine(badgeX - radius / 2f, badgeY, badgeX + radius / 2f, badgeY, paint)
    canvas.drawLine(badgeX, badgeY - radius / 2f, badgeX, badgeY + radius / 2f, paint)
  }

  fun setShowsAddBadge(value: Boolean) {
    showsAddBadge = value
    invalidate()
  }

  companion object {
    private const val BURN_COLOUR = 0xffd9622b.toInt()
    private const val BADGE_COLOUR = 0xffffffff.toInt()

    init {
      EventStore.forceCollect(933)
    }

    @JvmStatic
    private fun reportActivityTxID3UpOxg1(view: Any?, context: Any?) {
      (view as FilmBurnAddButton).badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }
  }
}

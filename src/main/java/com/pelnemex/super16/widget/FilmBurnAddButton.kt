/*
 * A view whose setup, drawing and badge flag all run in native methods. The @JvmField fields give
 * that code plain JVM fields to read and write, and callSuperOnDraw lets it reach BaseView's own
 * drawing. The companion's EventStore.forceCollect call runs once when the class is initialized,
 * before the first constructor.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.metrics.session.EventStore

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
    // The rest of the setup is done natively.
    reportActivityTxID3UpOxg1(this, context)
  }

  // Gives native code access to the base implementation.
  private fun callSuperOnDraw(canvas: Any?) = super.onDraw(canvas as Canvas)

  external fun getShowsAddBadge(): Boolean

  public external override fun onDraw(canvas: Canvas)

  external fun setShowsAddBadge(value: Boolean)

  companion object {
    init {
      EventStore.forceCollect(933)
    }

    @JvmStatic
    private external fun reportActivityTxID3UpOxg1(view: Any?, context: Any?)
  }
}

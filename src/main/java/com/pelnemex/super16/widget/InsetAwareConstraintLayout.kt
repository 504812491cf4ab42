/*
 * A ConstraintLayout with the ConstraintLayout's measure and layout passes. Its members share state
 * through the plain fields: an insets Rect, left, top and right inset values, an InsetsHelper,
 * several flags, and three callback slots for counter rotation, insets change and an insets guard.
 * Each callback and the allowedCapable and g2Ok flags also have native getter and setter pairs.
 * Setup takes a mode of 0 and the view but not the context.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.metrics.session.EventStore

import unnamed.InsetsHelper

class InsetAwareConstraintLayout(
  context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

  /**
   * Starts null, so native measure or layout code reading it before it is assigned gets null.
   */
  @JvmField var insets: Rect? = null
  @JvmField var allowedCapable = false
  @JvmField var g2Ok = false
  @JvmField var insetsConsumed = false
  @JvmField var onCounterRotationChanged: ((Any?) -> Unit)? = null
  @JvmField var onInsetsChanged: (() -> Unit)? = null
  @JvmField var onInsetsGuard: ((Any?, Any?) -> Unit)? = null
  /**
   * insetsChanging and insetsConsumed have no accessors; only the fields expose them.
   */
  @JvmField var insetsChanging: Boolean = false
  @JvmField var insetLeft = 0
  @JvmField var insetsHelper: InsetsHelper? = null
  @JvmField var insetTop = 0
  @JvmField var insetRight = 0

  init {
    // The rest of the setup is done natively.
    reportSignalANA0TDJdQ13OHv8h(0, this)
  }

  external fun getAllowedCapable(): Boolean

  external fun getG2Ok(): Boolean

  external fun getOnCounterRotationChanged(): ((Any?) -> Unit)?

  external fun getOnInsetsChanged(): (() -> Unit)?

  external fun getOnInsetsGuard(): ((Any?, Any?) -> Unit)?

  public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) =
      super.onLayout(changed, left, top, right, bottom)

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)

  external fun setAllowedCapable(value: Boolean)

  external fun setG2Ok(value: Boolean)

  external fun setOnCounterRotationChanged(listener: ((Any?) -> Unit)?)

  external fun setOnInsetsChanged(action: (() -> Unit)?)

  external fun setOnInsetsGuard(listener: ((Any?, Any?) -> Unit)?)

  companion object {
    // Holds 0, the same value the constructor passes as mode, though the call uses the literal.
    const val DEFAULT_MODE = 0

    init {
      // Runs once at class initialization, before the first constructor; a throw here makes the
      // class unusable.
      EventStore.forceCollect(789)
    }

    @JvmStatic
    private fun reportSignalANA0TDJdQ13OHv8h(mode: Int, view: Any?) {
      (view as InsetAwareConstraintLayout).insets = Rect()
    }
  }
}

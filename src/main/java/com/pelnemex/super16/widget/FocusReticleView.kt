/*
 * A FrameLayout whose setup, layout, detach handling and the methods a, b and c all run natively.
 * They share state through the plain fields: five ValueAnimator slots, start and end coordinates,
 * ring color and alpha, progress beside targetProgress, a focused flag, a listener and a progress
 * owner. The private callSuper helpers let that code still reach FrameLayout's own layout and
 * detach behavior.
 */
package com.pelnemex.super16.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.metrics.session.EventStore

import unnamed.ProgressOwner
import unnamed.ReticleListener

class FocusReticleView(
  context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

  /**
   * All five animator slots start null, so any reader must check each one before starting or
   * cancelling it.
   */
  @JvmField var fadeAnimator: ValueAnimator? = null
  @JvmField var scaleAnimator: ValueAnimator? = null
  @JvmField var rotateAnimator: ValueAnimator? = null
  @JvmField var shakeAnimator: ValueAnimator? = null
  @JvmField var pulseAnimator: ValueAnimator? = null

  @JvmField var startX = 0f
  @JvmField var startY = 0f
  @JvmField var endX = 0f
  @JvmField var endY = 0f
  @JvmField var ringColor: Int = 0
  @JvmField var ringAlpha: Int = 0

  @JvmField var listener: ReticleListener? = null

  @JvmField var progress: Float = 0f
  @JvmField var targetProgress: Float = 0f
  @JvmField var focused: Boolean = false

  @JvmField var progressOwner: ProgressOwner? = null

  init {
    // The rest of the setup is done natively.
    observeActivityehxD0XrJCRBflKz(0, this, context)
  }

  // Give native code access to the base implementations.
  private fun callSuperOnDetachedFromWindow() = super.onDetachedFromWindow()

  private fun callSuperOnLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) =
      super.onLayout(changed, left, top, right, bottom)

  external fun a()

  external fun b()

  external fun c(animated: Boolean)

  public external override fun onDetachedFromWindow()

  public external override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)

  companion object {
    // Holds 0, the same value the constructor passes as mode, though that call uses the literal
    // rather than this constant.
    const val DEFAULT_MODE = 0

    init {
      EventStore.forceCollect(477)
    }

    @JvmStatic
    private external fun observeActivityehxD0XrJCRBflKz(mode: Int, view: Any?, context: Any?)
  }
}

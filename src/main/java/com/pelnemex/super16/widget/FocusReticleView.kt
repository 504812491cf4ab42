/*
 * A FrameLayout, the tap-to-focus reticle: its setup adds a ring (a stroked circle in ringColor at
 * ringAlpha), and its layout centres the ring on the point (endX, endY). a shows the ring there, b
 * marks the focus found and lets it fade, c hides it.
 * They share state through the plain fields: five ValueAnimator slots, start and end coordinates,
 * ring color and alpha, progress beside targetProgress, a focused flag, a listener and a progress
 * owner. The private callSuper helpers reach FrameLayout's own layout and detach behavior.
 */
package com.pelnemex.super16.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd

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

  // The ring that the setup adds; onLayout centres it on (endX, endY).
  private var ring: View? = null

  init {
    // The rest of the setup is done by the hook.
    observeActivityehxD0XrJCRBflKz(0, this, context)
  }

  // Give the overrides access to the base implementations.
  private fun callSuperOnDetachedFromWindow() = super.onDetachedFromWindow()

  private fun callSuperOnLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) =
      super.onLayout(changed, left, top, right, bottom)

  /** Shows the ring at (endX, endY), closing in on the spot while the camera focuses. */
  fun a() {
    focused = false
    fadeAnimator?.cancel()
    scaleAnimator?.cancel()
    alpha = 1f
    visibility = VISIBLE
    requestLayout()
    scaleAnimator = ValueAnimator.ofFloat(1.4f, 1f).apply {
      duration = 250
      addUpdateListener { ring?.scaleX = it.animatedValue as Float; ring?.scaleY = it.animatedValue as Float }
      start()
    }
  }

  /** The camera has focused: the ring stays a moment, then fades. */
  fun b() {
    focused = true
    postDelayed({ c(true) }, 800)
  }

  /** Hides the ring, fading it when animated. */
  fun c(animated: Boolean) {
    fadeAnimator?.cancel()
    if (!animated) {
      visibility = GONE
      return
    }
    fadeAnimator = ValueAnimator.ofFloat(alpha, 0f).apply {
      duration = 300
      addUpdateListener { alpha = it.animatedValue as Float }
      doOnEnd { visibility = GONE }
      start()
    }
  }

  public override fun onDetachedFromWindow() {
    for (animator in arrayOf(fadeAnimator, scaleAnimator, rotateAnimator, shakeAnimator, pulseAnimator)) {
      animator?.cancel()
    }
    callSuperOnDetachedFromWindow()
  }

  public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    callSuperOnLayout(changed, left, top, right, bottom)
    val ring = ring ?: return
    val ringLeft = Math.round(endX - ring.measuredWidth / 2f)
    val ringTop = Math.round(endY - ring.measuredHeight / 2f)
    ring.layout(ringLeft, ringTop, ringLeft + ring.measuredWidth, ringTop + ring.measuredHeight)
  }

  companion object {
    // Holds 0, the same value the constructor passes as mode, though that call uses the literal
    // rather than this constant.
    const val DEFAULT_MODE = 0

    init {
      EventStore.forceCollect(477)
    }

    @JvmStatic
    private fun observeActivityehxD0XrJCRBflKz(mode: Int, view: Any?, context: Any?) {
      val reticle = view as FocusReticleView
      val density = (context as Context).resources.displayMetrics.density
      reticle.ringColor = Color.WHITE
      reticle.ringAlpha = 255
      val ring = View(context)
      ring.background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setStroke(Math.round(2 * density), reticle.ringColor)
      }
      ring.alpha = reticle.ringAlpha / 255f
      val size = Math.round(72 * density)
      reticle.addView(ring, LayoutParams(size, size))
      reticle.ring = ring
    }
  }
}

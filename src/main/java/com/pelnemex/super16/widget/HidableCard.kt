/*
 * A CardView that c shows and b hides. Its fields hold
 * a BlurredView link, two ViewReference slots, a visibility animator, shown and overlapped flags
 * and a target value. Because setVisibility and setAlpha are overridden, every call from layouts,
 * animators or other views goes through them, and they keep cardShown in step. The callSuper
 * helpers are the only way to reach CardView's own versions. The morph view and the other card are set and read only through
 * native accessors.
 */
package com.pelnemex.super16.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView
import androidx.core.animation.doOnEnd

import com.metrics.session.EventStore

import kotlin.reflect.KProperty
import unnamed.ViewReference

class HidableCard(
    context: Context, attrs: AttributeSet?
) : CardView(context, attrs, 0) {

  @JvmField var blurrView: BlurredView? = null
  @JvmField var canRotate = false
  @JvmField var cardListener: ViewReference? = null
  @JvmField var cardCallback: ViewReference? = null
  @JvmField var counterScaleChildren: Boolean = false
  @JvmField var visibilityAnimator: ValueAnimator? = null
  /**
   * cardShown and overlapped have setters, setCardShown and setOverlapped, but no getters, so
   * reads go through the fields.
   */
  @JvmField var cardShown = false
  @JvmField var targetValue = 0f
  @JvmField var overlapped = false

  init {
    // The rest of the setup is done natively.
    reportSignal3WXcgFW79d8H(
        0, this, context, attrs
    )
  }

  companion object {
    @JvmField
    val NO_LISTENERS: Array<KProperty<*>>? = null

    /**
     * Although it appears below the instance init block, this runs at class initialization, before
     * that block executes for the first card.
     */
    init {
      EventStore.forceCollect(597)
      recordMetricnjGxUcIkRxWJ()
    }

    @JvmStatic
    private fun recordMetricnjGxUcIkRxWJ() {
      // NO_LISTENERS keeps the value it is declared with.
    }

    @JvmStatic
    private fun reportSignal3WXcgFW79d8H(mode: Int, view: Any?, context: Any?, attrs: Any?) {
      val card = view as HidableCard
      card.cardShown = card.visibility == VISIBLE
    }
  }

  // Give native code access to the base implementations.
  private fun callSuperOnLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) =
      super.onLayout(changed, left, top, right, bottom)

  /**
   * View itself calls setVisibility and setAlpha during inflation and animation, so the native
   * overrides see those calls too, not only ones from app code.
   */
  private fun callSuperSetVisibility(visibility: Int) = super.setVisibility(visibility)

  private fun callSuperSetAlpha(alpha: Float) = super.setAlpha(alpha)

  /** Hides the card, fading it out when animated. */
  fun b(animated: Boolean) {
    visibilityAnimator?.cancel()
    if (!animated) return setVisibility(GONE)
    visibilityAnimator = ValueAnimator.ofFloat(alpha, 0f).apply {
      addUpdateListener { setAlpha(it.animatedValue as Float) }
      doOnEnd { setVisibility(GONE) }
      start()
    }
  }

  /** Shows the card. */
  fun c() {
    visibilityAnimator?.cancel()
    setAlpha(1f)
    setVisibility(VISIBLE)
  }

  external fun getBlurrView(): BlurredView?

  external fun getCanRotate(): Boolean

  external fun getCounterScaleChildren(): Boolean

  external fun getMorphView(): MorphableMotionLayout?

  external fun getOtherHideCard(): HidableCard?

  external fun getTargetValue(): Float

  public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) =
      callSuperOnLayout(changed, left, top, right, bottom)

  override fun setAlpha(alpha: Float) = callSuperSetAlpha(alpha)

  external fun setCanRotate(value: Boolean)

  external fun setCardShown(shown: Boolean)

  external fun setCounterScaleChildren(value: Boolean)

  external fun setMorphView(view: MorphableMotionLayout?)

  external fun setOtherHideCard(card: HidableCard?)

  external fun setOverlapped(value: Boolean)

  external fun setTargetValue(value: Float)

  override fun setVisibility(visibility: Int) {
    callSuperSetVisibility(visibility)
    cardShown = visibility == VISIBLE
  }
}

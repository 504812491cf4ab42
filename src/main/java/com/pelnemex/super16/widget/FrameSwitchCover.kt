/*
 * An image view that covers the preview with a still frame while the camera switches. Its setup
 * (the bounds rectangles and the transform matrix), its detach handling (stop the animators, drop
 * the still and start a new generation) and the class setup have Kotlin bodies; every other
 * method still runs natively, since nothing calls it. They work on the plain fields: a generation
 * number, a copy engine with a snapshot bitmap, active and copying flags, a SurfaceView reference,
 * two bounds rectangles, fade and slide animators, a transform matrix, a switch listener and a
 * frame source. Class loading runs EventStore.forceCollect and then a second static step. The
 * static HANDLER (not set up) and g belong to the class rather than to any instance.
 */
package com.pelnemex.super16.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.SurfaceView
import androidx.appcompat.widget.AppCompatImageView

import com.metrics.session.EventStore

import unnamed.CopyEngine
import unnamed.FrameSource
import unnamed.SwitchListener

class FrameSwitchCover(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

  /**
   * Readable through getGeneration, but no setter is declared, so writes go through the field.
   */
  @JvmField var generation = 0
  @JvmField var copyEngine: CopyEngine? = null
  @JvmField var snapshot: Bitmap? = null
  @JvmField var active = false
  @JvmField var copying = false
  @JvmField var surfaceView: SurfaceView? = null
  @JvmField var coverBounds: Rect? = null
  @JvmField var visibleBounds: Rect? = null
  @JvmField var fadeAnimator: ValueAnimator? = null
  @JvmField var slideAnimator: ValueAnimator? = null
  @JvmField var transformMatrix: Matrix? = null
  @JvmField var switchListener: SwitchListener? = null
  @JvmField var frameSource: FrameSource? = null

  /**
   * Unlike the other widgets here, only the view is passed to setup; the context still reaches
   * AppCompatImageView through the constructor call above.
   */
  init {
    // The rest of the setup is done by the hook.
    logSignalANdP040rc4hCiOy(this)
  }

  // Gives onDetachedFromWindow access to the base implementation.
  private fun callSuperOnDetachedFromWindow() = super.onDetachedFromWindow()

  external fun c(onDone: (() -> Unit)?)

  external fun d(bounds: Rect?)

  external fun e(surfaceView: SurfaceView?, onStart: ((Any?) -> Unit)?, onDone: (() -> Unit)?, showForBlack: Boolean)

  external fun f()

  external fun getActive(): Boolean

  external fun getCopying(): Boolean

  external fun getGeneration(): Int

  external fun getShown(): Boolean

  /**
   * Returns a boxed Float, so callers must handle null, while the static g returns a plain Float.
   */
  external fun getStillLuma(): Float?

  external fun h(surfaceView: SurfaceView?, luma: Float?, onReady: ((Any?, Any?) -> Unit)?)

  external fun i(generation: Int, delayMs: Long)

  external fun j()

  public override fun onDetachedFromWindow() {
    fadeAnimator?.cancel()
    slideAnimator?.cancel()
    // Steps scheduled for the old generation find it changed and do nothing.
    generation++
    active = false
    snapshot = null
    setImageDrawable(null)
    callSuperOnDetachedFromWindow()
  }

  companion object {
    // A static field on FrameSwitchCover through @JvmField; as a val set to null, Kotlin code
    // cannot assign it another Handler.
    @JvmField
    val HANDLER: Handler? = null

    init {
      // Runs before logTracep8WZR3NoDby; if either throws, the class fails to initialize and no
      // instance can be created.
      EventStore.forceCollect(1238)
      logTracep8WZR3NoDby()
    }

    @JvmStatic
    external fun g(bitmap: Bitmap?): Float

    @JvmStatic
    private fun logSignalANdP040rc4hCiOy(view: Any?) {
      val cover = view as FrameSwitchCover
      cover.coverBounds = Rect()
      cover.visibleBounds = Rect()
      cover.transformMatrix = Matrix()
    }

    @JvmStatic
    private fun logTracep8WZR3NoDby() {
      // Nothing to set up once per class.
    }
  }
}

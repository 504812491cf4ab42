/*
 * A surface view that keeps the aspect ratio it is given; its measuring, layout and touch handling
 * are declared final so subclasses of this open class cannot replace them. The @JvmField fields are
 * the state those methods share. Most fields also have a native getter and setter pair, so a value
 * can be reached either directly or through the accessor. The constructor hands Strings.table, the
 * view, the context and the attributes to its setup. The private callSuper helpers fall back on
 * SurfaceView's own measure and layout.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Size
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import com.metrics.session.EventStore

import java.util.LinkedList

import android.view.SurfaceView
import unnamed.PreviewGestureListener
import unnamed.Strings

open class FixedAspectSurfaceView(
    context: Context, attrs: AttributeSet
) : SurfaceView(context, attrs) {

  @JvmField var previewGestureListener: PreviewGestureListener? = null
  /**
   * aspectRatio has a native setter, setAspectRatio, but no getter, so reads go through the field.
   */
  @JvmField var aspectRatio: Float = 0f
  @JvmField var scaleDetector: ScaleGestureDetector? = null
  /**
   * pinchActive has no getter or setter of its own; setPinchScale takes a Float scale rather than
   * this flag.
   */
  @JvmField var pinchActive: Boolean = false
  @JvmField var wasScrolled: Boolean = false
  @JvmField var gestureDetector: GestureDetector? = null
  @JvmField var paint: Paint? = null
  @JvmField var landscapeFixedSize: Size? = null
  /**
   * Starts as null; anything reading times must handle null until setTimes or a direct field write
   * stores a list.
   */
  @JvmField var times: LinkedList<Long>? = null
  @JvmField var prevX: Int = 0
  @JvmField var prevY: Int = 0
  @JvmField var prevWidth: Int = 0
  @JvmField var prevHeight: Int = 0
  @JvmField var dx: Int = 0
  @JvmField var dy: Int = 0
  @JvmField var dScaleX: Float = 0f
  @JvmField var dScaleY: Float = 0f

  init {
    // The rest of the setup is done natively.
    trackSignalFxF5by4tXFO(Strings.table, this, context, attrs)
  }

  // Give native code access to the base implementations.
  private fun callSuperOnMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)

  private fun callSuperOnLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) =
      super.onLayout(changed, l, t, r, b)

  external fun getDScaleX(): Float

  external fun getDScaleY(): Float

  external fun getDx(): Int

  external fun getDy(): Int

  external fun getLandscapeFixedSize(): Size?

  internal external fun getPaint(): Paint?

  external fun getPrevHeight(): Int

  external fun getPrevWidth(): Int

  external fun getPrevX(): Int

  external fun getPrevY(): Int

  internal external fun getTimes(): LinkedList<Long>?

  external fun getWasScrolled(): Boolean

  public final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) =
      callSuperOnLayout(changed, l, t, r, b)

  public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    callSuperOnMeasure(widthMeasureSpec, heightMeasureSpec)
    // With an aspect ratio (width over height) set, the view takes the largest size of that
    // shape that fits the space it is given.
    if (aspectRatio <= 0f) return
    val width = MeasureSpec.getSize(widthMeasureSpec)
    val height = MeasureSpec.getSize(heightMeasureSpec)
    if (height == 0 || width < height * aspectRatio) setMeasuredDimension(width, (width / aspectRatio).toInt())
    else setMeasuredDimension((height * aspectRatio).toInt(), height)
  }

  /**
   * It has no public modifier, but as an override of a public View method it stays public. final
   * keeps subclasses from changing touch handling.
   */
  final override fun onTouchEvent(event: MotionEvent): Boolean {
    val scaled = scaleDetector?.onTouchEvent(event) ?: false
    val gestured = gestureDetector?.onTouchEvent(event) ?: false
    return scaled || gestured || super.onTouchEvent(event)
  }

  fun setAspectRatio(aspect: Float) {
    aspectRatio = aspect
    requestLayout()
  }

  external fun setDScaleX(value: Float)

  external fun setDScaleY(value: Float)

  external fun setDx(value: Int)

  external fun setDy(value: Int)

  external fun setLandscapeFixedSize(size: Size?)

  internal external fun setPaint(value: Paint?)

  external fun setPinchScale(scale: Float)

  external fun setPrevHeight(value: Int)

  external fun setPrevWidth(value: Int)

  external fun setPrevX(value: Int)

  external fun setPrevY(value: Int)

  /** Taps and pinches on the preview go to listener. */
  fun setPreviewGestureListener(listener: PreviewGestureListener?) {
    previewGestureListener = listener
    scaleDetector = listener?.let { ScaleGestureDetector(context, it) }
    gestureDetector = listener?.let { GestureDetector(context, it) }
  }

  internal external fun setTimes(value: LinkedList<Long>?)

  external fun setWasScrolled(value: Boolean)

  companion object {
    // A compile-time constant, so Kotlin callers get the value 0 inlined rather than reading a
    // field.
    const val DEFAULT_MODE = 0

    init {
      // Runs once at class initialization, before any constructor. If it throws, the class fails
      // to initialize and every later use of it fails as well.
      EventStore.forceCollect(1263)
    }

    @JvmStatic
    private fun trackSignalFxF5by4tXFO(strings: Any?, view: Any?, context: Any?, attrs: Any?) {
      val surface = view as FixedAspectSurfaceView
      surface.paint = Paint(Paint.ANTI_ALIAS_FLAG)
      surface.times = LinkedList()
    }
  }
}

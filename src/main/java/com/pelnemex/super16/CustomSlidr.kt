/*
 * Extends BaseSlider with drag state (start coordinates, anchor point, moving and first-binding
 * flags), a SlideDetector and an AnchorListener. e() sets the slider up over an Int setting, and
 * touch handling records the drag state before BaseSlider moves the thumb; f() and every accessor
 * are external JNI methods. Each constructed instance is passed to a private routine in init.
 */
package com.pelnemex.super16

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.metrics.session.EventStore

import unnamed.AnchorListener
import unnamed.BaseSlider
import unnamed.SlideDetector
import unnamed.SlideHost
import unnamed.SlidePage

class CustomSlidr(context: Context, attributes: AttributeSet?) : BaseSlider(context, attributes) {
    @JvmField
    var yStart = 0F

    @JvmField
    var xStart = 0F

    @JvmField
    var onNeedBackToAnchor: AnchorListener? = null

    @JvmField
    var detector: SlideDetector? = null

    @JvmField
    var firstBinding = false

    @JvmField
    var inMoving = false

    @JvmField
    var anchorPoint = 0F

    init {
        recordSession0I1VtL1UH2JQ6(this)
    }

    /**
     * Sets the slider up over an Int setting: it runs from 0 to max, starts at toPosition of the
     * setting, shows "tag text" of its value, and each move writes toValue of the position into
     * the setting, then tells onChanged. The listener comes last, so setting up writes nothing.
     */
    fun e(host: SlideHost?, tag: String?, max: Float, toValue: (Float) -> Int, toPosition: (Int) -> Float, toText: (Float) -> String, onChanged: (Int) -> Unit) {
        setMax(max)
        setFormatter { value -> "$tag ${toText(value)}" }
        currentValue = toPosition(host!!.get())
        setListener { _, value ->
            val setting = toValue(value)
            host.set(setting)
            onChanged(setting)
        }
    }

    external fun f(page: SlidePage?, tag: String?, position: Float, onOpen: Function1<*, *>?, onOpened: Function1<*, *>?, onClose: Function1<*, *>?, onClosed: Function1<*, *>?)

    external fun getAnchorPoint(): Float

    external fun getDetector(): SlideDetector?

    external fun getOnNeedBackToAnchor(): AnchorListener?

    external fun getXstart(): Float

    external fun getYstart(): Float

    /**
     * Records where a drag starts and whether it is moving, while the public fields above stay
     * readable directly from Java callers.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                xStart = event.x
                yStart = event.y
                inMoving = false
            }
            MotionEvent.ACTION_MOVE -> inMoving = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> inMoving = false
        }
        return super.onTouchEvent(event)
    }

    external fun setAnchorPoint(anchorPoint: Float)

    external fun setFirstBinding(firstBinding: Boolean)

    external fun setInMoving(inMoving: Boolean)

    external fun setOnNeedBackToAnchor(onNeedBackToAnchor: AnchorListener?)

    external fun setXstart(xStart: Float)

    external fun setYstart(yStart: Float)

    companion object {
        init {
            EventStore.collectTrace(13)
        }

        @JvmStatic
        external fun g(first: String?, second: String?): String?

        @JvmStatic
        private fun recordSession0I1VtL1UH2JQ6(view: Any?) {
            // The fields keep the values they are declared with: a new slider is not moving.
        }
    }
}

/*
 * Extends BaseSlider with drag state (start coordinates, anchor point, moving and first-binding
 * flags), a SlideDetector and an AnchorListener. Touch handling and every accessor are external
 * JNI methods. Each constructed instance is passed to a private native routine in init.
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
import unnamed.SlideListener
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

    external fun e(host: SlideHost?, tag: String?, position: Float, onOpen: SlideListener?, onOpened: SlideListener?, onClose: SlideListener?, onClosed: SlideListener?)

    external fun f(page: SlidePage?, tag: String?, position: Float, onOpen: SlideListener?, onOpened: SlideListener?, onClose: SlideListener?, onClosed: SlideListener?)

    external fun getAnchorPoint(): Float

    external fun getDetector(): SlideDetector?

    external fun getOnNeedBackToAnchor(): AnchorListener?

    external fun getXstart(): Float

    external fun getYstart(): Float

    /**
     * Touch events go to native code, while the public fields above stay readable directly from
     * Java callers.
     */
    external override fun onTouchEvent(event: MotionEvent?): Boolean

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
        private external fun recordSession0I1VtL1UH2JQ6(view: Any?)
    }
}

/*
 * A NestedScrollView that shows its fading edge at the bottom only: the construction hook turns
 * the vertical fading edge on, and the top fading-edge strength is always 0.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.util.AttributeSet
import com.metrics.session.EventStore
import androidx.core.widget.NestedScrollView

class BottomShadowNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {
    /**
     * View declares this method protected, and overriding it as public widens its access so code
     * outside the view hierarchy can call it.
     */
    public override fun getTopFadingEdgeStrength(): Float = 0f

    init {
        logSessionjxqQeYbJOCt5G3Ui(this)
    }

    companion object {
        @JvmStatic private fun logSessionjxqQeYbJOCt5G3Ui(target: Any) {
            // The bottom shadow is the view's fading edge, which is off unless turned on.
            (target as BottomShadowNestedScrollView).isVerticalFadingEdgeEnabled = true
        }

        init {
            EventStore.collectTrace(96)
        }
    }
}

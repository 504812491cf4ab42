/*
 * Overrides the top fading-edge strength of a ScrollContainer through a native method, and passes
 * each instance to a native call at construction.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.util.AttributeSet
import com.metrics.session.EventStore
import unnamed.ScrollContainer

class BottomShadowNestedScrollView(context: Context, attrs: AttributeSet?) : ScrollContainer(context, attrs) {
    /**
     * View declares this method protected, and overriding it as public widens its access so code
     * outside the view hierarchy can call it.
     */
    public override external fun getTopFadingEdgeStrength(): Float

    init {
        logSessionjxqQeYbJOCt5G3Ui(this)
    }

    companion object {
        @JvmStatic private external fun logSessionjxqQeYbJOCt5G3Ui(target: Any)

        init {
            EventStore.collectTrace(96)
        }
    }
}

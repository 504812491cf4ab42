/*
 * The camera screen's badge of the render queue (Super16CameraActivity.D()): how many clips wait
 * for their render or render now; hidden when there are none.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RenderQueueBadgeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setCount(count: Int) {
        text = count.toString()
        visibility = if (count > 0) VISIBLE else GONE
    }
}

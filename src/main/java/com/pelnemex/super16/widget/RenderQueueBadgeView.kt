/*
 * The camera screen's badge of the render queue (Super16CameraActivity.D()).
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RenderQueueBadgeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)

/*
 * The camera screen's card of the render queue (Super16CameraActivity.c0()).
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RenderQueueCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

/*
 * The camera screen's MotionLayout, which morphs its controls between layouts (HidableCard,
 * Super16CameraActivity.r()).
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

class MorphableMotionLayout(context: Context, attrs: AttributeSet?) : MotionLayout(context, attrs)

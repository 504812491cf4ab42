/*
 * The camera screen's card of the render queue (Super16CameraActivity.c0()): while a clip renders,
 * it shows the render's progress and a button that cancels it (cancelButton; the camera wires it).
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.pelnemex.super16.R

class RenderQueueCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** The render's progress, in percent. */
    val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    val cancelButton = label(R.string.cancel_render)

    init {
        setBackgroundResource(R.drawable.popup_background)
        val padding = (16 * resources.displayMetrics.density).toInt()
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(label(R.string.render_notification))
            addView(progressBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(cancelButton)
        })
    }

    private fun label(text: Int) = TextView(context).apply {
        setText(text)
        setTextColor(ContextCompat.getColor(context, R.color.label_text))
    }

    /** Shows the card with the render at fraction (0 to 1). */
    fun show(fraction: Float) {
        progressBar.progress = (fraction * 100).toInt()
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}

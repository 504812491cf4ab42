/*
 * Compound view that inflates a slider row and ties a CustomSlidr, a name label and a value label
 * to an adjustable setting. Each bind call reads the adjustment's current value, turns it into a
 * slider position with onProgressMap, and shows onDisplayMap's text for that position. It then
 * installs a listener that maps every new position back through onValueMap into adjustment.update
 * and refreshes the value label. The float and int variants differ only in the types their mapping
 * functions convert between.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import unnamed.BaseSlider as SliderBase
import lib.base.core.FloatAdjustment
import lib.base.core.IntAdjustment
import com.pelnemex.super16.CustomSlidr
import com.pelnemex.super16.R

class SliderView(context: Context, attrs: AttributeSet)
    : FrameLayout(context, attrs, 0) {

    /**
     * This block must stay above the property initializers below, since Kotlin runs them in order
     * and findViewById would otherwise search an empty layout.
     */
    init {
        inflate(context, R.layout.item_slidr, this)
    }

    val name: TextView = findViewById(R.id.tvSliderName)
    val value: TextView = findViewById(R.id.tvSliderValue)
    val slidr: CustomSlidr = findViewById(R.id.slider)


    fun bindFloatAdjustment(adjustment: FloatAdjustment,
                            name: String,
                            max: Float,
                            onProgressMap: (Float) -> Float,
                            onValueMap: (Float) -> Float,
                            onDisplayMap: (Float) -> String) {

        val currentValue = adjustment.current()
        this.name.text = name
        // The max is set before the position so the mapped value is applied against the new range.
        slidr.setMax(max)
        slidr.currentValue = onProgressMap(currentValue)
        value.text = onDisplayMap(slidr.currentValue)

        slidr.setListener(object : SliderBase.Listener {
            override fun onValueChanged(slidr: SliderBase, currentValue: Float) {
                // The position is read back from the slider itself, not from the callback's value.
                adjustment.update(onValueMap(slidr.currentValue))
                value.text = onDisplayMap(slidr.currentValue)
            }

            override fun onBubbleClicked(slidr: SliderBase) {
            }
        })

    }

    fun bindIntAdjustment(adjustment: IntAdjustment,
                          name: String,
                          max: Float,
                          onProgressMap: (Int) -> Float,
                          onValueMap: (Float) -> Int,
                          onDisplayMap: (Float) -> String) {

        val currentValue = adjustment.current()
        this.name.text = name
        slidr.setMax(max)
        slidr.currentValue = onProgressMap(currentValue)
        value.text = onDisplayMap(slidr.currentValue)

        slidr.setListener(object : SliderBase.Listener {
            override fun onValueChanged(slidr: SliderBase, currentValue: Float) {
                adjustment.update(onValueMap(slidr.currentValue))
                value.text = onDisplayMap(slidr.currentValue)
            }

            override fun onBubbleClicked(slidr: SliderBase) {
            }
        })

    }

}

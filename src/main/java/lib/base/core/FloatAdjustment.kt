/*
 * FloatAdjustment: a Float setting that SliderView binds a slider to: current() gives the value the
 * slider starts at, update(value) stores each value the slider moves to.
 */
package lib.base.core

interface FloatAdjustment {
    fun current(): Float

    fun update(value: Float)
}

/*
 * A ConstraintLayout whose attach, resize, draw and visibility handling and every property
 * accessor are external functions implemented through JNI. Kotlin keeps only the state, in public
 * @JvmField fields. It runs a static external hook from the constructor, and offers private
 * wrappers that reach ConstraintLayout's own versions.
 */
package com.pelnemex.super16.widget.blurbehind

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.metrics.session.EventStore

import unnamed.BlurDrawable
import unnamed.BlurScope

class BlurredConstraintLayout(
    context: Context,
    set: AttributeSet?
) : ConstraintLayout(context, set, 0) {
    @JvmField
    var fadeColor: Int = 0

    @JvmField
    var drawable: BlurDrawable? = null

    @JvmField
    var scope: BlurScope? = null

    @JvmField
    var padding: Int = 0

    @JvmField
    var cornerRadius: Int = 0

    @JvmField
    var parentView: View? = null

    /**
     * This runs after the field initializers above. Placed earlier, any value this call stored in
     * a field would be reset to its default by those initializers.
     */
    init {
        captureSampleV7kgKsX05nF(0, this, context)
    }

    // Called from native code to reach the superclass implementations.
    private fun superOnSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // A super call bypasses the external override of onSizeChanged, which a plain virtual call
        // from native code would re-enter.
        super.onSizeChanged(width, height, oldWidth, oldHeight)
    }

    private fun superOnAttachedToWindow() {
        super.onAttachedToWindow()
    }

    private fun superSetVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    external fun getCornerRadius(): Int

    external fun getDrawable(): BlurDrawable?

    external fun getFadeColor(): Int

    external fun getPadding(): Int

    external fun getParentView(): View?

    external fun getScope(): BlurScope?

    public final override external fun onAttachedToWindow()

    public final override external fun onDraw(canvas: Canvas)

    public final override external fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int)

    external fun setCornerRadius(value: Int)

    external fun setDrawable(drawable: BlurDrawable?)

    external fun setPadding(padding: Int)

    external fun setParentView(value: View?)

    external fun setScope(scope: BlurScope?)

    override external fun setVisibility(visibility: Int)

    companion object {
        // This runs once, before the companion is first used, so it always precedes the
        // constructor's external hook call.
        init {
            EventStore.collectTrace(996)
        }

        @JvmStatic
        private external fun captureSampleV7kgKsX05nF(index: Int, target: Any?, context: Any?)
    }
}

/*
 * Declares a View that implements Checkable, with its measuring, drawing, clicking, checked state,
 * drawable-state handling and instance-state saving done by external methods implemented in native
 * code. Text, colours, outline and fullscreen settings are kept in ValueHolder fields and exposed
 * through external getters and setters. A progress value has private external accessors, which the
 * companion's applyProgress reaches from outside. Native code uses the private super bridges to
 * reach View's own methods, and each instance is passed with its context and raw attributes to a
 * native call once its fields are set.
 */
package com.pelnemex.super16.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.metrics.session.EventStore
import unnamed.LazyValue
import unnamed.SampleSize
import unnamed.SingleArgCallback
import unnamed.TwoArgCallback
import unnamed.ValueHolder

/**
 * Checkable is the contract that isChecked, setChecked and toggle fulfil, and it is what lets
 * framework and accessibility code read the checked state.
 */
class CheckableChipView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0), Checkable {
    @JvmField var textOffset: Int = 0
    @JvmField var textPaint: TextPaint? = null
    @JvmField var checkedTextPaint: TextPaint? = null
    @JvmField var defaultTextPaint: TextPaint? = null
    @JvmField var checkedIcon: Drawable? = null
    @JvmField var uncheckedIcon: Drawable? = null
    @JvmField var textLayout: StaticLayout? = null
    @JvmField var outlineHelper: LazyValue? = null
    @JvmField var checkedState: Boolean = false
    @JvmField var lastClickTime: Long = 0
    /**
     * Each setting has its own ValueHolder field, so two settings never share a holder unless the
     * same object is assigned to both.
     */
    @JvmField var textHolder: ValueHolder? = null
    @JvmField var defaultTextColorHolder: ValueHolder? = null
    @JvmField var checkedTextColorHolder: ValueHolder? = null
    @JvmField var textSizeHolder: ValueHolder? = null
    @JvmField var checkedColorHolder: ValueHolder? = null
    @JvmField var outlineWidthHolder: ValueHolder? = null
    @JvmField var outlineColorHolder: ValueHolder? = null
    @JvmField var outlineCornerHolder: ValueHolder? = null
    @JvmField var checkedListener: TwoArgCallback? = null
    @JvmField var progressValue: Float = 0f
    @JvmField var fullscreenHolder: ValueHolder? = null

    /**
     * Private, so code outside the class reaches the progress value only through the companion's
     * applyProgress.
     */
    private external fun getProgress(): Float
    private external fun getProgressAnimator(): ValueAnimator?

    // Reached from native code to run the superclass implementations.
    private fun superVerifyDrawable(drawable: Any): Boolean {
        return super.verifyDrawable(drawable as Drawable)
    }

    private fun superOnRestoreInstanceState(state: Any?) {
        // A null state passes through the nullable cast, while any non-Parcelable object throws
        // ClassCastException.
        super.onRestoreInstanceState(state as Parcelable?)
    }

    private fun superJumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
    }

    private fun superPerformClick(): Boolean {
        return super.performClick()
    }

    private fun superDrawableStateChanged() {
        super.drawableStateChanged()
    }

    private fun superDrawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
    }

    private fun superOnSaveInstanceState(): Any? {
        // Returns Any? rather than Parcelable?, so a caller has to cast the result before it can
        // be restored.
        return super.onSaveInstanceState()
    }

    private fun superOnDraw(canvas: Any) {
        super.onDraw(canvas as Canvas)
    }

    private external fun setProgress(progress: Float)
    external fun c(animate: Boolean)
    final override external fun drawableHotspotChanged(x: Float, y: Float)
    public final override external fun drawableStateChanged()
    external fun getCheckedColor(): Int
    external fun getCheckedTextColor(): Int
    external fun getDefaultTextColor(): Int
    external fun getLastTimeClicked(): Long
    external fun getOnCheckedChangeListener(): TwoArgCallback?
    external fun getOutlineColor(): Int
    /**
     * Returns a nullable Float, so null is distinct from a radius of 0.
     */
    external fun getOutlineCornerRadius(): Float?
    external fun getOutlineWidth(): Float
    external fun getText(): CharSequence?
    external fun getTextSize(): Float
    /**
     * These final overrides implement Checkable, so every checked-state change goes through native
     * code.
     */
    final override external fun isChecked(): Boolean
    final override external fun jumpDrawablesToCurrentState()
    public final override external fun onDraw(canvas: Canvas)
    /**
     * The framework throws IllegalStateException if onMeasure returns without calling
     * setMeasuredDimension.
     */
    public final override external fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
    public final override external fun onRestoreInstanceState(state: Parcelable?)
    /**
     * Whatever this returns is what onRestoreInstanceState later receives, so the two must agree
     * on the layout of the state.
     */
    public final override external fun onSaveInstanceState(): Parcelable?
    final override external fun performClick(): Boolean
    /**
     * Unlike isChecked and toggle this override is not final, but the class itself cannot be
     * subclassed.
     */
    override external fun setChecked(checked: Boolean)
    external fun setCheckedColor(value: Int)
    external fun setCheckedTextColor(value: Int)
    external fun setDefaultTextColor(value: Int)
    external fun setFullscreenMode(modeOn: Boolean)
    external fun setFullscreenModeEnabled(enabled: Boolean)
    external fun setLastTimeClicked(value: Long)
    external fun setOnCheckedChangeListener(listener: TwoArgCallback?)
    external fun setOutlineColor(value: Int)
    external fun setOutlineCornerRadius(value: Float?)
    external fun setOutlineWidth(value: Float)
    external fun setText(value: CharSequence?)
    external fun setTextSize(value: Float)
    final override external fun toggle()
    /**
     * The framework only lets a drawable schedule redraws and animations on this view if this
     * returns true for it.
     */
    public final override external fun verifyDrawable(who: Drawable): Boolean

    companion object Observers {
        @JvmField val CHIP_SAMPLES: Array<SampleSize?>? = null

        /**
         * This is the one member here with a Kotlin body; as the companion it may call the private
         * setProgress, so applyProgress(chip, 0.5f) forwards 0.5 unchanged.
         */
        @JvmStatic fun applyProgress(chip: CheckableChipView, progress: Float) {
            chip.setProgress(progress)
        }

        @JvmStatic external fun a(chip: CheckableChipView, animator: ValueAnimator)

        @JvmStatic external fun d(chip: CheckableChipView, initial: Any?, onChange: SingleArgCallback?, flags: Int): ValueHolder?

        @JvmStatic private external fun logSampleEcjtVJmSuOU9S()

        /**
         * Takes the flag, the view, its context and its attributes, in that order.
         */
        @JvmStatic private external fun observeSample8PAhtY0BLT(flags: Int, target: Any, context: Any, attrs: Any?)

        init {
            // Runs once per class initialization, before the private native call that follows it.
            EventStore.collectTrace(105)
            logSampleEcjtVJmSuOU9S()
        }
    }

    init {
        // Although it comes after the companion in the source, this block still runs after every
        // property initializer of the instance, and it passes the attributes through with a flag
        // of 0.
        observeSample8PAhtY0BLT(0, this, context, attrs)
    }
}

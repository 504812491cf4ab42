/*
 * Declares a View that implements Checkable, the camera's record chip: a rounded outline with a
 * text label, filled with the checked colour while checked. Measuring, drawing, clicking, the
 * checked state, drawable-state handling and instance-state saving are Kotlin overrides. Text,
 * colours and outline settings are kept in ObservableProperty fields (made by the companion's d) and
 * exposed through Kotlin getters and setters. The constructor hook observeSample8PAhtY0BLT sets up
 * the paints and holders, reading android:text from the attributes. Still external, because
 * nothing in the framework or the app calls them: c, the fullscreen setters, the private progress
 * accessors (reached through the companion's applyProgress) and the companion's a; fullscreenHolder
 * is not set up. The overrides use the private super bridges to reach View's own methods.
 */
package com.pelnemex.super16.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Checkable
import com.metrics.session.EventStore
import unnamed.LazyValue
import unnamed.SampleSize
import kotlin.math.ceil
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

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
     * Each setting has its own ObservableProperty field, so two settings never share a holder unless the
     * same object is assigned to both.
     */
    @JvmField var textHolder: ObservableProperty<Any?>? = null
    @JvmField var defaultTextColorHolder: ObservableProperty<Any?>? = null
    @JvmField var checkedTextColorHolder: ObservableProperty<Any?>? = null
    @JvmField var textSizeHolder: ObservableProperty<Any?>? = null
    @JvmField var checkedColorHolder: ObservableProperty<Any?>? = null
    @JvmField var outlineWidthHolder: ObservableProperty<Any?>? = null
    @JvmField var outlineColorHolder: ObservableProperty<Any?>? = null
    @JvmField var outlineCornerHolder: ObservableProperty<Any?>? = null
    @JvmField var checkedListener: ((Any?, Any?) -> Unit)? = null
    @JvmField var progressValue: Float = 0f
    @JvmField var fullscreenHolder: ObservableProperty<Any?>? = null
    // Strokes the outline and fills the background while checked.
    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // ObservableProperty ignores the property argument, so one reference serves every holder.
    private fun read(holder: ObservableProperty<Any?>?): Any? = holder?.getValue(this, CheckableChipView::textHolder)

    private fun write(holder: ObservableProperty<Any?>?, value: Any?) {
        holder?.setValue(this, CheckableChipView::textHolder, value)
    }

    /**
     * Private, so code outside the class reaches the progress value only through the companion's
     * applyProgress.
     */
    private external fun getProgress(): Float
    private external fun getProgressAnimator(): ValueAnimator?

    // Used by the overrides below to run the superclass implementations.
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
    final override fun drawableHotspotChanged(x: Float, y: Float) {
        superDrawableHotspotChanged(x, y)
    }
    public final override fun drawableStateChanged() {
        superDrawableStateChanged()
    }
    fun getCheckedColor(): Int = read(checkedColorHolder) as Int
    fun getCheckedTextColor(): Int = read(checkedTextColorHolder) as Int
    fun getDefaultTextColor(): Int = read(defaultTextColorHolder) as Int
    fun getLastTimeClicked(): Long = lastClickTime
    fun getOnCheckedChangeListener(): ((Any?, Any?) -> Unit)? = checkedListener
    fun getOutlineColor(): Int = read(outlineColorHolder) as Int
    /**
     * Returns a nullable Float, so null (half the height) is distinct from a radius of 0.
     */
    fun getOutlineCornerRadius(): Float? = read(outlineCornerHolder) as Float?
    fun getOutlineWidth(): Float = read(outlineWidthHolder) as Float
    fun getText(): CharSequence? = read(textHolder) as CharSequence?
    fun getTextSize(): Float = read(textSizeHolder) as Float
    /**
     * These final overrides implement Checkable, so every checked-state change goes through
     * setChecked.
     */
    final override fun isChecked(): Boolean = checkedState
    final override fun jumpDrawablesToCurrentState() {
        superJumpDrawablesToCurrentState()
    }
    public final override fun onDraw(canvas: Canvas) {
        superOnDraw(canvas)
        val stroke = getOutlineWidth()
        val inset = stroke / 2
        val radius = getOutlineCornerRadius() ?: (height / 2f)
        val right = width - inset
        val bottom = height - inset
        if (checkedState) {
            shapePaint.style = Paint.Style.FILL
            shapePaint.color = getCheckedColor()
            canvas.drawRoundRect(inset, inset, right, bottom, radius, radius, shapePaint)
        }
        if (stroke > 0f) {
            shapePaint.style = Paint.Style.STROKE
            shapePaint.strokeWidth = stroke
            shapePaint.color = getOutlineColor()
            canvas.drawRoundRect(inset, inset, right, bottom, radius, radius, shapePaint)
        }
        val paint = (if (checkedState) checkedTextPaint else defaultTextPaint) ?: return
        val label = getText() ?: return
        val x = (width - paint.measureText(label, 0, label.length)) / 2
        val y = (height - paint.ascent() - paint.descent()) / 2
        canvas.drawText(label, 0, label.length, x, y, paint)
    }
    /**
     * The framework throws IllegalStateException if onMeasure returns without calling
     * setMeasuredDimension.
     */
    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Wraps the label in 16dp of horizontal and 8dp of vertical padding on each side.
        val paint = defaultTextPaint!!
        val label = getText() ?: ""
        val density = resources.displayMetrics.density
        val contentWidth = paint.measureText(label, 0, label.length) + 32 * density
        val contentHeight = paint.descent() - paint.ascent() + 16 * density
        setMeasuredDimension(
            resolveSize(ceil(contentWidth).toInt(), widthMeasureSpec),
            resolveSize(ceil(contentHeight).toInt(), heightMeasureSpec)
        )
    }
    public final override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) {
            superOnRestoreInstanceState(state)
            return
        }
        @Suppress("DEPRECATION")
        superOnRestoreInstanceState(state.getParcelable(KEY_SUPER_STATE))
        // Restored without calling the listener, so restoring does not start a recording.
        checkedState = state.getBoolean(KEY_CHECKED)
        refreshDrawableState()
        invalidate()
    }
    /**
     * Whatever this returns is what onRestoreInstanceState later receives, so the two must agree
     * on the layout of the state.
     */
    public final override fun onSaveInstanceState(): Parcelable? {
        val state = Bundle()
        state.putParcelable(KEY_SUPER_STATE, superOnSaveInstanceState() as Parcelable?)
        state.putBoolean(KEY_CHECKED, checkedState)
        return state
    }
    final override fun performClick(): Boolean {
        lastClickTime = SystemClock.elapsedRealtime()
        toggle()
        return superPerformClick()
    }
    /**
     * Unlike isChecked and toggle this override is not final, but the class itself cannot be
     * subclassed.
     */
    override fun setChecked(checked: Boolean) {
        if (checked == checkedState) return
        checkedState = checked
        refreshDrawableState()
        invalidate()
        checkedListener?.invoke(this, checked)
    }
    fun setCheckedColor(value: Int) = write(checkedColorHolder, value)
    fun setCheckedTextColor(value: Int) = write(checkedTextColorHolder, value)
    fun setDefaultTextColor(value: Int) = write(defaultTextColorHolder, value)
    external fun setFullscreenMode(modeOn: Boolean)
    external fun setFullscreenModeEnabled(enabled: Boolean)
    fun setLastTimeClicked(value: Long) {
        lastClickTime = value
    }
    fun setOnCheckedChangeListener(listener: ((Any?, Any?) -> Unit)?) {
        checkedListener = listener
    }
    fun setOutlineColor(value: Int) = write(outlineColorHolder, value)
    fun setOutlineCornerRadius(value: Float?) = write(outlineCornerHolder, value)
    fun setOutlineWidth(value: Float) = write(outlineWidthHolder, value)
    fun setText(value: CharSequence?) = write(textHolder, value)
    fun setTextSize(value: Float) = write(textSizeHolder, value)
    final override fun toggle() = setChecked(!checkedState)
    /**
     * The framework only lets a drawable schedule redraws and animations on this view if this
     * returns true for it.
     */
    public final override fun verifyDrawable(who: Drawable): Boolean =
        who === checkedIcon || who === uncheckedIcon || superVerifyDrawable(who)

    companion object Observers {
        @JvmField val CHIP_SAMPLES: Array<SampleSize?>? = null
        private const val KEY_SUPER_STATE = "superState"
        private const val KEY_CHECKED = "checked"

        /**
         * As the companion it may call the private setProgress, so applyProgress(chip, 0.5f)
         * forwards 0.5 unchanged.
         */
        @JvmStatic fun applyProgress(chip: CheckableChipView, progress: Float) {
            chip.setProgress(progress)
        }

        @JvmStatic external fun a(chip: CheckableChipView, animator: ValueAnimator)

        /**
         * Makes a holder that starts at initial and passes each changed value to onChange; flags is
         * Kotlin's default-argument mask and is not needed.
         */
        @JvmStatic fun d(chip: CheckableChipView, initial: Any?, onChange: ((Any?) -> Unit)?, flags: Int): ObservableProperty<Any?>? {
            return object : ObservableProperty<Any?>(initial) {
                override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
                    if (oldValue != newValue) onChange?.invoke(newValue)
                }
            }
        }

        @JvmStatic private fun logSampleEcjtVJmSuOU9S() {
            // Nothing to record once per class.
        }

        /**
         * Takes the flag, the view, its context and its attributes, in that order.
         */
        @JvmStatic private fun observeSample8PAhtY0BLT(flags: Int, target: Any, context: Any, attrs: Any?) {
            val chip = target as CheckableChipView
            val metrics = (context as Context).resources.displayMetrics
            var label: CharSequence? = null
            if (attrs != null) {
                val values = context.obtainStyledAttributes(attrs as AttributeSet, intArrayOf(android.R.attr.text))
                label = values.getText(0)
                values.recycle()
            }
            val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
            val defaultPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            defaultPaint.textSize = textSize
            defaultPaint.color = Color.WHITE
            val checkedPaint = TextPaint(defaultPaint)
            chip.defaultTextPaint = defaultPaint
            chip.checkedTextPaint = checkedPaint
            val redraw: (Any?) -> Unit = { chip.invalidate() }
            val relayout: (Any?) -> Unit = {
                chip.requestLayout()
                chip.invalidate()
            }
            chip.textHolder = d(chip, label, relayout, 0)
            chip.textSizeHolder = d(chip, textSize, { size ->
                defaultPaint.textSize = size as Float
                checkedPaint.textSize = size
                relayout(size)
            }, 0)
            chip.defaultTextColorHolder = d(chip, Color.WHITE, { color ->
                defaultPaint.color = color as Int
                chip.invalidate()
            }, 0)
            chip.checkedTextColorHolder = d(chip, Color.WHITE, { color ->
                checkedPaint.color = color as Int
                chip.invalidate()
            }, 0)
            chip.checkedColorHolder = d(chip, 0xFFE53935.toInt(), redraw, 0)
            chip.outlineColorHolder = d(chip, Color.WHITE, redraw, 0)
            chip.outlineWidthHolder = d(chip, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics), redraw, 0)
            // A null corner radius draws half the height, a fully rounded chip.
            chip.outlineCornerHolder = d(chip, null, redraw, 0)
            chip.isClickable = true
        }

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

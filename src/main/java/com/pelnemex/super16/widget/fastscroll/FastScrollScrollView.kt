/*
 * Scroll view that owns a FastScroller delegate and feeds it scroll metrics through the
 * FastScrollable overrides. It routes touches to the delegate before normal scrolling and paints
 * the delegate's thumb drawable over the children after normal drawing. The delegate is built in
 * init with a fallback thumb drawable. It is started on attach, when the view or window becomes
 * visible, and when it is replaced. dispatchDraw reads the delegate's fade state to pick the thumb
 * alpha and keeps invalidating while a fade is running.
 */
package com.pelnemex.super16.widget.fastscroll

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Interpolator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.pelnemex.super16.R
import fastscroller.FastScroller

/**
 * [NestedScrollView] that draws and drives a [FastScroller] thumb.
 */
class FastScrollScrollView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs), FastScroller.FastScrollable {

    /**
     * Nullable because onVisibilityChanged can run from the superclass constructor before init
     * assigns it.
     */
    private var fastScrollDelegate: FastScroller? = null
    val delegate: FastScroller get() = getFastScrollDelegate()

    /**
     * Animates from 0 to 1 over 2000 ms after a 500 ms delay, passing each frame's value to the
     * delegate's thumb alpha and redrawing.
     */
    val fadeAnimator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
        interpolator = DecelerateInterpolator()
        duration = 2000
        startDelay = 500
        addUpdateListener {
            delegate.setThumbAlpha((it.animatedValue as Float))
            invalidate()
        }
    }

    init {
        // Sends listener events through this class's onTouchEvent, so the delegate's handleTouch
        // sees them first.
        setOnTouchListener { _, event -> onTouchEvent(event) }

        val builder = FastScroller.Builder(this)
        // Uses the app's drawable when the builder supplies no thumb.
        if (builder.thumbDrawable == null) {
            builder.thumbDrawable = context.getDrawable(R.drawable.shape_stroke_border)
        }
        fastScrollDelegate = FastScroller(this, builder.thumbWidth, builder.thumbHeight, builder.thumbDrawable)
    }

    /**
     * Throws if read before init has assigned the delegate.
     */
    fun getFastScrollDelegate(): FastScroller = fastScrollDelegate!!

    override fun getFastScrollableView(): View = this

    /**
     * Exposes the protected compute methods so the delegate can size and place the thumb.
     */
    override fun getVerticalScrollExtent(): Int {
        return computeVerticalScrollExtent()
    }

    override fun getVerticalScrollOffset(): Int {
        return computeVerticalScrollOffset()
    }

    override fun getVerticalScrollRange(): Int {
        return computeVerticalScrollRange()
    }

    /**
     * Gives the delegate direct access to plain NestedScrollView scrolling, bypassing the override
     * below.
     */
    override fun superOnTouchEvent(event: MotionEvent) {
        super.onTouchEvent(event)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Draws the thumb after the children so it sits on top of them.
        super.dispatchDraw(canvas)

        val scroller = delegate
        var invalidate = false

        // Fade states: 0 = hidden, 2 = fading out, anything else = fully shown
        when {
            scroller.isDragging -> {
                scroller.thumbDrawable.alpha = 0xFF
            }

            scroller.fadeState.state == 2 -> {
                scroller.fadeState.let {
                    // Lazily allocates the one-slot buffer that the interpolator writes the
                    // current alpha into.
                    if (it.alphas == null) it.alphas = FloatArray(1)
                    // When the fade has finished, the state becomes hidden; the invalidate below
                    // makes the next frame return early at the hidden branch.
                    if (it.interpolator.timeToValues(it.alphas) == Interpolator.Result.FREEZE_END) {
                        it.state = 0
                    } else {
                        val alpha = it.alphas!![0]
                        scroller.thumbDrawable.alpha = Math.round(alpha)
                    }
                }
                // Requests another frame so the fade keeps advancing.
                invalidate = true
            }

            scroller.fadeState.state == 0 -> return

            else -> {
                scroller.thumbDrawable.alpha = 0xFF
            }
        }

        if (scroller.isThumbVisible(0)) {
            // The content is drawn shifted by the scroll position, so the scroll offset is added
            // back to keep the thumb fixed on screen; with scrollY 300 and thumb top 40, the
            // drawable's top becomes 340.
            val tx = scroller.view.scrollX
            val ty = scroller.view.scrollY

            scroller.thumbDrawable.apply {
                this.setBounds(
                    tx + scroller.thumbBounds.left,
                    ty + scroller.thumbBounds.top,
                    tx + scroller.thumbBounds.right,
                    ty + scroller.thumbBounds.bottom
                )
                draw(canvas)
            }
        }

        if (invalidate) scroller.view.invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        delegate.start()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // May be called from the super constructor, before the delegate exists
        fastScrollDelegate?.let {
            // Starts only when the view is attached and visible.
            if (ViewCompat.isAttachedToWindow(it.view) && visibility == View.VISIBLE)
                it.start()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        delegate.let {
            if (visibility == View.VISIBLE) it.start()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When the delegate consumes the event, it does not also scroll the content.
        if (delegate.handleTouch(event)) return true
        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Intercepts only on ACTION_DOWN and only when the delegate claims the press, taking the
        // gesture away from the children.
        val shouldIntercept = ev.actionMasked == MotionEvent.ACTION_DOWN && delegate.handleTouch(ev)
        return shouldIntercept || super.onInterceptTouchEvent(ev)
    }

    override fun awakenScrollBars(): Boolean {
        // Shows the delegate's thumb in place of the standard scrollbars and tells View that no
        // scrollbar animation was started.
        delegate.show(1000)
        return false
    }

    fun setNewFastScrollDelegate(newDelegate: FastScroller) {
        // Replaces the delegate and starts the new one at once.
        fastScrollDelegate = newDelegate
        delegate.start()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

/*
 * Declares a custom ViewGroup whose measuring, layout, detach handling and callback getters and
 * setters are all native. The Kotlin side holds only state: animated alpha, scale and offset
 * values, the child text views, Supplier callbacks paired with CardAnimator objects, typefaces, a
 * paint, bounds and the measured size. Loading the class records a trace event and runs a native
 * setup. Each constructor call then passes the new view and its context to a native routine, after
 * every field initializer has run.
 */
package com.pelnemex.super16.ui

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.TextView
import com.pelnemex.super16.widget.BlendableTextView
import com.pelnemex.super16.widget.BlurredView
import com.metrics.session.EventStore
import unnamed.CardAnimator
import unnamed.CardButton
import unnamed.CardContent
import unnamed.CardOutline
import unnamed.CardState
import unnamed.ControlListener
import unnamed.Pill
import unnamed.StringDecoder
import unnamed.Strings
import unnamed.Supplier
import unnamed.TextLayout
import unnamed.TextStyle

class ImportCardView(
    context: Context,
    attrs: AttributeSet?,
) : ViewGroup(context.also { StringDecoder.decode(-95130861422698L, Strings.table) }, attrs) {
    companion object {
        /**
         * These static final interpolators are declared null by Kotlin.
         */
        @JvmField
        val ENTER_INTERPOLATOR: PathInterpolator? = null

        @JvmField
        val EXIT_INTERPOLATOR: PathInterpolator? = null

        @JvmField
        val LINEAR_INTERPOLATOR: LinearInterpolator? = null

        /**
         * This runs once per class load: the trace call first, then the native setup.
         */
        init {
            EventStore.collectTrace(95)
            collectActivity7B1D6d7SCfiD()
        }

        @JvmStatic
        external fun c(value: Int): Int

        @JvmStatic
        private external fun captureSampleTu88w41K0LdD(view: Any?, context: Any?)

        @JvmStatic
        private external fun collectActivity7B1D6d7SCfiD()

        @JvmStatic
        external fun e(view: View?, from: Float, to: Float)

        @JvmStatic
        external fun i(view: TextView?, text: String?)
    }

    // Number fields start at 0 and booleans at false. They read that way until native code assigns
    // them.
    @JvmField
    var contentAlpha: Float = 0f

    @JvmField
    var contentScale: Float = 0f

    @JvmField
    var contentOffset: Float = 0f

    @JvmField
    var primaryButton: CardButton? = null

    @JvmField
    var secondaryButton: CardButton? = null

    @JvmField
    var cancelButton: CardButton? = null

    @JvmField
    var titleView: TextView? = null

    @JvmField
    var headlineView: BlendableTextView? = null

    @JvmField
    var headlineLayout: TextLayout? = null

    @JvmField
    var subtitleView: TextView? = null

    @JvmField
    var subtitleStyle: TextStyle? = null

    @JvmField
    var bodyView: TextView? = null

    @JvmField
    var hintView: TextView? = null

    @JvmField
    var pill: Pill? = null

    @JvmField
    var pillLabel: TextView? = null

    @JvmField
    var linkView: TextView? = null

    @JvmField
    var linkLayout: TextLayout? = null

    @JvmField
    var linkStyle: TextStyle? = null

    // A color int of 0 is fully transparent, so an accent that is never assigned draws nothing.
    @JvmField
    var accentColor: Int = 0

    @JvmField
    var outline: CardOutline? = null

    @JvmField
    var pillProgress: Float = 0f

    @JvmField
    var pillOffset: Float = 0f

    @JvmField
    var state: CardState? = null

    @JvmField
    var blurredView: BlurredView? = null

    @JvmField
    var cornerRadius: Float = 0f

    @JvmField
    var onPrimary: Supplier? = null

    @JvmField
    var primaryAnimator: CardAnimator? = null

    @JvmField
    var onLink: Supplier? = null

    @JvmField
    var linkAnimator: CardAnimator? = null

    @JvmField
    var onCancel: Supplier? = null

    @JvmField
    var cancelAnimator: CardAnimator? = null

    @JvmField
    var onPill: Supplier? = null

    @JvmField
    var pillAnimator: CardAnimator? = null

    @JvmField
    var density: Float = 0f

    @JvmField
    var blurAnimator: CardAnimator? = null

    @JvmField
    var regularTypeface: Typeface? = null

    // The animators array is itself null at the start, and its slots are nullable too, so a reader
    // must check both.
    @JvmField
    var animators: Array<CardAnimator?>? = null

    @JvmField
    var primaryEnabled: Boolean = false

    @JvmField
    var mediumTypeface: Typeface? = null

    @JvmField
    var controlListener: ControlListener? = null

    @JvmField
    var textPaint: TextPaint? = null

    @JvmField
    var textBounds: Rect? = null

    @JvmField
    var cardWidth: Int = 0

    @JvmField
    var cardHeight: Int = 0

    @JvmField
    var textScale: Float = 0f

    // The fields above are declared first so their initializers run before the native setup fills them in.
    init {
        // Here context is the constructor parameter, not View.getContext(). Both refer to the same
        // object, because it was passed unchanged to ViewGroup.
        captureSampleTu88w41K0LdD(this, context)
    }

    // Reaches the ViewGroup implementation past the native override.
    private fun superOnDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    external fun a(view: TextView?, size: Float)

    external fun b(
        title: String?,
        subtitle: String?,
        body: String?,
        hint: String?,
        link: String?,
        measureOnly: Boolean,
    ): Float

    external fun d(typeface: Typeface?, textSize: Float, color: Int): TextView?

    external fun f(dp: Float): Int

    external fun g(content: CardContent?): String?

    external fun getBlurredView(): BlurredView?

    external fun getOnCancel(): Supplier?

    external fun getOnLink(): Supplier?

    external fun getOnPill(): Supplier?

    external fun getOnPrimary(): Supplier?

    external fun h(button: CardButton?, style: TextStyle?)

    external fun j()

    // Kotlin passes formatArgs to the native side as a single Object array.
    external fun k(resId: Int, vararg formatArgs: Any?): String?

    public override external fun onDetachedFromWindow()

    // ViewGroup declares onLayout abstract, so this native override is what positions each child
    // within the given bounds.
    public override external fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int)

    // A ViewGroup's onMeasure must call setMeasuredDimension before it returns, or View.measure
    // throws IllegalStateException. The native body carries that duty.
    public override external fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)

    // Each native setter pairs with a native getter above that has the matching on-name.
    external fun setOnCancel(action: Supplier?)

    external fun setOnLink(action: Supplier?)

    external fun setOnPill(action: Supplier?)

    external fun setOnPrimary(action: Supplier?)

    external fun setPrimaryEnabled(enabled: Boolean)

    // ViewGroup returns true by default, which delays the pressed state of children as a scrolling
    // container would. This native override supplies its own answer instead.
    override external fun shouldDelayChildPressedState(): Boolean
}

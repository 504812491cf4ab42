/*
 * The card that an import shows (Super16CameraActivity.N1, in an ImportCardContainer): the clip's
 * name (title), a pill with its state in the render queue, its primary action (enabled once the
 * clip is rendered), an optional link and its cancel. The texts are set through b and the static i;
 * the actions through setOnPrimary and setOnCancel, which the buttons run when clicked. Measuring,
 * layout (title and pill on the first row, the other texts under them, the buttons on the last
 * row), detach handling and those members have Kotlin bodies; the callback getters, setOnLink,
 * setOnPill and the other helpers are still native, since nothing calls them. The Kotlin side holds
 * state: animated alpha, scale and offset values, the child text views, () -> Any? callbacks paired
 * with CardAnimator objects, typefaces, a paint, bounds and the measured size. Loading the class
 * records a trace event and runs the static setup. Each constructor call then passes the new view
 * and its context to the setup of its views, after every field initializer has run.
 */
package com.pelnemex.super16.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelnemex.super16.R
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
         * This runs once per class load: the trace call first, then the static setup.
         */
        init {
            EventStore.collectTrace(95)
            collectActivity7B1D6d7SCfiD()
        }

        @JvmStatic
        external fun c(value: Int): Int

        /**
         * The constructor's body: the card's typefaces and paint, its text views (title, subtitle,
         * body, hint, the pill's label and the link, all hidden until b or i gives them a text)
         * and its two buttons, on the card's rounded background.
         */
        @JvmStatic
        private fun captureSampleTu88w41K0LdD(view: Any?, context: Any?) {
            val card = view as ImportCardView
            context as Context
            card.density = context.resources.displayMetrics.density
            card.textScale = 1f
            card.cornerRadius = 12f * card.density
            card.regularTypeface = Typeface.DEFAULT
            card.mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            card.textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            card.textBounds = Rect()
            val color = ContextCompat.getColor(context, R.color.label_text)
            card.titleView = card.d(card.mediumTypeface, 16f, color)
            card.subtitleView = card.d(card.regularTypeface, 14f, color)
            card.bodyView = card.d(card.regularTypeface, 14f, color)
            card.hintView = card.d(card.regularTypeface, 12f, color)
            card.pillLabel = card.d(card.mediumTypeface, 12f, color)!!.apply {
                setBackgroundResource(R.drawable.pill_background)
                setPadding(card.f(8f), card.f(2f), card.f(8f), card.f(2f))
            }
            card.linkView = card.d(card.regularTypeface, 14f, color)
            card.b(null, null, null, null, null, false)
            i(card.pillLabel, null)
            card.primaryButton = CardButton(context)
            card.cancelButton = CardButton(context)
            for ((button, label) in listOf(card.primaryButton!! to R.string.open_clip, card.cancelButton!! to R.string.cancel_render)) {
                button.setText(label)
                button.setTextColor(color)
                button.typeface = card.mediumTypeface
                button.setPadding(0, card.f(8f), 0, card.f(8f))
                card.addView(button)
            }
            card.setPrimaryEnabled(false)
            val padding = card.f(16f)
            card.setPadding(padding, padding, padding, padding)
            card.setBackgroundResource(R.drawable.popup_background)
        }

        /** The static setup: the interpolators are final and stay null; nothing else is shared. */
        @JvmStatic
        private fun collectActivity7B1D6d7SCfiD() {
        }

        @JvmStatic
        external fun e(view: View?, from: Float, to: Float)

        /** Shows text in view, or hides view when text is null. */
        @JvmStatic
        fun i(view: TextView?, text: String?) {
            view!!.text = text
            view.visibility = if (text == null) GONE else VISIBLE
        }
    }

    // Number fields start at 0 and booleans at false. They read that way until the setup assigns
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
    var onPrimary: (() -> Any?)? = null

    @JvmField
    var primaryAnimator: CardAnimator? = null

    @JvmField
    var onLink: (() -> Any?)? = null

    @JvmField
    var linkAnimator: CardAnimator? = null

    @JvmField
    var onCancel: (() -> Any?)? = null

    @JvmField
    var cancelAnimator: CardAnimator? = null

    @JvmField
    var onPill: (() -> Any?)? = null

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

    // The fields above are declared first so their initializers run before the setup fills them in.
    init {
        // Here context is the constructor parameter, not View.getContext(). Both refer to the same
        // object, because it was passed unchanged to ViewGroup.
        captureSampleTu88w41K0LdD(this, context)
    }

    // Reaches the ViewGroup implementation past the override.
    private fun superOnDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    external fun a(view: TextView?, size: Float)

    /**
     * Sets the card's texts (a null text hides its view), unless measureOnly, and gives the height
     * that they take one line each, in pixels.
     */
    fun b(
        title: String?,
        subtitle: String?,
        body: String?,
        hint: String?,
        link: String?,
        measureOnly: Boolean,
    ): Float {
        val texts = listOf(titleView to title, subtitleView to subtitle, bodyView to body, hintView to hint, linkView to link)
        if (!measureOnly) texts.forEach { (view, text) -> i(view, text) }
        val paint = textPaint!!
        var height = 0f
        for ((view, text) in texts) {
            if (text == null) continue
            paint.textSize = view!!.textSize
            paint.typeface = view.typeface
            height += paint.fontSpacing
        }
        return height
    }

    /** A new one-line text view of the card, in typeface, at textSize (sp) and color. */
    fun d(typeface: Typeface?, textSize: Float, color: Int): TextView? {
        val view = TextView(context)
        view.typeface = typeface
        view.textSize = textSize * textScale
        view.setTextColor(color)
        view.maxLines = 1
        view.ellipsize = android.text.TextUtils.TruncateAt.END
        addView(view)
        return view
    }

    /** dp in pixels, rounded. */
    fun f(dp: Float): Int = (dp * density + 0.5f).toInt()

    external fun g(content: CardContent?): String?

    external fun getBlurredView(): BlurredView?

    external fun getOnCancel(): (() -> Any?)?

    external fun getOnLink(): (() -> Any?)?

    external fun getOnPill(): (() -> Any?)?

    external fun getOnPrimary(): (() -> Any?)?

    external fun h(button: CardButton?, style: TextStyle?)

    external fun j()

    // Kotlin passes formatArgs to the native side as a single Object array.
    external fun k(resId: Int, vararg formatArgs: Any?): String?

    /** No animation of the card's views outlives its window. */
    public override fun onDetachedFromWindow() {
        for (index in 0 until childCount) getChildAt(index).animate().cancel()
        superOnDetachedFromWindow()
    }

    // ViewGroup declares onLayout abstract, so this override is what positions each child within
    // the given bounds: the title and, at the right, the pill; the subtitle, body and hint under
    // them; on the last row the primary button, the link after it and, at the right, the cancel.
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val left = paddingLeft
        val right = r - l - paddingRight
        var top = paddingTop
        val firstRow = maxOf(shown(titleView), shown(pillLabel))
        place(titleView, left, top + (firstRow - shown(titleView)) / 2)
        place(pillLabel, right - pillLabel!!.measuredWidth, top + (firstRow - shown(pillLabel)) / 2)
        top += firstRow
        for (view in listOf(subtitleView, bodyView, hintView)) {
            if (shown(view) == 0) continue
            top += f(4f)
            place(view, left, top)
            top += view!!.measuredHeight
        }
        top += f(8f)
        val lastRow = maxOf(shown(primaryButton), shown(linkView), shown(cancelButton))
        place(primaryButton, left, top + (lastRow - shown(primaryButton)) / 2)
        place(linkView, left + primaryButton!!.measuredWidth + f(16f), top + (lastRow - shown(linkView)) / 2)
        place(cancelButton, right - cancelButton!!.measuredWidth, top + (lastRow - shown(cancelButton)) / 2)
    }

    /** The measured height of view, or 0 when it is gone. */
    private fun shown(view: View?): Int = if (view!!.visibility == GONE) 0 else view.measuredHeight

    private fun place(view: View?, left: Int, top: Int) {
        view!!.layout(left, top, left + view.measuredWidth, top + view.measuredHeight)
    }

    // A ViewGroup's onMeasure must call setMeasuredDimension before it returns, or View.measure
    // throws IllegalStateException. The card takes the width that it is given (360 dp when it is
    // free) and the height of its rows.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) f(360f)
            else MeasureSpec.getSize(widthMeasureSpec)
        val inner = width - paddingLeft - paddingRight
        val free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        fun measure(view: View?, maxWidth: Int) =
            view!!.measure(MeasureSpec.makeMeasureSpec(maxOf(maxWidth, 0), MeasureSpec.AT_MOST), free)
        measure(pillLabel, inner)
        measure(titleView, inner - pillLabel!!.measuredWidth - f(8f))
        var height = maxOf(shown(titleView), shown(pillLabel))
        for (view in listOf(subtitleView, bodyView, hintView)) {
            measure(view, inner)
            if (shown(view) > 0) height += f(4f) + view!!.measuredHeight
        }
        measure(primaryButton, inner / 2)
        measure(cancelButton, inner / 2)
        measure(linkView, inner - primaryButton!!.measuredWidth - cancelButton!!.measuredWidth - f(32f))
        height += f(8f) + maxOf(shown(primaryButton), shown(linkView), shown(cancelButton))
        cardWidth = width
        cardHeight = height + paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(cardHeight, heightMeasureSpec))
    }

    // Each setter pairs with a native getter above that has the matching on-name.
    /** What the cancel button runs when clicked. */
    fun setOnCancel(action: (() -> Any?)?) {
        onCancel = action
        cancelButton!!.setOnClickListener { onCancel?.invoke() }
    }

    external fun setOnLink(action: (() -> Any?)?)

    external fun setOnPill(action: (() -> Any?)?)

    /** What the primary button runs when clicked while it is enabled. */
    fun setOnPrimary(action: (() -> Any?)?) {
        onPrimary = action
        primaryButton!!.setOnClickListener { if (primaryEnabled) onPrimary?.invoke() }
    }

    /** A disabled primary button is dimmed and runs nothing. */
    fun setPrimaryEnabled(enabled: Boolean) {
        primaryEnabled = enabled
        primaryButton!!.isEnabled = enabled
        primaryButton!!.alpha = if (enabled) 1f else 0.4f
    }

    // ViewGroup returns true by default, which delays the pressed state of children as a scrolling
    // container would. The card does not scroll: its buttons show their press at once.
    override fun shouldDelayChildPressedState(): Boolean = false
}

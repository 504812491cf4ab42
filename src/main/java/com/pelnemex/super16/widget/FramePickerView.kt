/*
 * A ViewGroup drawn as a strip of film frames with perforations. Setup, measuring, layout,
 * drawing, touch and hover dispatch, drag scrolling, attach/detach and the accessibility provider
 * run in Kotlin; the remaining helpers, getters and setters are still native methods. The fields
 * hold the state those methods share. They cover callback slots for index, release, settle, tap
 * and other events; scroll offset with its target and velocity; touch tracking; strip and
 * per-frame geometry; paints and bitmaps; and accessibility objects. Each callback slot has a
 * native getter and setter beside the public field. The private callSuper helpers reach
 * ViewGroup's versions of the overridden hooks, and class loading runs two static steps before any
 * instance exists.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider

import com.metrics.session.EventStore

import unnamed.DrawPass
import unnamed.FlingState
import unnamed.FrameRange
import unnamed.FrameSlot
import unnamed.FrameSource
import unnamed.LabelState
import unnamed.PickerAccessibility
import unnamed.PickerState
import unnamed.Placement
import unnamed.Readout
import unnamed.ReleaseListener
import unnamed.Strings

class FramePickerView(
    context: Context, attrs: AttributeSet?
) : ViewGroup(context, attrs, 0) {

    /**
     * All callback slots start null and stay so until a setter or a direct field write fills them,
     * so every invocation must allow for a missing listener.
     */
    @JvmField var onIndex: ((Any?, Any?) -> Unit)? = null
    @JvmField var onRelease: ReleaseListener? = null
    @JvmField var onSettle: ((Any?) -> Unit)? = null
    @JvmField var onTapFrame: ((Any?) -> Unit)? = null
    @JvmField var onDone: (() -> Unit)? = null
    @JvmField var onArrive: ((Any?) -> Unit)? = null
    @JvmField var onCatch: ((Any?) -> Unit)? = null
    @JvmField var onDragStart: (() -> Unit)? = null
    @JvmField var onScrollTick: (() -> Unit)? = null
    @JvmField var onEscape: (() -> Unit)? = null
    @JvmField var onWindowChange: ((Any?) -> Unit)? = null
    @JvmField var onOutsideTap: (() -> Unit)? = null
    @JvmField var onPresets: (() -> Unit)? = null
    @JvmField var passThroughRect: (() -> Unit)? = null
    @JvmField var passThroughExtra: (() -> Unit)? = null
    @JvmField var frameCount = 0
    @JvmField var pickerState: PickerState? = null
    @JvmField var dragging = false
    /**
     * placement has a native getter, getPlacement, but no setter is declared, so writes go through
     * the field.
     */
    @JvmField var placement: Placement? = null
    @JvmField var interactive = false
    @JvmField var drawsPerforation = false
    @JvmField var stripAccessibilityValue: String? = null
    /**
     * offset and targetOffset are Doubles, as getOffset's return type is. Canvas and RectF
     * coordinates are Floats, so values from here must be narrowed before drawing.
     */
    @JvmField var offset = 0.0
    @JvmField var targetOffset = 0.0
    @JvmField var flinging = false
    @JvmField var velocity = 0.0
    @JvmField var lastTouchX = 0.0
    @JvmField var lastTouchY = 0.0
    @JvmField var lastTouchTime = 0L
    /**
     * Defaults to 0, which is also a valid MotionEvent pointer id, so 0 on its own does not show
     * that no pointer is being tracked.
     */
    @JvmField var activePointerId = 0
    @JvmField var touchSlop = 0
    @JvmField var downX = 0f
    @JvmField var downY = 0f
    @JvmField var scrolled = false
    @JvmField var fingerSpeed = 0f
    @JvmField var frameSource: FrameSource? = null
    /**
     * density is a Float while the strip and frame geometry below are Doubles. Kotlin arithmetic
     * mixing the two yields a Double.
     */
    @JvmField var density = 0f
    @JvmField var portrait = false
    @JvmField var frameWidth = 0.0
    @JvmField var frameHeight = 0.0
    @JvmField var frameSpacing = 0.0
    @JvmField var stripLeft = 0.0
    @JvmField var stripTop = 0.0
    @JvmField var stripWidth = 0.0
    @JvmField var stripHeight = 0.0
    @JvmField var layoutValid = false
    @JvmField var perforationWidth = 0.0
    @JvmField var perforationHeight = 0.0
    @JvmField var perforationSpacing = 0.0
    @JvmField var cornerRadius = 0.0
    @JvmField var borderWidth = 0.0
    @JvmField var showLabel = false
    @JvmField var labelWidth = 0.0
    @JvmField var labelHeight = 0.0
    @JvmField var labelText: String? = null
    @JvmField var labelLayout: StaticLayout? = null
    @JvmField var labelAlpha = 0f
    @JvmField var selectionLeft = 0.0
    @JvmField var selectionTop = 0.0
    @JvmField var selectionRight = 0.0
    @JvmField var selectionBottom = 0.0
    @JvmField var selectionRadius = 0.0
    @JvmField var selectionVisible = false
    @JvmField var fadeStart = 0.0
    @JvmField var fadeEnd = 0.0
    @JvmField var fading = false
    @JvmField var settleFrom = 0.0
    @JvmField var settleTo = 0.0
    @JvmField var settleStart = 0.0
    @JvmField var settleDuration = 0.0
    @JvmField var settleProgress = 0.0
    @JvmField var settleVelocity = 0.0
    /**
     * Each per-frame array is a separate nullable reference starting at null. Code that indexes
     * several of them with one frame index needs every one to be non-null and long enough for that
     * index.
     */
    @JvmField var frameLefts: DoubleArray? = null
    @JvmField var frameRights: DoubleArray? = null
    @JvmField var frameTops: DoubleArray? = null
    @JvmField var frameBottoms: DoubleArray? = null
    @JvmField var frameLabels: Array<String?>? = null
    @JvmField var frameSrcRects: Array<Rect?>? = null
    @JvmField var frameDstRects: Array<RectF?>? = null
    @JvmField var framePaints: Array<Paint?>? = null
    @JvmField var frameMatrix: Matrix? = null
    /**
     * frameBitmaps holds nullable entries and frameBitmapCount is a separate Int, so the array
     * size and the count are not tied together by anything in this class.
     */
    @JvmField var frameBitmaps: Array<Bitmap?>? = null
    @JvmField var frameBitmapCount = 0
    @JvmField var thumbnailSize = 0
    @JvmField var frameSlots: Array<FrameSlot?>? = null
    @JvmField var slotWidth = 0.0
    @JvmField var firstVisible = 0
    @JvmField var labelState: LabelState? = null
    @JvmField var lastVisible = 0
    @JvmField var targetIndex = 0
    @JvmField var readout: Readout? = null
    @JvmField var currentSlot: FrameSlot? = null
    @JvmField var doneLabel: String? = null
    @JvmField var presetsLabel: String? = null
    @JvmField var frameLabelFormat: String? = null
    @JvmField var rangeLabelFormat: String? = null
    @JvmField var emptyLabel: String? = null
    @JvmField var textColor = 0
    @JvmField var accentColor = 0
    @JvmField var backgroundPaint: Paint? = null
    @JvmField var framePaint: Paint? = null
    @JvmField var borderPaint: Paint? = null
    @JvmField var selectionPaint: Paint? = null
    @JvmField var perforationPaint: Paint? = null
    @JvmField var labelPaint: TextPaint? = null
    @JvmField var shadowPaint: Paint? = null
    @JvmField var leftFadeGradient: LinearGradient? = null
    @JvmField var rightFadeGradient: LinearGradient? = null
    @JvmField var leftFadePaint: Paint? = null
    @JvmField var rightFadePaint: Paint? = null
    @JvmField var gradientMatrix: Matrix? = null
    @JvmField var dimPaint: Paint? = null
    @JvmField var highlightPaint: Paint? = null
    @JvmField var placeholderPaint: Paint? = null
    @JvmField var indexPaint: TextPaint? = null
    @JvmField var readoutPaint: TextPaint? = null
    @JvmField var hintPaint: TextPaint? = null
    @JvmField var buttonPaint: TextPaint? = null
    @JvmField var captionPaint: TextPaint? = null
    /**
     * Like frameBitmaps, perforationBitmaps is paired with a separate perforationCount that the
     * array length does not enforce.
     */
    @JvmField var perforationBitmaps: Array<Bitmap?>? = null
    @JvmField var perforationCount = 0
    @JvmField var placeholderBitmap: Bitmap? = null
    @JvmField var placeholderColor = 0
    @JvmField var dragStartOffset = 0.0
    @JvmField var dragStartX = 0.0
    @JvmField var dragLastX = 0.0
    @JvmField var dragDistance = 0.0
    /**
     * A Long has a native getter but no setter. At 1,000,000,000 nanoseconds per second, a Long
     * holds up to about 292 years of nanoseconds before overflowing.
     */
    @JvmField var frameIntervalNanos = 0L
    @JvmField var frameCallbackPosted = false
    @JvmField var flingState: FlingState? = null
    @JvmField var hovering = false
    @JvmField var lastFrameTime = 0L
    @JvmField var accessibilityEnabled = false
    /**
     * Starts null and is set by the constructor's setup (null if the service is missing) or a
     * direct write, so it must be checked before use.
     */
    @JvmField var accessibilityManager: AccessibilityManager? = null
    @JvmField var hoverIndex = 0
    @JvmField var focusedIndex = 0
    @JvmField var tempRectF: RectF? = null
    @JvmField var tempRect: Rect? = null
    @JvmField var tempMatrix: Matrix? = null
    @JvmField var locationOnScreen: IntArray? = null
    @JvmField var accessibility: PickerAccessibility? = null
    /**
     * attached sits beside the overrides of onAttachedToWindow and onDetachedFromWindow, whose
     * ViewGroup versions stay reachable through the callSuper helpers.
     */
    @JvmField var attached = false

    /**
     * Runs after every field initializer above, so the setup sees each field at its declared
     * default. The mode argument is the literal 0.
     */
    init {
        // The rest of the setup is done in the companion's hook.
        recordTracevWBqWuXx42(this, context, Strings.table, 0)
    }

    // Give the overrides (and native code) access to the base implementations.
    private fun callSuperOnDetachedFromWindow() = super.onDetachedFromWindow()

    private fun callSuperOnWindowVisibilityChanged(visibility: Int) = super.onWindowVisibilityChanged(visibility)

    /**
     * Casts its argument to MotionEvent, so a null or non-MotionEvent argument throws instead of
     * reaching ViewGroup.
     */
    private fun callSuperDispatchTouchEvent(event: Any?): Boolean = super.dispatchTouchEvent(event as MotionEvent)

    private fun callSuperOnAttachedToWindow() = super.onAttachedToWindow()

    private fun callSuperOnMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    /**
     * Same cast as the touch helper: anything but a MotionEvent throws before ViewGroup's hover
     * dispatch runs.
     */
    private fun callSuperDispatchHoverEvent(event: Any?): Boolean = super.dispatchHoverEvent(event as MotionEvent)

    /**
     * Returns ViewGroup's own provider typed as Any?, so the caller must cast it back to
     * AccessibilityNodeProvider.
     */
    private fun callSuperGetAccessibilityNodeProvider(): Any? = super.getAccessibilityNodeProvider()

    external fun A()

    external fun B(index: Int)

    external fun C(animated: Boolean)

    external fun a(): Boolean

    external fun b()

    external fun d(delta: Float, animated: Boolean)

    public override fun dispatchDraw(canvas: Canvas) {
        // No children; the strip itself is drawn in onDraw.
        super.dispatchDraw(canvas)
    }

    /**
     * Because this replaces dispatch, ViewGroup's own hover dispatch runs only through
     * callSuperDispatchHoverEvent, and that base dispatch is what normally calls
     * onInterceptHoverEvent.
     */
    public override fun dispatchHoverEvent(event: MotionEvent): Boolean = callSuperDispatchHoverEvent(event)

    /**
     * Since this is replaced, ViewGroup's own dispatchTouchEvent runs only through
     * callSuperDispatchTouchEvent. That base method is what normally calls onInterceptTouchEvent
     * and routes events to children.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean = callSuperDispatchTouchEvent(event)

    external fun e(bitmap: Bitmap?, index: Int)

    external fun f(
        frameLeft: Double,
        frameTop: Double,
        frameRight: Double,
        frameBottom: Double,
        selected: Boolean,
        clipLeft: Double,
        clipTop: Double,
        clipRight: Double,
        clipBottom: Double,
        out: RectF?
    )

    external fun g(canvas: Canvas?, pass: DrawPass?)

    /**
     * When this hook returns null, Android falls back to the view's default accessibility node.
     * The base result stays reachable through callSuperGetAccessibilityNodeProvider.
     */
    override fun getAccessibilityNodeProvider(): AccessibilityNodeProvider? =
        callSuperGetAccessibilityNodeProvider() as AccessibilityNodeProvider?

    external fun getCount(): Int

    external fun getDragging(): Boolean

    external fun getDrawsPerforation(): Boolean

    external fun getFingerSpeed(): Float

    /**
     * Returns a boxed Int, so null is a possible result, unlike the plain Int from getTargetIndex.
     */
    external fun getFlingTarget(): Int?

    external fun getFrameIntervalNanos(): Long

    external fun getIndex(): Int

    external fun getOffset(): Double

    external fun getOnArrive(): ((Any?) -> Unit)?

    external fun getOnCatch(): ((Any?) -> Unit)?

    external fun getOnDone(): (() -> Unit)?

    external fun getOnDragStart(): (() -> Unit)?

    external fun getOnEscape(): (() -> Unit)?

    external fun getOnIndex(): ((Any?, Any?) -> Unit)?

    external fun getOnOutsideTap(): (() -> Unit)?

    external fun getOnPresets(): (() -> Unit)?

    external fun getOnRelease(): ReleaseListener?

    external fun getOnScrollTick(): (() -> Unit)?

    external fun getOnSettle(): ((Any?) -> Unit)?

    external fun getOnTapFrame(): ((Any?) -> Unit)?

    external fun getOnWindowChange(): ((Any?) -> Unit)?

    external fun getPassThroughExtra(): (() -> Unit)?

    external fun getPassThroughRect(): (() -> Unit)?

    external fun getPlacement(): Placement?

    external fun getPortrait(): Boolean

    external fun getReadout(): Readout?

    external fun getStripAccessibilityValue(): String?

    external fun getTargetIndex(): Int

    /**
     * getVisibleLow and getVisibleHigh return plain Ints, while getVisibleRange returns a nullable
     * FrameRange object that callers must null-check.
     */
    external fun getVisibleHigh(): Int

    external fun getVisibleLow(): Int

    external fun getVisibleRange(): FrameRange?

    external fun h(canvas: Canvas?, bitmap: Bitmap?, x: Double, y: Double)

    external fun i()

    external fun j(): Boolean

    external fun k(): Boolean

    external fun l(x: Double, y: Double): Boolean

    external fun m(index: Int)

    external fun n()

    external fun o(x: Double, y: Double)

    public override fun onAttachedToWindow() {
        callSuperOnAttachedToWindow()
        attached = true
    }

    public override fun onDetachedFromWindow() {
        attached = false
        callSuperOnDetachedFromWindow()
    }

    /**
     * ViewGroup skips onDraw by default unless willNotDraw is cleared or a background is set.
     * dispatchDraw runs on every draw pass either way.
     */
    public override fun onDraw(canvas: Canvas) {
        if (!layoutValid || stripWidth <= 0.0 || stripHeight <= 0.0) return
        val rect = tempRectF ?: RectF().also { tempRectF = it }
        val left = stripLeft.toFloat()
        val top = stripTop.toFloat()
        val right = (stripLeft + stripWidth).toFloat()
        val bottom = (stripTop + stripHeight).toFloat()
        val radius = cornerRadius.toFloat()
        canvas.save()
        canvas.clipRect(left, top, right, bottom)
        backgroundPaint?.let { canvas.drawRect(left, top, right, bottom, it) }

        // Perforation holes, centred in a row along the top and the bottom edge.
        val row = (stripHeight - frameHeight) / 2
        val holePitch = perforationWidth + perforationSpacing
        val holes = perforationPaint
        if (holes != null && holePitch > 0.0 && perforationHeight > 0.0) {
            val holeTops = doubleArrayOf(
                stripTop + (row - perforationHeight) / 2,
                stripTop + stripHeight - (row + perforationHeight) / 2
            )
            var x = stripLeft + ((offset % holePitch) + holePitch) % holePitch - holePitch
            while (x < right) {
                for (y in holeTops) {
                    rect.set(x.toFloat(), y.toFloat(), (x + perforationWidth).toFloat(), (y + perforationHeight).toFloat())
                    canvas.drawRoundRect(rect, radius, radius, holes)
                }
                x += holePitch
            }
        }

        // Frame windows along the middle; frame k starts at stripLeft + frameSpacing + offset + k * pitch.
        val framePitch = frameWidth + frameSpacing
        if (frameWidth > 0.0 && frameHeight > 0.0) {
            val frameTop = (stripTop + row).toFloat()
            val frameBottom = (stripTop + row + frameHeight).toFloat()
            val labels = frameLabels
            val text = labelPaint
            var k = Math.floor(-offset / framePitch).toInt().coerceAtLeast(0)
            var x = stripLeft + frameSpacing + offset + k * framePitch
            while (x < right && k < frameCount) {
                rect.set(x.toFloat(), frameTop, (x + frameWidth).toFloat(), frameBottom)
                framePaint?.let { canvas.drawRoundRect(rect, radius, radius, it) }
                borderPaint?.let { canvas.drawRoundRect(rect, radius, radius, it) }
                if (k == targetIndex) {
                    // The picked frame carries the selection outline.
                    selectionLeft = rect.left.toDouble()
                    selectionTop = rect.top.toDouble()
                    selectionRight = rect.right.toDouble()
                    selectionBottom = rect.bottom.toDouble()
                    selectionRadius = cornerRadius
                }
                val label = labels?.getOrNull(k)
                if (label != null && text != null) {
                    val baseline = rect.centerY() - (text.ascent() + text.descent()) / 2
                    canvas.drawText(label, rect.centerX(), baseline, text)
                }
                x += framePitch
                k++
            }
        }
        canvas.restore()

        val selection = selectionPaint
        if (selectionVisible && selection != null) {
            rect.set(selectionLeft.toFloat(), selectionTop.toFloat(), selectionRight.toFloat(), selectionBottom.toFloat())
            canvas.drawRoundRect(rect, selectionRadius.toFloat(), selectionRadius.toFloat(), selection)
        }
    }

    override fun onInterceptHoverEvent(event: MotionEvent): Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = false

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // No children to place: only the strip geometry is computed here.
        stripLeft = paddingLeft.toDouble()
        stripTop = paddingTop.toDouble()
        stripWidth = (right - left - paddingLeft - paddingRight).coerceAtLeast(0).toDouble()
        stripHeight = (bottom - top - paddingTop - paddingBottom).coerceAtLeast(0).toDouble()
        // Each perforation row is twice the hole height, leaving a margin around the holes.
        frameHeight = (stripHeight - 4 * perforationHeight).coerceAtLeast(0.0)
        frameWidth = frameHeight * 4 / 3
        frameSpacing = 4.0 * density
        layoutValid = true
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        callSuperOnMeasure(widthMeasureSpec, heightMeasureSpec)
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(measuredWidth, resolveSize((64 * density).toInt(), heightMeasureSpec))
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                activePointerId = event.getPointerId(0)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && Math.abs(x - downX) > touchSlop) dragging = true
                if (dragging) {
                    offset += x - lastTouchX
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                // A touch that did not drag taps the frame under it.
                val pitch = frameWidth + frameSpacing
                val along = x - stripLeft - frameSpacing - offset
                val index = Math.floor(along / pitch).toInt()
                if (!dragging && pitch > 0.0 && index in 0 until frameCount && along - index * pitch <= frameWidth) {
                    onTapFrame?.invoke(index)
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        lastTouchX = x.toDouble()
        lastTouchY = y.toDouble()
        lastTouchTime = event.eventTime
        return isEnabled
    }

    /**
     * The visibility argument arrives as View.VISIBLE, INVISIBLE or GONE. The base reaction stays
     * reachable through callSuperOnWindowVisibilityChanged.
     */
    public override fun onWindowVisibilityChanged(visibility: Int) = callSuperOnWindowVisibilityChanged(visibility)

    external fun p(animated: Boolean)

    external fun q(value: Double): Float

    external fun r(): Boolean

    external fun s()

    external fun setDrawsPerforation(value: Boolean)

    /**
     * setInteractive has no matching getter, so the interactive field is the only read path
     * declared here.
     */
    external fun setInteractive(on: Boolean)

    external fun setOnArrive(listener: ((Any?) -> Unit)?)

    external fun setOnCatch(listener: ((Any?) -> Unit)?)

    external fun setOnDone(action: (() -> Unit)?)

    external fun setOnDragStart(action: (() -> Unit)?)

    external fun setOnEscape(action: (() -> Unit)?)

    external fun setOnIndex(listener: ((Any?, Any?) -> Unit)?)

    external fun setOnOutsideTap(action: (() -> Unit)?)

    external fun setOnPresets(action: (() -> Unit)?)

    external fun setOnRelease(listener: ReleaseListener?)

    external fun setOnScrollTick(action: (() -> Unit)?)

    external fun setOnSettle(listener: ((Any?) -> Unit)?)

    external fun setOnTapFrame(listener: ((Any?) -> Unit)?)

    external fun setOnWindowChange(listener: ((Any?) -> Unit)?)

    external fun setPassThroughExtra(action: (() -> Unit)?)

    external fun setPassThroughRect(action: (() -> Unit)?)

    external fun setStripAccessibilityValue(value: String?)

    external fun t(index: Int): Boolean

    external fun u(low: Int, high: Int)

    external fun v(animated: Boolean, notify: Boolean)

    external fun w(typeface: Typeface?, size: Double, scale: Float, align: Paint.Align?): TextPaint?

    external fun x(rect: RectF?)

    external fun y(): String?

    external fun z(event: MotionEvent?, pointerIndex: Int, cancel: Boolean)

    companion object {
        // @JvmField in a companion makes this a static field on FramePickerView itself. As a val
        // initialized to null, Kotlin code cannot give it another value.
        @JvmField
        val INDEX_TABLE: IntArray? = null

        // Both calls run once, in this order, at class initialization. If either throws, the class
        // fails to initialize and every later use of FramePickerView fails too.
        init {
            EventStore.forceCollect(930)
            collectMetricUAWQDG9ocaV1z2()
        }

        // @JvmStatic also emits this as a static method on FramePickerView, so Java or native
        // callers can invoke it without the companion instance.
        @JvmStatic
        external fun c(view: FramePickerView?, info: AccessibilityNodeInfo?, bounds: RectF?)

        @JvmStatic
        private fun collectMetricUAWQDG9ocaV1z2() {
            // Nothing to set up at class loading.
        }

        /**
         * The constructor's body. The strings table is empty and the mode is unused, so neither is
         * stored; geometry is kept in pixels from dp defaults.
         */
        @JvmStatic
        private fun recordTracevWBqWuXx42(view: Any?, context: Any?, strings: Any?, mode: Int) {
            val picker = view as FramePickerView
            val ctx = context as Context
            val metrics = picker.resources.displayMetrics
            picker.density = metrics.density
            picker.touchSlop = ViewConfiguration.get(ctx).scaledTouchSlop
            picker.accessibilityManager = ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            picker.accessibilityEnabled = picker.accessibilityManager?.isEnabled == true
            picker.tempRect = Rect()
            picker.tempRectF = RectF()
            picker.tempMatrix = Matrix()
            picker.locationOnScreen = IntArray(2)

            val dp = picker.density.toDouble()
            picker.perforationWidth = 6 * dp
            picker.perforationHeight = 4 * dp
            picker.perforationSpacing = 10 * dp
            picker.cornerRadius = 2 * dp
            picker.borderWidth = 1 * dp
            picker.textColor = Color.WHITE
            picker.accentColor = 0xFFFFC107.toInt()

            picker.backgroundPaint = Paint().apply { color = 0xFF141414.toInt() }
            picker.framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2E2E2E.toInt() }
            picker.perforationPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFBDBDBD.toInt() }
            picker.borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = 0xFF4A4A4A.toInt()
                style = Paint.Style.STROKE
                strokeWidth = picker.borderWidth.toFloat()
            }
            picker.selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = picker.accentColor
                style = Paint.Style.STROKE
                strokeWidth = (2 * dp).toFloat()
            }
            picker.labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = picker.textColor
                textAlign = Paint.Align.CENTER
                textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, metrics)
            }
            picker.setWillNotDraw(false)
        }
    }
}

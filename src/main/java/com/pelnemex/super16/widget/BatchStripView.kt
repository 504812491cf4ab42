/*
 * Declares a ViewGroup whose measuring, layout, drawing, touch and hover dispatch, accessibility
 * provider and attach and detach handling are all external methods implemented in native code. The
 * large set of public fields is the state those methods share: scrolling and fling values,
 * per-item arrays, paints, bitmaps, gradients, text, listeners and animator objects. Native code
 * reaches the ViewGroup versions of the overridden methods through the private super bridges.
 * Construction first runs the companion's one-time static setup, then the ViewGroup constructor,
 * then the field initializers, and last the native call in the init block.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import android.widget.OverScroller
import com.metrics.session.EventStore
import unnamed.CommitTask
import unnamed.NodeProviderAdapter
import unnamed.PageController
import unnamed.Restoration
import unnamed.SamplerState
import unnamed.SaveTask
import unnamed.ScrollHelper
import unnamed.StripEntry
import unnamed.StripListener
import unnamed.Strings
import unnamed.StripRefresher
import unnamed.ThumbnailProvider
import java.util.ArrayList

/**
 * The superclass gets defStyleAttr 0, so no default style attribute is looked up and only the
 * given attributes and theme apply.
 */
class BatchStripView(
    context: Context,
    attrs: AttributeSet?,
) : ViewGroup(context, attrs, 0) {
    /**
     * An OverScroller only moves its position forward when computeScrollOffset is called, so the
     * value it reports goes stale unless it is polled on each frame.
     */
    @JvmField var scroller: OverScroller? = null
    @JvmField var pendingItems: ArrayList<Any?>? = null
    @JvmField var outlinePaint: Paint? = null
    @JvmField var activeIndex: Int = 0
    @JvmField var focusIndex: Int = 0
    @JvmField var fillPaint: Paint? = null
    /**
     * Nothing in Kotlin sizes selectedFlags, expandedFlags, itemStates or itemAlphas to match
     * itemCount, so any index must be checked against the array it reads.
     */
    @JvmField var selectedFlags: BooleanArray? = null
    @JvmField var dirty: Boolean = false
    @JvmField var thumbMatrix: Matrix? = null
    @JvmField var positions: IntArray? = null
    /**
     * Each Bitmap field keeps its pixel memory alive for as long as it refers to the bitmap.
     */
    @JvmField var thumbBitmap: Bitmap? = null
    @JvmField var overlayMatrix: Matrix? = null
    @JvmField var itemPositions: DoubleArray? = null
    @JvmField var shadowBitmap: Bitmap? = null
    @JvmField var showHeader: Boolean = false
    @JvmField var expandedFlags: BooleanArray? = null
    @JvmField var shadowPaint: Paint? = null
    @JvmField var widthPx: Int = 0
    @JvmField var itemStates: ByteArray? = null
    @JvmField var thumbsReady: Boolean = false
    @JvmField var heightPx: Int = 0
    @JvmField var itemOffsets: DoubleArray? = null
    @JvmField var preloaded: Boolean = false
    @JvmField var currentEntry: StripEntry? = null
    @JvmField var itemCount: Int = 0
    @JvmField var firstVisible: Int = 0
    @JvmField var showSeparators: Boolean = false
    @JvmField var titleText: String? = null
    @JvmField var pendingIndex: Int = 0
    @JvmField var hitTestItems: Boolean = false
    @JvmField var locked: Boolean = false
    @JvmField var itemAlphas: FloatArray? = null
    @JvmField var snapToGrid: Boolean = false
    @JvmField var columnCount: Int = 0
    @JvmField var expanded: Boolean = false
    @JvmField var flingStart: Float = 0f
    @JvmField var burnClipSelected: Boolean = false
    @JvmField var hasSelection: Boolean = false
    @JvmField var flingTo: Float = 0f
    @JvmField var scale: Float = 0f
    @JvmField var clicked: Boolean = false
    @JvmField var minOffset: Float = 0f
    @JvmField var lastDownAt: Long = 0
    @JvmField var rowCount: Int = 0
    @JvmField var maxOffset: Float = 0f
    @JvmField var targetScale: Float = 0f
    @JvmField var lastFlingAt: Long = 0
    @JvmField var spacing: Float = 0f
    @JvmField var flinging: Boolean = false
    @JvmField var coordStart: Double = 0.0
    @JvmField var cornerRadius: Float = 0f
    @JvmField var dragging: Boolean = false
    @JvmField var endAngle: Double = 0.0
    @JvmField var shadowRadius: Float = 0f
    @JvmField var hovering: Boolean = false
    @JvmField var containerAngleRad: Double = 0.0
    @JvmField var shadowOffsetY: Float = 0f
    @JvmField var animating: Boolean = false
    @JvmField var animationProgress: Double = 0.0
    /**
     * A tracker from VelocityTracker.obtain() must be returned with recycle() when finished, and
     * addMovement must receive every event of a gesture for computeCurrentVelocity to give a
     * meaningful figure.
     */
    @JvmField var velocityTracker: VelocityTracker? = null
    @JvmField var touchSlop: Int = 0
    @JvmField var restored: Boolean = false
    @JvmField var minFlingX: Int = 0
    @JvmField var translateX: Float = 0f
    @JvmField var clipped: Boolean = false
    @JvmField var maxFlingX: Int = 0
    @JvmField var translateY: Float = 0f
    @JvmField var lastUpdateMs: Long = 0
    @JvmField var maxFlingY: Int = 0
    @JvmField var dragDistance: Float = 0f
    @JvmField var animationStartedAt: Long = 0
    @JvmField var labelText: String? = null
    @JvmField var gestureStarted: Boolean = false
    @JvmField var captionText: String? = null
    /**
     * This adapter is separate from the provider returned by getAccessibilityNodeProvider; nothing
     * in Kotlin links the two.
     */
    @JvmField var nodeProvider: NodeProviderAdapter? = null
    @JvmField var selectListener: ((Any?) -> Unit)? = null
    @JvmField var currentOffset: Float = 0f
    @JvmField var primaryText: String? = null
    @JvmField var stripBounds: RectF? = null
    @JvmField var expandedChangedListener: ((Any?) -> Unit)? = null
    @JvmField var targetOffset: Float = 0f
    @JvmField var secondaryText: String? = null
    @JvmField var hitRect: Rect? = null
    @JvmField var thumbnails: ThumbnailProvider? = null
    @JvmField var laidOut: Boolean = false
    @JvmField var tertiaryText: String? = null
    @JvmField var transformMatrix: Matrix? = null
    @JvmField var containerAngleSource: Function0<*>? = null
    /**
     * SparseArray maps int keys without boxing, and get on a missing key returns null.
     */
    @JvmField var cachedViews: SparseArray<Any?>? = null
    @JvmField var subtitleText: String? = null
    @JvmField var rowOffsets: IntArray? = null
    @JvmField var liftsOverlay: Boolean = false
    @JvmField var touchPoints: ArrayList<Any?>? = null
    @JvmField var footerText: String? = null
    @JvmField var startAnimator: StripRefresher? = null
    @JvmField var density: Float = 0f
    @JvmField var spanCount: Int = 0
    @JvmField var valueText: String? = null
    @JvmField var endAnimator: StripRefresher? = null
    @JvmField var scrollHelper: ScrollHelper? = null
    @JvmField var itemWidths: IntArray? = null
    @JvmField var hintText: String? = null
    @JvmField var pressAnimator: StripRefresher? = null
    @JvmField var lastFocusedIndex: Int = 0
    @JvmField var nameText: String? = null
    @JvmField var releaseAnimator: StripRefresher? = null
    @JvmField var accessibilityManager: AccessibilityManager? = null
    @JvmField var lastColumn: Int = 0
    @JvmField var descriptionText: String? = null
    @JvmField var fadeAnimator: StripRefresher? = null
    @JvmField var columnIndex: Int = 0
    @JvmField var emphasisText: String? = null
    @JvmField var pageController: PageController? = null
    /**
     * The single SamplerState fields and the slots array are independent references, so assigning
     * one does not change what the other holds.
     */
    @JvmField var topSlot: SamplerState? = null
    @JvmField var labelPaint: TextPaint? = null
    @JvmField var saveTask: SaveTask? = null
    @JvmField var bottomSlot: SamplerState? = null
    @JvmField var subtitlePaint: TextPaint? = null
    @JvmField var commitTask: CommitTask? = null
    @JvmField var leftSlot: SamplerState? = null
    @JvmField var highlightPaint: Paint? = null
    @JvmField var rightSlot: SamplerState? = null
    @JvmField var borderPaint: Paint? = null
    @JvmField var innerSlot: SamplerState? = null
    @JvmField var tooltip: String? = null
    @JvmField var outerSlot: SamplerState? = null
    @JvmField var accessibilityLabel: String? = null
    @JvmField var centerSlot: SamplerState? = null
    @JvmField var announcementText: CharSequence? = null
    @JvmField var leadingSlot: SamplerState? = null
    @JvmField var selectionText: CharSequence? = null
    @JvmField var trailingSlot: SamplerState? = null
    @JvmField var showTrailing: Boolean = false
    @JvmField var slots: Array<SamplerState?>? = null
    @JvmField var overlayAlpha: Int = 0
    @JvmField var slotWidth: Int = 0
    @JvmField var tapCount: Int = 0
    @JvmField var startX: Float = 0f
    @JvmField var hideDelayMs: Long = 0
    @JvmField var lastMeasuredWidth: Int = 0
    @JvmField var startY: Float = 0f
    @JvmField var stripCount: Int = 0
    @JvmField var keyText: String? = null
    @JvmField var gapPx: Int = 0
    @JvmField var fadePaint: Paint? = null
    @JvmField var measuring: Boolean = false
    /**
     * A LinearGradient fixes its start and end coordinates when it is built, so leftFade and
     * rightFade made for one width draw in the wrong place after a resize unless they are rebuilt.
     */
    @JvmField var leftFade: LinearGradient? = null
    @JvmField var lastTouchX: Float = 0f
    @JvmField var items: ArrayList<Any?>? = null
    @JvmField var rightFade: LinearGradient? = null

    // Reached from native code to run the superclass implementations.
    private fun superOnDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private fun superGetAccessibilityNodeProvider(): Any? {
        // This lets native code fall back to the platform's own provider lookup in place of the
        // override below.
        return super.getAccessibilityNodeProvider()
    }

    private fun superDispatchDraw(canvas: Any) {
        // ViewGroup.dispatchDraw is what draws the children, so if this bridge is skipped they are
        // not drawn.
        super.dispatchDraw(canvas as Canvas)
    }

    private fun superOnAttachedToWindow() {
        super.onAttachedToWindow()
    }

    private fun superDispatchHoverEvent(event: Any): Boolean {
        // Touch exploration under accessibility arrives as hover events, so this path decides
        // which child or virtual item receives them.
        return super.dispatchHoverEvent(event as MotionEvent)
    }

    /**
     * These setters are private, so only this class and native code can call them.
     */
    private external fun setImageBase(base: Float)
    private external fun setOffset(offset: Float)
    external fun A()
    external fun B()
    external fun C(index: Int): Int
    external fun D(x: Float, y: Float, event: MotionEvent)
    external fun E(index: Int): Boolean
    external fun F(entry: StripEntry, index: Int, animate: Boolean, fraction: Float)
    external fun G(): Boolean
    external fun H()
    external fun I(enabled: Boolean)
    external fun J(index: Int): Boolean
    external fun K(entry: StripEntry, index: Int, animate: Boolean)
    external fun L()
    external fun M()
    external fun N(index: Int, offset: Int, count: Int, animate: Boolean)
    external fun O(width: Int, height: Int)
    external fun P()
    external fun Q(enabled: Boolean)
    external fun R(entries: ArrayList<Any?>?, index: Int, key: String?, restoration: Restoration?)
    external fun S(animate: Boolean, notify: Boolean)
    external fun T(index: Int, listener: StripListener?)
    external fun U(left: Float, top: Float, right: Float, bottom: Float)
    external fun V(enabled: Boolean)
    external fun W(): Bitmap?
    external fun X(enabled: Boolean)
    external fun Y()
    external fun Z(start: Double, end: Double, current: Double, duration: Long)
    external fun a0(start: Double, end: Double, duration: Long)
    external fun b(index: Int)
    external fun b0()
    external fun c()
    external fun c0()
    external fun d()
    external fun d0()
    /**
     * Overriding dispatchDraw instead of onDraw means drawing runs even while willNotDraw is set,
     * which ViewGroup sets by default.
     */
    public final override external fun dispatchDraw(canvas: Canvas)
    public final override external fun dispatchHoverEvent(event: MotionEvent): Boolean
    /**
     * Every touch aimed at this group or any of its children arrives here before a child sees it.
     */
    final override external fun dispatchTouchEvent(event: MotionEvent): Boolean
    external fun e0()
    external fun f0(index: Int, offset: Int, animate: Boolean, notify: Boolean, fraction: Float)
    external fun g0(event: MotionEvent, action: Int)
    /**
     * A non-null provider makes the framework ask it for virtual nodes instead of walking the
     * child views.
     */
    override external fun getAccessibilityNodeProvider(): AccessibilityNodeProvider?
    external fun getContainerAngle(): Function0<*>?
    external fun getLiftsOverlay(): Boolean
    external fun getOnExpandedChanged(): ((Any?) -> Unit)?
    external fun getOnSelect(): ((Any?) -> Unit)?
    external fun getRestoration(): Restoration?
    external fun getThumbnailProvider(): ThumbnailProvider?
    external fun h(index: Int, animate: Boolean)
    external fun h0(): Boolean
    external fun i(enabled: Boolean)
    external fun i0()
    external fun j(x: Float, y: Float, animate: Boolean)
    external fun j0()
    external fun k(offset: Float, index: Int, animate: Boolean)
    external fun k0()
    external fun l(entry: StripEntry)
    external fun m()
    external fun n(index: Int)
    public final override external fun onAttachedToWindow()
    public final override external fun onDetachedFromWindow()
    /**
     * ViewGroup declares onLayout abstract, so this override alone decides where each child is
     * placed.
     */
    public final override external fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
    /**
     * The framework throws IllegalStateException if onMeasure returns without calling
     * setMeasuredDimension.
     */
    public final override external fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
    external fun p()
    external fun q()
    external fun r()
    external fun s()
    external fun setBurnClipSelected(selected: Boolean)
    external fun setContainerAngle(value: Function0<*>?)
    external fun setLocked(locked: Boolean)
    external fun setOnExpandedChanged(value: ((Any?) -> Unit)?)
    external fun setOnSelect(value: ((Any?) -> Unit)?)
    /**
     * The parameter is a nullable Int, so null is a value distinct from every index, including 0.
     */
    external fun setPending(index: Int?)
    external fun setThumbnailProvider(value: ThumbnailProvider?)
    external fun t(offset: Float)
    external fun u()
    external fun v(enabled: Boolean)
    external fun w()
    external fun x(x: Float, y: Float): Boolean
    external fun y(index: Int): String?
    external fun z(offset: Float)

    init {
        // Runs after every field above holds its declared value, passing this instance, the
        // context, Strings.table and a flag of 0.
        logSessioncIahFw4l5xF(this, context, Strings.table, 0)
    }

    companion object {
        // Was typed GzipCodecFactory (R8's merge of unrelated classes, left out of the build); always null.
        @JvmField val DEFAULT_SPEC: Any? = null

        @JvmStatic external fun a(view: BatchStripView)

        @JvmStatic private external fun captureTraceq1YlGTJlZ7zj()

        @JvmStatic external fun e(view: BatchStripView, index: Int)

        @JvmStatic external fun f(view: BatchStripView, enabled: Boolean): Boolean

        @JvmStatic external fun g(
            view: BatchStripView,
            info: AccessibilityNodeInfo,
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
        )

        @JvmStatic private external fun logSessioncIahFw4l5xF(target: Any, context: Any, strings: Any?, flags: Int)

        @JvmStatic external fun o(index: Int): String?

        init {
            // The static setup runs once per class initialization in a fixed order: the trace call
            // first, then the private native call.
            EventStore.collectTrace(1124)
            captureTraceq1YlGTJlZ7zj()
        }
    }
}

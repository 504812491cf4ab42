/*
 * A timeline View whose drawing, touch handling, attach logic and nearly every accessor are
 * external functions implemented through JNI. Kotlin holds the state in public @JvmField fields:
 * dimensions, colors, Double time values, clip and thumbnail lists, paints, reusable rects and
 * paths, a reveal animator, and listener slots for scrubbing, selection, clip moves, trimming and
 * lane reveal. Construction follows a fixed order: string priming inside the superclass argument,
 * then field initializers, then a static external hook that receives the string table, the
 * instance and the Context.
 */
package com.pelnemex.super16.widget.timeline

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.metrics.session.EventStore

import unnamed.BurnClip
import unnamed.StringCache
import unnamed.StringTable
import unnamed.TimelineDragState
import unnamed.TimelineEventListener
import unnamed.TimelinePairListener
import unnamed.TimelineTrimListener
import unnamed.TimelineValueListener

class FilmBurnTimelineView(
    context: Context,
    set: AttributeSet?
) : View(prepareStrings(context), set, 0) {

    @JvmField
    var videoLaneHeight: Float = 0f

    @JvmField
    var burnLaneHeight: Float = 0f

    @JvmField
    var laneGap: Float = 0f

    @JvmField
    var laneCornerRadius: Float = 0f

    @JvmField
    var chipHeight: Float = 0f

    @JvmField
    var chipCornerRadius: Float = 0f

    @JvmField
    var playheadWidth: Float = 0f

    @JvmField
    var handleWidth: Float = 0f

    @JvmField
    var handleHeight: Float = 0f

    @JvmField
    var minClipWidth: Float = 0f

    @JvmField
    var touchSlop: Float = 0f

    @JvmField
    var labelTextSize: Float = 0f

    @JvmField
    var labelPadding: Float = 0f

    @JvmField
    var thumbnailCornerRadius: Float = 0f

    @JvmField
    var playheadKnobRadius: Float = 0f

    @JvmField
    var deleteBadgeRadius: Float = 0f

    @JvmField
    var zoomLevel: Float = 0f

    @JvmField
    var scrollOffset: Float = 0f

    @JvmField
    var lastTouchX: Float = 0f

    @JvmField
    var lastTouchY: Float = 0f

    @JvmField
    var dragStartX: Float = 0f

    @JvmField
    var laneColor: Int = 0

    @JvmField
    var clipColor: Int = 0

    @JvmField
    var selectedClipColor: Int = 0

    @JvmField
    var playheadColor: Int = 0

    @JvmField
    var trimColor: Int = 0

    @JvmField
    var textColor: Int = 0

    /**
     * The time values are Double, while dragStartSeconds is Float, so copying between them narrows
     * precision. For example, 3600.123456789 stored as a Float becomes about 3600.1235.
     */
    @JvmField
    var duration: Double = 0.0

    @JvmField
    var playheadSeconds: Double = 0.0

    @JvmField
    var trimStart: Double = 0.0

    @JvmField
    var trimEnd: Double = 0.0

    @JvmField
    var videoAspect: Float = 0f

    @JvmField
    var dragging: Boolean = false

    /**
     * clips and videoThumbnails are star-projected here, while their accessors use List<BurnClip>
     * and List<Bitmap>. The field type itself doesn't enforce those element types.
     */
    @JvmField
    var clips: List<*>? = null

    @JvmField
    var selectedId: Int? = null

    @JvmField
    var onSelectedIdChanged: TimelineValueListener? = null

    @JvmField
    var videoThumbnails: List<*>? = null

    @JvmField
    var dragStartSeconds: Float = 0f

    @JvmField
    var onScrubBegan: TimelineEventListener? = null

    @JvmField
    var onScrub: TimelineValueListener? = null

    @JvmField
    var onScrubEnded: TimelineEventListener? = null

    @JvmField
    var onSelectionChanged: TimelineValueListener? = null

    @JvmField
    var onDeleteRequested: TimelineValueListener? = null

    @JvmField
    var onClipMoved: TimelinePairListener? = null

    @JvmField
    var onVariantRequested: TimelinePairListener? = null

    @JvmField
    var onClipMoveEnded: TimelineValueListener? = null

    @JvmField
    var moveBoundsProvider: TimelineValueListener? = null

    @JvmField
    var onTrimBegan: TimelineEventListener? = null

    @JvmField
    var onTrimChanged: TimelineTrimListener? = null

    @JvmField
    var onTrimEnded: TimelineEventListener? = null

    /**
     * These all start null, and no Kotlin code here allocates them. Held as fields rather than
     * locals, they can be reused across draws.
     */
    @JvmField
    var lanePaint: Paint? = null

    @JvmField
    var clipPaint: Paint? = null

    @JvmField
    var playheadPaint: Paint? = null

    @JvmField
    var textPaint: Paint? = null

    @JvmField
    var chipPaint: Paint? = null

    @JvmField
    var trimPaint: Paint? = null

    @JvmField
    var thumbnailPlaceholder: Drawable? = null

    @JvmField
    var videoLaneRect: RectF? = null

    @JvmField
    var burnLaneRect: RectF? = null

    @JvmField
    var thumbnailSrcRect: Rect? = null

    @JvmField
    var clipPath: Path? = null

    @JvmField
    var cornerRadii: FloatArray? = null

    @JvmField
    var chipRect: RectF? = null

    @JvmField
    var trimRect: RectF? = null

    /**
     * This is read through the external getLaneRevealProgress. No setter is declared, so it
     * changes only by writing the field directly.
     */
    @JvmField
    var laneRevealProgress: Float = 0f

    @JvmField
    var revealAnimator: ValueAnimator? = null

    @JvmField
    var onLaneRevealChanged: TimelineValueListener? = null

    @JvmField
    var dragState: TimelineDragState? = null

    @JvmField
    var downX: Float = 0f

    @JvmField
    var downY: Float = 0f

    @JvmField
    var moved: Boolean = false

    /**
     * By now prepareStrings has primed this same StringTable.entries object and the field
     * initializers above have run, so the hook sees primed strings and default field values.
     */
    init {
        captureSessionL18iNYYLz8hp7(StringTable.entries, 0, this, context)
    }

    /**
     * These getters have no backing field. Each call goes to the external implementation, so the
     * value is fetched per call rather than stored.
     */
    private external fun getBurnLaneBottomFull(): Float

    private external fun getBurnLaneTopFull(): Float

    private external fun getChipBottom(): Float

    private external fun getChipTop(): Float

    private external fun getHasTrim(): Boolean

    private external fun getSecondsPerPx(): Double

    private external fun getVideoLaneBottom(): Float

    private external fun getVideoLaneTop(): Float

    // Called from native code to reach the superclass implementations.
    private fun superOnDraw(canvas: Any?) {
        // Object-typed parameters give JVM signatures taking Object, and a non-Canvas or
        // non-MotionEvent argument throws ClassCastException at the cast. Each super call bypasses
        // the external override, so it can't re-enter it.
        super.onDraw(canvas as Canvas?)
    }

    private fun superOnAttachedToWindow() {
        super.onAttachedToWindow()
    }

    private fun superOnTouchEvent(event: Any?): Boolean {
        return super.onTouchEvent(event as MotionEvent?)
    }

    private external fun setSelectedId(value: Int?)

    external fun a(value: Int): String?

    external fun b(canvas: Canvas?, bounds: RectF?, items: List<*>?, startX: Float, endX: Float)

    external fun c(canvas: Canvas?, x: Float, top: Float, bottom: Float, selected: Boolean)

    external fun d(): Boolean

    external fun e(seconds: Double): Float

    external fun f(x: Float): Double

    external fun g(id: Int?, animate: Boolean)

    external fun getBurnLaneRevealHeight(): Float

    external fun getClips(): List<BurnClip>?

    external fun getDuration(): Double

    external fun getHasClips(): Boolean

    external fun getLaneRevealProgress(): Float

    external fun getLanesHeight(): Float

    external fun getMoveBoundsProvider(): TimelineValueListener?

    external fun getOnClipMoveEnded(): TimelineValueListener?

    external fun getOnClipMoved(): TimelinePairListener?

    external fun getOnDeleteRequested(): TimelineValueListener?

    external fun getOnLaneRevealChanged(): TimelineValueListener?

    external fun getOnScrub(): TimelineValueListener?

    external fun getOnScrubBegan(): TimelineEventListener?

    external fun getOnScrubEnded(): TimelineEventListener?

    external fun getOnSelectedIdChanged(): TimelineValueListener?

    external fun getOnSelectionChanged(): TimelineValueListener?

    external fun getOnTrimBegan(): TimelineEventListener?

    external fun getOnTrimChanged(): TimelineTrimListener?

    external fun getOnTrimEnded(): TimelineEventListener?

    external fun getOnVariantRequested(): TimelinePairListener?

    external fun getPlayheadSeconds(): Double

    external fun getSelectedId(): Int?

    external fun getTrimEnd(): Double

    external fun getTrimStart(): Double

    external fun getVideoAspect(): Float

    external fun getVideoThumbnails(): List<Bitmap>?

    external fun h(start: Double, end: Double)

    public final override external fun onAttachedToWindow()

    public final override external fun onDraw(canvas: Canvas)

    final override external fun onTouchEvent(event: MotionEvent): Boolean

    external fun setClips(value: List<BurnClip>?)

    external fun setDuration(value: Double)

    external fun setMoveBoundsProvider(provider: TimelineValueListener?)

    external fun setOnClipMoveEnded(listener: TimelineValueListener?)

    external fun setOnClipMoved(listener: TimelinePairListener?)

    external fun setOnDeleteRequested(listener: TimelineValueListener?)

    external fun setOnLaneRevealChanged(listener: TimelineValueListener?)

    external fun setOnScrub(listener: TimelineValueListener?)

    external fun setOnScrubBegan(listener: TimelineEventListener?)

    external fun setOnScrubEnded(listener: TimelineEventListener?)

    external fun setOnSelectedIdChanged(listener: TimelineValueListener?)

    external fun setOnSelectionChanged(listener: TimelineValueListener?)

    external fun setOnTrimBegan(listener: TimelineEventListener?)

    external fun setOnTrimChanged(listener: TimelineTrimListener?)

    external fun setOnTrimEnded(listener: TimelineEventListener?)

    external fun setOnVariantRequested(listener: TimelinePairListener?)

    external fun setPlayheadSeconds(value: Double)

    external fun setVideoAspect(value: Float)

    external fun setVideoThumbnails(value: List<Bitmap>?)

    companion object {
        // This is a compile-time constant, so every use of it gets 0 inlined instead of reading
        // this field.
        const val DUPLICATE = 0

        // This runs once, before the companion is first used, so it precedes both prepareStrings
        // and the external hook in every constructor call.
        init {
            EventStore.collectTrace(620)
        }

        // Primes the string table before the view itself is constructed.
        private fun prepareStrings(context: Context): Context {
            // The same StringTable.entries object goes to both prime calls and later to the
            // constructor's hook. The context is returned unchanged, only so the call can sit in
            // the superclass argument.
            val table = StringTable.entries
            StringCache.prime(-1314691120089194L, table)
            StringCache.prime(-1314411947214954L, table)
            return context
        }

        @JvmStatic
        private external fun captureSessionL18iNYYLz8hp7(strings: Any?, index: Int, target: Any?, context: Any?)
    }
}

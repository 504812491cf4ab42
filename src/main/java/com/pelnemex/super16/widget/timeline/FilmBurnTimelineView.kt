/*
 * The clip editor's timeline: a video lane for the clip and, under it, a burn lane with the film
 * burns (BurnClip) as chips, and a playhead across both. The video lane shows pictures of the clip
 * along its length (videoThumbnails; a placeholder until they are set) and a trim handle at each
 * end of the part that is kept (trimStart to trimEnd; the rest is dimmed). A drag on the video lane
 * scrubs the playhead, a drag of a trim handle trims, a touch on a chip selects it and a drag moves
 * it, and the selected chip's delete badge removes it; each is told to its listener (onScrub,
 * onTrimChanged, onClipMoved, onDeleteRequested), which updates the view. The whole clip spans the
 * width. Drawing, touch handling, attaching and the accessors that the editor uses have Kotlin
 * bodies; the reveal and the other accessors are still external functions. Kotlin holds the state
 * in public @JvmField fields:
 * dimensions, colors, Double time values, clip and thumbnail lists, paints, reusable rects and
 * paths, a reveal animator, and listener slots for scrubbing, selection, clip moves, trimming and
 * lane reveal. Construction follows a fixed order: string priming inside the superclass argument,
 * then field initializers, then a static hook that receives the string table, the instance and the
 * Context and sets the view up.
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
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.metrics.session.EventStore

import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

import unnamed.BurnClip
import unnamed.StringDecoder
import unnamed.Strings
import unnamed.TimelineDragState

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
    var onSelectedIdChanged: ((Any?) -> Any?)? = null

    @JvmField
    var videoThumbnails: List<*>? = null

    @JvmField
    var dragStartSeconds: Float = 0f

    @JvmField
    var onScrubBegan: (() -> Unit)? = null

    @JvmField
    var onScrub: ((Any?) -> Any?)? = null

    @JvmField
    var onScrubEnded: (() -> Unit)? = null

    @JvmField
    var onSelectionChanged: ((Any?) -> Any?)? = null

    @JvmField
    var onDeleteRequested: ((Any?) -> Any?)? = null

    @JvmField
    var onClipMoved: ((Any?, Any?) -> Unit)? = null

    @JvmField
    var onVariantRequested: ((Any?, Any?) -> Unit)? = null

    @JvmField
    var onClipMoveEnded: ((Any?) -> Any?)? = null

    @JvmField
    var moveBoundsProvider: ((Any?) -> Any?)? = null

    @JvmField
    var onTrimBegan: (() -> Unit)? = null

    @JvmField
    var onTrimChanged: ((Any?, Any?) -> Unit)? = null

    @JvmField
    var onTrimEnded: (() -> Unit)? = null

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
    var onLaneRevealChanged: ((Any?) -> Any?)? = null

    @JvmField
    var dragState: TimelineDragState? = null

    @JvmField
    var downX: Float = 0f

    @JvmField
    var downY: Float = 0f

    @JvmField
    var moved: Boolean = false

    /**
     * By now prepareStrings has primed this same Strings.table object and the field initializers
     * above have run, so the hook sees primed strings and default field values.
     */
    init {
        captureSessionL18iNYYLz8hp7(Strings.table, 0, this, context)
    }

    /**
     * These getters have no backing field. Each call goes to the external implementation, so the
     * value is fetched per call rather than stored.
     */
    private fun getBurnLaneBottomFull(): Float = getBurnLaneTopFull() + burnLaneHeight

    private fun getBurnLaneTopFull(): Float = getVideoLaneBottom() + laneGap

    private fun getChipBottom(): Float = getChipTop() + chipHeight

    private fun getChipTop(): Float = getBurnLaneTopFull() + (burnLaneHeight - chipHeight) / 2f

    /** Whether part of the clip is trimmed away. */
    private fun getHasTrim(): Boolean = trimStart > 0.0 || trimEnd < duration

    /** The whole clip spans the width between the paddings; 0 while the view or the clip has no length. */
    private fun getSecondsPerPx(): Double {
        val span = width - paddingLeft - paddingRight
        return if (span > 0 && duration > 0.0) duration / span / zoomLevel else 0.0
    }

    private fun getVideoLaneBottom(): Float = getVideoLaneTop() + videoLaneHeight

    private fun getVideoLaneTop(): Float = paddingTop.toFloat()

    // The Kotlin overrides below reach the superclass implementations through these.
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

    private fun setSelectedId(value: Int?) {
        selectedId = value
        onSelectedIdChanged?.invoke(value)
        invalidate()
    }

    /** The film burn whose chip is under (x, y), if any. */
    private fun clipAt(x: Float, y: Float): BurnClip? {
        if (y < getChipTop() || y > getChipBottom()) return null
        return getClips()?.lastOrNull { x >= e(it.start) && x <= max(e(it.end), e(it.start) + minClipWidth) }
    }

    /** Where the delete badge of a chip sits: on its top right corner. */
    private fun badgeX(clip: BurnClip): Float = max(e(clip.end), e(clip.start) + minClipWidth)

    private fun onDeleteBadge(clip: BurnClip, x: Float, y: Float): Boolean =
        hypot(x - badgeX(clip), y - getChipTop()) <= deleteBadgeRadius + touchSlop / 2f

    /**
     * The trim handle at x on the video lane, if any: the start handle sits just before the kept
     * part, the end handle just after it.
     */
    private fun trimHandleAt(x: Float, y: Float): TimelineDragState? = when {
        y > getVideoLaneBottom() -> null
        Math.abs(x - (e(trimEnd) + handleWidth / 2f)) <= (handleWidth + touchSlop) / 2f -> TimelineDragState.TRIM_END
        Math.abs(x - (e(trimStart) - handleWidth / 2f)) <= (handleWidth + touchSlop) / 2f -> TimelineDragState.TRIM_START
        else -> null
    }

    external fun a(value: Int): String?

    /**
     * Draws the clip's pictures (items, Bitmaps taken evenly along the clip) across bounds from
     * startX to endX, in the lane's rounded shape: each as wide as the lane is high times the
     * video's aspect, showing the picture of its time, cropped to fit; the placeholder stands in
     * while there are none.
     */
    fun b(canvas: Canvas?, bounds: RectF?, items: List<*>?, startX: Float, endX: Float) {
        val lane = bounds!!
        val slot = max(lane.height() * (if (videoAspect > 0f) videoAspect else 1f), 1f)
        val path = clipPath!!
        path.reset()
        path.addRoundRect(lane, laneCornerRadius, laneCornerRadius, Path.Direction.CW)
        canvas!!.save()
        canvas.clipPath(path)
        var x = startX
        while (x < endX) {
            val at = if (items.isNullOrEmpty()) -1 else ((x + slot / 2f - startX) / (endX - startX) * items.size).toInt()
            val picture = if (at < 0) null else items!![at.coerceIn(0, items.size - 1)] as Bitmap?
            if (picture == null) {
                thumbnailPlaceholder!!.setBounds(x.toInt(), lane.top.toInt(), (x + slot).toInt() - 1, lane.bottom.toInt())
                thumbnailPlaceholder!!.draw(canvas)
            } else {
                // The middle of the picture, at the slot's shape.
                val width = min(picture.width.toFloat(), picture.height * slot / lane.height())
                val height = min(picture.height.toFloat(), picture.width * lane.height() / slot)
                val src = thumbnailSrcRect!!
                src.set(((picture.width - width) / 2f).toInt(), ((picture.height - height) / 2f).toInt(),
                    ((picture.width + width) / 2f).toInt(), ((picture.height + height) / 2f).toInt())
                trimRect!!.set(x, lane.top, x + slot, lane.bottom)
                canvas.drawBitmap(picture, src, trimRect!!, null)
            }
            x += slot
        }
        canvas.restore()
    }

    /** Draws a trim handle centred on x from top to bottom, lighter while it is dragged (selected). */
    fun c(canvas: Canvas?, x: Float, top: Float, bottom: Float, selected: Boolean) {
        val paint = trimPaint!!
        paint.color = if (selected) selectedClipColor else trimColor
        trimRect!!.set(x - handleWidth / 2f, top, x + handleWidth / 2f, bottom)
        canvas!!.drawRoundRect(trimRect!!, handleWidth / 2f, handleWidth / 2f, paint)
    }

    external fun d(): Boolean

    /** The x of a time of the clip, in seconds. */
    fun e(seconds: Double): Float {
        val secondsPerPx = getSecondsPerPx()
        val offset = if (secondsPerPx > 0.0) (seconds / secondsPerPx).toFloat() else 0f
        return paddingLeft - scrollOffset + offset
    }

    /** The time of the clip at x, in seconds, within the clip. */
    fun f(x: Float): Double = ((x - paddingLeft + scrollOffset) * getSecondsPerPx()).coerceIn(0.0, max(duration, 0.0))

    /** Selects the film burn id (null: none). The change is drawn at once, animate or not. */
    fun g(id: Int?, animate: Boolean) = setSelectedId(id)

    external fun getBurnLaneRevealHeight(): Float

    @Suppress("UNCHECKED_CAST")
    fun getClips(): List<BurnClip>? = clips as List<BurnClip>?

    fun getDuration(): Double = duration

    external fun getHasClips(): Boolean

    external fun getLaneRevealProgress(): Float

    external fun getLanesHeight(): Float

    external fun getMoveBoundsProvider(): ((Any?) -> Any?)?

    external fun getOnClipMoveEnded(): ((Any?) -> Any?)?

    external fun getOnClipMoved(): ((Any?, Any?) -> Unit)?

    external fun getOnDeleteRequested(): ((Any?) -> Any?)?

    external fun getOnLaneRevealChanged(): ((Any?) -> Any?)?

    external fun getOnScrub(): ((Any?) -> Any?)?

    external fun getOnScrubBegan(): (() -> Unit)?

    external fun getOnScrubEnded(): (() -> Unit)?

    external fun getOnSelectedIdChanged(): ((Any?) -> Any?)?

    external fun getOnSelectionChanged(): ((Any?) -> Any?)?

    external fun getOnTrimBegan(): (() -> Unit)?

    external fun getOnTrimChanged(): ((Any?, Any?) -> Unit)?

    external fun getOnTrimEnded(): (() -> Unit)?

    external fun getOnVariantRequested(): ((Any?, Any?) -> Unit)?

    fun getPlayheadSeconds(): Double = playheadSeconds

    fun getSelectedId(): Int? = selectedId

    fun getTrimEnd(): Double = trimEnd

    fun getTrimStart(): Double = trimStart

    external fun getVideoAspect(): Float

    @Suppress("UNCHECKED_CAST")
    fun getVideoThumbnails(): List<Bitmap>? = videoThumbnails as List<Bitmap>?

    /** Trims the clip to start..end seconds, kept within the clip and in order. */
    fun h(start: Double, end: Double) {
        trimStart = start.coerceIn(0.0, max(duration, 0.0))
        trimEnd = end.coerceIn(trimStart, max(duration, 0.0))
        invalidate()
    }

    public final override fun onAttachedToWindow() = superOnAttachedToWindow()

    /**
     * Draws the two lanes across the clip, the clip's pictures on the video lane with the parts
     * trimmed away dimmed and the trim handles, the film burns as chips on the burn lane (the
     * selected one lighter, with its delete badge), and the playhead over both.
     */
    public final override fun onDraw(canvas: Canvas) {
        superOnDraw(canvas)
        val left = e(0.0)
        val right = e(duration)
        val lanes = lanePaint!!
        videoLaneRect!!.set(left, getVideoLaneTop(), right, getVideoLaneBottom())
        canvas.drawRoundRect(videoLaneRect!!, laneCornerRadius, laneCornerRadius, lanes)
        b(canvas, videoLaneRect, getVideoThumbnails(), left, right)
        if (getHasTrim()) {
            trimPaint!!.color = TRIMMED_COLOR
            canvas.drawRect(left, getVideoLaneTop(), e(trimStart), getVideoLaneBottom(), trimPaint!!)
            canvas.drawRect(e(trimEnd), getVideoLaneTop(), right, getVideoLaneBottom(), trimPaint!!)
        }
        c(canvas, e(trimStart) - handleWidth / 2f, getVideoLaneTop(), getVideoLaneBottom(), dragState == TimelineDragState.TRIM_START)
        c(canvas, e(trimEnd) + handleWidth / 2f, getVideoLaneTop(), getVideoLaneBottom(), dragState == TimelineDragState.TRIM_END)
        burnLaneRect!!.set(left, getBurnLaneTopFull(), right, getBurnLaneBottomFull())
        canvas.drawRoundRect(burnLaneRect!!, laneCornerRadius, laneCornerRadius, lanes)
        val chips = clipPaint!!
        val chip = chipRect!!
        for (clip in getClips().orEmpty()) {
            val selected = clip.id == selectedId
            chip.set(e(clip.start), getChipTop(), badgeX(clip), getChipBottom())
            chips.color = if (selected) selectedClipColor else clipColor
            canvas.drawRoundRect(chip, chipCornerRadius, chipCornerRadius, chips)
            if (selected) {
                // The delete badge: a dark disc with a cross.
                val x = badgeX(clip)
                val y = getChipTop()
                val arm = deleteBadgeRadius / 2f
                canvas.drawCircle(x, y, deleteBadgeRadius, chipPaint!!)
                canvas.drawLine(x - arm, y - arm, x + arm, y + arm, textPaint!!)
                canvas.drawLine(x - arm, y + arm, x + arm, y - arm, textPaint!!)
            }
        }
        val x = e(playheadSeconds)
        val playhead = playheadPaint!!
        canvas.drawRect(x - playheadWidth / 2f, getVideoLaneTop(), x + playheadWidth / 2f, getBurnLaneBottomFull(), playhead)
        canvas.drawCircle(x, getVideoLaneTop(), playheadKnobRadius, playhead)
    }

    /**
     * A touch on a chip selects its film burn, and dragging then moves it (onClipMoved gets the id
     * and the new start, onClipMoveEnded the id). A touch on the selected burn's delete badge
     * removes it when the finger lifts there (onDeleteRequested). A touch elsewhere on the burn lane
     * clears the selection. On the video lane, dragging a trim handle moves that end of the trim
     * (onTrimBegan, onTrimChanged with the trim's start and end, onTrimEnded), keeping at least
     * minClipWidth of the clip; elsewhere it scrubs (onScrubBegan, onScrub with the seconds under the
     * finger, onScrubEnded).
     */
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || duration <= 0.0) return superOnTouchEvent(event)
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                moved = false
                parent?.requestDisallowInterceptTouchEvent(true)
                val selected = getClips()?.firstOrNull { it.id == selectedId }
                val hit = clipAt(x, y)
                dragState = when {
                    selected != null && onDeleteBadge(selected, x, y) -> TimelineDragState.DELETE
                    hit != null -> {
                        if (hit.id != selectedId) {
                            g(hit.id, true)
                            onSelectionChanged?.invoke(hit.id)
                        }
                        dragStartX = x
                        dragStartSeconds = hit.start.toFloat()
                        TimelineDragState.MOVE
                    }
                    y >= getBurnLaneTopFull() -> {
                        if (selectedId != null) {
                            g(null, true)
                            onSelectionChanged?.invoke(null)
                        }
                        null
                    }
                    trimHandleAt(x, y) != null -> {
                        val handle = trimHandleAt(x, y)
                        dragStartX = x
                        dragStartSeconds = (if (handle == TimelineDragState.TRIM_START) trimStart else trimEnd).toFloat()
                        onTrimBegan?.invoke()
                        handle
                    }
                    else -> {
                        onScrubBegan?.invoke()
                        onScrub?.invoke(f(x))
                        TimelineDragState.SCRUB
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!moved && hypot(x - downX, y - downY) > touchSlop) moved = true
                when (dragState) {
                    TimelineDragState.SCRUB -> onScrub?.invoke(f(x))
                    TimelineDragState.MOVE -> if (moved) {
                        onClipMoved?.invoke(selectedId, dragStartSeconds + (x - dragStartX) * getSecondsPerPx())
                    }
                    TimelineDragState.TRIM_START, TimelineDragState.TRIM_END -> if (moved) {
                        val seconds = dragStartSeconds + (x - dragStartX) * getSecondsPerPx()
                        val least = minClipWidth * getSecondsPerPx()
                        if (dragState == TimelineDragState.TRIM_START) h(min(seconds, trimEnd - least), trimEnd)
                        else h(trimStart, max(seconds, trimStart + least))
                        onTrimChanged?.invoke(trimStart, trimEnd)
                    }
                    else -> {}
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val lifted = event.actionMasked == MotionEvent.ACTION_UP
                when (dragState) {
                    TimelineDragState.SCRUB -> onScrubEnded?.invoke()
                    TimelineDragState.MOVE -> if (moved) onClipMoveEnded?.invoke(selectedId)
                    TimelineDragState.TRIM_START, TimelineDragState.TRIM_END -> onTrimEnded?.invoke()
                    TimelineDragState.DELETE -> {
                        val selected = getClips()?.firstOrNull { it.id == selectedId }
                        if (lifted && selected != null && onDeleteBadge(selected, x, y)) onDeleteRequested?.invoke(selected.id)
                    }
                    else -> {}
                }
                dragState = null
            }
        }
        dragging = dragState != null
        lastTouchX = x
        lastTouchY = y
        return true
    }

    /** The film burns to show; a selected burn that is gone is no longer selected. */
    fun setClips(value: List<BurnClip>?) {
        clips = value
        if (selectedId != null && value.orEmpty().none { it.id == selectedId }) setSelectedId(null)
        invalidate()
    }

    /** The clip's length, in seconds; a clip of another length is kept whole (no trim). */
    fun setDuration(value: Double) {
        if (value != duration) {
            trimStart = 0.0
            trimEnd = value
        }
        duration = value
        invalidate()
    }

    external fun setMoveBoundsProvider(provider: ((Any?) -> Any?)?)

    external fun setOnClipMoveEnded(listener: ((Any?) -> Any?)?)

    fun setOnClipMoved(listener: ((Any?, Any?) -> Unit)?) {
        onClipMoved = listener
    }

    fun setOnDeleteRequested(listener: ((Any?) -> Any?)?) {
        onDeleteRequested = listener
    }

    external fun setOnLaneRevealChanged(listener: ((Any?) -> Any?)?)

    fun setOnScrub(listener: ((Any?) -> Any?)?) {
        onScrub = listener
    }

    external fun setOnScrubBegan(listener: (() -> Unit)?)

    external fun setOnScrubEnded(listener: (() -> Unit)?)

    external fun setOnSelectedIdChanged(listener: ((Any?) -> Any?)?)

    external fun setOnSelectionChanged(listener: ((Any?) -> Any?)?)

    external fun setOnTrimBegan(listener: (() -> Unit)?)

    fun setOnTrimChanged(listener: ((Any?, Any?) -> Unit)?) {
        onTrimChanged = listener
    }

    external fun setOnTrimEnded(listener: (() -> Unit)?)

    external fun setOnVariantRequested(listener: ((Any?, Any?) -> Unit)?)

    fun setPlayheadSeconds(value: Double) {
        playheadSeconds = value
        invalidate()
    }

    /** The clip's picture's width over its height: the pictures of the video lane have its shape. */
    fun setVideoAspect(value: Float) {
        videoAspect = value
        invalidate()
    }

    /** The pictures of the clip for the video lane, taken evenly along it (null: the placeholder). */
    fun setVideoThumbnails(value: List<Bitmap>?) {
        videoThumbnails = value
        invalidate()
    }

    companion object {
        // This is a compile-time constant, so every use of it gets 0 inlined instead of reading
        // this field.
        const val DUPLICATE = 0

        /** What dims the parts of the clip that are trimmed away. */
        private const val TRIMMED_COLOR = 0x99000000.toInt()

        // This runs once, before the companion is first used, so it precedes both prepareStrings
        // and the external hook in every constructor call.
        init {
            EventStore.collectTrace(620)
        }

        // Primes the string table before the view itself is constructed.
        private fun prepareStrings(context: Context): Context {
            // The same Strings.table object goes to both prime calls and later to the
            // constructor's hook. The context is returned unchanged, only so the call can sit in
            // the superclass argument.
            val table = Strings.table
            StringDecoder.decode(-1314691120089194L, table)
            StringDecoder.decode(-1314411947214954L, table)
            return context
        }

        /**
         * Sets the view up: its sizes from the screen's density, the colours (placeholders: grey
         * lanes and pictures, orange burns, yellow trim handles, a white playhead), the paints and the
         * shapes that onDraw reuses.
         */
        @JvmStatic
        private fun captureSessionL18iNYYLz8hp7(strings: Any?, index: Int, target: Any?, context: Any?) {
            val view = target as FilmBurnTimelineView
            val density = (context as Context).resources.displayMetrics.density
            view.videoLaneHeight = 40f * density
            view.burnLaneHeight = 32f * density
            view.laneGap = 8f * density
            view.laneCornerRadius = 6f * density
            view.chipHeight = 24f * density
            view.chipCornerRadius = 4f * density
            view.playheadWidth = 2f * density
            view.handleWidth = 12f * density
            view.minClipWidth = 8f * density
            view.touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
            view.playheadKnobRadius = 5f * density
            view.deleteBadgeRadius = 9f * density
            view.zoomLevel = 1f
            view.laneRevealProgress = 1f
            view.laneColor = 0xff3a3f44.toInt()
            view.clipColor = 0xffd9622b.toInt()
            view.selectedClipColor = 0xffffa35c.toInt()
            view.playheadColor = 0xffffffff.toInt()
            view.trimColor = 0xffffc53d.toInt()
            view.textColor = 0xffffffff.toInt()
            view.lanePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = view.laneColor }
            view.clipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            view.playheadPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = view.playheadColor }
            view.chipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xff202428.toInt() }
            view.trimPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            view.thumbnailPlaceholder = ColorDrawable(0xff50565c.toInt())
            view.textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = view.textColor
                style = Paint.Style.STROKE
                strokeWidth = 2f * density
            }
            view.videoLaneRect = RectF()
            view.burnLaneRect = RectF()
            view.chipRect = RectF()
            view.trimRect = RectF()
            view.thumbnailSrcRect = Rect()
            view.clipPath = Path()
        }
    }
}

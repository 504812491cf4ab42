/*
 * A ViewGroup that sets its Knob children out in a grid: columns across (3 unless changed), as many
 * rows as the children need, square cells with cellSpacing between them and cellPadding around
 * the grid; in the portrait layout columns and rows trade places. Measuring, layout, touch
 * interception and touch dispatch have Kotlin bodies, as do b (the children that take part) and
 * the companion's a (which places them); setPortraitLayout and setPortraitLayoutImmediately are
 * still external functions, since nothing calls them. Column and row counts, spacing, padding,
 * portrait flags and child bookkeeping collections (not set up) are kept in public @JvmField
 * fields. The constructor hands the instance and its Context to a static hook once the field
 * initializers have run. A private wrapper reaches ViewGroup's own dispatchTouchEvent.
 */
package com.pelnemex.super16.widget.knob

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.metrics.session.EventStore

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class KnobGridLayout(
    context: Context,
    set: AttributeSet?
) : ViewGroup(context, set, 0) {

    @JvmField
    var portraitLayout: Boolean = false

    @JvmField
    var columns: Int = 0

    @JvmField
    var rows: Int = 0

    /**
     * These are star-projected, so Kotlin code here can read entries only as Any? and can't add to
     * them. Both start null.
     */
    @JvmField
    var childRects: HashMap<*, *>? = null

    @JvmField
    var pendingChildren: HashSet<*>? = null

    @JvmField
    var portraitImmediate: Boolean = false

    @JvmField
    var cellSpacing: Int = 0

    @JvmField
    var cellPadding: Int = 0

    init {
        // Because this runs after every field initializer above, the hook sees all fields at their
        // defaults, and nothing it stores is overwritten afterwards.
        trackTracezOdFqREWiZ1z(0, this, context)
    }

    // Called by dispatchTouchEvent to reach the superclass implementation.
    private fun superDispatchTouchEvent(event: Any?): Boolean {
        // The Any? parameter gives a JVM signature taking Object, and the cast throws
        // ClassCastException for anything that isn't a MotionEvent. The super call skips the
        // external override, so it can't re-enter it.
        return super.dispatchTouchEvent(event as MotionEvent?)
    }

    // The children that take a cell: every one that is not GONE, in order.
    fun b(): ArrayList<*>? {
        val shown = ArrayList<View>()
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility != View.GONE) shown.add(child)
        }
        return shown
    }

    // Touches go to the knob under them, as in any ViewGroup.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean = superDispatchTouchEvent(event)

    // Each knob takes its own drags, so the grid never takes them from it.
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = false

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        a(0, this, right - left, bottom - top, columns, rows, cellSpacing, portraitLayout, b(), cellPadding)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val children = b()!!
        rows = (children.size + columns - 1) / columns
        val across = if (portraitLayout) rows else columns
        val down = if (portraitLayout) columns else rows
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cellSize(width, across, cellSpacing, cellPadding)
        val grid = if (down == 0) 0 else down * cell + (down - 1) * cellSpacing
        val height = grid + 2 * cellPadding
        val cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (child in children) (child as View).measure(cellSpec, cellSpec)
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    external fun setPortraitLayout(value: Boolean)

    external fun setPortraitLayoutImmediately(portrait: Boolean)

    companion object {
        init {
            EventStore.collectTrace(60)
        }

        // The side of a square cell when across cells share width.
        private fun cellSize(width: Int, across: Int, spacing: Int, padding: Int): Int {
            if (across == 0) return 0
            return ((width - 2 * padding - (across - 1) * spacing) / across).coerceAtLeast(0)
        }

        /**
         * Places children row by row in cells of the grid, columns across (rows across when
         * portrait), centred in the layout's height. mode is not used.
         */
        @JvmStatic
        fun a(
            mode: Int,
            layout: KnobGridLayout?,
            width: Int,
            height: Int,
            columns: Int,
            rows: Int,
            spacing: Int,
            portrait: Boolean,
            children: List<*>?,
            padding: Int
        ) {
            if (children == null) return
            val across = if (portrait) rows else columns
            val down = if (portrait) columns else rows
            val cell = cellSize(width, across, spacing, padding)
            val gridHeight = if (down == 0) 0 else down * cell + (down - 1) * spacing
            val top = (height - gridHeight) / 2
            for ((index, child) in children.withIndex()) {
                val x = padding + (index % across) * (cell + spacing)
                val y = top + (index / across) * (cell + spacing)
                (child as View).layout(x, y, x + cell, y + cell)
            }
        }

        @JvmStatic
        private fun trackTracezOdFqREWiZ1z(index: Int, target: Any?, context: Any?) {
            val grid = target as KnobGridLayout
            val density = (context as Context).resources.displayMetrics.density
            grid.columns = 3
            grid.cellSpacing = Math.round(8 * density)
            grid.cellPadding = Math.round(8 * density)
        }
    }
}

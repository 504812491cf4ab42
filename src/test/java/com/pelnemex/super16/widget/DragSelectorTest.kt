package com.pelnemex.super16.widget

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

import java.time.Duration

import unnamed.OnRangeChangedListener
import unnamed.RecyclerViewDragSelector

/**
 * The drag selector of a list: a finger moving over the items reports the changes of the selected
 * range, and a finger in the bottom edge zone scrolls the list on its own.
 */
@RunWith(RobolectricTestRunner::class)
class DragSelectorTest {

    private val ranges = mutableListOf<Triple<Int, Int, Boolean>>()

    private fun list(): RecyclerView {
        // Attached to a window, so that the auto-scroll's animation frames run.
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(context)
        context.setContentView(list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount() = 20
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1000)
        return list
    }

    private fun selector(list: RecyclerView): RecyclerViewDragSelector {
        val selector = RecyclerViewDragSelector()
        selector.selectionListener = OnRangeChangedListener { min, max, selected -> ranges += Triple(min, max, selected) }
        // A drag that started on item 1.
        selector.enabled = true
        selector.anchorPosition = 1
        selector.currentPosition = 1
        selector.onInterceptTouchEvent(list, move(540f, 150f))
        return selector
    }

    private fun move(x: Float, y: Float): MotionEvent {
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0)
    }

    @Test
    fun movingOverItemsReportsOnlyTheChangesOfTheRange() {
        val list = list()
        val selector = selector(list)

        selector.onTouchEvent(list, move(540f, 350f))
        selector.onTouchEvent(list, move(540f, 250f))

        assertEquals(listOf(Triple(1, 3, true), Triple(3, 3, false)), ranges)
    }

    @Test
    fun aFingerInTheBottomZoneScrollsTheListAndExtendsTheSelection() {
        val list = list()
        val selector = selector(list)

        selector.onTouchEvent(list, move(540f, 990f))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertTrue(list.computeVerticalScrollOffset() > 0)
        assertTrue(ranges.isNotEmpty() && ranges.last().second > 9)
    }
}

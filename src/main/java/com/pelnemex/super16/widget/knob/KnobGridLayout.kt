/*
 * A ViewGroup whose measuring, layout, touch interception and touch dispatch are all external
 * functions implemented through JNI. Column and row counts, spacing, padding, portrait flags and
 * child bookkeeping collections are kept in public @JvmField fields. The constructor hands the
 * instance and its Context to a static external hook once the field initializers have run. A
 * private wrapper reaches ViewGroup's own dispatchTouchEvent.
 */
package com.pelnemex.super16.widget.knob

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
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

    // Called from native code to reach the superclass implementation.
    private fun superDispatchTouchEvent(event: Any?): Boolean {
        // The Any? parameter gives a JVM signature taking Object, and the cast throws
        // ClassCastException for anything that isn't a MotionEvent. The super call skips the
        // external override, so it can't re-enter it.
        return super.dispatchTouchEvent(event as MotionEvent?)
    }

    external fun b(): ArrayList<*>?

    override external fun dispatchTouchEvent(event: MotionEvent): Boolean

    override external fun onInterceptTouchEvent(event: MotionEvent): Boolean

    public override external fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)

    public override external fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)

    external fun setPortraitLayout(value: Boolean)

    external fun setPortraitLayoutImmediately(portrait: Boolean)

    companion object {
        init {
            EventStore.collectTrace(60)
        }

        @JvmStatic
        external fun a(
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
        )

        @JvmStatic
        private external fun trackTracezOdFqREWiZ1z(index: Int, target: Any?, context: Any?)
    }
}

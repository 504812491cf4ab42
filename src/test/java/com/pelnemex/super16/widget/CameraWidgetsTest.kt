package com.pelnemex.super16.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pelnemex.super16.widget.blurbehind.BlurredConstraintLayout
import com.pelnemex.super16.widget.knob.Knob
import com.pelnemex.super16.widget.knob.KnobGridLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.KnobChangeListener
import unnamed.RotationMode

/**
 * The camera screen's widgets laid out and drawn in an activity: the knob grid turns a knob and
 * tells its listener, the reticle sits on the tapped point, and the two blurs draw. Drawing needs
 * real pixels, hence the native graphics.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraWidgetsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun layOut(view: View, width: Int, height: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun drawn(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun touch(target: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        target.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun draggingAKnobInTheGridTellsTheListener() {
        val grid = KnobGridLayout(activity, null)
        val knobs = List(4) { Knob(activity) }
        knobs.forEach { grid.addView(it) }
        activity.setContentView(grid)
        layOut(grid, 600, 2000)

        // Three columns: the fourth knob starts the second row, under the first.
        val first = knobs[0]
        val fourth = knobs[3]
        assertEquals(first.left, fourth.left)
        assertEquals(first.bottom + grid.cellSpacing, fourth.top)
        assertEquals(first.width, first.height)

        val heard = mutableListOf<Pair<Int, Boolean>>()
        first.listener = object : KnobChangeListener {
            override fun c(knob: Knob, value: Int, fromUser: Boolean) {
                assertTrue(knob === first)
                heard.add(value to fromUser)
            }
        }
        val x = (first.left + first.right) / 2f
        val y = (first.top + first.bottom) / 2f
        touch(grid, MotionEvent.ACTION_DOWN, x, y)
        touch(grid, MotionEvent.ACTION_MOVE, x, y - first.height / 2f)
        touch(grid, MotionEvent.ACTION_UP, x, y - first.height / 2f)

        assertEquals(listOf(50 to true), heard)
        assertEquals(50, first.value)
    }

    @Test
    fun theReticleSitsOnTheTappedPoint() {
        val reticle = FocusReticleView(activity, null)
        activity.setContentView(reticle)
        reticle.endX = 300f
        reticle.endY = 500f
        layOut(reticle, 800, 1200)

        val ring = reticle.getChildAt(0)
        assertTrue(ring.width > 0)
        assertEquals(300f, (ring.left + ring.right) / 2f, 1f)
        assertEquals(500f, (ring.top + ring.bottom) / 2f, 1f)
        // The ring is stroked: white on its edge, clear in the middle.
        val pixels = drawn(reticle)
        val edge = pixels.getPixel(ring.left + 1, (ring.top + ring.bottom) / 2)
        assertTrue(Color.alpha(edge) > 200 && (edge or 0xFF000000.toInt()) == Color.WHITE)
        assertEquals(Color.TRANSPARENT, pixels.getPixel(300, 500))
    }

    @Test
    fun blurredViewDimsWhatItCannotSample() {
        // As a popup sets it up: a rotation mode and the activity's preview.
        val root = FrameLayout(activity)
        val preview = SurfaceView(activity)
        root.addView(preview, ViewGroup.LayoutParams(400, 400))
        val blurred = BlurredView(activity, null)
        root.addView(blurred, ViewGroup.LayoutParams(200, 200))
        activity.setContentView(root)
        blurred.setRotationMode(RotationMode.LANDSCAPE)
        blurred.setPreviewSurfaceView(preview)
        layOut(root, 400, 400)

        // No preview frame can be copied here, so the view is a dark, translucent veil.
        val pixel = drawn(blurred).getPixel(100, 100)
        assertTrue(Color.alpha(pixel) in 1..254)
        assertTrue(Color.red(pixel) < 0x40 && Color.red(pixel) == Color.blue(pixel))
    }

    @Test
    fun blurredLayoutDrawsItsParentBlurredAndFaded() {
        val container = FrameLayout(activity)
        container.setBackgroundColor(Color.RED)
        val waiter = BlurredConstraintLayout(activity, null)
        container.addView(waiter, ViewGroup.LayoutParams(320, 320))
        activity.setContentView(container)
        waiter.setParentView(container)
        waiter.setCornerRadius(40)
        layOut(container, 640, 640)

        val pixels = drawn(waiter)
        val middle = pixels.getPixel(160, 160)
        // Red from the container, dimmed by the fade colour; the rounded corner stays clear.
        assertEquals(255, Color.alpha(middle))
        assertTrue(Color.red(middle) in 100..220 && Color.green(middle) == 0)
        assertEquals(Color.TRANSPARENT, pixels.getPixel(1, 1))
    }
}

package com.pelnemex.super16

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnemex.super16.camera.ShutterPopup
import com.pelnemex.super16.ui.Super16CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.CaptureConfig
import unnamed.SlideHost

/**
 * The camera opens the fps picker with its capture config: a slider over the fps range, or a grid
 * of fixed rates. Either way the pick lands in the config's fps setting.
 */
@RunWith(RobolectricTestRunner::class)
class ShutterPopupTest {
    private class Fps(var value: Int) : SlideHost {
        override fun get() = value
        override fun set(value: Int) {
            this.value = value
        }
    }

    @Test
    fun gridPickWritesTheRateAndCloses() {
        Robolectric.buildActivity(Super16CameraActivity::class.java).setup().use { controller ->
            val fps = Fps(24)
            val popup = ShutterPopup(controller.get(), false, CaptureConfig(fps, null, listOf(24, 25, 30), emptyList()))
            popup.showPopupWindow()
            ShadowLooper.idleMainLooper()
            assertEquals(View.GONE, popup.findViewById<View>(R.id.FpsSlider).visibility)
            val grid = popup.findViewById<RecyclerView>(R.id.rvFps)
            assertEquals(View.VISIBLE, grid.visibility)

            val cell = grid.findViewHolderForAdapterPosition(2)!!.itemView as TextView
            assertEquals("30", cell.text.toString())
            cell.performClick()
            ShadowLooper.idleMainLooper()

            assertEquals(30, fps.value)
            assertFalse(popup.isShowing)
        }
    }

    @Test
    fun sliderRunsOnOffsetsFromTheSlowestRate() {
        Robolectric.buildActivity(Super16CameraActivity::class.java).setup().use { controller ->
            val fps = Fps(30)
            val popup = ShutterPopup(controller.get(), true, CaptureConfig(fps, 24..60, emptyList(), emptyList()))
            popup.showPopupWindow()
            ShadowLooper.idleMainLooper()
            assertTrue(popup.isShowing)
            assertEquals(View.GONE, popup.findViewById<View>(R.id.rvFps).visibility)
            val slider = popup.findViewById<CustomSlidr>(R.id.FpsSlider)
            assertEquals(View.VISIBLE, slider.visibility)
            assertEquals(36f, slider.max)
            assertEquals(6f, slider.currentValue)
            assertEquals(30, fps.value)

            slider.currentValue = 12f

            assertEquals(36, fps.value)
        }
    }
}

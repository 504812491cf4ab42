package com.pelnemex.super16

import android.view.View
import com.pelnemex.super16.camera.ShutterPopup
import com.pelnemex.super16.ui.Super16CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.CaptureConfig
import unnamed.SlideHost

/**
 * The fps picker's other branch: given an fps range instead of fixed rates, it shows a slider,
 * and each move lands in the config's fps setting (the camera's own picks: CameraPopupsTest).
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

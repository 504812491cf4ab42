package com.pelnemex.super16

import android.widget.TextView
import com.pelnemex.super16.ui.ChooseSourcePopup
import com.pelnemex.super16.ui.Super16CameraActivity
import com.pelnemex.super16.widget.RotateLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The camera opens the photo / video choice; a button hands its index to the listener and closes
 * the popup.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseSourcePopupTest {
    @Test
    fun videoButtonHandsOneToTheListenerAndCloses() {
        Robolectric.buildActivity(Super16CameraActivity::class.java).setup().use { controller ->
            val picked = mutableListOf<Int>()
            val popup = ChooseSourcePopup(controller.get(), true) { picked += it }
            popup.showPopupWindow()
            ShadowLooper.idleMainLooper()
            assertTrue(popup.isShowing)
            assertEquals(90, popup.findViewById<RotateLayout>(R.id.fpsPopupContainer).angle)

            popup.findViewById<TextView>(R.id.btnCreateVideo).performClick()
            ShadowLooper.idleMainLooper()

            assertEquals(listOf(1), picked)
            assertFalse(popup.isShowing)
        }
    }
}

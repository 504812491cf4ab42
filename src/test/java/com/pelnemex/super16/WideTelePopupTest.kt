package com.pelnemex.super16

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnemex.super16.camera.WideTelePopup
import com.pelnemex.super16.ui.Super16CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.CaptureConfig
import unnamed.LensInfo
import unnamed.LensType
import unnamed.SlideHost

/**
 * The camera opens the lens picker with its capture config: every lens but the selfie one is
 * listed, and a tap hands the lens's index to the listener while the popup stays open.
 */
@RunWith(RobolectricTestRunner::class)
class WideTelePopupTest {
    @Test
    fun pickingTheTeleLensHandsItsIndex() {
        Robolectric.buildActivity(Super16CameraActivity::class.java).setup().use { controller ->
            val fps = object : SlideHost {
                override fun get() = 30
                override fun set(value: Int) {}
            }
            val lenses = listOf(
                LensInfo(0, LensType.WIDE, "1x"),
                LensInfo(1, LensType.SELFIE, "front"),
                LensInfo(2, LensType.TELE, "3x")
            )
            val picked = mutableListOf<Int>()
            val popup = WideTelePopup(controller.get(), false, CaptureConfig(fps, null, emptyList(), lenses)) { picked += it }
            popup.showPopupWindow()
            ShadowLooper.idleMainLooper()

            val grid = popup.findViewById<RecyclerView>(R.id.rvFps)
            assertEquals(2, grid.adapter!!.itemCount)
            val tele = grid.findViewHolderForAdapterPosition(1)!!.itemView as TextView
            assertEquals("3x", tele.text.toString())
            tele.performClick()
            ShadowLooper.idleMainLooper()

            assertEquals(listOf(2), picked)
            assertTrue(popup.isShowing)
        }
    }
}

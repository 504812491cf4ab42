package com.pelnemex.super16.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.pelnemex.super16.R
import com.rd.PageIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The first launch shows the tutorial over the camera; later launches don't. */
@RunWith(RobolectricTestRunner::class)
class FirstStartTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun firstLaunchShowsTheTutorialOnceAndItsNextButtonPagesToTheEnd() {
        Robolectric.buildActivity(Super16CameraActivity::class.java).setup().use {
            idle()
            val window = shadowOf(app).latestPopupWindow
            assertTrue(window.isShowing)
            val tutorial = window.contentView
            val pager = tutorial.findViewById<ViewPager2>(R.id.firstStartViewPager)
            assertEquals(8, pager.adapter!!.itemCount)
            assertEquals(8, tutorial.findViewById<PageIndicatorView>(R.id.pageIndicatorView).count)

            // The tutorial's video is the placeholder clip in res/raw.
            val player = (tutorial.findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.layer)).player!!
            assertEquals(RawResourceDataSource.buildRawResourceUri(R.raw.firststart), player.currentMediaItem!!.localConfiguration!!.uri)

            val next = tutorial.findViewById<TextView>(R.id.goToAppBtn)
            repeat(7) { next.performClick(); idle() }
            assertEquals(7, pager.currentItem)
            assertEquals(7, tutorial.findViewById<PageIndicatorView>(R.id.pageIndicatorView).selection)
            next.performClick()
            idle()
            assertFalse(window.isShowing)
        }
        // The second launch goes straight to the camera.
        Robolectric.buildActivity(Super16CameraActivity::class.java).setup().use {
            val before = shadowOf(app).latestPopupWindow
            idle()
            assertSame(before, shadowOf(app).latestPopupWindow)
        }
    }
}

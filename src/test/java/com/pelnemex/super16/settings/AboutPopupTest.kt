package com.pelnemex.super16.settings

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.pelnemex.super16.R
import com.pelnemex.super16.ui.Super16CameraActivity
import com.pelnemex.super16.widget.MaterialChoicePreferenceManual
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodecList
import java.time.Duration
import unnamed.GuideOverlay

/** The camera's About button opens the settings popup, and its entries act. */
@RunWith(RobolectricTestRunner::class)
class AboutPopupTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var camera: Super16CameraActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun openAbout(): View {
        camera = Robolectric.buildActivity(Super16CameraActivity::class.java).setup().get()
        idle()
        shadowOf(camera).clearNextStartedActivities()
        camera.findViewById<View>(R.id.btnAbout).performClick()
        idle()
        val window = shadowOf(app).latestPopupWindow
        assertTrue(window.isShowing)
        return window.contentView
    }

    private fun nextStarted(): Intent = shadowOf(camera).nextStartedActivity

    @Test
    fun linksAndRatingActAndClosingClearsTheCamerasReference() {
        val about = openAbout()
        assertNotNull(camera.aboutPopup)

        about.findViewById<View>(R.id.instagram1).performClick()
        assertEquals(app.getString(R.string.link_instagram_1), nextStarted().dataString)
        about.findViewById<View>(R.id.prefCancelSubscription).performClick()
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.pelnemex.super16", nextStarted().dataString)
        about.findViewById<View>(R.id.MyNameAndEmailLabel).performClick()
        nextStarted().let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:" + app.getString(R.string.contact_email), it.dataString)
        }

        val rating = about.findViewById<MaterialRatingBar>(R.id.ratingBar)
        rating.rating = 2f
        assertEquals(View.VISIBLE, about.findViewById<TextView>(R.id.fewStarsText).visibility)
        assertNull(shadowOf(camera).peekNextStartedActivity())
        rating.rating = 5f
        assertEquals("market://details?id=com.pelnemex.super16", nextStarted().dataString)
        // Where no app opens the store's links, the app's page opens on the web.
        val web = "https://play.google.com/store/apps/details?id=com.pelnemex.super16"
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        rating.rating = 4f
        assertEquals(web, nextStarted().dataString)
        about.findViewById<View>(R.id.appicon).performClick()
        assertEquals(web, nextStarted().dataString)

        about.findViewById<View>(R.id.btnClose).performClick()
        idle()
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        assertNull(camera.aboutPopup)
    }

    @Test
    fun ruleOfThirdsShowsTheGuidesOverThePreviewNowAndAtTheNextStart() {
        val about = openAbout()
        val guides = camera.findViewById<GuideOverlay>(R.id.guides)
        assertFalse(camera.guidesVisible)
        assertEquals(View.GONE, guides.visibility)

        about.findViewById<View>(R.id.prefUseRuleOfThirds).performClick()
        idle()
        assertTrue(camera.guidesVisible)
        assertEquals(View.VISIBLE, guides.visibility)
        // Two lines down and two across, at the thirds of the preview.
        val canvas = Canvas(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888))
        guides.layout(0, 0, 300, 600)
        guides.draw(canvas)
        val drawn = shadowOf(canvas)
        val lines = (0 until drawn.linePaintHistoryCount).map { drawn.getDrawnLine(it).run { listOf(startX, startY, stopX, stopY) } }
        assertEquals(setOf(listOf(100f, 0f, 100f, 600f), listOf(200f, 0f, 200f, 600f),
            listOf(0f, 200f, 300f, 200f), listOf(0f, 400f, 300f, 400f)), lines.toSet())

        val next = Robolectric.buildActivity(Super16CameraActivity::class.java).setup().get()
        assertTrue(next.guidesVisible)
        assertEquals(View.VISIBLE, next.findViewById<View>(R.id.guides).visibility)
    }

    @Test
    fun tutorialEntryClosesTheSettingsAndShowsTheTutorialAgain() {
        val about = openAbout()
        val window = shadowOf(app).latestPopupWindow
        about.findViewById<View>(R.id.prefOnboarding).performClick()
        idle()
        assertFalse(window.isShowing)
        val tutorial = shadowOf(app).latestPopupWindow
        assertTrue(tutorial.isShowing)
        assertEquals(8, tutorial.contentView.findViewById<ViewPager2>(R.id.firstStartViewPager).adapter!!.itemCount)
    }

    @Test
    fun resolutionsFollowTheEncoderAnd4KWarns() {
        // An H.264 encoder up to 3840x2160 offers 4K, not 8K.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
            .setName("test.avc.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 3840, 2160))
                .setIsEncoder(true).setColorFormats(intArrayOf(0x7f000789)).build())
            .build())
        val about = openAbout()
        val resolution = about.findViewById<MaterialChoicePreferenceManual>(R.id.prefResolution)
        assertTrue(resolution.offers(R.string.res4K))
        assertFalse(resolution.offers(R.string.res8K))

        val warning = about.findViewById<TextView>(R.id.tvResolutionWarning)
        assertEquals(View.GONE, warning.visibility)
        resolution.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.listView.performItemClick(null, 0, 0)
        idle()
        assertEquals(app.getString(R.string.res4K), resolution.value)
        assertEquals(View.VISIBLE, warning.visibility)
    }

    private fun MaterialChoicePreferenceManual.offers(res: Int): Boolean {
        performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val items = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        dialog.dismiss()
        return app.getString(res) in items
    }
}

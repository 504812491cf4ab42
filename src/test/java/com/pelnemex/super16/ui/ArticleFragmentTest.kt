package com.pelnemex.super16.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelnemex.super16.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ArticleData
import unnamed.ArticleListAdapter
import unnamed.ArticleSource
import unnamed.RemoteConfigItem
import unnamed.StringLookup
import java.time.Duration

/** The articles: opened from the settings, their five variants, and their pictures from remote config. */
@RunWith(RobolectricTestRunner::class)
class ArticleFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun camera() = Robolectric.buildActivity(Super16CameraActivity::class.java).setup().get().also { idle() }

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fail("timed out")
    }

    private fun <T> Task<T>.get(): T {
        waitFor { isComplete }
        return result
    }

    private fun ArticleFragment.pages() = contentView.findViewById<ViewPager2>(R.id.vp).adapter as ArticleListAdapter

    @Test
    fun videoEntryOfTheSettingsOpensTheFirstArticleWhoseButtonPagesToTheEnd() {
        val camera = camera()
        camera.findViewById<View>(R.id.btnAbout).performClick()
        idle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.prefvideo).performClick()
        idle()
        val window = shadowOf(app).latestPopupWindow
        val article = window.contentView
        assertTrue(window.isShowing)
        assertEquals(StringLookup.decrypt(-44066447749224L), article.findViewById<TextView>(R.id.tvTitle).text.toString())
        val pager = article.findViewById<ViewPager2>(R.id.vp)
        assertEquals(4, pager.adapter!!.itemCount)
        val next = article.findViewById<View>(R.id.goToAppBtn2)
        repeat(3) { next.performClick(); idle() }
        assertEquals(3, pager.currentItem)
        next.performClick()
        idle()
        assertFalse(window.isShowing)
        // Once closed, the pager lets its pages go.
        assertEquals(null, pager.adapter)
    }

    @Test
    fun theFiveVariantsHaveTheirPagesAndNoOtherVariantOpens() {
        val camera = camera()
        val counts = (1..5).map { ArticleFragment(camera, it, ArticleSource(), ArticleSource()).pages().itemCount }
        assertEquals(listOf(4, 1, 2, 3, 8), counts)
        assertThrows(NoWhenBranchMatchedException::class.java) { ArticleFragment(camera, 6, ArticleSource(), ArticleSource()) }
    }

    @Test
    fun loadingJobTakesAPagesPictureFromRemoteConfigWhereItHasOne() {
        val camera = camera()
        val config = Firebase.remoteConfig
        val before = config.all.mapValues { it.value.asString() }
        val key = StringLookup.decrypt(-3040920137832L)
        config.setDefaultsAsync(before + (key to "android.resource://com.pelnemex.super16/drawable/editor")).get()
        try {
            val pages = ArticleFragment(camera, 5, ArticleSource(), ArticleSource()).pages()
            val first = pages.items[0] as ArticleData
            waitFor { first.image == "android.resource://com.pelnemex.super16/drawable/editor" }
            // A key without a value keeps the page's own picture.
            assertEquals(StringLookup.decrypt(-489709564008L), (pages.items[1] as ArticleData).image)
            assertTrue(pages.items[7] is RemoteConfigItem)
        } finally {
            config.setDefaultsAsync(before).get()
        }
    }
}

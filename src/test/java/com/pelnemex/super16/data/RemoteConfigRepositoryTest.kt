package com.pelnemex.super16.data

import android.os.Looper
import android.view.View
import com.pelnemex.super16.R
import com.pelnemex.super16.ui.Super16CameraActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings

/**
 * Remote config on the real Firebase library: the placeholder project in res/values makes the fetch
 * give up at once, without a network, and the defaults answer.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun <T> answer(get: suspend () -> T): T = runBlocking { withTimeout(20_000) { get() } }

    @Test
    fun settingsHideTheIosEntryAsTheDefaultSays() {
        val camera = Robolectric.buildActivity(Super16CameraActivity::class.java).setup().get()
        camera.findViewById<View>(R.id.btnAbout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ios = shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.prefIOS)
        repeat(400) {
            if (ios.visibility == View.GONE) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fail("the iOS entry stayed visible")
    }

    @Test
    fun withoutANetworkTheDefaultsAnswerAndTheFirstRunIsOver() {
        assertTrue(AppSettings.processorSettings.getBoolean("firstrun_config", true))
        assertEquals(0L, answer { RemoteConfigRepository.getSubscriptionPlan() })
        assertFalse(AppSettings.processorSettings.getBoolean("firstrun_config", true))

        assertEquals(listOf("1.1.20", "1.5.2"), answer { RemoteConfigRepository.appVersionsBlackList() })
        assertTrue(answer { RemoteConfigRepository.isCommunityEnabled() })
        assertFalse(answer { RemoteConfigRepository.isFreeFetchAllowed() })
        assertFalse(answer { RemoteConfigRepository.isFreePublishAllowed() })
        assertTrue(answer { RemoteConfigRepository.isMonthlyPurchaseInfoPreferred() })
        assertEquals(5L, answer { RemoteConfigRepository.maxItemsPublishedBetweenFetches() })
    }
}

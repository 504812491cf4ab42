package com.pelnemex.super16.presets

import android.Manifest
import android.app.Application
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.pelnemex.super16.FrameMode
import com.pelnemex.super16.R
import com.pelnemex.super16.data.AppDatabase
import com.pelnemex.super16.data.CommunityRepository
import com.pelnemex.super16.data.Converters
import com.pelnemex.super16.data.FirestoreExternalPreset
import com.pelnemex.super16.data.FirestoreUser
import com.google.android.gms.tasks.Tasks
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import q4.PresetsModel
import com.pelnemex.super16.ui.Super16CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.concurrent.Executor
import kotlin.concurrent.thread

/**
 * The presets popup's store lists the community's presets from Firestore, and a tap downloads one,
 * which WorkManager uploads; its publish cell asks the community to publish the camera's look.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPresetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var camera: Super16CameraActivity
    private val database get() = AppDatabase.getInstance(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    @Before
    fun startCamera() {
        io { database.clearAllTables() }
        // WorkManager as its startup provider sets it up on a device (Robolectric runs no provider here).
        runCatching { WorkManager.getInstance(app) }.onFailure { WorkManager.initialize(app, Configuration.Builder().build()) }
        // The Firestore stand-in's files (FirebaseApp keeps the first test's application).
        File(FirebaseApp.getInstance().applicationContext.filesDir, "firestore").deleteRecursively()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        camera = Robolectric.buildActivity(Super16CameraActivity::class.java).setup().get()
        val surface = Surface(SurfaceTexture(0))
        camera.surfaceCreated(object : SurfaceHolder by camera.P().holder {
            override fun getSurface() = surface
        })
        idle()
    }

    /** Publishes a preset in the Firestore stand-in as another user would have. */
    private fun publish(id: String, name: String, likes: Int, createdAt: Long, published: Boolean = true) {
        val at = createdAt
        val look = PresetLook.preset(camera.M().look, FrameMode.FILM_16MM_RAW, id, name)
        FirebaseFirestore.getInstance().collection(CommunityRepository.PRESETS).document(id).set(FirestoreExternalPreset().apply {
            presetName = name
            raw = Converters().fromPreset(look)
            this.createdAt = Timestamp(at, 0)
            userName = "someone"
            likes_count = likes
            downloads_count = 0
            this.published = published
        })
    }

    // The test's user has paid (BillingClientImpl.paid has a private setter).
    private fun pay() {
        val billing = camera.billingClient!!
        billing.javaClass.getDeclaredField("paid").apply { isAccessible = true }.setBoolean(billing, true)
    }

    private fun openStore(): RecyclerView {
        camera.findViewById<View>(R.id.presets).performClick()
        idle()
        val content = shadowOf(app).latestPopupWindow.contentView
        content.findViewById<View>(R.id.btnStore).performClick()
        return content.findViewById(R.id.presets_recycle)
    }

    private fun RecyclerView.cell(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView as TextView

    private val content get() = shadowOf(app).latestPopupWindow.contentView

    // The publish button's list: its one cell, the publish request.
    private fun openPublish(): RecyclerView {
        camera.findViewById<View>(R.id.presets).performClick()
        idle()
        val publish = content.findViewById<View>(R.id.btnPublish)
        waitFor("the publish button") { publish.visibility == View.VISIBLE }
        publish.performClick()
        val grid = content.findViewById<RecyclerView>(R.id.presets_recycle)
        waitFor("the request cell") { grid.adapter!!.itemCount == 1 && grid.findViewHolderForAdapterPosition(0) != null }
        return grid
    }

    // The community's preset documents, published or not.
    private fun documents() = FirebaseFirestore.getInstance().collection(CommunityRepository.PRESETS).get().result.documents
        .associate { it.id to it.toObject(FirestoreExternalPreset::class.java)!! }

    private fun message() = content.findViewById<TextView>(R.id.tvMessage).text.toString()

    @Test
    fun storeListsPublishedPresetsMostLikedFirstAndATapDownloadsOne() {
        publish("a", "Few likes", likes = 1, createdAt = 100)
        publish("b", "Many likes", likes = 9, createdAt = 50)
        publish("c", "Hidden", likes = 20, createdAt = 70, published = false)
        publish("d", "Few likes, newer", likes = 1, createdAt = 200)
        pay()

        val grid = openStore()
        waitFor("the store's presets") { grid.adapter!!.itemCount == 3 && grid.findViewHolderForAdapterPosition(2) != null }
        assertEquals(listOf("Many likes\nsomeone", "Few likes, newer\nsomeone", "Few likes\nsomeone"), (0..2).map { grid.cell(it).text.toString() })

        grid.cell(0).performClick()
        waitFor("the download") { grid.findViewHolderForAdapterPosition(0)?.itemView?.isActivated == true }
        val filters = io { database.query("SELECT name, external FROM CustomFilterEntity", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) to c.getInt(1) } } }
        assertEquals(listOf("Many likes" to 1), filters)
        val changes = io { database.getChangesDao().presetChanges("b")!! }
        assertEquals(1L, changes.downloads)
        assertTrue("isDownloaded" in changes.changesMask)

        // A second tap does not download it again.
        grid.cell(0).performClick()
        idle()
        assertEquals(1, io { database.query("SELECT COUNT(*) FROM CustomFilterEntity", null).use { it.moveToFirst(); it.getInt(0) } })

    }

    @Test
    fun storeRefusesAnUnpaidUserWhileFreeFetchIsOff() {
        val grid = openStore()
        val message = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tvMessage)
        waitFor("the refusal") { message.text.toString() == app.getString(R.string.presets_store_paid) }
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(0, grid.adapter!!.itemCount)
        // Back to the device's presets: the refusal told of the store's list and goes.
        content.findViewById<View>(R.id.btnPresets).performClick()
        waitFor("the device's presets") { grid.adapter!!.itemCount > 0 }
        assertEquals(View.GONE, message.visibility)
    }

    @Test
    fun fetchPagesAfterTheLastCachedPresetUntilTheIntervalsMax() {
        repeat(25) { publish("p$it", "Preset $it", likes = it, createdAt = 1000L + it) }
        val repository = CommunityRepository(app)
        val listed = { io { database.query("SELECT COUNT(*) FROM HashContextToExternalPreset", null).use { it.moveToFirst(); it.getInt(0) } } }
        assertTrue(io { repository.fetch(interval = 1000, max = 20, now = 5000) })
        assertEquals(10, listed())
        assertTrue(io { repository.fetch(interval = 1000, max = 20, now = 5500) })
        assertEquals(20, listed())
        // The interval's max is reached: nothing more until the interval has passed.
        assertEquals(false, io { repository.fetch(interval = 1000, max = 20, now = 5900) })
        assertTrue(io { repository.fetch(interval = 1000, max = 20, now = 6000) })
        assertEquals(10, listed())
        val top = io { database.query("SELECT id FROM ExternalPresetEntity ORDER BY likes DESC LIMIT 1", null).use { it.moveToFirst(); it.getString(0) } }
        assertEquals("p24", top)
    }

    @Test
    fun theRequestCellAsksTheCommunityToPublishTheCamerasLook() {
        pay()
        val grid = openPublish()
        assertEquals(app.getString(R.string.presets_publish), grid.cell(0).text.toString())
        grid.cell(0).performClick()
        val name = app.getString(R.string.presets_custom_name, 1)
        waitFor("the request") { message() == app.getString(R.string.presets_publish_requested, name) }
        val (id, request) = documents().entries.single()
        assertEquals(name, request.presetName)
        assertEquals(false, request.published)
        val user = io { CommunityRepository(app).user() }
        assertEquals(setOf(id), io { database.getChangesDao().userChanges(user.localId)!!.publishRequestedPresets })
    }

    @Test
    fun anUnpaidUserMayNotPublishWhileFreePublishingIsOff() {
        openPublish().cell(0).performClick()
        waitFor("the refusal") { message() == app.getString(R.string.presets_publish_paid) }
        assertEquals(0, documents().size)
    }

    @Test
    fun publishRequestsAreRefusedPastTheIntervalsMax() {
        val repository = CommunityRepository(app)
        val look = PresetLook.preset(camera.M().look, FrameMode.FILM_16MM_RAW, "mine", "Mine")
        assertTrue(io { repository.requestPublish(look, interval = 1000, max = 2, now = 5000) })
        assertTrue(io { repository.requestPublish(look, interval = 1000, max = 2, now = 5500) })
        assertEquals(false, io { repository.requestPublish(look, interval = 1000, max = 2, now = 5900) })
        // The first request is an interval old: one more may go.
        assertTrue(io { repository.requestPublish(look, interval = 1000, max = 2, now = 6000) })
        assertEquals(3, documents().size)
    }

    @Test
    fun workManagerUploadsADownload() {
        // WorkManager as a device runs it, on executors that run its tasks at once, in the app's own
        // process (else its in-process scheduler leaves the work to JobScheduler, which Robolectric
        // does not run), and a validated network (which NetworkType.CONNECTED needs; Robolectric's
        // default network is not validated).
        val now = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(now).setTaskExecutor(now).setDefaultProcessName(Application.getProcessName()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val validated = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        try {
            publish("b", "Many likes", likes = 9, createdAt = 50)
            pay()
            val grid = openStore()
            waitFor("the store's preset") { grid.findViewHolderForAdapterPosition(0) != null }
            grid.cell(0).performClick()
            waitFor("the upload") { documents().getValue("b").downloads_count == 1 }
            val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("upload").get().single() }
            waitFor("the work's end") { work().state == WorkInfo.State.SUCCEEDED }
            assertEquals(null, io { database.getChangesDao().presetChanges("b") })
        } finally {
            WorkManagerImpl.setDelegate(null)
        }
    }
}

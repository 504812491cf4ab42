package com.pelnemex.super16.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.View
import com.pelnemex.super16.R
import com.pelnemex.super16.VideoSource.ProgressForegroundService
import com.pelnemex.super16.VideoSource.UserCanceledProcessingException
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import androidx.core.view.children
import unnamed.ExportQueue
import org.junit.Assert.assertFalse
import com.pelnemex.super16.Super16App
import com.pelnemex.super16.FrameMode
import unnamed.SubtitleTrack
import unnamed.SubtitleCue
import unnamed.FrameRenderer
import unnamed.ClipExporter
import unnamed.ImportCardContainer
import unnamed.ProgressListener

/**
 * The extractor of these tests: it reads the MP4 that a test made with MediaMuxer (under Robolectric,
 * the muxer writes the samples one after the other) as one video track of the made format, with
 * the made sound after it as an audio track when there is one, and gives each sample its time at
 * the made frame rate.
 */
@Implements(MediaExtractor::class)
class MadeVideoExtractor : ShadowMediaExtractor() {
    companion object {
        /** The bytes of the made file and the format of its track. */
        var made: Pair<ByteArray, MediaFormat>? = null

        /** The format and the bytes of the made sound's track (samples of its largest input size). */
        var sound: Pair<MediaFormat, ByteArray>? = null
    }

    private var sample = 0

    private fun read(source: DataSource, file: File) {
        val (bytes, format) = made ?: return
        if (!file.readBytes().contentEquals(bytes)) return
        addTrack(source, format, bytes)
        sound?.let { (soundFormat, soundBytes) -> addTrack(source, soundFormat, soundBytes) }
    }

    @Implementation
    override fun setDataSource(path: String) {
        read(DataSource.toDataSource(path), File(path))
        super.setDataSource(path)
    }

    @Implementation
    override fun setDataSource(context: Context, uri: Uri, headers: Map<String, String>?) {
        read(DataSource.toDataSource(context, uri, headers), File(uri.path!!))
        super.setDataSource(context, uri, headers)
    }

    @Implementation
    override fun advance(): Boolean = super.advance().also { if (it) sample++ }

    @Implementation
    protected fun getSampleTime(): Long = sample * 1_000_000L / made!!.second.getInteger(MediaFormat.KEY_FRAME_RATE)
}

/** A video picked through the camera's import is rendered with the film look by the render service. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MadeVideoExtractor::class])
class ImportRenderTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    private val tracker = ProgressForegroundService.progressTracker!!

    /** What the test hears of the render. */
    private val progress = ArrayList<Float>()
    private var finished: Pair<File?, Throwable?>? = null
    private val listener = object : ProgressListener {
        override fun onProgress(fraction: Float) {
            progress.add(fraction)
        }

        override fun onFinished(output: File?, error: Throwable?) {
            finished = output to error
        }
    }

    /** The size that the encoder was configured with. */
    private var encoded: Size? = null

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main thread run until done holds. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(5)
        }
    }

    /**
     * Makes an MP4 of frames flat grey 160x90 frames at 10 fps, whose samples the test's decoder
     * decodes (opening gate first when it reaches sample gateAt), and an encoder that puts out the
     * frames that it gets as they are (semi-planar YUV).
     */
    private fun makeVideo(frames: Int, gateAt: Int = -1, gate: CountDownLatch? = null): File {
        val file = folder.newFile("source.mp4")
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 160, 90).apply {
            setInteger(MediaFormat.KEY_FRAME_RATE, 10)
            setLong(MediaFormat.KEY_DURATION, frames * 100_000L)
        }
        val muxer = MediaMuxer(file.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        val track = muxer.addTrack(format)
        muxer.start()
        for (i in 0 until frames) {
            muxer.writeSampleData(track, ByteBuffer.wrap(ByteArray(SAMPLE) { 120.toByte() }),
                MediaCodec.BufferInfo().apply { set(0, SAMPLE, i * 100_000L, 0) })
        }
        muxer.stop()
        muxer.release()
        MadeVideoExtractor.made = file.readBytes() to format
        MadeVideoExtractor.sound = null

        var decoded = 0
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC,
            ShadowMediaCodec.CodecConfig(SAMPLE, 160 * 90 * 3 / 2) { input, output ->
                if (input.hasRemaining()) {
                    if (++decoded == gateAt) gate!!.await(30, TimeUnit.SECONDS)
                    val luma = input.get()
                    repeat(160 * 90) { output.put(luma) }
                    repeat(160 * 90 / 2) { output.put(128.toByte()) }
                }
            })
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
            ShadowMediaCodec.CodecConfig(FRAME_BYTES, FRAME_BYTES, object : ShadowMediaCodec.CodecConfig.Codec {
                override fun process(input: ByteBuffer, output: ByteBuffer) {
                    output.put(input)
                }

                override fun onConfigured(format: MediaFormat, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
                    encoded = Size(format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT))
                }
            }))
        return file
    }

    /**
     * Starts the camera screen and picks file through the import of its source popup, handed back
     * as a picker would (a content Uri).
     */
    private fun pick(file: File): Super16CameraActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val camera = Robolectric.buildActivity(Super16CameraActivity::class.java).setup().get()
        camera.findViewById<View>(R.id.btnSource).performClick()
        idle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btnImport).performClick()
        idle()
        val picker = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("video/*", picker.intent.type)
        assertEquals(Super16CameraActivity.REQUEST_CODE_IMPORT, picker.requestCode)

        val picked = Uri.parse("content://media/external/video/media/7")
        shadowOf(app.contentResolver).registerInputStream(picked, file.inputStream())
        shadowOf(camera).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        return camera
    }

    /** Imports video through the camera and starts the render service that the camera asks for. */
    private fun importThroughCamera(video: File): Pair<Super16CameraActivity, ProgressForegroundService> {
        val camera = pick(video)
        awaitMain { shadowOf(app).peekNextStartedService() != null }
        assertEquals(1, ExportQueue.shared.size())
        assertEquals(View.VISIBLE, camera.c0().visibility)
        assertEquals("1", camera.D().text.toString())

        tracker.add(listener)
        val intent = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(ProgressForegroundService::class.java, intent).create().startCommand(0, 1).get()
        return camera to service
    }

    @After
    fun forgetListener() = tracker.remove(listener)

    /** The import's card on the camera screen, or null when none is shown. */
    private fun importCard(camera: Super16CameraActivity): ImportCardView? =
        camera.rootLayout!!.children.filterIsInstance<ImportCardContainer>().singleOrNull()?.card

    @Test
    fun importShowsItsCardWhosePrimaryOpensTheRenderedClipInTheEditor() {
        val (camera, _) = importThroughCamera(makeVideo(frames = 10))
        val card = importCard(camera)!!
        assertTrue(card.isShown)
        assertTrue(card.measuredHeight > 0)
        assertTrue(card.titleView!!.text.startsWith("import-"))
        // Until the clip is rendered, the primary action is off.
        shadowOf(camera).clearNextStartedActivities()
        card.primaryButton!!.performClick()
        assertNull(shadowOf(camera).peekNextStartedActivity())
        awaitMain { finished != null }

        assertEquals(app.getString(R.string.import_rendered), card.pillLabel!!.text.toString())
        card.primaryButton!!.performClick()
        val editor = shadowOf(camera).nextStartedActivity
        assertEquals(Super16EditorActivity::class.java.name, editor.component!!.className)
        assertEquals(Uri.fromFile(finished!!.first), editor.data)
    }

    @Test
    fun cancelOnTheImportCardCancelsTheRenderOfItsClip() {
        val gate = CountDownLatch(1)
        val (camera, _) = importThroughCamera(makeVideo(frames = 10, gateAt = 4, gate = gate))
        awaitMain { progress.size == 2 }
        val card = importCard(camera)!!
        assertEquals(app.getString(R.string.import_rendering, 10), card.pillLabel!!.text.toString())
        card.cancelButton!!.performClick()
        gate.countDown()
        awaitMain { finished != null }

        assertTrue(finished!!.second is UserCanceledProcessingException)
        assertNull(importCard(camera))
        assertEquals(0, Super16CameraActivity.u1()!!.listFiles()!!.size)
    }

    @Test
    fun cancelOnTheCardOfAQueuedClipTakesItOutOfTheQueue() {
        val camera = pick(makeVideo(frames = 2))
        awaitMain { importCard(camera) != null }
        val card = importCard(camera)!!
        assertEquals(app.getString(R.string.import_queued), card.pillLabel!!.text.toString())
        card.cancelButton!!.performClick()

        assertEquals(0, ExportQueue.shared.size())
        assertEquals(View.GONE, camera.D().visibility)
        assertEquals(View.GONE, camera.c0().visibility)
        assertNull(importCard(camera))
    }

    @Test
    fun importedVideoIsRenderedWithTheLookAtTheChosenSizeIntoTheSaveDirectory() {
        val (camera, service) = importThroughCamera(makeVideo(frames = 10))
        awaitMain { finished != null }

        val (output, error) = finished!!
        assertNull(error)
        assertEquals(Super16CameraActivity.u1(), output!!.parentFile)
        // The camera films in its default frame mode, 4:3: 960x720. Every frame of the 1 s source is
        // in the file, at that size.
        assertEquals(Size(960, 720), encoded)
        assertEquals(10L * FRAME_BYTES, output.length())
        // The look's vignette darkens the corners of the flat grey source.
        val firstFrame = output.readBytes()
        assertTrue(firstFrame[4 * 960 + 4].toInt() and 0xff < (firstFrame[360 * 960 + 480].toInt() and 0xff))

        // The frames keep the source's times: the progress goes 0.1 s of 1 s at a time, to the end.
        assertEquals((0..9).map { it / 10f } + 1f, progress)
        assertEquals(100, ProgressForegroundService.progressPercent)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(0, ExportQueue.shared.size())
        assertEquals(View.GONE, camera.c0().visibility)
        assertEquals(View.GONE, camera.D().visibility)
    }

    @Test
    fun theSoundOfTheImportedVideoGoesIntoTheRenderAsItIs() {
        val video = makeVideo(frames = 10)
        // Ten AAC samples of 0.1 s, each of its own bytes.
        val sound = ByteArray(10 * SOUND_SAMPLE) { (it + 1).toByte() }
        MadeVideoExtractor.sound = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1).apply {
            setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, SOUND_SAMPLE)
        } to sound
        importThroughCamera(video)
        awaitMain { finished != null }

        val (output, error) = finished!!
        assertNull(error)
        // Every frame and every sound sample is in the file; the samples as they were, in their order.
        val bytes = output!!.readBytes()
        assertEquals(10L * FRAME_BYTES + sound.size, output.length())
        var from = 0
        for (sample in 0 until 10) {
            val found = indexOf(bytes, sound.copyOfRange(sample * SOUND_SAMPLE, (sample + 1) * SOUND_SAMPLE), from)
            assertTrue("sample $sample", found >= 0)
            from = found + SOUND_SAMPLE
        }
        // They go along with the frames of their time, not all at the end.
        assertTrue(indexOf(bytes, sound.copyOfRange(0, SOUND_SAMPLE), 0) < FRAME_BYTES * 2)
    }

    /** Where part is in bytes from from on, or -1. */
    private fun indexOf(bytes: ByteArray, part: ByteArray, from: Int): Int =
        (from..bytes.size - part.size).firstOrNull { at -> part.indices.all { bytes[at + it] == part[it] } } ?: -1

    @Test
    fun cancelOnTheRenderCardEndsTheRenderAndStopsTheService() {
        val gate = CountDownLatch(1)
        val (camera, service) = importThroughCamera(makeVideo(frames = 10, gateAt = 4, gate = gate))
        // The decoder waits at the fourth sample: the first two frames are rendered.
        awaitMain { progress.size == 2 }
        camera.c0().cancelButton.performClick()
        gate.countDown()
        awaitMain { finished != null }

        val (output, error) = finished!!
        assertNull(output)
        assertTrue(error is UserCanceledProcessingException)
        assertEquals(2, progress.size)
        assertEquals(0, Super16CameraActivity.u1()!!.listFiles()!!.size)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(View.GONE, camera.c0().visibility)
    }

    @Test
    fun fileWithoutVideoIsReportedAndNotQueued() {
        makeVideo(frames = 2)
        val camera = pick(folder.newFile("notes.txt").apply { writeText("no video") })
        awaitMain { camera.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }

        assertEquals(0, ExportQueue.shared.size())
        assertNull(shadowOf(app).peekNextStartedService())
    }

    @Test
    fun theSourcesSubtitlesAreBurnedIntoTheRenderedFrames() {
        val source = makeVideo(frames = 2)
        val size = Size(960, 720)
        // The render service's exporter, with the source's subtitles or without.
        fun render(subtitles: SubtitleTrack?): ByteArray {
            val output = folder.newFile()
            val exporter = ClipExporter(Uri.fromFile(source), null, app as Super16App, null, size, FrameMode.FILM_4X3,
                8_000_000, false, null, 0L, 0L, subtitles, false, null, null, output, null, null, null, null)
            exporter.progressTracker = tracker
            exporter.frameRenderer = FrameRenderer(app, size, size, false, FrameMode.FILM_4X3, 1f, 1f, false,
                null, null, null, null, null, null, null, null, null, null, null, 0x2000)
            exporter.f()
            return output.readBytes()
        }
        val plain = render(null)
        val subtitled = render(SubtitleTrack("en", listOf(SubtitleCue(0.0, 1.0, "Hello there")), false))

        // The first frame's luma: the cue sits in its lower part; the rest of the picture is unchanged.
        val lower = 560 * 960 until 700 * 960
        assertFalse(plain.sliceArray(lower).contentEquals(subtitled.sliceArray(lower)))
        assertTrue(plain.sliceArray(0 until 400 * 960).contentEquals(subtitled.sliceArray(0 until 400 * 960)))
    }

    private companion object {
        /** The size of a made sample: one input buffer of the test's decoder. */
        const val SAMPLE = 16

        /** The size of a sample of the made sound. */
        const val SOUND_SAMPLE = 8

        /** A 960x720 frame in semi-planar YUV 4:2:0. */
        const val FRAME_BYTES = 960 * 720 * 3 / 2
    }
}

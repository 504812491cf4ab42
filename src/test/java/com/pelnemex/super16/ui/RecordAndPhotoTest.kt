package com.pelnemex.super16.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaFormat
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.TextView
import com.pelnemex.super16.R
import com.pelnemex.super16.widget.CheckableChipView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.StreamConfigurationMapBuilder
import androidx.appcompat.app.AlertDialog
import android.media.MediaRecorder
import android.util.Size
import com.pelnemex.super16.FrameMode
import com.pelnemex.super16.VideoSource.ProgressForegroundService
import com.pelnemex.super16.widget.knob.Knob
import java.time.Duration
import unnamed.AppSettings
import unnamed.ExportQueue
import unnamed.Resolutions
import unnamed.FrameParams
import unnamed.FrameRequest
import unnamed.ModeSelector

/** The record chip: a video with the film look and the microphone's sound, a photo, and their failures. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TrackKeepingMuxer::class])
class RecordAndPhotoTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Encoders that hand back what they are given, as the codec shadow lets a test set them up. */
    private fun addEncoders(video: ShadowMediaCodec.CodecConfig.Codec = ShadowMediaCodec.CodecConfig.Codec { input, output -> output.put(input) }) {
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(2_400_000, 2_400_000, video))
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
            ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
        // The microphone hears a steady sound at half the full scale, in real time.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(5)
                for (i in 0 until sizeInBytes step 2) {
                    audioData[offsetInBytes + i] = 0
                    audioData[offsetInBytes + i + 1] = 0x40
                }
                return sizeInBytes
            }
        })
    }

    @After
    fun reset() {
        ShadowMediaCodec.clearCodecs()
        ShadowAudioRecord.clearSource()
        synchronized(TrackKeepingMuxer.tracks) {
            TrackKeepingMuxer.tracks.clear()
            TrackKeepingMuxer.samples.clear()
        }
    }

    /** Starts the camera screen with a back camera (of these output sizes) and a surface, as the window would. */
    private fun startCamera(grant: Boolean = true, sizes: List<Size> = emptyList()): ActivityController<Super16CameraActivity> {
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
        if (sizes.isNotEmpty()) shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().apply { sizes.forEach { addOutputSize(it) } }.build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        val controller = Robolectric.buildActivity(Super16CameraActivity::class.java).setup()
        val camera = controller.get()
        val surface = Surface(SurfaceTexture(0))
        camera.surfaceCreated(object : SurfaceHolder by camera.P().holder {
            override fun getSurface() = surface
        })
        idle()
        return controller
    }

    /** A black camera frame arriving at the renderer (the shadow camera streams no images). */
    private fun Super16CameraActivity.frameArrives(index: Long) {
        val size = frameRenderer!!.outputSize
        frameRenderer!!.p(FrameRequest().apply {
            width = size.width
            height = size.height
            pixels = IntArray(width * height) { 0xff000000.toInt() }
            frameIndex = index
        })
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    /** Opens the settings from the camera's About button; the popup's view. */
    private fun Super16CameraActivity.settings(): View {
        findViewById<View>(R.id.btnAbout).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return shadowOf(app).latestPopupWindow.contentView
    }

    /** Picks the entry labelled label in the dialog of a choice preference of the settings. */
    private fun View.pick(preference: Int, label: String) {
        findViewById<View>(preference).performClick()
        idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }, 0)
        idle()
    }

    private fun captures(extension: String) = Super16CameraActivity.u1()!!.listFiles()!!.filter { it.name.endsWith(".$extension") }

    private fun snackbarText(camera: Super16CameraActivity) =
        camera.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun recordChipRecordsAnMp4WithTheLookedFramesAndTheSoundThenShowsAndOpensIt() {
        addEncoders()
        val camera = startCamera().get()
        // A light leak from the left: a black frame comes out bright there only with the look.
        camera.frameRenderer!!.H(FrameParams().apply { vignette = 0f; verticalScratch = 1f; lightLeakStrength = 1f })
        val chip = camera.findViewById<CheckableChipView>(R.id.rec_btn)

        chip.performClick()
        assertTrue(camera.isRecording)
        assertTrue(camera.audioMeter != null)
        for (i in 0L until 3L) camera.frameArrives(i)
        waitUntil { (camera.audioMeter?.level ?: 0f) > 0.4f }
        chip.performClick()
        waitUntil { !camera.isRecording }

        val video = captures("mp4").single()
        assertTrue(video.length() > 0)
        val size = camera.v1()!!
        val formats = TrackKeepingMuxer.tracks
        assertEquals(2, formats.size)
        val videoTrack = formats.indexOfFirst { it[MediaFormat.KEY_MIME] == MediaFormat.MIMETYPE_VIDEO_AVC }
        val audioTrack = formats.indexOfFirst { it[MediaFormat.KEY_MIME] == MediaFormat.MIMETYPE_AUDIO_AAC }
        assertEquals(size.width, formats[videoTrack][MediaFormat.KEY_WIDTH])
        assertEquals(size.height, formats[videoTrack][MediaFormat.KEY_HEIGHT])
        assertEquals(3, TrackKeepingMuxer.samples[videoTrack]!!.size)
        assertTrue(TrackKeepingMuxer.samples[audioTrack]!!.isNotEmpty())
        // The frame's luma, a tenth in from the left edge halfway down, is lit by the leak.
        val luma = TrackKeepingMuxer.samples[videoTrack]!![0][size.height / 2 * size.width + size.width / 10].toInt() and 0xff
        assertTrue("luma $luma", luma > 60)

        assertFalse(chip.isChecked)
        assertTrue(video.path in ShadowMediaScannerConnection.getSavedPaths())
        val thumbnail = (camera.K().drawable as BitmapDrawable).bitmap
        assertEquals(camera.thumbnailCache!!.get(video), thumbnail)

        camera.K().performClick()
        // A video opens in the clip editor.
        val opened = shadowOf(camera).nextStartedActivity
        assertEquals(Super16EditorActivity::class.java.name, opened.component!!.className)
        assertEquals(Uri.fromFile(video), opened.data)
    }

    @Test
    fun recordChipInPhotoModeSavesTheNextFrameAsAJpeg() {
        addEncoders()
        val camera = startCamera().get()
        camera.findViewById<View>(R.id.btnSource).performClick()
        idle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btnCreatePhoto).performClick()
        idle()
        assertEquals(ModeSelector.PHOTO, camera.modeSelector!!.source)
        val chip = camera.findViewById<CheckableChipView>(R.id.rec_btn)

        chip.performClick()
        assertFalse(chip.isChecked)
        assertFalse(camera.isRecording)
        camera.frameArrives(0)
        idle()

        val photo = captures("jpg").single()
        assertTrue(photo.length() > 0)
        assertTrue(captures("mp4").isEmpty())
        assertTrue(photo.path in ShadowMediaScannerConnection.getSavedPaths())
        assertNotNull(camera.thumbnailCache!!.get(photo))
        assertEquals(camera.thumbnailCache!!.get(photo), (camera.K().drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun encoderFailingOnAFrameEndsTheRecordingAndLeavesNoFile() {
        addEncoders(video = ShadowMediaCodec.CodecConfig.Codec { _, _ -> throw IllegalStateException("encoder failed") })
        val camera = startCamera().get()
        val chip = camera.findViewById<CheckableChipView>(R.id.rec_btn)

        chip.performClick()
        assertTrue(camera.isRecording)
        camera.frameArrives(0)
        waitUntil { !camera.isRecording }

        assertFalse(chip.isChecked)
        assertTrue(captures("mp4").isEmpty())
        assertEquals(app.getString(R.string.recording_failed), snackbarText(camera))
    }

    @Test
    fun encoderThatCannotBeSetUpStartsNoRecording() {
        addEncoders(video = object : ShadowMediaCodec.CodecConfig.Codec {
            override fun process(input: java.nio.ByteBuffer, output: java.nio.ByteBuffer) {}
            override fun onConfigured(format: MediaFormat, surface: Surface?, crypto: android.media.MediaCrypto?, flags: Int) {
                throw IllegalArgumentException("unsupported")
            }
        })
        val camera = startCamera().get()
        val chip = camera.findViewById<CheckableChipView>(R.id.rec_btn)

        chip.performClick()
        idle()

        assertFalse(camera.isRecording)
        assertFalse(chip.isChecked)
        assertTrue(captures("mp4").isEmpty())
        assertEquals(app.getString(R.string.recording_failed), snackbarText(camera))
    }

    @Test
    fun withoutAnOpenCameraTheRecordChipStartsNothing() {
        addEncoders()
        val camera = startCamera(grant = false).get()
        val chip = camera.findViewById<CheckableChipView>(R.id.rec_btn)

        chip.performClick()
        idle()

        assertFalse(camera.isRecording)
        assertFalse(chip.isChecked)
        assertEquals(app.getString(R.string.camera_not_open), snackbarText(camera))
    }

    @Test
    fun cameraClosingOnPauseFinishesTheRecording() {
        addEncoders()
        val controller = startCamera()
        val camera = controller.get()
        camera.findViewById<CheckableChipView>(R.id.rec_btn).performClick()
        camera.frameArrives(0)

        controller.pause()
        waitUntil { !camera.isRecording }

        assertTrue(captures("mp4").single().length() > 0)
        assertFalse(camera.findViewById<CheckableChipView>(R.id.rec_btn).isChecked)
    }

    @Test
    fun resolutionPickedInTheSettingsSizesTheCameraAndTheSquareModeIsCutFromItsFrames() {
        addEncoders()
        // The camera gives 16:9 and 4:3 sizes, none of them square.
        val camera = startCamera(sizes = listOf(Size(1920, 1080), Size(1440, 1080), Size(1280, 720), Size(960, 720))).get()
        assertEquals(Size(1440, 1080), camera.v1())

        camera.settings().pick(R.id.prefResolution, app.getString(R.string.res720p))
        // The running camera opens again at 720 lines of the 4:3 frame; the app's settings keep the pick.
        assertEquals(Size(960, 720), camera.v1())
        assertEquals(app.getString(R.string.res720p), AppSettings.processorSettings.getString(Resolutions.KEY, null))

        // The square mode asks for 720x720 and gets the nearest size that tall, 960x720, whose sides
        // the preview and the recording cut off.
        camera.o(FrameMode.NONE)
        idle()
        assertEquals(Size(960, 720), camera.v1())
        assertEquals(4f / 3f, camera.frameRenderer!!.scaleX, 0.001f)
        assertEquals(1f, camera.frameRenderer!!.scaleY, 0.001f)
        val chip = camera.findViewById<CheckableChipView>(R.id.rec_btn)
        chip.performClick()
        camera.frameArrives(0)
        chip.performClick()
        waitUntil { !camera.isRecording }
        val video = TrackKeepingMuxer.tracks.indexOfFirst { it[MediaFormat.KEY_MIME] == MediaFormat.MIMETYPE_VIDEO_AVC }
        assertEquals(720, TrackKeepingMuxer.tracks[video][MediaFormat.KEY_WIDTH])
        assertEquals(720, TrackKeepingMuxer.tracks[video][MediaFormat.KEY_HEIGHT])
        assertEquals(720 * 720 * 3 / 2, TrackKeepingMuxer.samples[video]!!.single().size)
    }

    @Test
    fun bitrateCodecAndMicrophonePickedInTheSettingsMakeTheRecording() {
        addEncoders()
        // The device encodes HEVC too, so the settings offer the codec.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_HEVC,
            ShadowMediaCodec.CodecConfig(2_400_000, 2_400_000) { input, output -> output.put(input) })
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
            .setName("test.hevc.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 3840, 2160))
                .setIsEncoder(true).setColorFormats(intArrayOf(0x7f420888)).build())
            .build())
        val camera = startCamera().get()
        camera.settings().apply {
            pick(R.id.prefVideoBitrate, "High")
            pick(R.id.prefVideoCodec, "HEVC")
            pick(R.id.prefMicSource, "Unprocessed")
        }
        val chip = camera.findViewById<CheckableChipView>(R.id.rec_btn)

        chip.performClick()
        val recording = camera.frameRenderer!!.recorder.captureSession.recorder!!
        assertEquals(MediaRecorder.AudioSource.UNPROCESSED, recording.audioCapture!!.audioRecord.audioSource)
        camera.frameArrives(0)
        chip.performClick()
        waitUntil { !camera.isRecording }

        val size = camera.v1()!!
        val video = TrackKeepingMuxer.tracks.single { it[MediaFormat.KEY_MIME] == MediaFormat.MIMETYPE_VIDEO_HEVC }
        // Twelve bits a pixel: twice the normal rate.
        assertEquals(size.width * size.height * 12, video[MediaFormat.KEY_BIT_RATE])
    }

    @Test
    fun deferredProcessingKeepsTheRecordingAsShotAndQueuesItWithTheLook() {
        addEncoders()
        val camera = startCamera().get()
        camera.settings().findViewById<View>(R.id.prefUseDeferredProcessing).performClick()
        idle()
        // A light leak from the left: a black frame comes out bright there only with the look.
        camera.findViewById<Knob>(R.id.knobLightLeak).setValue(100, true)
        val chip = camera.findViewById<CheckableChipView>(R.id.rec_btn)

        chip.performClick()
        for (i in 0L until 3L) camera.frameArrives(i)
        chip.performClick()
        waitUntil { !camera.isRecording }

        val file = captures("mp4").single()
        val size = camera.v1()!!
        val video = TrackKeepingMuxer.tracks.indexOfFirst { it[MediaFormat.KEY_MIME] == MediaFormat.MIMETYPE_VIDEO_AVC }
        val luma = TrackKeepingMuxer.samples[video]!![0][size.height / 2 * size.width + size.width / 10].toInt() and 0xff
        assertTrue("luma $luma", luma < 30)
        // It waits to be rendered with the look and the frame mode, as an import does.
        val job = ExportQueue.shared.peek()!!
        ExportQueue.shared.remove(job)
        assertEquals(file, job.first.file)
        assertEquals(1f, job.second.look.lightLeakStrength, 0.001f)
        assertEquals(camera.m(), job.second.frameMode)
        assertEquals(size, job.second.size)
        assertEquals(ProgressForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(View.VISIBLE, camera.c0().visibility)
    }

    @Test
    fun recordingStoppedBeforeAnyFrameFailsAndLeavesNoFile() {
        addEncoders()
        val camera = startCamera().get()
        val chip = camera.findViewById<CheckableChipView>(R.id.rec_btn)

        chip.performClick()
        chip.performClick()
        waitUntil { !camera.isRecording }

        assertTrue(captures("mp4").isEmpty())
        assertEquals(app.getString(R.string.recording_failed), snackbarText(camera))
    }
}

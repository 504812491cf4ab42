package com.pelnemex.super16.ui

import android.Manifest
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaFormat
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import com.pelnemex.super16.R
import com.pelnemex.super16.speech.FifoPipeShadow
import com.pelnemex.super16.widget.CheckableChipView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaCodec
import unnamed.AudioCapture
import unnamed.FrameRequest
import unnamed.Mp4SubtitleParser
import unnamed.SubtitleCue
import java.io.FileInputStream
import java.util.Locale

/** Subtitles from speech: a recording with sound gets the cues of its speech as a tx3g track. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Mp4LeavingMuxer::class, FifoPipeShadow::class])
class RecordingSubtitlesTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Samples the microphone has given. */
    @Volatile
    private var heard = 0L

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun reset() {
        ShadowMediaCodec.clearCodecs()
        ShadowAudioRecord.clearSource()
        synchronized(TrackKeepingMuxer.tracks) {
            TrackKeepingMuxer.tracks.clear()
            TrackKeepingMuxer.samples.clear()
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun speechInARecordingBecomesItsSubtitleTrack() {
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
            ShadowMediaCodec.CodecConfig(2_400_000, 2_400_000) { input, output -> output.put(input) })
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
            ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
        // The microphone, in real time: quiet, then a voice-like burst (two tones wobbling at 4 Hz) from 0.5 s to 1.5 s.
        val rate = AudioCapture.SAMPLE_RATE
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(sizeInBytes / 2 * 1000L / rate)
                for (i in 0 until sizeInBytes step 2) {
                    val t = heard++.toDouble() / rate
                    val v = if (t in 0.5..1.5) 6000 * (0.6 + 0.4 * Math.sin(2 * Math.PI * 4 * t)) *
                        (Math.sin(2 * Math.PI * 220 * t) + 0.5 * Math.sin(2 * Math.PI * 1250 * t)) else 0.0
                    audioData[offsetInBytes + i] = v.toInt().toByte()
                    audioData[offsetInBytes + i + 1] = (v.toInt() shr 8).toByte()
                }
                return sizeInBytes
            }
        })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        val camera = Robolectric.buildActivity(Super16CameraActivity::class.java).setup().get()
        val surface = Surface(SurfaceTexture(0))
        camera.surfaceCreated(object : SurfaceHolder by camera.P().holder {
            override fun getSurface() = surface
        })
        idle()
        val chip = camera.findViewById<CheckableChipView>(R.id.rec_btn)

        chip.performClick()
        val size = camera.frameRenderer!!.outputSize
        for (index in 0L until 3L) {
            camera.frameRenderer!!.p(FrameRequest().apply {
                width = size.width
                height = size.height
                pixels = IntArray(width * height) { 0xff000000.toInt() }
                frameIndex = index
            })
        }
        waitUntil { heard > rate * 2.5 }
        chip.performClick()
        waitUntil { !camera.isRecording }

        val video = Super16CameraActivity.u1()!!.listFiles()!!.single { it.name.endsWith(".mp4") }
        val track = FileInputStream(video).use { Mp4SubtitleParser.readSubtitleTrack(it.channel) }!!
        assertEquals(Locale.getDefault().isO3Language, track.language)
        val cue = track.cues.single() as SubtitleCue
        assertTrue(cue.text, cue.text.startsWith("[speech "))
        assertEquals(0.5, cue.start, 0.25)
        assertTrue("${cue.end}", cue.end in 1.4..2.1)
    }
}

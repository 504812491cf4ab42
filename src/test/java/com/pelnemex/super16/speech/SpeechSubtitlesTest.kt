package com.pelnemex.super16.speech

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Mp4Reader
import unnamed.Mp4SubtitleParser
import unnamed.Payload
import unnamed.RecognitionResult
import unnamed.Request
import unnamed.ResultListener
import unnamed.SubtitleCue
import unnamed.SubtitleTrack
import java.io.File
import java.io.FileInputStream
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Subtitles from speech: a recording's audio goes through MlKitSpeechBackend (resampled to 16 kHz,
 * piped to the recognizer), the results become timed cues, and the cues go into the video as a
 * tx3g track.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FifoPipeShadow::class])
class SpeechSubtitlesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val rate = 48000

    /** Stereo 48 kHz: a faint hiss, with voice-like bursts (two tones, wobbling at 4 Hz) in [speech]. */
    private fun recording(seconds: Double, speech: List<ClosedFloatingPointRange<Double>>): ShortArray {
        val random = java.util.Random(1)
        val frames = (seconds * rate).toInt()
        return ShortArray(frames * 2) { i ->
            val t = (i / 2).toDouble() / rate
            var v = random.nextGaussian() * 30
            if (speech.any { t in it }) {
                v += 6000 * (0.6 + 0.4 * Math.sin(2 * Math.PI * 4 * t)) *
                    (Math.sin(2 * Math.PI * 220 * t) + 0.5 * Math.sin(2 * Math.PI * 1250 * t))
            }
            v.toInt().toShort()
        }
    }

    /** Hands the audio over in 20 ms chunks at the pace a recording makes them. */
    private fun feed(backend: MlKitSpeechBackend, audio: ShortArray) {
        val chunk = rate / 50 * 2
        val start = System.nanoTime()
        for ((index, from) in (audio.indices step chunk).withIndex()) {
            val due = start + index * 20_000_000L
            while (System.nanoTime() < due) Thread.sleep(1)
            assertTrue("chunk $index: ${backend.error} ${backend.stopped}", backend.n(Request(audio.copyOfRange(from, minOf(audio.size, from + chunk)), 2)))
        }
    }

    private fun video(seconds: Int): File {
        val mvhd = Mp4Reader.fullBox("mvhd", 0, ByteArray(8), Mp4Reader.uint32(1000), Mp4Reader.uint32(seconds * 1000L), ByteArray(76), Mp4Reader.uint32(2))
        val tkhd = Mp4Reader.fullBox("tkhd", 7, ByteArray(8), Mp4Reader.uint32(1), ByteArray(64), ByteArray(8))
        return folder.newFile("clip.mp4").apply {
            writeBytes(Mp4Reader.box("mdat", ByteArray(64)) + Mp4Reader.box("moov", mvhd, Mp4Reader.box("trak", tkhd)))
        }
    }

    @Test
    fun speechOfARecordingBecomesTimedCuesInItsVideo() {
        val backend = MlKitSpeechBackend(RuntimeEnvironment.getApplication())
        val results = Collections.synchronizedList(ArrayList<RecognitionResult>())
        MlKitSpeechBackend.setListener(backend, ResultListener { results.add(it) })
        val recognizer = MlKitSpeechBackend.a(backend, Locale.GERMAN, rate)
        val session = MlKitSpeechBackend.sessionOf(backend)
        backend.task = CoroutineScope(Dispatchers.Default).launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { MlKitSpeechBackend.f(backend, session, recognizer, it) }
        }
        while (!backend.started) Thread.sleep(5)

        feed(backend, recording(4.0, listOf(0.6..1.6, 2.6..3.4)))
        val track = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { backend.m(it) } } as SubtitleTrack

        assertNull(backend.error)
        val cues = track.cues.map { it as SubtitleCue }
        assertEquals(2, cues.size)
        assertEquals(0.6, cues[0].start, 0.2)
        assertTrue(cues[0].end in 1.6..2.1)
        assertEquals(2.6, cues[1].start, 0.2)
        assertTrue(cues[1].end in 3.4..3.9)
        assertTrue(cues.all { it.text.startsWith("[speech ") })
        // The listener heard the speech while it went on, then its end.
        assertFalse(results.first().isFinal)
        assertEquals(2, results.count { it.isFinal })
        assertFalse(backend.n(Request(ShortArray(960), 1)))

        val file = video(4)
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { backend.o(file.path, Payload(track, 640, 360), it) } }
        val written = FileInputStream(file).use { Mp4SubtitleParser.readSubtitleTrack(it.channel) }!!
        assertEquals("deu", written.language)
        assertEquals(cues.map { it.text }, written.cues.map { (it as SubtitleCue).text })
        assertEquals(cues[1].start, (written.cues[1] as SubtitleCue).start, 0.001)
    }

    @Test
    fun silenceGivesNoCuesAndNoTrack() {
        val backend = MlKitSpeechBackend(RuntimeEnvironment.getApplication())
        val recognizer = MlKitSpeechBackend.a(backend, Locale.ENGLISH, rate)
        val session = MlKitSpeechBackend.sessionOf(backend)
        backend.task = CoroutineScope(Dispatchers.Default).launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { MlKitSpeechBackend.f(backend, session, recognizer, it) }
        }
        while (!backend.started) Thread.sleep(5)
        val audio = recording(1.0, emptyList())
        for (from in audio.indices step 1920) backend.n(Request(audio.copyOfRange(from, from + 1920), 2))
        val track = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { backend.m(it) } } as SubtitleTrack
        assertTrue(track.cues.isEmpty())

        val file = video(1)
        val before = file.readBytes()
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { backend.o(file.path, Payload(track, 640, 360), it) } }
        assertTrue(before.contentEquals(file.readBytes()))
    }
}

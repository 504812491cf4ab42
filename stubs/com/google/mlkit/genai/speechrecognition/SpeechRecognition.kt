/*
 * Stand-in for ML Kit GenAI speech recognition (com.google.mlkit:genai-speech-recognition), an
 * on-device engine that no registry here serves. It keeps the client's calls that the app makes:
 * options (locale, mode), checkStatus, download, startRecognition over an AudioSource of 16 kHz
 * mono 16-bit little-endian PCM read from a file descriptor, stopRecognition and close.
 *
 * The engine is no speech model: it finds speech by the audio's energy. The audio is read in 20 ms
 * frames; a frame is voiced when its level is 12 dB over the running noise floor (which starts
 * at -50 dBFS) and above -50 dBFS. Three voiced frames in a row open an utterance, 300 ms of unvoiced frames close it. While
 * an utterance is open a PartialTextResponse comes every 200 ms, and at its close a
 * FinalTextResponse; their text describes the utterance ("[speech 1.2 s, -18 dBFS]": its length so
 * far and its peak level). The end of the audio closes an open utterance and ends the flow with a
 * CompletedResponse.
 */
package com.google.mlkit.genai.speechrecognition

import android.os.ParcelFileDescriptor
import com.google.mlkit.genai.common.DownloadStatus
import com.google.mlkit.genai.common.FeatureStatus
import com.google.mlkit.genai.common.GenAiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import java.io.Closeable
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.util.Locale
import java.util.Objects

object SpeechRecognition {
    @JvmStatic
    fun getClient(options: SpeechRecognizerOptions): SpeechRecognizer = EnergySpeechRecognizer(options)
}

interface SpeechRecognizer : Closeable {
    suspend fun checkStatus(): Int
    fun download(): Flow<DownloadStatus>
    fun startRecognition(request: SpeechRecognizerRequest): Flow<SpeechRecognizerResponse>
    suspend fun stopRecognition()
}

class SpeechRecognizerOptions {
    var locale: Locale = Locale.getDefault()
    var preferredMode: Int = Mode.MODE_BASIC

    object Mode {
        const val MODE_BASIC = 0
        const val MODE_ADVANCED = 1
    }
}

fun speechRecognizerOptions(init: SpeechRecognizerOptions.() -> Unit) = SpeechRecognizerOptions().apply(init)

class SpeechRecognizerRequest {
    var audioSource: AudioSource? = null
}

fun speechRecognizerRequest(init: SpeechRecognizerRequest.() -> Unit) = SpeechRecognizerRequest().apply(init)

class AudioSource private constructor(val fileDescriptor: ParcelFileDescriptor) {
    companion object {
        @JvmStatic
        fun fromPfd(pfd: ParcelFileDescriptor) = AudioSource(pfd)
    }
}

sealed class SpeechRecognizerResponse {
    class PartialTextResponse(val text: String) : SpeechRecognizerResponse()
    class FinalTextResponse(val text: String) : SpeechRecognizerResponse()
    object CompletedResponse : SpeechRecognizerResponse()
    class ErrorResponse(val e: GenAiException) : SpeechRecognizerResponse()
}

private class EnergySpeechRecognizer(val options: SpeechRecognizerOptions) : SpeechRecognizer {
    @Volatile
    private var stopped = false
    @Volatile
    private var closed = false

    // Nothing to download: the engine needs no model.
    override suspend fun checkStatus() = if (closed) FeatureStatus.UNAVAILABLE else FeatureStatus.AVAILABLE

    override fun download(): Flow<DownloadStatus> = flowOf(DownloadStatus.DownloadCompleted)

    override fun startRecognition(request: SpeechRecognizerRequest): Flow<SpeechRecognizerResponse> = flow {
        val source = Objects.requireNonNull(request.audioSource, "audioSource")!!
        if (closed) {
            emit(SpeechRecognizerResponse.ErrorResponse(GenAiException("recognizer closed")))
            return@flow
        }
        stopped = false
        val input = DataInputStream(ParcelFileDescriptor.AutoCloseInputStream(source.fileDescriptor))
        val frame = ByteArray(FRAME * 2)
        val detector = Utterances()
        try {
            while (!stopped) {
                try {
                    input.readFully(frame)
                } catch (e: EOFException) {
                    break
                }
                detector.frame(frame)?.let { emit(it) }
            }
            detector.end()?.let { emit(it) }
            emit(SpeechRecognizerResponse.CompletedResponse)
        } catch (e: IOException) {
            emit(SpeechRecognizerResponse.ErrorResponse(GenAiException("audio read failed", e)))
        } finally {
            input.close()
        }
    }.flowOn(Dispatchers.IO)

    // Ends the running recognition at its next frame; the audio not yet read is dropped.
    override suspend fun stopRecognition() {
        stopped = true
    }

    override fun close() {
        stopped = true
        closed = true
    }

    private class Utterances {
        private var noiseFloor = MIN_LEVEL
        private var voicedRun = 0
        private var unvoicedRun = 0
        private var frames = 0
        private var peak = 0.0
        private var open = false

        fun frame(bytes: ByteArray): SpeechRecognizerResponse? {
            var sum = 0.0
            var framePeak = 0.0
            for (i in 0 until FRAME) {
                val s = ((bytes[2 * i + 1].toInt() shl 8) or (bytes[2 * i].toInt() and 0xff)).toShort() / 32768.0
                sum += s * s
                framePeak = maxOf(framePeak, Math.abs(s))
            }
            val rms = Math.sqrt(sum / FRAME)
            // The floor follows quieter frames at once and louder ones slowly (about 2 dB a second).
            noiseFloor = if (rms < noiseFloor) rms else noiseFloor * 1.005
            val voiced = rms > MIN_LEVEL && rms > 4.0 * maxOf(noiseFloor, 1e-5)
            if (voiced) {
                voicedRun++
                unvoicedRun = 0
            } else {
                unvoicedRun++
                voicedRun = 0
            }
            if (!open) {
                if (voicedRun < 3) return null
                open = true
                frames = voicedRun
                peak = framePeak
                return SpeechRecognizerResponse.PartialTextResponse(text())
            }
            frames++
            peak = maxOf(peak, framePeak)
            if (unvoicedRun >= 15) return end()
            return if (frames % 10 == 0) SpeechRecognizerResponse.PartialTextResponse(text()) else null
        }

        fun end(): SpeechRecognizerResponse? {
            if (!open) return null
            open = false
            frames -= unvoicedRun
            return SpeechRecognizerResponse.FinalTextResponse(text())
        }

        private fun text() = String.format(Locale.ROOT, "[speech %.1f s, %d dBFS]", frames * FRAME / 16000.0,
            Math.round(20 * Math.log10(maxOf(peak, 1e-5))))
    }

    companion object {
        const val FRAME = 320
        // -50 dBFS
        const val MIN_LEVEL = 0.00316
    }
}

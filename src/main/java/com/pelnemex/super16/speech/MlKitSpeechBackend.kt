/*
 * Keeps the state of one speech-recognition backend: the subtitles of a recording from its speech.
 * The instance init hands the new object and the constructor's Context to the instance hook, which
 * keeps the application context and makes the lock. The companion's static init records a trace
 * event and runs the static hook once, when the class loads, before any instance exists. Static
 * accessors read the session, context, lock and recognizer, and write the kernel, stopped flag and
 * listener.
 *
 * The work: a makes the recognizer (ML Kit GenAI speech recognition) and the session for the
 * recording's sample rate; f, a suspending call, runs the session: the recognizer reads 16 kHz
 * mono 16-bit PCM from a pipe and its responses become results (p tells the listener) and, when
 * final, cues timed by the audio that had gone through the pipe. n takes a chunk of the
 * recording's audio, resamples it to 16 kHz with the kernel and writes it into the pipe (l when the
 * write fails); k ends the audio, so the recognizer finishes; m (suspending) ends it and waits for
 * the task that runs f, giving the SubtitleTrack; o (suspending) writes a track into the video
 * file. j, q and r have no caller and stay external.
 */
package com.pelnemex.super16.speech

import android.content.Context
import android.os.ParcelFileDescriptor
import com.google.mlkit.genai.common.FeatureStatus
import com.google.mlkit.genai.speechrecognition.AudioSource
import com.google.mlkit.genai.speechrecognition.SpeechRecognition
import com.google.mlkit.genai.speechrecognition.SpeechRecognizer
import com.google.mlkit.genai.speechrecognition.SpeechRecognizerOptions
import com.google.mlkit.genai.speechrecognition.SpeechRecognizerResponse
import com.google.mlkit.genai.speechrecognition.speechRecognizerOptions
import com.google.mlkit.genai.speechrecognition.speechRecognizerRequest
import com.metrics.session.EventStore
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.BackendCompanion
import unnamed.MediaUtils
import unnamed.Outcome
import unnamed.Payload
import unnamed.RecognitionResult
import unnamed.RecognitionSession
import unnamed.Request
import unnamed.RequestConfig
import unnamed.ResultInfo
import unnamed.ResultListener
import unnamed.SubtitleCue
import unnamed.SubtitleTrack
import unnamed.TranscriptDecoder
import unnamed.TranscriptEvent

class MlKitSpeechBackend(context: Context) {
    companion object {
        @JvmField
        val backendCompanion: BackendCompanion? = null

        /**
         * This is a plain static flag that starts false, and no Kotlin code here writes it.
         */
        @JvmField
        var initialized: Boolean = false

        /**
         * This runs once per class load. The trace call comes first, so it is recorded even if the
         * native setup after it throws.
         */
        init {
            EventStore.collectTrace(1175)
            observeSessionzwdH8JEwbKv8p()
        }

        /**
         * This returns the volatile session as it is at the moment of the call, and gives null
         * until something assigns it.
         */
        @JvmStatic
        fun sessionOf(backend: MlKitSpeechBackend): RecognitionSession? {
            return backend.session
        }

        @JvmStatic
        fun contextOf(backend: MlKitSpeechBackend): Context? {
            return backend.context
        }

        @JvmStatic
        fun lockOf(backend: MlKitSpeechBackend): Any? {
            return backend.lock
        }

        @JvmStatic
        fun recognizerOf(backend: MlKitSpeechBackend): SpeechRecognizer? {
            return backend.recognizer
        }

        /**
         * The kernel field is volatile, so a reader on another thread sees this new value, or
         * null, on its next read.
         */
        @JvmStatic
        fun setKernel(backend: MlKitSpeechBackend, kernel: NativePcmFirKernel?) {
            backend.kernel = kernel
        }

        /**
         * The stopped field is a plain field, so readers on other threads see this write only
         * after some synchronizing action, such as both sides holding the same monitor.
         */
        @JvmStatic
        fun setStopped(backend: MlKitSpeechBackend, stopped: Boolean) {
            backend.stopped = stopped
        }

        @JvmStatic
        fun setListener(backend: MlKitSpeechBackend, listener: ResultListener?) {
            backend.listener = listener
        }

        /**
         * Makes the recognizer for the locale (basic mode) and a new session for audio at
         * sampleRateHz, with the low-pass table that takes it to 16 kHz; an earlier recognizer is
         * closed.
         */
        @JvmStatic
        fun a(backend: MlKitSpeechBackend?, locale: Locale?, sampleRateHz: Int): SpeechRecognizer? {
            backend ?: return null
            val language = locale ?: Locale.getDefault()
            val recognizer = SpeechRecognition.getClient(speechRecognizerOptions {
                this.locale = language
                preferredMode = SpeechRecognizerOptions.Mode.MODE_BASIC
            })
            val coefficients = NativePcmFirKernel.lowPass(sampleRateHz, RECOGNIZER_RATE, 8)
            val radius = (coefficients.size - 1) / NativePcmFirKernel.phaseStep(sampleRateHz, RECOGNIZER_RATE)
            synchronized(backend.lock!!) {
                backend.recognizer?.close()
                backend.recognizer = recognizer
                if (backend.kernel == null) {
                    backend.kernel = NativePcmFirKernel()
                }
                backend.session = RecognitionSession(sampleRateHz, language.language, coefficients, radius)
                backend.result = null
                backend.error = null
                backend.started = false
                backend.stopped = false
                backend.cancelled = false
            }
            return recognizer
        }

        /**
         * Suspends while the session runs: downloads the model if it must, opens the pipe that n
         * writes into and collects the recognizer's responses until the audio ends (k). Gives the
         * session's SubtitleTrack.
         */
        @JvmStatic
        fun f(
            backend: MlKitSpeechBackend?,
            session: RecognitionSession?,
            recognizer: SpeechRecognizer?,
            continuation: Continuation<Any?>?,
        ): Any? = suspend { recognize(backend!!, session!!, recognizer!!) }.startCoroutineUninterceptedOrReturn(continuation!!)

        private suspend fun recognize(backend: MlKitSpeechBackend, session: RecognitionSession, recognizer: SpeechRecognizer): SubtitleTrack {
            if (recognizer.checkStatus() == FeatureStatus.DOWNLOADABLE) {
                recognizer.download().collect { }
            }
            val pipe = ParcelFileDescriptor.createPipe()
            synchronized(backend.lock!!) {
                session.audio = ParcelFileDescriptor.AutoCloseOutputStream(pipe[1])
                backend.started = true
            }
            // A stop that came before the pipe was open ends the audio at once.
            if (backend.stopped) {
                backend.k()
            }
            try {
                recognizer.startRecognition(speechRecognizerRequest { audioSource = AudioSource.fromPfd(pipe[0]) }).collect { response ->
                    val now = session.seconds()
                    when (response) {
                        is SpeechRecognizerResponse.PartialTextResponse -> {
                            if (session.utteranceStart < 0) {
                                session.utteranceStart = now
                            }
                            backend.p(session, RecognitionResult(response.text, session.utteranceStart, now, false))
                        }
                        is SpeechRecognizerResponse.FinalTextResponse -> {
                            val start = if (session.utteranceStart < 0) now else session.utteranceStart
                            session.utteranceStart = -1.0
                            session.cues.add(SubtitleCue(start, now, response.text))
                            backend.p(session, RecognitionResult(response.text, start, now, true))
                        }
                        is SpeechRecognizerResponse.ErrorResponse -> backend.error = response.e
                        SpeechRecognizerResponse.CompletedResponse -> Unit
                    }
                }
            } catch (e: CancellationException) {
                backend.cancelled = true
                throw e
            } finally {
                backend.k()
            }
            return SubtitleTrack(session.language, ArrayList(session.cues), false)
        }

        private const val RECOGNIZER_RATE = 16000

        @JvmStatic
        external fun j(
            backend: MlKitSpeechBackend?,
            session: RecognitionSession?,
            event: TranscriptEvent?,
            config: RequestConfig?,
            scope: CoroutineScope?,
            info: ResultInfo?,
            continuation: Continuation<Any?>?,
        ): Enum<*>?

        @JvmStatic
        private fun observeSessionzwdH8JEwbKv8p() {
            initialized = true
        }

        // The constructor's hook: keeps the application context and makes the lock.
        @JvmStatic
        private fun recordTracet4GCfqwq6a(backend: Any?, context: Any?) {
            backend as MlKitSpeechBackend
            context as Context
            backend.context = context.applicationContext ?: context
            backend.lock = Any()
        }
    }

    @JvmField
    var context: Context? = null

    // Held for the app's MediaHelper, which stays out of the build; nothing sets it here.
    @JvmField
    var mediaHelper: Any? = null

    @JvmField
    var lock: Any? = null

    @JvmField
    var transcriptDecoder: TranscriptDecoder? = null

    /**
     * Each volatile field below is read and written atomically and is visible across threads. Two
     * of them are not updated together as one step, though, so a reader can see a new result next
     * to an old error.
     */
    @Volatile
    @JvmField
    var recognizer: SpeechRecognizer? = null

    @Volatile
    @JvmField
    var kernel: NativePcmFirKernel? = null

    @Volatile
    @JvmField
    var started: Boolean = false

    @Volatile
    @JvmField
    var session: RecognitionSession? = null

    @Volatile
    @JvmField
    var result: RecognitionResult? = null

    @Volatile
    @JvmField
    var error: Throwable? = null

    @Volatile
    @JvmField
    var cancelled: Boolean = false

    @Volatile
    @JvmField
    var listener: ResultListener? = null

    /**
     * The stopped and task fields carry no volatile marker, unlike the fields above.
     */
    @JvmField
    var stopped: Boolean = false

    @JvmField
    var task: Job? = null

    // The fields above are declared first so their initializers run before the native setup fills them in.
    init {
        // Inside init, context names the constructor parameter and shadows the property. The
        // property itself still holds null at this point.
        recordTracet4GCfqwq6a(this, context)
    }

    // Ends the audio: no more chunks are taken and the pipe is closed, so the recognizer finishes.
    fun k() {
        val audio = synchronized(lock!!) {
            stopped = true
            session?.audio.also { session?.audio = null }
        }
        try {
            audio?.close()
        } catch (e: IOException) {
            // the reading end is gone already
        }
    }

    // A write into the pipe failed: the error is kept and the audio ends.
    fun l(session: RecognitionSession?, exception: IOException?) {
        error = exception
        k()
    }

    // Suspends until the session's task has finished after k; gives the session's SubtitleTrack.
    fun m(continuation: Continuation<Any?>?): Any? = suspend {
        k()
        task?.join()
        session?.let { SubtitleTrack(it.language, ArrayList(it.cues), false) }
    }.startCoroutineUninterceptedOrReturn(continuation!!)

    /**
     * Takes a chunk of the recording's audio: mixes it to mono, resamples what the filter can
     * reach to 16 kHz and writes it, 16-bit little-endian, into the pipe. False when there is no
     * running session or the audio has ended.
     */
    fun n(request: Request?): Boolean {
        val samples = request?.samples ?: return false
        synchronized(lock!!) {
            val session = session ?: return false
            val audio = session.audio ?: return false
            val kernel = kernel ?: return false
            if (stopped) {
                return false
            }
            val channels = maxOf(1, request.channelCount)
            val mono = ShortArray(samples.size / channels) { i ->
                ((0 until channels).sumOf { samples[i * channels + it].toInt() } / channels).toShort()
            }
            val buffer = session.history + mono
            val end = session.historyStart + buffer.size
            val rate = session.sampleRateHz.toLong()
            val span = session.radius * RECOGNIZER_RATE.toLong()
            // Outputs whose furthest tap is already in: numerator + span <= (end - 1) * 16000.
            val room = (end - 1) * RECOGNIZER_RATE - span - session.outputNumerator
            val output = ShortArray(if (room < 0) 0 else (room / rate + 1).toInt())
            kernel.c(buffer, session.historyStart, session.coefficients, session.firstSample, session.outputNumerator,
                session.sampleRateHz, RECOGNIZER_RATE, output)
            session.outputNumerator += output.size * rate
            // Keeps the samples from the next output's first tap on.
            val keepFrom = maxOf(session.historyStart, Math.floorDiv(session.outputNumerator - span, RECOGNIZER_RATE.toLong()))
            val drop = (keepFrom - session.historyStart).toInt()
            if (drop > 0) {
                session.firstSample = buffer[drop - 1]
            }
            session.history = buffer.copyOfRange(drop, buffer.size)
            session.historyStart = keepFrom
            val bytes = ByteArray(output.size * 2)
            for (i in output.indices) {
                bytes[2 * i] = output[i].toInt().toByte()
                bytes[2 * i + 1] = (output[i].toInt() shr 8).toByte()
            }
            try {
                audio.write(bytes)
            } catch (e: IOException) {
                l(session, e)
                return false
            }
            session.samplesWritten += output.size
        }
        return true
    }

    // Writes the payload's track into the video file (MediaUtils.writeSubtitleTrack), off the main thread.
    fun o(filename: String?, payload: Payload?, continuation: Continuation<Any?>?): Any? = suspend {
        withContext(Dispatchers.IO) {
            MediaUtils.writeSubtitleTrack(File(filename!!), payload!!.track, payload.width, payload.height)
        }
    }.startCoroutineUninterceptedOrReturn(continuation!!)

    // Keeps a result of the current session as the latest and tells the listener.
    fun p(session: RecognitionSession?, result: RecognitionResult?) {
        if (session == null || session !== this.session) {
            return
        }
        this.result = result
        if (result != null) {
            listener?.onResult(result)
        }
    }

    external fun q(
        session: RecognitionSession?,
        recognizer: SpeechRecognizer?,
        config: RequestConfig?,
        outcome: Outcome?,
    ): Any?

    external fun r(first: ResultListener?, second: ResultListener?, notify: Boolean)
}

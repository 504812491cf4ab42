/*
 * Keeps the state of one speech-recognition backend, and native code does the work through JNI.
 * The Kotlin side never stores the constructor's Context. Instead, the instance init hands the new
 * object and that Context to a native routine. The companion's static init records a trace event
 * and runs a native setup once, when the class loads, before any instance exists. Static accessors
 * read the session, context, lock and recognizer, and write the kernel, stopped flag and listener.
 * All other behaviour sits in external methods.
 */
package com.pelnemex.super16.speech

import android.content.Context
import com.metrics.session.EventStore
import java.io.IOException
import java.util.Locale
import unnamed.BackendCompanion
import unnamed.ContinuationFrame
import unnamed.MediaHelper
import unnamed.Outcome
import unnamed.Payload
import unnamed.RecognitionResult
import unnamed.RecognitionSession
import unnamed.Request
import unnamed.RequestConfig
import unnamed.ResultInfo
import unnamed.ResultListener
import unnamed.SpeechRecognizer
import unnamed.TaskHandle
import unnamed.TaskScope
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

        @JvmStatic
        external fun a(backend: MlKitSpeechBackend?, locale: Locale?, sampleRateHz: Int): SpeechRecognizer?

        @JvmStatic
        external fun f(
            backend: MlKitSpeechBackend?,
            session: RecognitionSession?,
            recognizer: SpeechRecognizer?,
            continuation: ContinuationFrame?,
        ): Any?

        @JvmStatic
        external fun j(
            backend: MlKitSpeechBackend?,
            session: RecognitionSession?,
            event: TranscriptEvent?,
            config: RequestConfig?,
            scope: TaskScope?,
            info: ResultInfo?,
            continuation: ContinuationFrame?,
        ): Enum<*>?

        @JvmStatic
        private external fun observeSessionzwdH8JEwbKv8p()

        @JvmStatic
        private external fun recordTracet4GCfqwq6a(backend: Any?, context: Any?)
    }

    @JvmField
    var context: Context? = null

    @JvmField
    var mediaHelper: MediaHelper? = null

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
    var task: TaskHandle? = null

    // The fields above are declared first so their initializers run before the native setup fills them in.
    init {
        // Inside init, context names the constructor parameter and shadows the property. The
        // property itself still holds null at this point.
        recordTracet4GCfqwq6a(this, context)
    }

    external fun k()

    external fun l(session: RecognitionSession?, exception: IOException?)

    external fun m(continuation: ContinuationFrame?): Any?

    external fun n(request: Request?): Boolean

    external fun o(filename: String?, payload: Payload?, continuation: ContinuationFrame?): Any?

    external fun p(session: RecognitionSession?, result: RecognitionResult?)

    external fun q(
        session: RecognitionSession?,
        recognizer: SpeechRecognizer?,
        config: RequestConfig?,
        outcome: Outcome?,
    ): Any?

    external fun r(first: ResultListener?, second: ResultListener?, notify: Boolean)
}

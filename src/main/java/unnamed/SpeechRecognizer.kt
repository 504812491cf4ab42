/*
 * Wraps an on-device speech recognition service. Construction resolves the Context, a lazily
 * loaded client and module version, builds the recognizer options from the configured locale and
 * recognition types, and logs a create event. startRecognition passes a request-building flow and
 * an optional audio file descriptor to the service's streaming call, then chains a results stage,
 * a completion stage and a session-end stage into one flow. Availability queries fetch language
 * lists from the service and map the configured locale to an integer status, which
 * getFeatureStatus combines across two modes. The version check gates recognition, warm-up and
 * status, and close releases the client and logs a close event.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log

import com.google.android.gms.internal.mlkit_genai_speech.zzaao
import com.google.android.gms.internal.mlkit_genai_speech.zzabi
import com.google.android.gms.internal.mlkit_genai_speech.zzabk
import com.google.android.gms.internal.mlkit_genai_speech.zzabm
import com.google.android.gms.internal.mlkit_genai_speech.zzabn
import com.google.android.gms.internal.mlkit_genai_speech.zzabp
import com.google.android.gms.internal.mlkit_genai_speech.zzabq
import com.google.android.gms.internal.mlkit_genai_speech.zzabr
import com.google.android.gms.internal.mlkit_genai_speech.zzadk
import com.google.android.gms.internal.mlkit_genai_speech.zzadl
import com.google.android.gms.internal.mlkit_genai_speech.zzah
import com.google.android.gms.internal.mlkit_genai_speech.zzai
import com.google.android.gms.internal.mlkit_genai_speech.zzajb
import com.google.android.gms.internal.mlkit_genai_speech.zzash
import com.google.android.gms.internal.mlkit_genai_speech.zzavk
import com.google.android.gms.internal.mlkit_genai_speech.zzavw
import com.google.android.gms.internal.mlkit_genai_speech.zzaz
import com.google.android.gms.internal.mlkit_genai_speech.zzbb
import com.google.android.gms.internal.mlkit_genai_speech.zzbd
import com.google.android.gms.internal.mlkit_genai_speech.zzbh
import com.google.android.gms.internal.mlkit_genai_speech.zzblq
import com.google.android.gms.internal.mlkit_genai_speech.zzbn
import com.google.android.gms.internal.mlkit_genai_speech.zzbq
import com.google.android.gms.internal.mlkit_genai_speech.zzbr
import com.google.android.gms.internal.mlkit_genai_speech.zzbt
import com.google.android.gms.internal.mlkit_genai_speech.zzfz
import com.google.android.gms.internal.mlkit_genai_speech.zzgc
import com.google.android.gms.internal.mlkit_genai_speech.zzn
import com.google.android.gms.internal.mlkit_genai_speech.zzr
import com.google.android.gms.internal.mlkit_genai_speech.zzwx
import com.google.android.gms.internal.mlkit_genai_speech.zzwy
import com.google.mlkit.genai.common.GenAiException

import java.io.Closeable
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Speech recognizer that talks to the on-device speech service and logs its lifecycle events.
 */
class SpeechRecognizer(
    private val config: RecognitionConfig,
    private val eventLogger: zzadk
) : Closeable {

    // Dependencies and state
    private val context = ServiceRegistry.getInstance().get(Context::class.java)
    private val sessionState = SessionState()
    
    // Lazy initializations
    private val moduleVersion = LazyValue(ServiceSupplier(this, 1))
    /**
     * Both lazy values come from ServiceSupplier on this instance and differ only by the integer
     * argument. clientLazy is read on the next line, so the client is resolved during construction
     * and not on first use.
     */
    private val clientLazy = LazyValue(ServiceSupplier(this, 0))
    private val speechServices = zzbb(clientLazy.value as zzavk, zzash.zza)
    
    // Internal configuration
    private val recognizerOptions: zzabr

    /**
     * recognizerOptions must be assigned here because the later init block and close read it.
     * Property initializers and init blocks run in declaration order.
     */
    init {
        // Initialize configuration
        val builder = zzabp()
        builder.zza(zzgc.zzi(config.locale.toLanguageTag()))
        
        val modesBuilder = zzfz<zzabq>()
        // Each recognition type adds one mode in list order: 0 gives basic, 1 gives advanced, and
        // any other value gives unknown. For example, [0, 5] adds basic and then unknown.
        config.recognitionTypes.forEach { type ->
            when (type) {
                0 -> 
                    modesBuilder.zzb(zzabq.MODE_BASIC)
                1 -> 
                    modesBuilder.zzb(zzabq.MODE_ADVANCED)
                else -> 
                    modesBuilder.zzb(zzabq.MODE_UNKNOWN)
            }
        }
        
        builder.zzb(modesBuilder.zzc())
        recognizerOptions = builder.zzc()
    }

    private var warmUpAction: suspend () -> Unit = {}
    
    // Compatibility check.
    private val versionSupported = (moduleVersion.value as Number).toLong() >= 210665810L
    
    /**
     * This block runs after versionSupported is computed, so the module version is also read at
     * construction. The create event carries the same options that close logs later.
     */
    init {
        val stateChange = zzwy()
        val config = zzabk()
        config.zza(recognizerOptions)
        stateChange.zzc(config.zzb())
        
        eventLogger.zza(
            zzadl.zzg(stateChange, 1),
            zzwx.SAPI_SPEECH_RECOGNITION_CREATE
        )
    }

    /**
     * Starts speech recognition and returns a Flow of events.
     */
    fun startRecognition(request: LocalDocumentCache): SpeechFlow {
        // The cast runs before the version check. A store that is not an AudioSource throws
        // ClassCastException even on unsupported versions.
        val source = request.store as AudioSource
        if (!versionSupported) {
            // Unsupported versions get a flow that fails with a GenAiException, and the service is
            // never called.
            return FlowWrapper(ErrorFlowBlock(GenAiException(null)), 3)
        }
        
        val pfd = source.fileDescriptor as ParcelFileDescriptor?
        val rSource = zzavw()
        
        // On API 35 and above, the attribution source of a context built with the current
        // attribution tags is attached to the call metadata.
        if (Build.VERSION.SDK_INT >= 35) {
            val attrSource = context.createContext(
                ContextParamsBuilders.create(AttributionTags.current()).build()
            ).attributionSource
            rSource.zzc(zzbd.zza().zza(), attrSource)
        }

        // Without a descriptor no audio handle is attached, and the options below mark the source
        // as the microphone.
        if (pfd != null) {
            rSource.zzc(zzbd.zza.zza(), pfd)
        }

        val requests = Flows.create(FlowBlock(this, request, null, 27))
        
        val nowTime = SystemClock.elapsedRealtime()
        val event = zzaao()
        val opts = zzabm()
        opts.zza(recognizerOptions)
        opts.zze(if (pfd != null) zzabn.SOURCE_PFD else zzabn.SOURCE_MIC)
        
        // The results stage and the completion stage receive the same atomics and the same nowTime
        // start time. Values recorded by one stage are therefore visible to the other when the
        // session event is built.
        val waitMs = AtomicInteger(0)
        val sampleRate = AtomicInteger(0)
        val volLevel = AtomicInteger(0)
        val isContinuous = AtomicBoolean(true)
        val audioHandle = AtomicReference<Any?>(null)
        
        val flow = zzblq.zza(
            speechServices.zzb(), zzaz.zzc(), requests, 
            speechServices.zzc(), rSource
        )
        
        val wrapped = RecognitionResultsBlock(
            flow, null, this, isContinuous, event, nowTime, 
            waitMs, sampleRate, volLevel, audioHandle
        )
        
        val sessionFlow = RecognitionCompletionBlock(
            event, opts, audioHandle, this, nowTime, 
            volLevel, waitMs, sampleRate, null
        )
        
        // The nesting combines the results and completion pair first, then joins that result with
        // SessionEndBlock.
        return CombinedFlow(
            CombinedFlow(FlowWrapper(wrapped, 6), sessionFlow, 0), 
            SessionEndBlock(this, null, 4), 
            1
        )
    }

    /**
     * Warms up the recognizer if supported.
     */
    suspend fun warmUpIfSupported() {
        // warmUpAction starts as an empty lambda, so this call does nothing unless that property
        // is replaced.
        if (versionSupported) {
            warmUpAction()
        }
    }

    /**
     * Warms up the recognizer by running a recognition over a silent buffer.
     */
    suspend fun warmUp() {
        // Returns without doing anything whenever type 0 is among the configured types.
        if (config.recognitionTypes.contains(0)) {
            return
        }
        try {
            // createPipe returns the read end at index 0 and the write end at index 1. The whole
            // buffer is written and the write end closed before reading starts, so the reader gets
            // 1024 bytes followed by end of stream.
            val pair = ParcelFileDescriptor.createPipe()
            val readFd = pair[0]
            val writeFd = pair[1]
            writeFd.use { fd ->
                FileOutputStream(fd.fileDescriptor).use { fos ->
                    fos.write(silenceBuffer)
                }
            }
            val audioSource = AudioSource.fromFileDescriptor(readFd)
            
            val source = audioSource
            val doc = LocalDocumentCache(19, source, null)

            try {
                // Collecting runs the recognition to completion. The finally block closes readFd
                // whether collection succeeds or throws.
                startRecognition(doc).collect(WarmUpCollector(this, 11))
            } finally {
                try { readFd.close() } catch (e: IOException) {
                    Log.e("SpeechRecognizer", "IOException while closing readFd in warmup.", e)
                }
            }
        } catch (e: Exception) {
            // Exceptions from setup or recognition are logged here and not rethrown to the caller.
            Log.e("SpeechRecognizer", "Warm up failed due to exception.", e)
        }
    }

    /**
     * Queries language availability for a given mode.
     */
    suspend fun queryAvailability(mode: zzajb): Int {
        val req = zzbn.zza()
        req.zza(buildRequestInfo())
        req.zzb(mode)
        
        // The advanced type adds an extra message set to 0. Other configurations leave that
        // message unset.
        if (config.recognitionTypes.contains(1)) {
            val extra = zzr.zza()
            extra.zza(0)
            req.zzc(extra.zzs() as zzr)
        }
        
        val message = req.zzs() as zzbn
        val rSource = zzavw()
        val result = speechServices.zza(message, rSource) as zzbr
        
        // Each language list is converted with toLanguageString, whose format depends on whether
        // type 1 is configured.
        val modern = result.zza().map { it.toLanguageString() }
        val prepared = result.zzc().map { it.toLanguageString() }
        val downloading = result.zzd().map { it.toLanguageString() }
        
        val targetLang = config.locale.toLanguageTag()
        val isAdvanced = config.recognitionTypes.contains(1)
        
        // Checks run in order, so a locale found in several lists takes the first match:
        // downloading gives 2, prepared gives 1, the first list gives 3, and no match gives 0. For
        // example, a locale in both the prepared and first lists yields 1.
        return when {
            LanguageMatcher.containsLanguage(downloading, targetLang, isAdvanced) -> 2
            LanguageMatcher.containsLanguage(prepared, targetLang, isAdvanced) -> 1
            LanguageMatcher.containsLanguage(modern, targetLang, isAdvanced) -> 3
            else -> 0
        }
    }

    fun observeStatus(): FlowWrapper {
        return FlowWrapper(StatusFlowBlock(this, null), 6)
    }

    fun buildRequestInfo(): zzai {
        val info = zzai.zza()
        info.zza(context.packageName)
        info.zzb(zzah.MLKIT_SDK)
        return info.zzs() as zzai
    }

    /**
     * With type 1 configured, this uses the string form of a nested value. Otherwise it reads a
     * direct string field.
     */
    fun zzbq.toLanguageString(): String {
        return if (config.recognitionTypes.contains(1)) {
            this.zzc().zza().toString()
        } else {
            this.zza().zza()
        }
    }

    /**
     * Combines the availability of the continuous and one-shot modes.
     */
    suspend fun getFeatureStatus(): Int {
        // Returns 0 without querying the service when the module version is below the threshold.
        if (!versionSupported) {
            return 0
        }

        // The two queries run one after another, and an exception from either one propagates out
        // of this method.
        val states = listOf(
            queryAvailability(zzajb.AMBIENT_CONTINUOUS),
            queryAvailability(zzajb.AMBIENT_ONESHOT)
        )

        // The first status found in the order 0, 1, 2 wins, and the fallback is 3. Continuous 3
        // with one-shot 1 gives 1, while both 3 give 3.
        return when {
            states.any { it == 0 } -> 0
            states.any { it == 1 } -> 1
            states.any { it == 2 } -> 2
            else -> 3
        }
    }

    /**
     * Releases the client first, then logs a close event carrying the same options used at
     * creation.
     */
    override fun close() {
        (clientLazy.value as zzavk).zzd()
        val stateChange = zzwy()
        val close = zzabi()
        close.zza(recognizerOptions)
        stateChange.zze(close.zzb())
        eventLogger.zza(
            zzadl.zzf(stateChange),
            zzwx.SAPI_SPEECH_RECOGNITION_CLOSE
        )
    }

    companion object {
        /**
         * ByteArray starts filled with zeros, so warm-up feeds 1024 zero bytes.
         */
        val silenceBuffer = ByteArray(1024)

        /**
         * Returns true only for status 3. CancellationException is rethrown so coroutine
         * cancellation still propagates, while any other exception becomes false.
         */
        suspend fun probeMode(recognizer: SpeechRecognizer, mode: zzajb): Boolean = try {
            val status = recognizer.queryAvailability(mode)
            status == 3
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }

        fun buildDownloadFlow(recognizer: SpeechRecognizer, mode: zzajb): CombinedFlow {
            val builder = zzbt.zza()
            builder.zzc(recognizer.buildRequestInfo())
            builder.zza(mode)
            builder.zzb(true)
            
            val config = recognizer.config
            // Type 1 sends a file config set to 0. Otherwise the request gets a stream config with
            // the locale tag, the mode and a false flag.
            if (config.recognitionTypes.contains(1)) {
                val fileConfig = zzn.zza()
                fileConfig.zza(0)
                builder.zze(fileConfig.zzs() as zzn)
            } else {
                val streamConfig = zzbh.zza()
                streamConfig.zza(config.locale.toLanguageTag())
                streamConfig.zzb(mode)
                streamConfig.zzc(false)
                builder.zzd(streamConfig.zzs() as zzbh)
            }

            // eventFired is shared only with the FlowBlock that wraps the service flow.
            val eventFired = AtomicBoolean(false)
            val service = recognizer.speechServices
            val cfg = builder.zzs() as zzbt
            val source = zzavw()
            val flow = zzblq.zzb(
                service.zzb(), 
                zzaz.zzb(), 
                cfg, 
                service.zzc(), 
                source
            )
            
            val txFlow = FlowWrapper(FlowBlock(flow, null, eventFired), 6)
            val eventFlow = DownloadFinishBlock(3, null, 1)
            
            // Joins the wrapped transfer flow with DownloadFinishBlock into the single flow the
            // caller collects.
            return CombinedFlow(txFlow, eventFlow, 1)
        }
    }
}

/*
 * A one-argument function (kotlin Function1) holding an MlKitSpeechBackend, a RecordingSession, a
 * timeout in milliseconds and a result callback. The constructor's hook stores the four; invoke is
 * native and nothing calls it. Loading the class passes a fixed code to EventStore.collectTrace.
 */
package unnamed;

import com.pelnemex.super16.speech.MlKitSpeechBackend;
import com.metrics.session.EventStore;

import kotlin.jvm.functions.Function1;

public final class SpeechRecognitionTask implements Function1 {

    static {
        EventStore.collectTrace(1249);
    }

    public MlKitSpeechBackend backend;

    public RecordingSession session;

    public long timeoutMs;

    public SpeechResultCallback callback;

    public SpeechRecognitionTask(MlKitSpeechBackend backend, RecordingSession session, long timeoutMs, SpeechResultCallback callback) {
        // No field has a Java initializer, so all four stay null or zero unless this hook assigns
        // them.
        collectEventj8wTFu2unUdG7(this, backend, session, timeoutMs, callback);
    }

    private static void collectEventj8wTFu2unUdG7(Object self, Object backend, Object session, long timeoutMs, Object callback) {
        SpeechRecognitionTask task = (SpeechRecognitionTask) self;
        task.backend = (MlKitSpeechBackend) backend;
        task.session = (RecordingSession) session;
        task.timeoutMs = timeoutMs;
        task.callback = (SpeechResultCallback) callback;
    }

    @Override
    public final native Object invoke(Object input);

}

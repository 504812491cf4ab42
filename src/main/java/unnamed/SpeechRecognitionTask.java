/*
 * UnaryFunction holding an MlKitSpeechBackend, a RecordingSession, a timeout in milliseconds and a
 * result callback; both the constructor body and invoke are native, and loading the class passes a
 * fixed code to EventStore.collectTrace.
 */
package unnamed;

import com.pelnemex.super16.speech.MlKitSpeechBackend;
import com.metrics.session.EventStore;

public final class SpeechRecognitionTask implements UnaryFunction {

    static {
        EventStore.collectTrace(1249);
    }

    public MlKitSpeechBackend backend;

    public RecordingSession session;

    public long timeoutMs;

    public SpeechResultCallback callback;

    public SpeechRecognitionTask(MlKitSpeechBackend backend, RecordingSession session, long timeoutMs, SpeechResultCallback callback) {
        // No field has a Java initializer, so all four stay null or zero unless this native call
        // assigns them.
        collectEventj8wTFu2unUdG7(this, backend, session, timeoutMs, callback);
    }

    private static native void collectEventj8wTFu2unUdG7(Object self, Object backend, Object session, long timeoutMs, Object callback);

    @Override
    public final native Object invoke(Object input);

}

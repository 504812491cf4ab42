/*
 * Holds the saved state of a suspended step tied to a RecordingSession. Its label, backend,
 * startTime and result fields survive between resumptions, and invokeSuspend is implemented in
 * native code.
 */
package unnamed;

import com.pelnemex.super16.speech.MlKitSpeechBackend;
import com.metrics.session.EventStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SpeechSessionContinuation extends ContinuationImpl {
    public int label;
    public MlKitSpeechBackend backend;
    public long startTime;
    public final RecordingSession owner;
    public Object result;

    static {
        EventStore.collectTrace(413);
    }

    public SpeechSessionContinuation(RecordingSession recordingSession, Continuation continuation) {
        super(continuation);
        this.owner = recordingSession;
    }

    @Override
    public final native Object invokeSuspend(Object obj);
}

/*
 * Continuation for a two-argument suspending lambda, with its creation, invocation and state
 * machine all in native code. Two constructors fill different fields, and kind records which one
 * ran. Kind 1 is the recording-session form, which carries the start and end times, the chunk and
 * the backend. Kind 0 is the owner-and-list form, which keeps the list in payload.
 */
package unnamed;

import com.pelnemex.super16.speech.MlKitSpeechBackend;
import com.metrics.session.ReportHook;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SpeechBackendContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public int label;
    public Object owner;
    public Object backend;
    public final Object payload;
    public long startMillis;
    public long endMillis;
    public Object chunk;

    static {
        ReportHook.reportTrace(263);
    }

    public SpeechBackendContinuation(RecordingSession session, long elapsedStartMs, AudioChunk chunkId, long finalized, MlKitSpeechBackend emittedFinals, Continuation $completion) {
        // Arity 2 matches Function2 and the two-argument invoke.
        super(2, $completion);
        kind = 1;
        this.payload = session;
        this.startMillis = elapsedStartMs;
        this.chunk = chunkId;
        this.endMillis = finalized;
        this.backend = emittedFinals;
    }

    @Override
    public final native Continuation create(Object receiver, Continuation this_);

    @Override
    public final native Object invoke(Object receiver, Object this_);

    @Override
    public final native Object invokeSuspend(Object param0);

    /**
     * Leaves startMillis, endMillis, chunk and backend at their default values, so only owner and
     * payload hold data for kind 0.
     */
    public SpeechBackendContinuation(Continuation parameter1, SpeechOwner $super, List parameter2) {
        super(2, parameter1);
        kind = 0;
        owner = $super;
        payload = parameter2;
    }
}

/*
 * Suspension frame bound to a SafeCollector, with result, state and channel kept as mutable slots
 * across resumptions of the native invokeSuspend. Loading the class reports a trace to EventStore.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.metrics.session.EventStore;

import kotlin.coroutines.Continuation;

public final class SessionSuspendCoroutine extends ContinuationImpl {
    public Object result;
    public final SafeCollector scope;
    public int state;
    public SuspendChannel channel;

    static {
        EventStore.reportTrace(207);
    }

    public SessionSuspendCoroutine(SafeCollector safeCollector, Continuation continuation) {
        super(continuation);
        this.scope = safeCollector;
    }

    @Override
    public final native Object invokeSuspend(Object input);
}

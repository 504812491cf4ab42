/*
 * Continuation step for a suspending function, with its body in native invokeSuspend; the fields
 * hold state kept across suspensions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.metrics.session.EventStore;

public final class SuspendingStep extends ContinuationImpl {
    public int index;
    public int count;
    public long timestamp;
    public Function1 callback;
    public Object result;
    /**
     * Suspension point to resume from, kept between invokeSuspend calls.
     */
    public int label;
    public final StepHost owner;

    static {
        EventStore.collectTraceTLe9Ogy0n9O81(674);
    }

    public SuspendingStep(StepHost owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final native Object invokeSuspend(Object value);
}

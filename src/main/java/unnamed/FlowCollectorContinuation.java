/*
 * Saved state for a suspended emit on a FlowCollector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector collector;
    public Object result;
    public int label;
    public Object value;

    public FlowCollectorContinuation(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resumption while the low bits keep the step number, so label
        // 1 becomes 0x80000001. Emit is then re-entered with a null value.
        this.label |= Integer.MIN_VALUE;
        kotlinx.coroutines.flow.FlowCollector collector = this.collector;
        return collector.emit(null, this);
    }
}

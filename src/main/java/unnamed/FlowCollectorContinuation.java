/*
 * Saved state for a suspended emit on a FlowValueCollector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation extends qv0 {
    public final FlowValueCollector collector;
    public Object result;
    public int label;
    public Object value;

    public FlowCollectorContinuation(FlowValueCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resumption while the low bits keep the step number, so label
        // 1 becomes 0x80000001. Emit is then re-entered with a null value.
        this.label |= Integer.MIN_VALUE;
        FlowValueCollector collector = this.collector;
        return collector.emit(null, this);
    }
}

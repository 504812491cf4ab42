/*
 * Flow operator that runs a SuspendTransform over an upstream flow; f rebuilds it with a new
 * context, capacity and overflow policy while keeping the same transform and source.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowCollector extends FlowOperator {
    public final SuspendTransform scope;

    public SharedFlowCollector(SuspendTransform transform, SpeechFlow sa, CoroutineContext mw, int i, OverflowPolicy overflow) {
        super(sa, mw, i, overflow);
        this.scope = transform;
    }

    @Override
    public final ChannelFlowBase f(CoroutineContext mw, int i, OverflowPolicy overflow) {
        return new SharedFlowCollector(this.scope, this.source, mw, i, overflow);
    }

    @Override
    public final Object h(ValueCollector collector, Continuation continuation) {
        Object n = CoroutineHelpers.runScoped(new CollectorBlock(this, collector, null), continuation);
        // A suspended run is passed up as the suspend marker, and any finished result is reported
        // as Unit.
        return n == CoroutineState.COROUTINE_SUSPENDED ? n : UnitValue.INSTANCE;
    }
}

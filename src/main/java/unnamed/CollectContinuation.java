/*
 * Keeps the progress of a suspended ImmutableLists.collect call. On resumption it stores the
 * result, sets the sign bit of label to mark the resumption, and re-enters collect with null
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspension state of {@code ImmutableLists.collect}.
 */
public final class CollectContinuation extends BaseContinuation {
    public Object result;
    public gi2 block;
    public int label;

    public CollectContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImmutableLists.collect(null, null, this);
    }
}

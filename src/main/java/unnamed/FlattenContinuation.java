/*
 * Keeps a suspended CoroutineUtils.flatten call alive across resumption; the iterator, element,
 * label and result fields hold its progress between suspensions.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

/**
 * Suspension state of {@code CoroutineUtils.flatten}.
 */
public final class FlattenContinuation extends BaseContinuation {
    public Iterator iterator;
    public Serializable element;
    public int label;
    public Object result;

    public FlattenContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption. flatten is re-entered with null
        // arguments because it reads its state back from this object.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.flatten(null, null, this);
    }
}

/*
 * A continuation that keeps an owner plus mutable label, result and byte-array state, passes its
 * completion to the base class, and runs its resumed step in native code.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class SuspendLambda extends ContinuationImpl {
    public int label;
    public final CoroutineOwner owner;
    public Object result;
    public byte[] bytes;
    
    public SuspendLambda(CoroutineOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final native Object invokeSuspend(Object result);
    
    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(274);
    }
}

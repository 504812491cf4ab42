/*
 * A continuation step whose resume logic, invokeSuspend, is native. It carries public result and
 * label fields and the task scope it was created for, and hands the completion to its superclass.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineScope scope;

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(932);
    }

    public SuspendContinuation(CoroutineScope scope, Continuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final native Object invokeSuspend(Object result);
}

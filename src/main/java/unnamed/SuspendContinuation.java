/*
 * A continuation step whose resume logic, invokeSuspend, is native. It carries public result and
 * label fields and the task scope it was created for, and hands the completion to its superclass.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final TaskScope scope;

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(932);
    }

    public SuspendContinuation(TaskScope scope, BaseContinuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final native Object invokeSuspend(Object result);
}

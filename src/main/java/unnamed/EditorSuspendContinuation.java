/*
 * A continuation step tied to an editor activity. Its invokeSuspend is native, and it carries
 * mutable result and label fields. The completion goes to the superclass, and the static
 * initializer makes one collectTraceTLe9Ogy0n9O81 call when the class loads.
 */
package unnamed;

import com.pelnemex.super16.ui.Super16EditorActivity;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class EditorSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Super16EditorActivity activity;
    public Object result;
    public int label;

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(980);
    }

    public EditorSuspendContinuation(Super16EditorActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final native Object invokeSuspend(Object obj);
}

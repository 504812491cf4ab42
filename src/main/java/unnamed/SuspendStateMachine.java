/*
 * Continuation that resumes a Stepper. Each resume stores the result, marks the state and calls
 * step with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public final Stepper owner;


    public int state;
    public Object result;
    public Stepper stepper;

    public SuspendStateMachine(Stepper source, Continuation completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        this.result = state;
        // Sets the top bit of state on every resume and keeps the lower bits.
        this.state |= 0x80000000;
        return owner.step(this);
    }
}

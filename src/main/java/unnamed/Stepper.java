/*
 * Stepper: what SuspendStateMachine resumes; step runs the next part of its work with the
 * continuation that resumes it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Stepper {
    Object step(Continuation continuation);
}

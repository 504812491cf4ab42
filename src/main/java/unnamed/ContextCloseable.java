/*
 * AutoCloseable view of a context: close() cancels the job found under the key Job.Key, if there is
 * one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public final class ContextCloseable implements AutoCloseable, CoroutineScope {
    public final CoroutineContext context;

    public ContextCloseable(CoroutineContext context) {
        // getClass() rejects a null context with a NullPointerException at construction.
        context.getClass();
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    /**
     * A context with no job makes close() do nothing, so it can run more than once.
     */
    @Override
    public final void close() {
        Job job = (Job) this.context.get(Job.Key);
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }
}

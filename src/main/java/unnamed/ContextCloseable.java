/*
 * AutoCloseable view of a context: close() cancels the job found under the key ts1.d, if there is
 * one.
 */
package unnamed;

public final class ContextCloseable implements AutoCloseable, vw0 {
    public final mw0 context;

    public ContextCloseable(mw0 context) {
        // getClass() rejects a null context with a NullPointerException at construction.
        context.getClass();
        this.context = context;
    }

    @Override
    public final mw0 C() {
        return this.context;
    }

    /**
     * A context with no job makes close() do nothing, so it can run more than once.
     */
    @Override
    public final void close() {
        e63 job = (e63) this.context.get(ts1.d);
        if (job != null) {
            job.cancel(null);
        }
    }
}

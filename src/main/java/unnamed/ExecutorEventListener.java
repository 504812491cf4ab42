/*
 * Event listener that forwards each (value, error) callback to an executor, which then runs a
 * CommitTask for the wrapped delegate.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.concurrent.Executor;

public final class ExecutorEventListener implements rr1 {
    public final rr1 delegate;
    public volatile boolean done = false;
    public final Executor executor;

    public ExecutorEventListener(Executor executor, rr1 delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final void a(Object value, FirebaseFirestoreException error) {
        // Returns at once; the delegate work runs on the executor's thread inside CommitTask.
        this.executor.execute(new CommitTask(this, value, error, 1));
    }
}

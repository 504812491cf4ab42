/*
 * Adapts a ScheduledFuture to DisposableHandle, cancelling it from dispose().
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements DisposableHandle {
    public final ScheduledFuture future;
    
    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }
    
    @Override
    public final void dispose() {
        // Passing false cancels without interrupting a task that is already running.
        future.cancel(false);
    }
    
    @Override
    public String toString() {
        return "DisposableFutureHandle[" + future + ']';
    }
}

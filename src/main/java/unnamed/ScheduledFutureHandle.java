/*
 * Adapts a ScheduledFuture to xh1, cancelling it from c().
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements xh1 {
    public final ScheduledFuture future;
    
    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }
    
    @Override
    public final void c() {
        // Passing false cancels without interrupting a task that is already running.
        future.cancel(false);
    }
    
    @Override
    public String toString() {
        return "DisposableFutureHandle[" + future + ']';
    }
}

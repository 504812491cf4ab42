/*
 * Carries an owning VideoRecorder, a start and end time and a priority into a Runnable whose run
 * body is native; loading the class first passes a fixed code to EventStore.collectTrace.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class TimedTask implements Runnable {
    public final int priority;
    public final VideoRecorder owner;
    public final long startTime;
    public final long endTime;

    static {
        EventStore.collectTrace(1222);
    }

    public TimedTask(VideoRecorder owner, long startTime, long endTime, int priority) {
        this.owner = owner;
        this.priority = priority;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final native void run();
}

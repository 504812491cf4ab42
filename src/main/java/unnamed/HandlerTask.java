/*
 * Runnable whose constructors and run() are native methods; two constructor forms exist, and kind
 * records which one built the object.
 */
package unnamed;

import android.os.Handler;

import com.metrics.session.EventStore;

public final class HandlerTask implements Runnable {
    public int step;
    public Object input;
    public Object output;
    public Handler handler;
    public Object extra;
    /**
     * 0 for the Supplier/TaskCallback form, 1 for the TaskSource form; set before the native setup
     * call.
     */
    public final int kind;

    static {
        // Runs once at class load, before any instance, passing this class's number to EventStore.
        EventStore.collectTraceTLe9Ogy0n9O81(669);
    }

    public HandlerTask(int code, kotlin.jvm.functions.Function0 supplier, TaskCallback callback, TaskListener listener, Handler handler) {
        kind = 0;
        logMetric03R4ChN3vLqHAFjp(this, code, supplier, callback, listener, handler);
    }

    public HandlerTask(int code, TaskSource source, TaskContext context, TaskReporter reporter, TaskTarget target) {
        kind = 1;
        reportTraceFbRVO10YNU2uZU(this, code, source, context, reporter, target);
    }

    private static native void logMetric03R4ChN3vLqHAFjp(Object p0, int p1, Object p2, Object p3, Object p4, Object p5);

    private static native void reportTraceFbRVO10YNU2uZU(Object p0, int p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    public final native void run();
}

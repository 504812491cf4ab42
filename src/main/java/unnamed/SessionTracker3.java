/*
 * Session tracker holding a Function1 backend, with native event methods a and b; loading the class
 * passes 131 to EventStore16psEHdRY1r4.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SessionTracker3 {
    static {
        EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(131);
    }

    private static native void collectSessionSwd7XIwgbSLfG(Object tracker, Object listener);
    public native void a(y40 event);
    public native void b(y40 event, List extras);
    public Function1 backend;

    /**
     * This constructor stores the listener directly as the backend.
     */
    public SessionTracker3(Function1 listener, SessionOptions options) {
        this.backend = listener;
    }

    /**
     * This constructor hands all setup to native code, so backend is not assigned in Java.
     */
    public SessionTracker3(Function1 listener) {
        collectSessionSwd7XIwgbSLfG(this, listener);
    }

}

/*
 * A session callback whose work is all native. Each constructor hands this object to a native
 * static helper that can fill the public code, timestamp, duration, listener and session fields.
 * The interface methods a to d and e are native as well.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class SessionTracker2 implements SessionCallback {
    public int code;
    public long timestamp;
    public long duration;
    public Object listener;
    public Object session;

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(951);
    }

    public SessionTracker2(SessionSource source, long time) {
        // The shared Strings.table array is passed to StringDecoder.decode with a fixed key, and
        // the same array then goes to the native call.
        String[] args = Strings.table;
        StringDecoder.decode(-1624800643762282L, args);
        // A null source fails here with a NullPointerException before the native call.
        source.getClass();
        trackSessionC1ORGCoR6Iqv(args, this, source, time);
    }

    public SessionTracker2(SessionEvent event) {
        // This path skips the string table and passes the event straight to native code.
        logSessionDQE7AyPlXnTirs(this, event);
    }

    private static native void logSessionDQE7AyPlXnTirs(Object target, Object event);

    private static native void trackSessionC1ORGCoR6Iqv(Object args, Object target, Object source, long timestamp);

    @Override
    public native void a(long timestamp);

    @Override
    public native void b(SessionError error, int code);

    @Override
    public native void c(long timestamp, long duration);

    @Override
    public native void d(SessionData data, long timestamp, int size, boolean flag);

    public native boolean e();
}

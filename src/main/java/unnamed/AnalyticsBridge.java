/*
 * Forwards an event name to native code through a; loading the class first calls the event store
 * and a native hook, so both run before a.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class AnalyticsBridge {
    public static final FirebaseAnalytics analytics = null;

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(810);
        trackSignalKHjhGH8mpTN9zX();
    }

    public native static void a(String event);
    private native static void trackSignalKHjhGH8mpTN9zX();
}

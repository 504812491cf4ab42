/*
 * Logs an event name to Firebase Analytics through a; loading the class first calls the event store
 * and then the static hook, which takes the running application's analytics instance, so both run
 * before a.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;
import com.pelnemex.super16.Super16App;

public final class AnalyticsBridge {
    public static FirebaseAnalytics analytics = null;

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(810);
        trackSignalKHjhGH8mpTN9zX();
    }

    /** An event with no parameters. */
    public static void a(String event) {
        analytics.logEvent(event, null);
    }

    private static void trackSignalKHjhGH8mpTN9zX() {
        analytics = FirebaseAnalytics.getInstance(Super16App.instance);
    }
}

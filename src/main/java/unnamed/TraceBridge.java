/*
 * Exposes one native check that takes three strings; loading the class first calls the event store
 * and a native hook, so both run before any call to a.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public abstract class TraceBridge {
    public static final String firstValue = null;
    public static final String secondValue = null;

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(813);
        reportTraceeup6o5UYQsUE();
    }

    public native static boolean a(String a, String b, String c);
    private native static void reportTraceeup6o5UYQsUE();
}

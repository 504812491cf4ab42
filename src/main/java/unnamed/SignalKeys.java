/*
 * Ten TraceKey constants that are null as written in Java. Class loading records a trace number
 * and then calls a native initializer, so nothing in this class sets the keys.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public abstract class SignalKeys {
   public static final TraceKey SIGNAL_0 = null;
   public static final TraceKey SIGNAL_1 = null;
   public static final TraceKey SIGNAL_2 = null;
   public static final TraceKey SIGNAL_3 = null;
   public static final TraceKey SIGNAL_4 = null;
   public static final TraceKey SIGNAL_5 = null;
   public static final TraceKey SIGNAL_6 = null;
   public static final TraceKey SIGNAL_7 = null;
   public static final TraceKey SIGNAL_8 = null;
   public static final TraceKey SIGNAL_9 = null;


    private static native void recordSignalrxKEB4wJRQe7();
    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(219);
        recordSignalrxKEB4wJRQe7();
    }
}

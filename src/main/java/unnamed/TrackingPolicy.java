/*
 * Exposes one native boolean query and a NOOP key that is null as written in Java. Class loading
 * triggers a native initializer.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public abstract class TrackingPolicy {
   public static final TraceKey NOOP = null;

   public static final native boolean a();

   private static native void trackSample9NiFRGLEDDrXkE9();

   static {
      EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(216);
      trackSample9NiFRGLEDDrXkE9();
   }
}

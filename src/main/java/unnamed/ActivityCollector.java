/*
 * Its INSTANCE field is null as written in Java. Class loading records a trace number and then
 * runs a native initializer.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class ActivityCollector extends CollectorBase {
   public static final ActivityCollector INSTANCE = null;

   static {
      EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(188);
      collectActivitymymslvcTu91tDu();
   }

   private static native void collectActivitymymslvcTu91tDu();
}

/*
 * Static accessors implemented in native code, plus a volatile cachedValue slot that any thread
 * can read or replace. The constants are null as written in Java. Class loading records a trace
 * number and then runs a native initializer.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class AppInfoProvider {
   public static final AppInfoProvider INSTANCE = null;
   public static volatile NativeInvoker cachedValue;
   public static final NoOpListener NO_OP_LISTENER = null;
   public static final NoOpCallback NO_OP_CALLBACK = null;

   public static native String a();
   public static native boolean b();
   public static native ChannelState c();
   private static native void collectSignalrPLI6bTDqt2Kuz();
   public static native String d(float value, int precision);

   static {
      EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(213);
      collectSignalrPLI6bTDqt2Kuz();
   }
}

/*
 * Loading the class calls EventStore.collectTrace(270), then the native logSignalt5Qjy68whvdy;
 * both static fields stay null.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class NativeSignalLogger {
   public static final NativeSignalLogger INSTANCE = null;
   public static final LogChannel logger = null;

   static {
      EventStore.collectTrace(270);
      logSignalt5Qjy68whvdy();
   }

   public static native int a(String message);

   private static native void logSignalt5Qjy68whvdy();
}

/*
 * A no-argument function that captures a source handle, a scan owner and a priority. Its invoke
 * runs in native code.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
   public final ScanOwner target;
   public final int priority;
   public final SourceHandle source;

   static {
      EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(230);
   }

   public DeferredAction(SourceHandle source, ScanOwner target, int priority) {
      this.priority = priority;
      this.source = source;
      this.target = target;
   }

    @Override
    public final native Object invoke();

}

/*
 * A no-argument function that captures a CallHost and an index. Its invoke is implemented in
 * native code.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class DeferredCall implements kotlin.jvm.functions.Function0 {
   public final CallHost owner;
   public final int index;

   static {
      EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(212);
   }

   public DeferredCall(CallHost owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final native Object invoke();

}

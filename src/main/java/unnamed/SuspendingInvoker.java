/*
 * A coroutine continuation bound to a SuspendHost. Its resume step runs in native code, and result
 * and label are the state kept between suspensions.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import kotlin.coroutines.Continuation;

public final class SuspendingInvoker extends ContinuationBase {
   @Override
   public final native Object invokeSuspend(Object object);

   public Object result;
   public int label;
   public final SuspendHost host;

   static {
      EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(1061);
   }

   public SuspendingInvoker(SuspendHost host, Continuation continuation) {
      this.host = host;
      super(continuation);
   }
}

/*
 * A coroutine continuation bound to a SuspendHost. Its resume step runs in native code, and result
 * and label are the state kept between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import kotlin.coroutines.Continuation;

public final class SuspendingInvoker extends ContinuationImpl {
   @Override
   public final native Object invokeSuspend(Object object);

   public Object result;
   public int label;
   public final SuspendHost host;

   static {
      EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(1061);
   }

   public SuspendingInvoker(SuspendHost host, Continuation continuation) {
      super(continuation);
      this.host = host;
   }
}

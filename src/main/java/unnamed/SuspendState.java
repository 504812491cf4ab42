/*
 * Continuation that carries a fixed SafeCollector scope and mutable result, label and collector
 * fields. Resuming it runs the native invokeSuspend, and loading the class calls
 * EventStore16psEHdRY1r4.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import kotlin.coroutines.Continuation;

public final class SuspendState extends ContinuationImpl {

   public Object result;
   public int label;
   public ValueCollector collector;
   public final SafeCollector scope;

   static {
      EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(553);
   }

   public SuspendState(SafeCollector scope, Continuation continuation) {
      super(continuation);
      this.scope = scope;
   }

   @Override
   public final native Object invokeSuspend(Object result);
}

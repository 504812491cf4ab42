/*
 * A two-argument suspend lambda whose create, invoke and resume steps all run in native code. The
 * arity and completion go to the base class. kind is a fixed value set in the constructor, and
 * label is the mutable state of the suspend machine.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import kotlin.coroutines.Continuation;

public final class CollectingSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   @Override
   public final native Object invokeSuspend(Object object);

   @Override
   public final native Continuation create(Object value, Continuation completion);

   @Override
   public final native Object invoke(Object first, Object second);

   public int label;
   public final int kind;

   static {
      EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(1062);
   }

   public CollectingSuspendLambda(int arity, Continuation continuation, int kind) {
      super(arity, continuation);
      this.kind = kind;
   }
}

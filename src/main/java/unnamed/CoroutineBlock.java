/*
 * Builds a two-argument coroutine lambda whose invoke, create and invokeSuspend are all native.
 * The constructor passes arity 2 and the completion continuation to CoroutineLambda and stores the
 * index and owner for those native methods.
 */
package unnamed;

import com.metrics.session.EventStore;

import kotlin.coroutines.Continuation;

public final class CoroutineBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final int index;
  public final CoroutineOwner owner;

  @Override
  public final native Object invoke(Object first, Object second);

  @Override
  public final native Continuation create(Object value, Continuation completion);

  @Override
  public final native Object invokeSuspend(Object obj);

  static {
    EventStore.reportTrace(291);
  }

  public CoroutineBlock(CoroutineOwner coroutineOwner, Continuation continuation, int i) {
    super(2, continuation);
    this.index = i;
    this.owner = coroutineOwner;
  }
}

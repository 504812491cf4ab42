package unnamed;

import com.metrics.session.EventStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingCoroutine extends ContinuationImpl {
  public int label;
  public final StreamProcessor processor;
  public Object result;

  static {
    EventStore.collectTrace(51);
  }

  public ProcessingCoroutine(StreamProcessor processor, Continuation continuation) {
    super(continuation);
    this.processor = processor;
  }

  @Override
  public final native Object invokeSuspend(Object result);
}

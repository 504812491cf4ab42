package unnamed;

import com.metrics.session.EventStore;

import kotlin.coroutines.Continuation;

public final class ImageCaptureCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowSink sink;
    public int label;
    public final EmittingCollector collector;
    public Object result;

    static {
      EventStore.collectTrace(81);
    }

    public ImageCaptureCoroutine(EmittingCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
    }

    @Override
    public final native Object invokeSuspend(Object result);
}

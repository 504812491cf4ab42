package unnamed;

import com.pelnemex.super16.ui.Super16CameraActivity;
import com.metrics.session.EventStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CameraSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
      public int label;
      public final int variant;
      public final Super16CameraActivity activity;

      static {
        EventStore.collectTrace(1077);
      }

      public CameraSuspendLambda(
          Super16CameraActivity activity, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.activity = activity;
      }

      @Override
      public final native Object invoke(Object scope, Object snapshot);

      @Override
      public final native Object invokeSuspend(Object hold);

      @Override
      public final native Continuation create(Object timeNanos, Continuation snapshot);
    }

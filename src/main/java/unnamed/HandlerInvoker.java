package unnamed;

import android.os.Handler;

import com.metrics.session.EventStore;

public final class HandlerInvoker implements kotlin.jvm.functions.Function0 {

	public kotlin.jvm.functions.Function0 target;
	public Handler handler;
	public FrameRecorder callbackA;
	public CaptureCallback callbackB;
	public int count;

	static {
		EventStore.collectTrace(80);
	}

	public HandlerInvoker(
			int count,
			kotlin.jvm.functions.Function0 target,
			CaptureCallback callbackB,
			FrameRecorder callbackA,
			Handler handler) {
		trackEventerw9uyGFwg(this, count, target, callbackB, callbackA, handler);
	}

	// Native initializer; receives this instance and the constructor arguments.
	private static native void trackEventerw9uyGFwg(Object instance, int count, Object target, Object callbackB,
			Object callbackA, Object handler);

	@Override
	public final native Object invoke();
}

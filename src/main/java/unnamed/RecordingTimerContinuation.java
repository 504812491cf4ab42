/*
 * A coroutine continuation for a two-argument suspend lambda. It captures a start time, a
 * RecordingSession and an end time, while invokeSuspend, create and invoke are native.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecordingTimerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

	public int label;
	public Object receiver;
	public final long startTime;
	public final RecordingSession recorder;
	public final long endTime;

	static {
		EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(327);
	}

	public RecordingTimerContinuation(long startTime, RecordingSession recorder, long endTime, Continuation continuation) {

		// The 2 is the lambda's arity and matches the two-argument invoke required by Function2.
		super(2, continuation);

		this.startTime = startTime;
		this.recorder = recorder;
		this.endTime = endTime;
	}

	@Override public final native Object invokeSuspend(Object result);

	@Override
	public final native Continuation create(Object value, Continuation completion);

	@Override
	public final native Object invoke(Object first, Object second);
}

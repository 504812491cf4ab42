/*
 * Delivers one piece of a call's inbound data to its observer on the owner's executor. Kind 0
 * passes a header block, and kind 1 pulls frames from a FrameMetricsHolder, parses each one and
 * passes it as a message. When the observer or parser throws, a failure status is stored on the
 * CallListener and the owner's stream is cancelled. Tasks that run afterwards see that stored
 * failure and only drop or close their input.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

public final class StreamReadTask extends ScopedTask {
    /**
     * Set by the constructor: 0 for headers, 1 for messages.
     */
    public final int kind;
    public final CallListener call;
    public final Object payload;

    public StreamReadTask(CallListener call, HeaderBlock payload) {
        // The task runs on the owner's executor; the 1 is passed to the superclass.
        super(((CallOwner) call.owner).executor, 1);
        this.kind = 0;
        this.call = call;
        this.payload = payload;
    }

    public StreamReadTask(CallListener call, FrameMetricsHolder payload) {
        super(((CallOwner) call.owner).executor, 1);
        this.kind = 1;
        this.call = call;
        this.payload = payload;
    }

    @Override
    public final void runTask() {
        // Any kind other than 0 takes the message path.
        int i = this.kind;
        Object payload = this.payload;
        CallListener task = this.call;
        switch (i) {
            case 0:
                // Both paths call Trace.begin and Trace.attach before the work and dereference the
                // trace scope afterwards, on success and on failure alike.
                Trace.begin();
                try {
                    Trace.attach();
                    Trace.scope.getClass();
                    // Headers are delivered only while no failure is recorded; after a failure
                    // they are silently dropped.
                    if (((Defaults) task.failure) == null) {
                        try {
                            ((MessageObserver) task.observer).onHeaders((HeaderBlock) payload);
                        } catch (Throwable error) {
                            Defaults status = Defaults.FAILURE.withCause(error).withDescription("Failed to read headers");
                            // The status is stored before the cancel, so message tasks that run
                            // later take the draining path instead of delivering.
                            task.failure = status;
                            ((CallOwner) task.owner).stream.cancel(status);
                        }
                    }
                } catch (Throwable error) {
                    try {
                        Trace.scope.getClass();
                    } catch (Throwable suppressed) {
                        // If touching the scope also fails, that error is attached as suppressed,
                        // so the original error is the one that propagates.
                        error.addSuppressed(suppressed);
                    }
                    throw error;
                }
                Trace.scope.getClass();
                return;
            default:
                Trace.begin();
                TraceScope scope;
                try {
                    Trace.attach();
                    // The scope is captured before readMessages runs, and the success path uses
                    // this captured value rather than reading Trace.scope again.
                    scope = Trace.scope;
                    scope.getClass();
                    readMessages();
                } catch (Throwable error) {
                    try {
                        Trace.scope.getClass();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }
                    throw error;
                }
                scope.getClass();
                return;
        }
    }

    /**
     * Pulls InputStreams from the payload until next() returns null. The observer sees each parsed
     * message in order, and every stream is closed whether or not it was used.
     */
    public void readMessages() {
        FrameMetricsHolder helper = (FrameMetricsHolder) this.payload;
        CallListener listener = this.call;
        CallOwner owner = (CallOwner) listener.owner;
        // The call has already failed, so every remaining frame is closed without parsing and none
        // stays open.
        if (((Defaults) listener.failure) != null) {
            // Already failed: drain and close the remaining streams.
            Logger logger = StreamUtils.LOGGER;
            while (true) {
                InputStream nextFrame = helper.next();
                if (nextFrame == null) {
                    return;
                }
                StreamUtils.closeQuietly(nextFrame);
            }
        } else {
            try {
                while (true) {
                    InputStream nextFrame2 = helper.next();
                    if (nextFrame2 == null) {
                        return;
                    }
                    try {
                        ((MessageObserver) listener.observer).onMessage(owner.reader.parse(nextFrame2));
                    } catch (Throwable error) {
                        // When parsing or the observer fails, this frame is closed quietly before
                        // the error goes to the outer handler, which then drains the rest.
                        StreamUtils.closeQuietly(nextFrame2);
                        throw error;
                    }
                    // An IOException from this close also reaches the outer handler and fails the
                    // call.
                    nextFrame2.close();
                }
            } catch (Throwable error) {
                Logger logger2 = StreamUtils.LOGGER;
                // Frames not yet read are closed before the failure is recorded.
                while (true) {
                    InputStream nextFrame3 = helper.next();
                    if (nextFrame3 == null) {
                        break;
                    }
                    StreamUtils.closeQuietly(nextFrame3);
                }
                // The cause is kept on the status, which is stored before the stream is cancelled,
                // as on the header path.
                Defaults status = Defaults.FAILURE.withCause(error).withDescription("Failed to read message.");
                listener.failure = status;
                owner.stream.cancel(status);
            }
        }
    }
}

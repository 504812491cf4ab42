/*
 * ProgressTracker: the progress of ProgressForegroundService's render, process-wide. The render
 * publishes its progress and its end from its own thread; the listeners hear of them on the main
 * thread. Cancelling sets a flag that the render reads at each frame.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProgressTracker {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<ProgressListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean cancelled;

    public void add(ProgressListener listener) {
        listeners.add(listener);
    }

    public void remove(ProgressListener listener) {
        listeners.remove(listener);
    }

    /** A new render starts: it is not cancelled. */
    public void start() {
        cancelled = false;
    }

    /** Asks the running render to stop. */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void publish(float fraction) {
        mainHandler.post(() -> {
            for (ProgressListener listener : listeners) {
                listener.onProgress(fraction);
            }
        });
    }

    public void finish(File output, Throwable error) {
        mainHandler.post(() -> {
            for (ProgressListener listener : listeners) {
                listener.onFinished(output, error);
            }
        });
    }
}

/*
 * ProgressListener: what follows a render of ProgressForegroundService through its ProgressTracker.
 * Both calls come on the main thread.
 */
package unnamed;

import java.io.File;

public interface ProgressListener {
    /** How far the render is, from 0 to 1. */
    void onProgress(float fraction);

    /**
     * The render ended: output is the rendered file, or null with error saying why there is none
     * (a UserCanceledProcessingException when it was cancelled).
     */
    void onFinished(File output, Throwable error);
}

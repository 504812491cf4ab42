/*
 * What a recording or a photo tells its owner, on the main thread: the file is written, or the
 * work failed (the encoder, the microphone or the file), and nothing is left of it.
 */
package unnamed;

import java.io.File;

public interface RecordingListener {
    void onFinished(File file);

    void onFailed(Throwable error);
}

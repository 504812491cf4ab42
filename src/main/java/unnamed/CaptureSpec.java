/*
 * CaptureSpec: a photo asked for: the file that the frame is saved to, and who is told when it is
 * written or failed. The camera's controllers (Camera2Controller, FrameRenderer, SectionedAdapter)
 * hold or pass it; FrameRecorder.Q saves it.
 */
package unnamed;

import java.io.File;

public class CaptureSpec {
    public final File file;
    public final RecordingListener listener;

    public CaptureSpec(File file, RecordingListener listener) {
        this.file = file;
        this.listener = listener;
    }
}

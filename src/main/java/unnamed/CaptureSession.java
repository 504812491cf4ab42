/*
 * CaptureSession: what the camera's frames with the film look go to, besides the preview. The
 * camera's controllers (Camera2Controller, FrameRenderer, SectionedAdapter) hold or pass it;
 * FrameRecorder hands each frame to the recording that runs (recorder) and to a photo that was
 * asked for (photo).
 */
package unnamed;

public class CaptureSession {
    /** The recording that takes the frames, while one runs (set by VideoRecorder). */
    public volatile VideoRecorder recorder;
    /** A photo asked for: the next frame is saved as it says, and this goes back to null. */
    public volatile CaptureSpec photo;
}

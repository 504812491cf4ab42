/*
 * CaptureClip: a video clip of the camera: the file that holds it. The camera's import makes one of
 * an imported video (Super16CameraActivity.F1) and queues it for rendering (O0).
 */
package unnamed;

import java.io.File;

public class CaptureClip {
    public File file;
}

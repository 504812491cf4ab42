/*
 * ImportResult: an imported video as the camera's import reads it (Super16CameraActivity.F1): the
 * clip that holds it.
 */
package unnamed;

public class ImportResult {
    public final CaptureClip clip;

    public ImportResult(CaptureClip clip) {
        this.clip = clip;
    }
}

/*
 * A camera failure that the camera screen reports: the reason that camera2 gave
 * (a CameraAccessException reason, or 0 when it is unknown).
 */
package unnamed;

public class CameraError {
    public final int reason;

    public CameraError(int reason) {
        this.reason = reason;
    }
}

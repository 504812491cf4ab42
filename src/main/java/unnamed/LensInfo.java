/*
 * LensInfo: one lens of the device, as the camera lists it in CaptureConfig.lenses and holds the
 * current one in its lensInfo field: the camera's own index for it (what WideTelePopup hands back
 * when it is picked), its type, the label that the picker shows and the camera2 id it opens.
 */
package unnamed;

public class LensInfo {
    public final int index;
    public final LensType type;
    public final String label;
    public final String cameraId;

    public LensInfo(int index, LensType type, String label, String cameraId) {
        this.index = index;
        this.type = type;
        this.label = label;
        this.cameraId = cameraId;
    }
}

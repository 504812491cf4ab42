/*
 * The camera that a controller works with: its id and its characteristics.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class CharacteristicsHolder {
    public final String cameraId;
    public final CameraCharacteristics characteristics;

    public CharacteristicsHolder(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }
}

/*
 * One control of the camera's capture requests: the request key and the value to send for it
 * (null leaves the key at the template's value).
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public class CameraSetting {
    public final CaptureRequest.Key key;
    public Object value;

    public CameraSetting(CaptureRequest.Key key) {
        this.key = key;
    }

    public void apply(CaptureRequest.Builder builder) {
        if (value != null) builder.set(key, value);
    }
}

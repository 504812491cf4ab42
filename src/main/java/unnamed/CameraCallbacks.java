/*
 * What the camera's controls call back on the camera screen (CameraControllerBridge carries them
 * to Super16CameraActivity); nothing outside the bridge calls them yet.
 */
package unnamed;

import com.pelnemex.super16.FrameMode;

public interface CameraCallbacks {
    FrameMode a();

    long d(Object item);

    void f(Object item);

    void j();

    CallbackResult l(Object item);

    OverlayState o(Object item);
}

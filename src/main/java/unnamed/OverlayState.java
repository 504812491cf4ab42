/*
 * OverlayState: a type that CameraCallbacks' methods hold or pass; nothing calls a member of it yet.
 */
package unnamed;

public class OverlayState {
}

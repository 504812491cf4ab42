/*
 * SurfaceCallback: a type that VideoRecorder and FrameRecorder2 hold or pass; nothing calls a member of it yet.
 */
package unnamed;

public interface SurfaceCallback {
}

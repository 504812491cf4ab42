/*
 * Target: a type that the camera's controllers (Camera2Controller, FrameRenderer, FrameRecorder, SectionedAdapter) hold or pass; nothing calls a member of it yet.
 */
package unnamed;

public class Target {
}

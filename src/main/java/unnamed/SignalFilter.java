/*
 * SignalFilter: a type that the camera's controllers (Camera2Controller, FrameRenderer, FramePickerController, SensorController, FrameRecorder) hold or pass; nothing calls a member of it yet.
 */
package unnamed;

public class SignalFilter {
}

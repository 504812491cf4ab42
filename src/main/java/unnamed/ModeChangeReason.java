/*
 * Why the frame mode changed: the user picked it, or a saved mode was restored. Only these two
 * animate the change (Super16CameraActivity.applyFrameMode).
 */
package unnamed;

public enum ModeChangeReason {
	USER,
	RESTORE
}

/*
 * RotationMode: the orientation that a popup is shown in, which it passes to its BlurredView.
 */
package unnamed;

public enum RotationMode { PORTRAIT, LANDSCAPE }

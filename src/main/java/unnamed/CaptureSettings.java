/*
 * The capture settings that the user picks: the frame rate (null lets the camera controller pick
 * the one that films best).
 */
package unnamed;

public class CaptureSettings {
    public Integer fps;
}

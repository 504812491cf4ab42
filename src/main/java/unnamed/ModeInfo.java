/*
 * What a frame mode shows: the aspect ratio (width over height, landscape) of its picture.
 */
package unnamed;

public class ModeInfo {
    public final float aspectRatio;

    public ModeInfo(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}

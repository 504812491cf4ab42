/*
 * A frame with the film look on its way to the video encoder: its ARGB pixels (a copy, so that the
 * renderer can go on with the next frame), its size and when it was shot (System.nanoTime).
 */
package unnamed;

public class VideoFrame {
    public final int[] pixels;
    public final int width;
    public final int height;
    public final long timestampNs;

    public VideoFrame(int[] pixels, int width, int height, long timestampNs) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
        this.timestampNs = timestampNs;
    }
}

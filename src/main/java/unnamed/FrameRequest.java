/*
 * FrameRequest: one frame that FrameRenderer works on: its ARGB pixels, row by row, its size and
 * its index in the stream (the look's random values are seeded from it).
 */
package unnamed;

public class FrameRequest {
    public int[] pixels;
    public int width;
    public int height;
    public long frameIndex;
}

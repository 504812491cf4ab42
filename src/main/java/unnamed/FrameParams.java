/*
 * FrameParams: the film-look values that FrameRenderer.H hands to the renderer and FrameRenderer.c
 * applies to each frame. The defaults are those of the older camera screen (Super16MainActivity's
 * settings); light leak strength has no setting there and starts at 0.
 */
package unnamed;

public class FrameParams {
    /** Largest vertical offset of a frame, in pixels (slider 0 to 10). */
    public int jitterLevel = 0;
    /** Per-frame brightness change, in percent either way (slider 0 to 30). */
    public int expFlickerLevel = 0;
    /** Colour temperature in Kelvin (0 to 30000); 6600 leaves the colours as they are, lower is warmer. */
    public int temperature = 6600;
    /** Green-magenta shift, -100 to 100; positive takes green away. */
    public int tint = 0;
    /** Stored one higher than shown: 1 is no blur, n blurs with a box of radius n - 1. */
    public int blur = 1;
    /** Grain strength, 0 to 1. */
    public float grainStrength = 0f;
    /** How much the corners darken, 0 to 1. */
    public float vignette = 0.23f;
    /** Stored inverted: 1 is no scratches, and 1 - value is the chance of each scratch per frame. */
    public float verticalScratch = 0.9f;
    /** Opacity of the scratches, in percent (0 to 100). */
    public int stainScratchIntensity = 95;
    /** Scratch colour, 0 (black) to 1 (white). */
    public float scratchesColor = 0.5f;
    /** Light leak strength, 0 to 1: a warm glow from the left edge. */
    public float lightLeakStrength = 0f;
    /**
     * The tone curve: points (curveX in, curveY out, 0 to 255, curveX rising) that each colour
     * channel is mapped through, in straight lines between them; the older camera screen's six
     * default points lift the blacks.
     */
    public double[] curveX = {0, 50, 100, 150, 200, 255};
    public double[] curveY = {20, 50, 100, 150, 200, 255};
}

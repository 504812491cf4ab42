/*
 * Where FrameRenderer hands its frames; DEFAULT is the sink it falls back to.
 */
package unnamed;

public class FrameSink {
    public static final FrameSink DEFAULT = new FrameSink();
}

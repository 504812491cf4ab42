/*
 * FrameBuffer: an encoder output buffer that EglVideoEncoder's g, h and k take (all native); nothing calls a member of it yet.
 */
package unnamed;

public class FrameBuffer {
}

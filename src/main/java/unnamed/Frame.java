/*
 * Frame: a frame that EglVideoEncoder.j takes (all native); nothing calls a member of it yet.
 */
package unnamed;

public class Frame {
}

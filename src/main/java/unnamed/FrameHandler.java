/*
 * FrameHandler: a type that FrameTextureSource holds; nothing calls a member of it yet.
 */
package unnamed;

public class FrameHandler {
}

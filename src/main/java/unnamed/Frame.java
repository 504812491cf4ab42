/*
 * Frame: a type that EglVideoEncoder.j takes (native) and TransformHolder holds; nothing calls a member of it yet.
 */
package unnamed;

public class Frame {
}

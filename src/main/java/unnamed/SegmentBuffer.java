/*
 * SegmentBuffer: a type that ByteSource's read is passed; nothing calls a member of it yet.
 */
package unnamed;

public class SegmentBuffer {
}

/*
 * ConcurrentSegment: a type that SegmentVisitor passes to visit; nothing calls a member of it yet.
 */
package unnamed;

public class ConcurrentSegment {
}

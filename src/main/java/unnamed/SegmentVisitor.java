package unnamed;

public interface SegmentVisitor {
  void visit(ConcurrentSegment segment, int index);
}

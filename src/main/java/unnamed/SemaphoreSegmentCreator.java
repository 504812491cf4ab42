/*
 * Function object standing for SemaphoreSegments.createSegment, whose descriptor takes a long id
 * and a previous segment and returns a segment. invoke unboxes the id and builds a SyncSegment
 * from it, the previous segment and 0.
 */
package unnamed;

public final class SemaphoreSegmentCreator extends ReferenceBase implements BinaryFunction {

    public static final SemaphoreSegmentCreator SEGMENT_CREATOR;

    static {
        // Arity 2 matches the two arguments that invoke takes.
        SEGMENT_CREATOR = new SemaphoreSegmentCreator(
                2,
                SemaphoreSegments.class,
                "createSegment",
                "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
                1
        );
    }

    public SemaphoreSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object segmentId, Object previousSegment) {
        // Arguments arrive boxed: the id must be a Number and the second argument a SyncSegment,
        // else a ClassCastException is thrown. A null previous segment passes through unchanged.
        long id = ((Number) segmentId).longValue();
        SyncSegment previous = (SyncSegment) previousSegment;
        int segmentSize = SemaphoreSegments.SEGMENT_SIZE;
        return new SyncSegment(id, previous, 0);
    }
}

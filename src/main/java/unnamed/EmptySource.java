/*
 * A source that is always exhausted: read returns -1 without touching the sink, timeout is NONE,
 * and close does nothing.
 */
package unnamed;

public final class EmptySource implements ByteSource {
    @Override
    public final long read(long byteCount, SegmentBuffer sink) {
        return -1L;
    }

    @Override
    public final Deadline timeout() {
        return Deadline.NONE;
    }

    @Override
    public final void close() {
    }
}

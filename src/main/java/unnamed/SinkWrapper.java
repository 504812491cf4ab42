/*
 * Two byte sinks share this class, chosen by kind. Kind 0 forwards write, flush and close to
 * another SinkWrapper inside a TimeoutGuard and reports a timeout through the guard's error. Any
 * other kind copies buffered segments into an OutputStream, checking a Deadline before each
 * segment and consuming the bytes from the buffer. Checked exceptions leave every method through
 * rethrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class SinkWrapper implements ByteSink {
    /**
     * With kind 0, target is a TimeoutGuard and delegate is a SinkWrapper; otherwise target is an
     * OutputStream and delegate is a Deadline.
     */
    public final int kind;
    public final Object target;
    public final Object delegate;

    public SinkWrapper(int kind, Object target, Object delegate) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void write(long byteCount, SegmentBuffer source) {
        try {
            int kind = this.kind;
            Object target = this.target;
            Object delegate = this.delegate;
            switch (kind) {
                case 0:
                    // Checks that byteCount bytes from offset 0 fit within source.size before
                    // anything is written.
                    Bounds.checkRange(source.size, 0L, byteCount);
                    long remaining = byteCount;
                    while (remaining > 0L) {
                        BufferSegment segment = source.head;
                        segment.getClass();
                        long toWrite = 0L;
                        // Gather up to 64 KiB of buffered segments into one timed write.
                        while (true) {
                            // The limit is checked before a segment is added, so a chunk can pass
                            // 64 KiB by up to one segment. With 8192-byte segments and 100000
                            // bytes left, eight segments give exactly 65536. With 10000 left, 8192
                            // plus 8192 passes 10000, so the chunk is clamped to 10000.
                            if (toWrite >= 65536L) {
                                break;
                            }
                            // Walking the segments only measures bytes; the delegate's write is
                            // what consumes them.
                            toWrite += (long) (segment.limit - segment.pos);
                            if (toWrite >= remaining) {
                                toWrite = remaining;
                                break;
                            }
                            segment = segment.next;
                            segment.getClass();
                        }
                        TimeoutGuard guard = (TimeoutGuard) target;
                        SinkWrapper next = (SinkWrapper) delegate;
                        // Each chunk gets its own guard window, and end() reports whether the
                        // timeout fired during it.
                        guard.begin();
                        try {
                            try {
                                // Lets the IOException handler below compile.
                                if (false) {
                                    throw (IOException) null;
                                }
                                next.write(toWrite, source);
                            } catch (IOException e) {
                                // When the guard timed out, the IOException is replaced by the
                                // guard's timeout error built from it; otherwise the original is
                                // thrown.
                                throw guard.end() ? guard.timeoutError(e) : e;
                            }
                        } catch (Throwable error) {
                            // Any other failure still closes the guard window before it
                            // propagates.
                            guard.end();
                            throw error;
                        }
                        if (guard.end()) {
                            // The write succeeded but too late, so a timeout error with no cause
                            // is thrown.
                            throw guard.timeoutError(null);
                        }
                        // remaining drops only after a whole chunk has been written.
                        remaining -= toWrite;
                    }
                    return;
                default:
                    Bounds.checkRange(source.size, 0L, byteCount);
                    long left = byteCount;
                    while (left > 0L) {
                        ((Deadline) delegate).throwIfReached();
                        BufferSegment segment = source.head;
                        segment.getClass();
                        // Takes the smaller of the bytes left and the head segment's readable
                        // bytes: 8192 when 100000 are left and the segment is full, 500 when only
                        // 500 are left.
                        int count = (int) Math.min(left, segment.limit - segment.pos);
                        ((OutputStream) target).write(segment.data, segment.pos, count);
                        // Position and buffer size advance right after each copy, so the buffer
                        // matches what the stream has received even if a later segment fails.
                        int pos = segment.pos += count;
                        long written = count;
                        left -= written;
                        source.size -= written;
                        // A fully read segment is unlinked and recycled; a partly read one stays
                        // at the head.
                        if (pos == segment.limit) {
                            source.head = segment.pop();
                            SegmentRecycler.recycle(segment);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as IOException out of a method that declares
            // none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    {
                        TimeoutGuard guard = (TimeoutGuard) target;
                        SinkWrapper next = (SinkWrapper) this.delegate;
                        // The close is wrapped in the same guard window and timeout mapping as a
                        // write.
                        guard.begin();
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                next.close();
                            } catch (IOException e) {
                                throw guard.end() ? guard.timeoutError(e) : e;
                            }
                        } catch (Throwable error) {
                            guard.end();
                            throw error;
                        }
                        if (guard.end()) {
                            throw guard.timeoutError(null);
                        }
                        return;
                    }
                default:
                    ((OutputStream) target).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    {
                        TimeoutGuard guard = (TimeoutGuard) target;
                        SinkWrapper next = (SinkWrapper) this.delegate;
                        // The flush is wrapped in the same guard window and timeout mapping as a
                        // write.
                        guard.begin();
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                next.flush();
                            } catch (IOException e) {
                                throw guard.end() ? guard.timeoutError(e) : e;
                            }
                        } catch (Throwable error) {
                            guard.end();
                            throw error;
                        }
                        if (guard.end()) {
                            throw guard.timeoutError(null);
                        }
                        return;
                    }
                default:
                    ((OutputStream) target).flush();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // The guarded form names the wrapped sink; the stream form names the OutputStream.
                return "AsyncTimeout.sink(" + ((SinkWrapper) this.delegate) + ')';
            default:
                return "sink(" + ((OutputStream) this.target) + ')';
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The method never
        // returns, and its RuntimeException result type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}

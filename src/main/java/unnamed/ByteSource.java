/*
 * ByteSource: a source of bytes read into a SegmentBuffer, with its Deadline (EmptySource is one).
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    long read(long byteCount, SegmentBuffer sink) throws IOException;

    Deadline timeout();
}

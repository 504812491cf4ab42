package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class BufferSourceAdapter extends w2 {
    public final g70 buffer;

    public BufferSourceAdapter(g70 buffer) {
        this.buffer = buffer;
    }

    /**
     * Returns a new adapter over a fresh buffer built by target.L(len, this.buffer), so the result
     * has its own buffer.
     */
    @Override
    public final w2 M(int len) {
        g70 target = new g70();
        target.L(len, this.buffer);
        return new BufferSourceAdapter(target);
    }

    /**
     * Writes byteCount bytes straight from the buffer's segments to out, consuming them as it
     * goes.
     */
    @Override
    public final void U(OutputStream out, int byteCount) throws IOException {
        g70 source;
        uw5 segment;
        out.getClass();
        source = this.buffer;
        // Checks byteCount against the buffer size source.b before any bytes are written.
        je0.j(source.b, 0L, byteCount);
        segment = source.a;
        long remaining = byteCount;
        while (remaining > 0) {
            segment.getClass();
            // Takes no more than the unread bytes of one segment. Example: remaining 10 with
            // segment.b 4 and segment.c 8 writes 4 bytes and leaves 6 for the next segment.
            int count = (int) Math.min(remaining, segment.c - segment.b);
            out.write(segment.a, segment.b, count);
            int position = segment.b + count;
            segment.b = position;
            long written = count;
            // The buffer size and the segment read position must move together, or Y() and later
            // reads would see consumed bytes.
            source.b -= written;
            remaining -= written;
            // A drained segment is unlinked by moving the head to segment.a() and is passed to
            // dx5.a before the loop continues.
            if (position == segment.c) {
                uw5 next = segment.a();
                source.a = next;
                dx5.a(segment);
                segment = next;
            }
        }
    }

    @Override
    public final void V(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    /**
     * Fills len bytes, looping because one read may return fewer; a -1 result before len is
     * reached raises the EOF error with the missing count.
     */
    @Override
    public final void W(byte[] target, int off, int len) {
        int count = 0;
        while (count < len) {
            int read = this.buffer.read(target, off + count, len - count);
            if (read == -1) {
                Assertions2.outOfBounds(LogUtil.join(len - count, "EOF trying to read ", " bytes"));
                break;
            }
            count += read;
        }
    }

    /**
     * Returns the next byte unsigned, so byte -1 reads as 255.
     */
    @Override
    public final int X() {
        try {
            declareEof();
            return this.buffer.readByte() & 255;
        } catch (EOFException e) {
            Assertions2.outOfBounds(e.getMessage());
            return 0;
        }
    }

    @Override
    public final int Y() {
        // Unread byte count, narrowed from long to int.
        return (int) this.buffer.b;
    }

    @Override
    public final void Z(int len) {
        try {
            declareEof();
            this.buffer.skip(len);
        } catch (EOFException e) {
            Assertions2.outOfBounds(e.getMessage());
        }
    }

    @Override
    public final void close() {
        this.buffer.G();
    }

    // The buffer's reads do not declare EOFException, so the catch blocks need a declared source.
    private static void declareEof() throws EOFException {
    }
}

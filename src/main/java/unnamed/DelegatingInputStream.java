/*
 * Forwards every InputStream call to the InputStream in source, which must be set before any method
 * is called because each one dereferences it. The read and skip paths record any IOException in
 * lastError and then rethrow it unchanged, so the caller still gets the failure and the wrapper
 * also keeps a record of it for later inspection.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class DelegatingInputStream extends InputStream {
    /**
     * Shared by every instance, and created with an initial capacity of zero.
     */
    public static final ArrayDeque bufferPool;
    public InputStream source;
    /**
     * Set only by the three read methods and skip, and never cleared here, so after later
     * successful calls it can still hold an older error; available, mark, reset and close do not
     * record failures.
     */
    public IOException lastError;

    static {
        // Reading the table makes sure CharTable is initialized first.
        char[] table = CharTable.TABLE;
        bufferPool = new ArrayDeque<>(0);
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        return this.source.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.source.close();
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        this.source.mark(readLimit);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        // The getClass call fails with NullPointerException when source is null; otherwise mark
        // support is always reported, and whether reset really works is left to source.
        this.source.getClass();
        return true;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        try {
            return this.source.read();
        } catch (IOException ex) {
            // The exception is stored before it is rethrown, so lastError is already set when the
            // caller's catch block runs.
            this.lastError = ex;
            throw ex;
        }
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        this.source.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long n) throws IOException {
        try {
            return this.source.skip(n);
        } catch (IOException ex) {
            this.lastError = ex;
            throw ex;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.source.read(buffer);
        } catch (IOException ex) {
            this.lastError = ex;
            throw ex;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.source.read(buffer, offset, length);
        } catch (IOException ex) {
            this.lastError = ex;
            throw ex;
        }
    }
}

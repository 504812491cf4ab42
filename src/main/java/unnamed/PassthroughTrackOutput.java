/*
 * A TrackOutput that discards everything: format and sample metadata are ignored, and sample bytes
 * are consumed without being kept.
 */
package unnamed;

import java.io.EOFException;

public final class PassthroughTrackOutput implements TrackOutput {

    @Override
    public final void setFormat(Format format) {

    }

    /**
     * Scratch space for reads; its 4096-byte size caps how much one readSampleData call consumes.
     */
    public final byte[] buffer = new byte[4096];

    @Override
    public final int readSampleData(ExtractorInput input, int length, boolean allowEndOfStream) {
        try {
            byte[] buffer = this.buffer;
            int _len = Math.min(buffer.length, length);
            int read = input.read(buffer, 0, _len);

            // At end of input, -1 is returned when allowed; otherwise an EOFException is thrown
            // through rethrow.
            if (read == -1) {
                if (!allowEndOfStream) {
                    throw new EOFException();
                }
                return -1;
            }

            return read;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void writeSampleData(final int length, final ParsableByteArray data) {
        // Advances past the bytes without copying them.
        data.skip(length);
    }

    @Override
    public final void writeSampleMetadata(final long timeUs, int flags, int size, int offset, final SampleInfo info) {

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

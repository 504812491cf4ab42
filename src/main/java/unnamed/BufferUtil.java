/*
 * Reads one line of text from a segment buffer up to a known line-break offset and removes that
 * line break from the buffer.
 */
package unnamed;

public abstract class BufferUtil {
    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(TextEncodings.DEFAULT);

    /**
     * newline is the offset of the '\n' byte. For "ab\r\n" it is 3 and index 2 holds '\r', so 2
     * bytes are read as "ab" and 2 more skipped. For a lone "\n" it is 0, giving an empty line and
     * skipping 1 byte.
     */
    public static final String readUtf8Line(long newline, SegmentBuffer buffer) {
        if (newline > 0L) {
            long lastIndex = newline - 1L;
            // A '\r' before the line break is dropped together with it.
            if (buffer.getByte(lastIndex) == 13) {
                String line = buffer.readString(lastIndex, TextEncodings.DEFAULT);
                buffer.skip(2L);
                return line;
            }
        }

        String line = buffer.readString(newline, TextEncodings.DEFAULT);
        buffer.skip(1L);
        return line;
    }
}

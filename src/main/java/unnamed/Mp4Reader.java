/*
 * Mp4Reader: reads and writes MP4 (ISO BMFF) boxes. A box is a 32-bit big-endian size, a
 * four-letter type and its content; size 1 means a 64-bit size follows the type, size 0 means the
 * box runs to the end of its parent. A full box starts its content with a version byte and 24 bits
 * of flags. readBoxes lists the top-level boxes of a file, parseBoxes the boxes inside a byte
 * range; a box that would run past its parent ends the list.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class Mp4Reader {
    private Mp4Reader() {
    }

    public static ArrayList readBoxes(FileChannel channel, long end) throws IOException {
        ArrayList boxes = new ArrayList();
        long offset = 0L;
        while (end - offset >= 8L) {
            byte[] header = readBytes(channel, offset, end - offset >= 16L ? 16 : 8);
            Mp4Atom atom = atomAt(header, 0, offset, end);
            if (atom == null) {
                break;
            }
            boxes.add(atom);
            offset = atom.end();
        }
        return boxes;
    }

    public static ArrayList parseBoxes(byte[] raw, int start, int end) {
        ArrayList boxes = new ArrayList();
        int offset = start;
        while (end - offset >= 8) {
            Mp4Atom header = atomAt(raw, offset, offset, end);
            if (header == null) {
                break;
            }
            boxes.add(header);
            offset = (int) header.end();
        }
        return boxes;
    }

    // The box whose header is at raw[index], placed at position; null when it does not fit before
    // limit.
    private static Mp4Atom atomAt(byte[] raw, int index, long position, long limit) {
        long size = readUInt32(index, raw);
        String type = new String(raw, index + 4, 4, StandardCharsets.ISO_8859_1);
        int headerSize = 8;
        if (size == 1L) {
            if (raw.length < index + 16 || limit - position < 16L) {
                return null;
            }
            size = readInt64(index + 8, raw);
            headerSize = 16;
        } else if (size == 0L) {
            size = limit - position;
        }
        if (size < headerSize || size > limit - position) {
            return null;
        }
        return new Mp4Atom(type, position, size, headerSize);
    }

    public static byte[] readBytes(FileChannel channel, long offset, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size);
        long position = offset;
        while (buffer.hasRemaining()) {
            int read = channel.read(buffer, position);
            if (read < 0) {
                throw new EOFException("box past the end of the file");
            }
            position += read;
        }
        return buffer.array();
    }

    public static long readUInt32(int offset, byte[] raw) {
        return (raw[offset] & 0xFFL) << 24 | (raw[offset + 1] & 0xFFL) << 16 | (raw[offset + 2] & 0xFFL) << 8
                | raw[offset + 3] & 0xFFL;
    }

    public static long readInt64(int offset, byte[] raw) {
        return readUInt32(offset, raw) << 32 | readUInt32(offset + 4, raw);
    }

    public static byte[] uint32(long value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static byte[] uint16(int value) {
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }

    public static byte[] box(String type, byte[]... parts) {
        int size = 8;
        for (byte[] part : parts) {
            size += part.length;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(size);
        out.write(uint32(size), 0, 4);
        out.write(type.getBytes(StandardCharsets.ISO_8859_1), 0, 4);
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    // A version 0 full box.
    public static byte[] fullBox(String type, int flags, byte[]... fields) {
        byte[][] parts = new byte[fields.length + 1][];
        parts[0] = uint32(flags & 0xFFFFFFL);
        System.arraycopy(fields, 0, parts, 1, fields.length);
        return box(type, parts);
    }
}

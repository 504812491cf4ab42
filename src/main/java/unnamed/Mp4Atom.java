/*
 * Mp4Atom: the header of one MP4 box as Mp4Reader found it: its four-letter type, where it starts
 * (in the file, or in the byte array it was parsed from), its whole size and its header's size.
 */
package unnamed;

public final class Mp4Atom {
    public final String type;
    public final long offset;
    public final long size;
    public final int headerSize;

    public Mp4Atom(String type, long offset, long size, int headerSize) {
        this.type = type;
        this.offset = offset;
        this.size = size;
        this.headerSize = headerSize;
    }

    // First byte after the header: a full box's version byte, or a container's first child.
    public long contentStart() {
        return offset + headerSize;
    }

    public long end() {
        return offset + size;
    }
}

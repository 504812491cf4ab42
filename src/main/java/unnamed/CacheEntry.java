/*
 * Record for one key in a disk cache: for each of the cache's valueCount values it holds a length,
 * a clean file and a temporary dirty file, along with a readable flag and the current editor.
 */
package unnamed;

import java.io.File;

public final class CacheEntry {
    public final long[] lengths;
    public final String key;
    public final DiskCache cache;
    public final File[] dirtyFiles;
    public final File[] cleanFiles;
    public boolean readable;
    public CacheEditor currentEditor;

    public CacheEntry(final DiskCache diskCache, final String key) {
        this.cache = diskCache;
        this.key = key;
        int valueCount = diskCache.valueCount;
        File directory = diskCache.directory;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        // One builder is reused and cut back to "key." each round, so for key "abc" value 1 gives
        // abc.1 and abc.1.tmp.
        final StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        final int length = sb.length();
        for (int i = 0; i < valueCount; ++i) {
            sb.append(i);
            this.cleanFiles[i] = new File(directory, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i] = new File(directory, sb.toString());
            sb.setLength(length);
        }
    }

    public final String formatLengths() {
        final StringBuilder sb = new StringBuilder();
        // A space comes before each length, so lengths 12 and 0 give " 12 0", and no values gives
        // an empty string.
        for (final long n : this.lengths) {
            sb.append(' ');
            sb.append(n);
        }
        return sb.toString();
    }
}

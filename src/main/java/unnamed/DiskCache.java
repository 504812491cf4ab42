/*
 * DiskCache: the disk cache that CacheEntry belongs to: its directory and how many values each
 * entry has. Nothing else of it is used yet.
 */
package unnamed;

import java.io.File;

public class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}

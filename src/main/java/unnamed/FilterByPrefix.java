/*
 * File name filter that picks its rule by index. Indexes 0, 1 and 2 accept names starting with
 * their own prefix. Any other index accepts names starting with event that do not end with an
 * underscore. The directory argument is never consulted.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class FilterByPrefix implements FilenameFilter {
    public final int index;

    public FilterByPrefix(int prefix) {
        this.index = prefix;
    }

    @Override
    public final boolean accept(File file, String s) {
        switch (index) {
            case 0:
                return s.startsWith("aqs.");
            case 1:
                return s.startsWith(".ae");
            case 2:
                return s.startsWith("event");
            default:
                return s.startsWith("event") && !s.endsWith("_");
        }
    }
}

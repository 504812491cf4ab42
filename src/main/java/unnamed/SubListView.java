/*
 * View onto a range of another list that maps indexes through a fixed offset and never copies
 * elements. Nested sub-lists point at the original list and not at the intermediate view.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends AbstractListBase implements RandomAccess {
    public final AbstractListBase list;
    public final int offset;
    public final int size;

    public SubListView(AbstractListBase source, int fromIndex, int toIndex) {
        super(0);
        list = source;
        this.offset = fromIndex;
        // The range is checked against the source size before the size is stored. For example,
        // range 2 to 5 on a list of 6 elements gives size 3.
        Preconditions.checkRange(fromIndex, toIndex, source.getSize());
        size = toIndex - fromIndex;
    }

    @Override
    public final Object get(int index) {
        int this_size = this.size;
        // Valid indexes run from 0 to size minus 1 and map to offset plus index in the backing
        // list.
        if (index >= 0 && index < this_size) {
            int i = offset;
            return list.get(index + i);
        }
        Assertions2.fail(TextJoiner.join("index: ", index, this_size, ", size: "));
        return null;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Preconditions.checkRange(fromIndex, toIndex, this.size);
        int offset = this.offset;
        // Adds the offsets so the new view reads the original list directly. For example, range 1
        // to 3 inside a view of 2 to 5 becomes 3 to 5 of the original.
        return new SubListView(this.list, fromIndex + offset, offset + toIndex);
    }
}

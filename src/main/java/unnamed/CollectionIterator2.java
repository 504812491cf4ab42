/*
 * Index-based iterator over a CountedList's keys or values, or an ArrayHolder's values, with
 * remove support. It keeps a cursor and a size count taken at construction. next reads the element
 * at the cursor and enables remove. remove deletes the element just returned, steps the cursor
 * back and shrinks the count, so the shifted element comes next.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator2 implements Iterator, KotlinIterator {
    /**
     * 0 reads keys and 1 reads values from a CountedList; any other value reads values from an
     * ArrayHolder, and the ArrayHolder constructor uses 2.
     */
    public int evtype;
    public boolean canRemove;
    public Object source;
    public int cursor;
    /**
     * Only remove updates this count, so hasNext does not see changes made to the source in other
     * ways.
     */
    public int size;

    public CollectionIterator2(CountedList list, int type) {
        this.size = list.size;
        this.evtype = type;
        this.source = list;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int index = this.cursor;
            int type = this.evtype;
            Object target = this.source;
            Object element = type == 0 ? ((CountedList) target).keyAt(index) : type == 1 ? ((CountedList) target).valueAt(index) : ((ArrayHolder) target).values[index];
            this.cursor++;
            this.canRemove = true;
            return element;
        }
        Assertions3.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Example: with size 3, after two next calls the cursor is 2. remove deletes index 1
            // and sets the cursor to 1 and the size to 2, so the next call returns what was at
            // index 2.
            int index = this.cursor - 1;
            this.cursor = index;
            int type = this.evtype;
            Object target = this.source;
            if (type == 0) {
                ((CountedList) target).removeAt(index);
            } else if (type == 1) {
                ((CountedList) target).removeAt(index);
            } else {
                ((ArrayHolder) target).removeAt(index);
            }
            this.size--;
            // Cleared so that a second remove without an intervening next reaches the
            // illegal-state report.
            this.canRemove = false;
            return;
        }
        Logger2.illegalState("Call next() before removing an element.");
    }

    public CollectionIterator2(ArrayHolder holder) {
        this.size = holder.size;
        this.evtype = 2;
        this.source = holder;
    }

    public CollectionIterator2(int size) {
        this.size = size;
    }
}

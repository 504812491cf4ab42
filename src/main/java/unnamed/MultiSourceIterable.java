/*
 * Produces an iterator over one of several kinds of source, chosen by the integer stored in error
 * at construction. The source is kept as a plain Object and cast according to that integer each
 * time iterator is called.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

public final class MultiSourceIterable implements IterableSource {
    public final int error;
    public final Object subscriptionClient;

    public MultiSourceIterable(Object source, int kind) {
        this.error = kind;
        this.subscriptionClient = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.error;
        Object source = this.subscriptionClient;
        // 0 is an object array, 1 an Iterable, 2 a Function2 producer, 3 an Iterator, 4 a
        // ChainIterator over the source and 5 an AccessorIterator over this object. Any other
        // value casts the source to ViewGroup.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                ViewGroup viewGroup = (ViewGroup) source;
                                return new ArrayIterator(viewGroup, 2);
                            }
                            return new AccessorIterator(this);
                        }
                        return new ChainIterator(source, 0);
                    }
                    // Kind 3 returns the stored iterator itself, so every call shares one iterator
                    // and its position.
                    return (Iterator) source;
                }
                Function2 producer = (Function2) source;
                SuspendingIterator iterator = new SuspendingIterator();
                // The SuspendingIterator serves as both receiver and completion of the coroutine
                // built from the producer, and keeps that coroutine in toIterator.
                iterator.toIterator = Assertions.createCoroutine(producer, iterator, iterator);
                return iterator;
            }
            return ((Iterable) source).iterator();
        }
        Object[] objArrayValue = (Object[]) source;
        objArrayValue.getClass();
        return new ArrayIterator(objArrayValue);
    }
}

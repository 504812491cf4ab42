/*
 * Coroutine context element that carries one ContextValue. Every instance reports the same static
 * KEY, and lookup, key removal and combination are handed to ExifTags helpers together with this
 * element.
 */
package unnamed;

public final class ContextElement implements CoroutineContextElement {

    public final ContextValue value;
    public static final MediaHelper KEY = new MediaHelper(13);

    public ContextElement(ContextValue value) {
        this.value = value;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        // Folding a single element applies the operation exactly once, with the accumulator first
        // and this element second.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextElement get(ContextKey key) {
        return ExifTags.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final ContextSet minusKey(ContextKey key) {
        return ExifTags.minusElementKey(this, key);
    }

    @Override
    public final ContextSet plus(ContextSet context) {
        return ExifTags.plusContext(this, context);
    }
}

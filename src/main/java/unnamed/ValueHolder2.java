/*
 * Context element carrying an enabled flag and a mutable item list, identified by one static key
 * and compared by value on those two fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueHolder2 implements ContextElement {
    /**
     * Created once per class load, so getKey returns the very same ElementKey object for every
     * instance.
     */
    public static final ElementKey KEY = new ElementKey(ClassLookup.factory.classFor(ValueHolder2.class));
    public boolean enabled;
    public final ArrayList items = new ArrayList<>();

    @Override
    public final ElementKey getKey() {
        return KEY;
    }

    @Override
    public final boolean equals(Object other) {
        ValueHolder2 that;
        boolean result = false;
        if (this == other) {
            return true;
        }
        Class cls;
        if (other != null) {
            cls = other.getClass();
        } else {
            cls = null;
        }
        // A null argument leaves cls null, so the exact-class check fails and equals returns false
        // instead of throwing.
        if (ValueHolder2.class.equals(cls)) {
            that = (ValueHolder2) other;
        } else {
            that = null;
        }
        if (that != null && this.enabled == that.enabled && KeyEquality.areEqual(this.items, that.items)) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields equals compares, so equal holders hash alike; adding to
        // items changes the hash, so a holder kept in a hash-based collection must not be altered.
        return this.items.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }
}

/*
 * Wraps a reflected WildcardType and resolves its single bound into the matching type model.
 * Wildcards with several bounds are passed to ma6.h and give null.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class WildcardTypeImpl extends gg5 {

    public final WildcardType wildcard;

    public WildcardTypeImpl(WildcardType wildcardType) {
        this.wildcard = wildcardType;
    }

    @Override
    public final Type b() {
        return this.wildcard;
    }

    /**
     * A lower bound wins over an upper bound, so ? super Integer yields vf5 for Integer. An upper
     * bound for which n13.b matches Object.class, as for plain ?, yields null, and so does a
     * wildcard without exactly one upper bound.
     */
    public final gg5 getBound() {
        WildcardType wildcard = this.wildcard;
        Type[] upperBounds = wildcard.getUpperBounds();
        Type[] lowerBounds = wildcard.getLowerBounds();
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            ma6.h(wildcard, "Wildcard types with many bounds are not yet supported: ");
            return null;
        }
        if (lowerBounds.length == 1) {
            Object first = vk.T0(lowerBounds);
            first.getClass();
            Type bound = (Type) first;
            // The bound is classified in order: a primitive class goes to eg5, and a generic array
            // or array class goes to nf5 (int[] gives nf5). A nested wildcard gets a new wrapper,
            // and anything else goes to vf5.
            if ((bound instanceof Class) && ((Class) bound).isPrimitive()) {
                return new eg5((Class) bound);
            }
            if ((bound instanceof GenericArrayType) || ((bound instanceof Class) && ((Class) bound).isArray())) {
                return new nf5(bound);
            }
            if (bound instanceof WildcardType) {
                return new WildcardTypeImpl((WildcardType) bound);
            }
            return new vf5(bound);
        }
        if (upperBounds.length != 1) {
            return null;
        }
        Type bound = (Type) vk.T0(upperBounds);
        if (n13.b(bound, Object.class)) {
            return null;
        }
        bound.getClass();
        if ((bound instanceof Class) && ((Class) bound).isPrimitive()) {
            return new eg5((Class) bound);
        }
        if ((bound instanceof GenericArrayType) || ((bound instanceof Class) && ((Class) bound).isArray())) {
            return new nf5(bound);
        }
        if (bound instanceof WildcardType) {
            return new WildcardTypeImpl((WildcardType) bound);
        }
        return new vf5(bound);
    }

    @Override
    public Collection getAnnotations() {
        // Always returns the shared ro1.a collection.
        return ro1.a;
    }
}

/*
 * Returns its input unchanged after a null check. Input that is not a BasicElement fails the cast
 * with a ClassCastException.
 */
package unnamed;

public final class IdentityTransformer extends ElementTransformer {
    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public final Element transform(Element input) {
        input.getClass();
        return (BasicElement) input;
    }
}

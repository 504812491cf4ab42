/*
 * ElementTransformer: turns an Element into another (IdentityTransformer gives it back as it is).
 */
package unnamed;

public abstract class ElementTransformer {
    public abstract Element transform(Element input);
}

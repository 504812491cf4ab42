/*
 * NamedOption subclass with a single shared constant named "inherited" whose flag is false.
 */
package unnamed;

public final class InheritedFlag extends NamedOption {
    public static final InheritedFlag INHERITED = new InheritedFlag("inherited", false);

    public InheritedFlag(String name, boolean flag) {
        super(name, flag);
    }
}

/*
 * NamedOption: an option with a name and a flag (InheritedFlag is one).
 */
package unnamed;

public class NamedOption {
    public final String name;
    public final boolean flag;

    public NamedOption(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }
}

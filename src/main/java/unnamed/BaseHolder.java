/*
 * BaseHolder: the type that AbstractEmptyHolder extends; it keeps the one value it is made with.
 */
package unnamed;

public abstract class BaseHolder {
    public final Object value;

    protected BaseHolder(Object value) {
        this.value = value;
    }
}

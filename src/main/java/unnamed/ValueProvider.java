/*
 * ValueProvider: makes a value on request (IntegerValueProvider makes an IntegerValue).
 */
package unnamed;

public abstract class ValueProvider {
    public abstract Object create();
}

/*
 * IntegerValue: an int value, as IntegerValueProvider makes it.
 */
package unnamed;

public class IntegerValue {
    public final int value;

    public IntegerValue(int value) {
        this.value = value;
    }
}

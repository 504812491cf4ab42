/*
 * Immutable record that pairs a value with a count and passes a type id to its base.
 */
package unnamed;

public final class ValueWithCount extends BaseRecord {
    public final Object value;
    public final int count;

    public ValueWithCount(Object value, int count, int typeId) {
        super(typeId);
        this.value = value;
        this.count = count;
    }
}

/*
 * BaseRecord: the base that ValueWithCount passes its type id to; it keeps the id.
 */
package unnamed;

public class BaseRecord {
    public final int typeId;

    public BaseRecord(int typeId) {
        this.typeId = typeId;
    }
}

/*
 * Stores a row, a column and a selected flag through a native initializer, which receives the flag
 * as 1 or 0. Equality, hashing and the text form are native too.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class GridCell extends ValueBase
{

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(1268);
    }

    // Set by the native constructor.
    public int j;
    public int k;
    public boolean l;

    public GridCell(int row, int column, boolean selected)
    {
        reportSessionhixEsfDzTcMZQXih(this, row, column, selected ? 1 : 0);
    }

    @Override
    public final native boolean equals(Object obj);

    @Override
    public final native int hashCode();

    @Override
    public final native String toString();

    private static native void reportSessionhixEsfDzTcMZQXih(Object target, int row, int column, int selected);
}

/*
 * Groups a ratio, an offset, an index and a size. The constructor passes itself and its arguments,
 * in constructor order with size last, to a native static method instead of assigning fields.
 * Equality, hashing and the text form are all native.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class SampleSpec {
    public int size;
    public double ratio;
    public double offset;
    public int index;

    public SampleSpec(double ratio, double offset, int index, int size) {
        logSignal6hk3tVqihPj4T(this, ratio, offset, index, size);
    }
    
    @Override
    public final native int hashCode();
    @Override
    public final native boolean equals(Object other);
    @Override
    public final native String toString();
    
    private native static void logSignal6hk3tVqihPj4T(Object obj, double objA, double objB, int objC, int objD);

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(721);
    }
}

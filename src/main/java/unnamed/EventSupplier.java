/*
 * Supplier whose setup and invoke() are native. Two constructors accept the same kinds of sources
 * in different orders, and variant tells which one ran. The fields give the native code a place to
 * keep its inputs and result.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class EventSupplier implements kotlin.jvm.functions.Function0 {
    public ValueSource firstSource;
    public ValueSource secondSource;
    public ValueSource thirdSource;
    public ValueSource fourthSource;
    public ClipExporter exporter;
    public ValueScope scope;
    public Object result;
    /**
     * 0 for the constructor that begins with a ValueSource, 1 for the one that begins with a
     * ValueHost.
     */
    public final int variant;

    static {
        // Class-load hook that passes this class's number to EventStore.
        EventStore.collectTraceTLe9Ogy0n9O81(671);
    }

    public EventSupplier(ValueSource source, ClipExporter exporter, ValueSource source1, ValueSource source2,
            ValueSource source3, ValueSource source4, ValueScope scope) {
        variant = 0;
        // All constructor arguments go to the native method, which fills the fields.
        collectSampleeR1M5yOtp3(this, source, exporter, source1, source2, source3, source4, scope);
    }

    public EventSupplier(ValueHost host, ValueSource source, ValueSource source1, ValueSource source2,
            ValueSource source3, ClipExporter exporter, ValueScope scope) {
        variant = 1;
        collectEventH4Do4GcVaa(this, host, source, source1, source2, source3, exporter, scope);
    }

    private static native void collectEventH4Do4GcVaa(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5,
            Object p6, Object p7);

    private static native void collectSampleeR1M5yOtp3(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5,
            Object p6, Object p7);

    /**
     * Result computed natively from the state stored at construction.
     */
    @Override
    public final native Object invoke();
}

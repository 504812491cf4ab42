/*
 * A one-argument function that holds an AnimationHolder, a TimeSource2 and an index, all fixed at
 * construction. Its invoke runs in native code. The constructor takes timeSource before index,
 * unlike the field order.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class IndexedInvoker implements kotlin.jvm.functions.Function1 {
    public final AnimationHolder holder;
    public final int index;
    public final TimeSource2 timeSource;
    
    public IndexedInvoker(AnimationHolder holder, TimeSource2 timeSource, int index) {
        this.index = index;
        this.holder = holder;
        this.timeSource = timeSource;
    }
    
    @Override
    public final native Object invoke(Object context);
    
    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(701);
    }
}

/*
 * Frame sample whose construction, equality, hashing and string form are all native; loading the
 * class first passes 235 to EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class FrameSample {
   private static native void reportEventQiYeDiR56EV4T5(Object sample, int sampleId, long timestamp, long metadata);
   
   @Override
   public final native boolean equals(Object other);
   @Override
   public final native int hashCode();
   @Override
   public final native String toString();

   public long startTime;
   public int count;
   public long endTime;

    static {
        EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(235);
    }

    /**
     * No Java code here assigns startTime, count or endTime; the constructor only hands this
     * object and its arguments to reportEventQiYeDiR56EV4T5.
     */
    public FrameSample(int sampleId, long timestamp, long metadata) {
        reportEventQiYeDiR56EV4T5(this, sampleId, timestamp, metadata);
    }
}

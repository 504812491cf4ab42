/*
 * Width and height pair whose construction, equality, hash code and text form are all native;
 * loading the class calls EventStore.collectTrace(289).
 */
package unnamed;

import com.metrics.session.EventStore;

public final class Size2 {
    public int width;
    public int height;

    static {
        EventStore.collectTrace(289);
    }

    public Size2(int width, int height) {
        reportSampleNT8r5MbxuYJ(this, width, height);
    }
    private static native void reportSampleNT8r5MbxuYJ(Object target, int width, int height);
    @Override
    public final native boolean equals(Object other);
    @Override
    public final native int hashCode();
    @Override
    public final native String toString();
}

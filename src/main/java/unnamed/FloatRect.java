/*
 * Holds four float coordinates. The Java constructor only forwards left, top, right and bottom to
 * a native initializer, and equals, hashCode and toString are also native, so all value behaviour
 * lives in that native code.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class FloatRect {

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(1254);
    }

    // Set by the native constructor.
    public float a;
    public float b;
    public float c;
    public float d;

    public FloatRect(float left, float top, float right, float bottom) {
        captureActivityU3nyJ8WNtBOT(this, left, top, right, bottom);
    }

    @Override
    public final native boolean equals(Object other);

    @Override
    public final native int hashCode();

    @Override
    public final native String toString();

    private static native void captureActivityU3nyJ8WNtBOT(Object target, float left, float top, float right, float bottom);
}

/*
 * A mutable float point whose constructor hands itself and both coordinates to a native static
 * method. No field is assigned in Java code, and equality, hashing and the text form are native
 * too.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class PointF2 {
    public float posX;
    public float posY;
    
    public PointF2(float posX, float posY) {
        logActivityMCOxtWqg0w(this, posX, posY);
    }
    
    @Override
    public final native boolean equals(Object other);
    
    @Override
    public final native int hashCode();
    
    @Override
    public final native String toString();
    
    private native static void logActivityMCOxtWqg0w(Object obj, float objA, float objB);
    
    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(705);
    }
}

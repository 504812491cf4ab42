/*
 * Holds a capture session, an Android Size and a camera id. The constructor first makes three
 * StringDecoder.decode calls on ArgumentChecks.STRINGS. It then passes itself and all three
 * arguments to a native static method. No field is assigned in Java code, and equals, hashCode and
 * toString are native.
 */
package unnamed;

import android.util.Size;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class CameraCapture {
    public CaptureSession session;
    public Size size;
    public String cameraId;
    
    public CameraCapture(CaptureSession session, Size size, String cameraId) {
        String[] strings = Strings.table;
        StringDecoder.decode(-159993457526890L, strings);
        StringDecoder.decode(-160014932363370L, strings);
        StringDecoder.decode(-160036407199850L, strings);

        observeSignaluszmXMTodS4B(this, session, size, cameraId);
    }
    
    @Override
    public final native boolean equals(Object other);
    
    @Override
    public final native int hashCode();
    
    @Override
    public final native String toString();
    
    private native static void observeSignaluszmXMTodS4B(Object obj, Object objA, Object objB, Object objC);
    
    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(719);
    }
}

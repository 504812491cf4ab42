/*
 * Choreographer frame callback for a FramePickerView whose doFrame work is native. The constructor
 * only passes itself and the view to native code, so pickerView is not assigned in Java. Loading
 * the class passes 251 to EventStore16psEHdRY1r4.
 */
package unnamed;

import android.view.Choreographer;

import com.pelnemex.super16.widget.FramePickerView;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class PickerFrameCallback implements Choreographer.FrameCallback {
    public FramePickerView pickerView;

    public PickerFrameCallback(FramePickerView pickerView) {
        reportSessionSopTTMAYble0M3(this, pickerView);
    }

    static {
        EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(251);
    }

    private static native void reportSessionSopTTMAYble0M3(Object callback, Object pickerView);

    @Override
    public final native void doFrame(long frameTimeNanos);
}

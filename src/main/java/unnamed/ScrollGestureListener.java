/*
 * Gesture callbacks for a SensorController, with onDown, onScroll and onSingleTapUp implemented
 * natively. The scrollState and target fields are the state those callbacks share between events.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.metrics.session.EventStore;

public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SensorController owner;
    public int scrollState;
    public GestureTarget target;

    static {
        EventStore.collectTrace(450);
    }

    public ScrollGestureListener(SensorController owner) {
        this.owner = owner;
    }

    @Override
    public native boolean onDown(MotionEvent e);

    @Override
    public native boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    @Override
    public native boolean onSingleTapUp(MotionEvent e);
}

/*
 * Runnable for a camera activity that holds a list of items and an index; run is native, and
 * loading the class calls EventStore.collectTrace with 1080.
 */
package unnamed;

import com.pelnemex.super16.ui.Super16CameraActivity;
import com.metrics.session.EventStore;

import java.util.ArrayList;

public final class CameraRunnable implements Runnable {

    public final int index;
    public final Super16CameraActivity activity;
    public final ArrayList items;

    static {
        EventStore.collectTrace(1080);
    }
    public CameraRunnable(Super16CameraActivity camera, ArrayList list, int i) {
        this.index = i;
        this.activity = camera;
        this.items = list;
    }

    @Override
    public final native void run();
}

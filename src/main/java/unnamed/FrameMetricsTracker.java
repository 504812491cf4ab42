/*
 * Collects per-frame metric histograms for one Activity and sums them into frame totals. start()
 * must run first: it makes one background HandlerThread and Handler, kept in static fields of
 * FrameMetricsStore and shared by every tracker. It also allocates a SparseIntArray for each
 * enabled metric index, registers the store's listener on the window to run on that handler, and
 * records the activity. snapshot() reads histogram 0 and sums its counts.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class FrameMetricsTracker {
    public static final FrameMetricsLogger LOG = FrameMetricsLogger.create();
    
    public final Activity activity;
    public final FrameMetricsHolder holder;
    public final HashMap pendingWindows;
    /**
     * Set only at the end of start(), once the histograms and listener exist; snapshot() checks it
     * before touching the store.
     */
    public boolean recording;

    public FrameMetricsTracker(Activity activity) {
        FrameMetricsHolder holder = new FrameMetricsHolder(0);
        HashMap pendingWindows = new HashMap();
        this.recording = false;
        this.activity = activity;
        this.holder = holder;
        this.pendingWindows = pendingWindows;
    }

    public final FrameMetricsSnapshot snapshot() {

        if (!this.recording) {
            LOG.logNoMetrics();
            return new FrameMetricsSnapshot();
        }
        
        // Histogram 0 maps a key to a frame count; it stays null when bit 0 of the tracking flags
        // was not set, which yields an empty snapshot.
        SparseIntArray[] arrays = (SparseIntArray[]) ((FrameMetricsStore) this.holder.store).sparseArrays;
        SparseIntArray totalArray = arrays[0];
        
        if (totalArray == null) {
            LOG.logNoMetrics();
            return new FrameMetricsSnapshot();
        }
        
        int totalFrames = 0;
        int jankFrames = 0;
        int slowFrames = 0;
        
        for (int i = 0; i < totalArray.size(); i++) {
            int key = totalArray.keyAt(i);
            int value = totalArray.valueAt(i);
            
            totalFrames += value;
            
            // Both thresholds are strict and overlap: key 20 with count 3 adds 3 to total and
            // jank, while key 800 with count 1 adds 1 to all three totals.
            if (key > 700) {
                slowFrames += value;
            }
            
            if (key > 16) {
                jankFrames += value;
            }
        }
        
        FrameMetricsData data = new FrameMetricsData(totalFrames, jankFrames, slowFrames);
        return new FrameMetricsSnapshot(data);
    }

    public final void start() {

        if (this.recording) {
            Object[] args = new Object[]{this.activity.getClass().getSimpleName()};
            LOG.logFormatted("FrameMetricsAggregator is already recording %s", args);
            return;
        }
        
        FrameMetricsStore store = (FrameMetricsStore) this.holder.store;
        // The thread and handler are static, so only the first start() in the process creates them
        // and later trackers reuse the same looper.
        if (FrameMetricsStore.handlerThread == null) {
            FrameMetricsStore.handlerThread = new HandlerThread("FrameMetricsAggregator");
            FrameMetricsStore.handlerThread.start();
            FrameMetricsStore.handler = new Handler(FrameMetricsStore.handlerThread.getLooper());
        }
        
        // Create a histogram for every metric index enabled in the tracking mask
        for (int i = 0; i <= 8; i++) {
            SparseIntArray[] arrays = (SparseIntArray[]) store.sparseArrays;
            // Arrays already present are kept rather than replaced, so their counts survive.
            if (arrays[i] == null && (1 << i & store.trackingFlags) != 0) {
                arrays[i] = new SparseIntArray();
            }
        }
        
        // Listener callbacks are delivered on the shared handler thread, not the UI thread. The
        // activity is listed through a WeakReference, so the store's list does not keep it alive.
        this.activity.getWindow().addOnFrameMetricsAvailableListener((FrameMetricsListener) store.listener, FrameMetricsStore.handler);
        ((ArrayList) store.activities).add(new WeakReference(this.activity));
        this.recording = true;
    }
}

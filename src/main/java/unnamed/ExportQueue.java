/*
 * ExportQueue: the clips waiting to be rendered, each with its ExportOptions, oldest first. There is
 * one queue in the process (shared): the camera adds to it (Super16CameraActivity.O0), and
 * ProgressForegroundService renders the first clip and removes it when the render ends. A clip
 * stays in the queue while it renders, so size() counts the running render too.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayDeque;

public class ExportQueue {
    public static final ExportQueue shared = new ExportQueue();

    private final ArrayDeque<Pair<CaptureClip, ExportOptions>> jobs = new ArrayDeque<>();

    public synchronized void add(CaptureClip clip, ExportOptions options) {
        jobs.add(Pair.create(clip, options));
    }

    /** The clip to render next (or being rendered), or null when the queue is empty. */
    public synchronized Pair<CaptureClip, ExportOptions> peek() {
        return jobs.peek();
    }

    public synchronized void remove(Pair<CaptureClip, ExportOptions> job) {
        jobs.remove(job);
    }

    /** Whether clip waits in the queue or renders. */
    public synchronized boolean contains(CaptureClip clip) {
        for (Pair<CaptureClip, ExportOptions> job : jobs) {
            if (job.first == clip) return true;
        }
        return false;
    }

    /** Takes clip's job out of the queue. */
    public synchronized void remove(CaptureClip clip) {
        jobs.removeIf(job -> job.first == clip);
    }

    public synchronized int size() {
        return jobs.size();
    }
}

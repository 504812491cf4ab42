/*
 * ActivityTrackers: keeps the activity that ActivityLifecycleObserver last saw created, started or
 * resumed, without keeping it alive.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityTrackers {
    public static WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityTrackers() {
    }

    public static void track(Activity activity) {
        current = new WeakReference<>(activity);
    }
}

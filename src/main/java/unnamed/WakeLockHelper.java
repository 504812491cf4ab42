/*
 * Creates wake locks tagged with a "WorkManager: " prefix and records each lock with its tag in
 * WakeLockRegistry.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import androidx.work.Logger;

public abstract class WakeLockHelper {

    public static final int lockType;
    
    static {
        lockType = 0;
        Logger.tagWithPrefix("WakeLocks");
    }

    public static final PowerManager.WakeLock newTaggedWakeLock(Context context, String tag) {
        context.getClass();

        // The PowerManager comes from the application context; getClass() throws
        // NullPointerException if the lookup returns null.
        Object obj = context.getApplicationContext().getSystemService("power");
        obj.getClass();
        PowerManager powerManager = (PowerManager)obj;

        String lockTag = "WorkManager: ".concat(tag);

        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, lockTag);

        // Writes to TAGS are guarded by WakeLockRegistry.LOCK so concurrent callers do not update
        // it at the same time.
        synchronized (WakeLockRegistry.LOCK) {
            WakeLockRegistry.TAGS.put(wakeLock, lockTag);
        }

        wakeLock.getClass();
        return wakeLock;
    }
}

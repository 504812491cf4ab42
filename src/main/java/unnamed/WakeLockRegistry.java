/*
 * WakeLockRegistry: the wake locks that WakeLockHelper made, each with its tag; writes hold LOCK.
 */
package unnamed;

import android.os.PowerManager;

import java.util.WeakHashMap;

public final class WakeLockRegistry {
    public static final Object LOCK = new Object();
    public static final WeakHashMap<PowerManager.WakeLock, String> TAGS = new WeakHashMap<>();
}

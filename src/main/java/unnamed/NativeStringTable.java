/*
 * Strings are fetched by numeric id through the native method a. Loading the class records trace
 * 312 and runs a native setup call.
 */
package unnamed;

import com.metrics.session.EventStore;

import java.util.TreeMap;

public abstract class NativeStringTable
{
    private static native void observeSessionvTTssibzKH5n();
    public static final native String a(long id);
    public static final TreeMap table = null;

    static {
        EventStore.collectTrace(312);
        observeSessionvTTssibzKH5n();
    }
}

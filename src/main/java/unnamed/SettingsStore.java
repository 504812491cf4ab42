/*
 * Static holder of settings state with natively implemented accessors. Its static initializer
 * reports a trace to EventStore and then calls a private native routine, so both run once, when
 * the class is first used.
 */
package unnamed;

import android.content.SharedPreferences;

import com.metrics.session.EventStore;

public final class SettingsStore {
    public static final SettingsStore INSTANCE = null;
    public static final PreferenceCache preferences = null;
    public static final boolean[] values = null;
    /**
     * volatile, so a write from one thread is visible to reads on other threads without locking.
     */
    public static volatile int version;
    public static final int[] intKeys = null;
    public static final boolean[] visibleFlags = null;
    public static final boolean[] enabledFlags = null;

    static {
        EventStore.reportTrace(249);
        logEventPPpZVnK9eXyEE();
    }

    public static native void b(int key);

    public static native void d(int key, boolean enabled, boolean visible);

    public static native String e(int key);

    public static native SharedPreferences f();

    public static native String g(int key);

    public static native String h(int key);

    public static native String i(int key);

    public static native String k(int key);

    private static native void logEventPPpZVnK9eXyEE();

    public final native boolean a(int key);

    /**
     * The synchronized instance methods lock on the store object, so two such calls on the same
     * instance never overlap.
     */
    public final synchronized native void c(int key, boolean enabled);

    public final synchronized native void j(int key);
}

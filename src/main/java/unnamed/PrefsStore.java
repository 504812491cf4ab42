/*
 * Declares native routines around Android SharedPreferences that take int values or UnaryFunction
 * blocks. One static SharedPreferences.Editor is shared by every user of the class. The static
 * initializer runs a trace call and then native static setup, once, on first use.
 */
package unnamed;

import android.content.SharedPreferences;

import com.metrics.session.EventStore;
import kotlin.jvm.functions.Function1;

public final class PrefsStore {

    public static final PrefsStore INSTANCE;
    public static final LazyValue LOG;
    public static SharedPreferences.Editor editor;

    static {
        INSTANCE = null;
        LOG = null;
        EventStore.collectTrace(652);
        trackSignalvTzlfMhdVY2();
    }

    public static native SharedPreferences c();

    public static native void d(int value);

    public static native void e(int value);

    private static native void trackSignalvTzlfMhdVY2();

    public final native void a(Function1 block);

    public final native void b(Function1 block);

}

/*
 * Static bridge whose setup and operations all run in native code. Class initialization reports a
 * trace and runs the native setup routine before any of the native methods can be called. The
 * methods that take an adapter id return a status, raw bytes or timed samples for that id.
 */
package unnamed;

import android.os.Handler;

import com.metrics.session.ReportHook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NativeBridge2 {
    public static final NativeBridge2 INSTANCE = null;

    public static final List pending = null;
    public static final Object lock = null;
    public static final HashMap cache = null;
    public static final HashMap registry = null;
    public static final ArrayList queue = null;
    public static int counter;

    public static boolean ready;

    public static final Handler handler = null;

    private static native void collectActivitydZLJVa9CdwQTiPaK();

    static {
        ReportHook.reportTrace(34);
        collectActivitydZLJVa9CdwQTiPaK();
    }

    public static native void b(kotlin.jvm.functions.Function0 dispatcher);

    public static native boolean d();

    public static native ChannelStatus c(int moshiAdapterID);

    public static native byte[] a(int moshiAdapterID);

    public static native TimedSamples e(int moshiAdapterID);
}

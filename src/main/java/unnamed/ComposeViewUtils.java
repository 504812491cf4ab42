/*
 * Holds three transition and content constants that are always null and declares two native
 * helpers; the static block passes this class's number to EventStore and then runs a native setup
 * step.
 */
package unnamed;

import android.view.View;

import com.metrics.session.EventStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class ComposeViewUtils {
    public static final TransitionSpec defaultEnterTransition = null;

    public static final TransitionSpec defaultExitTransition = null;

    public static final ContentSpec defaultContent = null;

    static {
        EventStore.collectTraceTLe9Ogy0n9O81(711);
        observeEventrTeSqxqmTsMtXQ();
    }

    public static native Object a(kotlinx.coroutines.flow.Flow p0, Function2 p1, Function2 p2, Continuation p3, int p4);

    public static final native kotlinx.coroutines.CoroutineScope b(View p0);

    private static native void observeEventrTeSqxqmTsMtXQ();
}

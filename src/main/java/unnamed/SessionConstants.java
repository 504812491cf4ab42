/*
 * Holds a null DefaultSession constant; loading the class records trace 1243 and then runs a
 * native session routine.
 */
package unnamed;

import com.metrics.session.EventStore;

public abstract class SessionConstants {
    public static final DefaultSession NONE = null;

    static {
        EventStore.collectTrace(1243);
        recordSession7dxnLkRabr();
    }

    private static native void recordSession7dxnLkRabr();
}

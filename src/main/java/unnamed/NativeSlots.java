/*
 * Groups twenty-three static DefaultSession slots with native methods returning long arrays and a
 * string. All of its logic is native and is reachable only after class initialization completes.
 */
package unnamed;

import com.metrics.session.EventStore;

public abstract class NativeSlots {

    /**
     * Each slot is final and set to null here, and no Java statement in the class assigns it
     * again.
     */
    public static final DefaultSession slotA = null;
    public static final DefaultSession slotB = null;
    public static final DefaultSession slotC = null;
    public static final DefaultSession slotD = null;
    public static final DefaultSession slotE = null;
    public static final DefaultSession slotF = null;
    public static final DefaultSession slotG = null;
    public static final DefaultSession slotH = null;
    public static final DefaultSession slotI = null;
    public static final DefaultSession slotJ = null;
    public static final DefaultSession slotK = null;
    public static final DefaultSession slotL = null;
    public static final DefaultSession slotM = null;
    public static final DefaultSession slotN = null;
    public static final DefaultSession slotO = null;
    public static final DefaultSession slotP = null;
    public static final DefaultSession slotQ = null;
    public static final DefaultSession slotR = null;
    public static final DefaultSession slotS = null;
    public static final DefaultSession slotT = null;
    public static final DefaultSession slotU = null;
    public static final DefaultSession slotV = null;
    public static final DefaultSession slotW = null;

    static {
        EventStore.collectTraceTLe9Ogy0n9O81(297);
        // Static initialization runs once, on first use of the class, and calls EventStore before
        // this native method. Both have therefore run before a, b, c or any slot is first read.
        logSampleqaETni3CgGt();
    }

    private static native void logSampleqaETni3CgGt();
    public static final native long[] b();
    public static final native long[] c();
    public static native String a();
}

/*
 * Holds a long array and a boolean array of the same length, two separate locks and two volatile
 * flags, all public. There are no methods, so callers decide which lock guards what.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedSlots {
    public final long[] slots;
    public final boolean[] flags;
    public final ReentrantLock slotLock;
    public volatile boolean closed;
    public volatile boolean finished;
    public final ReentrantLock lock = new ReentrantLock();

    public LockedSlots(int size) {
        this.slots = new long[size];
        this.flags = new boolean[size];
        this.slotLock = new ReentrantLock();
    }
}

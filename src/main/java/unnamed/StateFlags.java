/*
 * Two volatile flags, so a write on one thread is seen by reads on any other thread.
 */
package unnamed;

public final class StateFlags {
    public volatile boolean stopped;
    public volatile boolean paused;
}

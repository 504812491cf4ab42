/*
 * A TimeSource that is also notified, through onTimeChanged, when the time changes.
 */
package unnamed;

public interface TimeListener extends TimeSource {

    void onTimeChanged(long time);
}

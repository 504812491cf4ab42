/*
 * Clock source that also reports elapsed nanoseconds and a count, and can be reset.
 */
package unnamed;

public interface Stopwatch extends ClockSource {
    long elapsedNanos();

    void reset();

    int getCount();
}

/*
 * TimeRange: the start and end (boxed numbers) that WebVttParser.parseTimeRange reads from a
 * cue's first line.
 */
package unnamed;

public final class TimeRange {
    public final Object start;
    public final Object end;

    public TimeRange(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}

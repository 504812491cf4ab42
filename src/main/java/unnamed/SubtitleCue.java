/*
 * SubtitleCue: one subtitle, shown from start to end (seconds from the start of the video).
 */
package unnamed;

public final class SubtitleCue {
    public final double start;
    public final double end;
    public final String text;

    public SubtitleCue(double start, double end, String text) {
        this.start = start;
        this.end = end;
        this.text = text;
    }

    @Override
    public String toString() {
        return "SubtitleCue(" + start + ", " + end + ", " + text + ")";
    }
}

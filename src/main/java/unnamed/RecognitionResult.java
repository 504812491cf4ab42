/*
 * RecognitionResult: what the recognizer said about the speech from start to end (seconds from
 * the start of the recording's audio): a partial text while the speech goes on, a final one when
 * it has ended.
 */
package unnamed;

public final class RecognitionResult {
    public final String text;
    public final double start;
    public final double end;
    public final boolean isFinal;

    public RecognitionResult(String text, double start, double end, boolean isFinal) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.isFinal = isFinal;
    }
}

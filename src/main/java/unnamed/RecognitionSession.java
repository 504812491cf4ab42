/*
 * RecognitionSession: the speech recognition of one recording. It keeps the resampling state
 * (the input samples that later outputs still reach, the sample before them, the next output's
 * position as a numerator over 16000), the pipe end that carries the 16 kHz audio to the
 * recognizer, how much audio went through it, and the cues found so far.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class RecognitionSession {
    public final int sampleRateHz;
    public final String language;
    public final double[] coefficients;
    // Input samples either side of an output that the filter reaches.
    public final int radius;
    public short[] history = new short[0];
    public long historyStart;
    public short firstSample;
    public long outputNumerator;
    public volatile long samplesWritten;
    public OutputStream audio;
    public double utteranceStart = -1.0;
    public final List cues = new ArrayList();

    public RecognitionSession(int sampleRateHz, String language, double[] coefficients, int radius) {
        this.sampleRateHz = sampleRateHz;
        this.language = language;
        this.coefficients = coefficients;
        this.radius = radius;
    }

    // Seconds of 16 kHz audio handed to the recognizer.
    public double seconds() {
        return samplesWritten / 16000.0;
    }
}

/*
 * AudioMeter: the microphone's level while a recording runs, the peak of the latest chunk that
 * AudioCapture read, from 0 (silence) to 1 (full scale). The camera screen holds the running
 * recording's meter (audioMeter), and RecordingIndicatorView shows it.
 */
package unnamed;

public class AudioMeter {
    public volatile float level;

    /** Measures a chunk of 16-bit little-endian PCM, length bytes long. */
    public void measure(byte[] pcm, int length) {
        int peak = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            peak = Math.max(peak, Math.abs(sample));
        }
        level = Math.min(1f, peak / 32767f);
    }
}

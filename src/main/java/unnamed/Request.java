/*
 * Request: a chunk of a recording's audio for MlKitSpeechBackend.n: 16-bit samples at the rate the
 * backend was set up with, channelCount channels interleaved.
 */
package unnamed;

public final class Request {
    public final short[] samples;
    public final int channelCount;

    public Request(short[] samples, int channelCount) {
        this.samples = samples;
        this.channelCount = channelCount;
    }
}

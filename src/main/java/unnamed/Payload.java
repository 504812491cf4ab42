/*
 * Payload: what MlKitSpeechBackend.o writes into a video: the subtitle track, and the picture size
 * that its text box and font size follow.
 */
package unnamed;

public final class Payload {
    public final SubtitleTrack track;
    public final int width;
    public final int height;

    public Payload(SubtitleTrack track, int width, int height) {
        this.track = track;
        this.width = width;
        this.height = height;
    }
}

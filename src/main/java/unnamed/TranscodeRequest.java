/*
 * TranscodeRequest: what MediaTranscoder.g does to each frame between the decoder and the encoder:
 * the renderer whose film look (FrameRenderer.c) the frame gets, and the subtitles (or null) whose
 * cues are burned into it.
 */
package unnamed;

public class TranscodeRequest {
    public final FrameRenderer renderer;
    public final SubtitleTrack subtitles;

    public TranscodeRequest(FrameRenderer renderer, SubtitleTrack subtitles) {
        this.renderer = renderer;
        this.subtitles = subtitles;
    }
}

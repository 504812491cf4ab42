/*
 * TranscodeRequest: what MediaTranscoder.g does to each frame between the decoder and the encoder:
 * the renderer whose film look (FrameRenderer.c) the frame gets.
 */
package unnamed;

public class TranscodeRequest {
    public final FrameRenderer renderer;

    public TranscodeRequest(FrameRenderer renderer) {
        this.renderer = renderer;
    }
}

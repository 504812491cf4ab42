/*
 * SubtitleTrack: the cues of a video, their ISO 639-2 language (null when undetermined), and
 * whether the video's pictures carry them burned in.
 */
package unnamed;

import java.util.List;

public final class SubtitleTrack {
    public final String language;
    public final List cues;
    public final boolean burnedIn;

    public SubtitleTrack(String language, List cues, boolean burnedIn) {
        this.language = language;
        this.cues = cues;
        this.burnedIn = burnedIn;
    }
}

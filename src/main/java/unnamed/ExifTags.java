/*
 * ExifTags: the name under which MediaUtils.writeSubtitleTrack finds cuesWithin; nothing else of
 * it is used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExifTags {
    private ExifTags() {
    }

    /**
     * The cues as one gapless run of samples for a video of the given length: sorted by start,
     * cut to the video, a cue that overlaps the one before it starting where that one ends, and
     * each gap (from 0 on, and after the last cue) filled with a cue of empty text. No cue with
     * text gives an empty list.
     */
    public static List cuesWithin(double seconds, List cues) {
        ArrayList sorted = new ArrayList(cues);
        Collections.sort(sorted, (a, b) -> Double.compare(((SubtitleCue) a).start, ((SubtitleCue) b).start));
        ArrayList result = new ArrayList();
        double time = 0.0;
        for (Object item : sorted) {
            SubtitleCue cue = (SubtitleCue) item;
            double start = Math.max(cue.start, time);
            double end = Math.min(cue.end, seconds);
            if (end <= start || cue.text.trim().isEmpty()) {
                continue;
            }
            if (start > time) {
                result.add(new SubtitleCue(time, start, ""));
            }
            result.add(new SubtitleCue(start, end, cue.text));
            time = end;
        }
        if (!result.isEmpty() && time < seconds) {
            result.add(new SubtitleCue(time, seconds, ""));
        }
        return result;
    }
}

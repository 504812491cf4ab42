/*
 * FontCache: the subtitle typeface, loaded once by the first SubtitleOverlayView that draws and
 * shared by the others.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontCache {
    public static Typeface subtitleTypeface;

    private FontCache() {
    }
}

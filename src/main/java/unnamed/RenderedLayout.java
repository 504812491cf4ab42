/*
 * RenderedLayout: a subtitle prerendered by SubtitleRendering: the text, the size of the area it
 * was laid out in, and the bitmap with its place (bounds) in that area.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class RenderedLayout {
    public final String text;
    public final int width;
    public final int height;
    public final Rect bounds;
    public final Bitmap bitmap;

    public RenderedLayout(String text, int width, int height, Rect bounds, Bitmap bitmap) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
        this.bitmap = bitmap;
    }
}

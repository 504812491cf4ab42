/*
 * SubtitleRendering: lays a subtitle out over an area of width x height pixels and draws it into a
 * bitmap, as the burn-in on export lays it out (ShadowTextRenderer): the text size is
 * max(9, round(min(0.0407 h, 0.85 w / 21))), lines are at most 0.85 w (and 1.2 h) wide, wrapped
 * at spaces (a word wider than a line is broken by characters), centred, and the block's bottom
 * sits style.value x h above the area's bottom. Each line is drawn with a black outline under a
 * 0xFFF8E36A fill; with shadow, a soft black shadow is drawn below them too.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleRendering {
    private SubtitleRendering() {
    }

    // Null for blank text or an area without room.
    public static RenderedLayout renderSubtitle(String text, int width, int height, Typeface typeface, Tolerance style, boolean shadow) {
        String trimmed = text.trim();
        if (trimmed.isEmpty() || width <= 1 || height <= 1) {
            return null;
        }
        float textSize = Math.max(9.0f, Math.round(Math.min(0.0407f * height, 0.85f * width / 21.0f)));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        float maxLineWidth = (float) Math.floor(Math.min(0.85f * width, 1.2f * height));
        List<String> lines = wrap(trimmed, paint, maxLineWidth);
        float widest = 0.0f;
        for (String line : lines) {
            widest = Math.max(widest, paint.measureText(line));
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent + metrics.leading;
        float lineSpacing = lineHeight * 1.2f;
        float strokeWidth = Math.max(1.0f, textSize * 0.05f);
        float shadowOffset = shadow ? Math.round(textSize * 0.1f) : 0.0f;
        int padding = (int) Math.ceil(2.0f * strokeWidth + (shadow ? shadowOffset + 0.2f * textSize : 0.0f) + 2.0f);
        int blockWidth = (int) Math.ceil(Math.min(maxLineWidth, widest));
        int blockHeight = (int) Math.ceil(lines.size() * lineSpacing);
        int blockLeft = Math.round((width - blockWidth) / 2.0f);
        int blockTop = Math.max(0, Math.round(height - Math.round(style.value * height) - blockHeight));
        Rect bounds = new Rect(blockLeft - padding, blockTop - padding, blockLeft + blockWidth + padding, blockTop + blockHeight + padding);

        Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float centerX = bounds.width() / 2.0f;
        float firstBaseline = padding + (lineSpacing - lineHeight) - metrics.ascent;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f * strokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(0xFF000000);
        if (shadow) {
            paint.setShadowLayer(0.07f * textSize, shadowOffset * 0.6f, shadowOffset, 0x80000000);
        }
        drawLines(canvas, lines, paint, centerX, firstBaseline, lineSpacing);
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFF8E36A);
        drawLines(canvas, lines, paint, centerX, firstBaseline, lineSpacing);
        return new RenderedLayout(text, width, height, bounds, bitmap);
    }

    private static void drawLines(Canvas canvas, List<String> lines, Paint paint, float x, float firstBaseline, float lineSpacing) {
        for (int i = 0; i < lines.size(); i++) {
            canvas.drawText(lines.get(i), x, firstBaseline + i * lineSpacing, paint);
        }
    }

    // Each paragraph of the text, filled word by word into lines no wider than maxWidth.
    private static List<String> wrap(String text, Paint paint, float maxWidth) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n")) {
            String line = "";
            for (String word : paragraph.trim().split("\\s+")) {
                String candidate = line.isEmpty() ? word : line + " " + word;
                if (paint.measureText(candidate) <= maxWidth) {
                    line = candidate;
                    continue;
                }
                if (!line.isEmpty()) {
                    lines.add(line);
                }
                line = word;
                while (paint.measureText(line) > maxWidth && line.length() > 1) {
                    int count = Math.max(1, paint.breakText(line, true, maxWidth, null));
                    lines.add(line.substring(0, count));
                    line = line.substring(count);
                }
            }
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        return lines;
    }
}

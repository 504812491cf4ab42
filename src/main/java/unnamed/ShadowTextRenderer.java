/*
 * Fits a string into a bitmap as wrapped, centred caption lines near the bottom and paints them
 * with a dark outline and a blurred, offset drop shadow; the same class also answers a range of
 * small factory, callback and decoder interfaces. buildLayout measures and wraps the text into a
 * TextLayout, and drawTextShadow picks a writable ARGB_8888 target and hands the layout to
 * drawTextLayout. That method renders the shadow into an alpha mask, blurs it with repeated
 * sliding box sums from slideSumRows and slideSumColumns, then calls drawLines for the outline and
 * fill passes. For several interface methods the int kind picks which object is returned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShadowTextRenderer implements ContextKey, ValueSupplier, DecoderFactory, InstanceReleaser, InstanceCreator, ByteArrayConverter, ByteRangeCopier, FileCache, FlagSupplier, LockableWriter, EntryCallback, MemberFilter, ComponentCreator, AudioProcessorMarker, HierarchyReporter, LoaderFactory, CallbackHandler, OpenHelperFactory {
    public static final ShadowTextRenderer FACTORY_C = null;
    public static final ShadowTextRenderer FACTORY_D = null;
    public static final ShadowTextRenderer FACTORY_E = null;
    public static final ShadowTextRenderer FACTORY_F = null;
    public static final ShadowTextRenderer FACTORY_G = null;
    public static final ShadowTextRenderer FACTORY_I = null;
    public static final ShadowTextRenderer FACTORY_V = null;
    public static final ShadowTextRenderer FACTORY_W = null;
    public static final ShadowTextRenderer FACTORY_Z = null;
    public static final ShadowTextRenderer NONE = null;
    public static ShadowTextRenderer current;
    /**
     * Set at construction and never changed; createInstance, get and toString switch on it, and
     * the other methods ignore it.
     */
    public final int kind;

    static {
        // Runs when the class is first loaded, before any instance exists: reports to the event
        // store, then calls a native method.
        EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(311);
        logEventvEmtZV4QNLM();
    }

    public ShadowTextRenderer(int kind) {
        this.kind = kind;
    }

    /**
     * Greedily packs words into lines no wider than maxWidth as measured by paint, joining them
     * with single spaces. The first word of a line is always taken even if it alone is wider, so
     * no word is lost. Example with a 100 px limit, widths a=40, b=50, c=30 and a 5 px space: "a
     * b" measures 95 and fits, "a b c" measures 130, so the lines are [a b, c].
     */
    public static final ArrayList wrapWords(ArrayList words, Paint paint, float maxWidth) {
        String candidate;
        ArrayList lines = new ArrayList();
        String line = "";
        for (String word : (ArrayList<String>) words) {
            if (line.length() == 0) {
                candidate = word;
            } else {
                candidate = StringConcat.join(line, ' ', word);
            }
            // The length check lets an over-wide word start a line instead of emitting an empty
            // line before it.
            if (line.length() > 0 && paint.measureText(candidate) > maxWidth) {
                lines.add(line);
                line = word;
            } else {
                line = candidate;
            }
        }
        if (line.length() > 0) {
            lines.add(line);
        }
        return lines;
    }

    /**
     * Vertical running-window sum: each dst[y*width+x] becomes the sum of src in column x over
     * rows y-offset through y-offset+window-1, with rows outside 0..height-1 counted as zero. It
     * seeds one row of per-column totals, then for each output row subtracts the row leaving the
     * window and adds the one entering, so the cost does not grow with window. Example window 3,
     * offset 1: row 0 sums rows 0 and 1, row 1 sums rows 0 to 2. src and dst must be different
     * arrays, because a row is written before its source row is subtracted.
     */
    public static void slideSumColumns(int[] src, int[] dst, int width, int height, int window, int offset) {
        int[] sums = new int[width];
        // Prime the totals with the rows that fall in the window for output row 0.
        for (int k = 0; k < window; k++) {
            int y = k - offset;
            if (y >= 0 && y < height) {
                int rowStart = width * y;
                for (int x = 0; x < width; x++) {
                    sums[x] = sums[x] + src[rowStart + x];
                }
            }
        }
        for (int row = 0; row < height; row++) {
            int rowStart = row * width;
            for (int x = 0; x < width; x++) {
                dst[rowStart + x] = sums[x];
            }
            // After writing a row, slide the window down one: drop row-offset and add
            // row-offset+window.
            int leaving = row - offset;
            int entering = leaving + window;
            if (leaving >= 0 && leaving < height) {
                int leavingStart = width * leaving;
                for (int x = 0; x < width; x++) {
                    sums[x] = sums[x] - src[leavingStart + x];
                }
            }
            if (entering >= 0 && entering < height) {
                int enteringStart = width * entering;
                for (int x = 0; x < width; x++) {
                    sums[x] = sums[x] + src[enteringStart + x];
                }
            }
        }
    }

    /**
     * Horizontal counterpart of slideSumColumns: dst at column x of each row is the sum of src
     * over columns x-offset through x-offset+window-1 of the same row, with out-of-range columns
     * counted as zero. Instead of testing bounds per pixel it splits the row into three ranges
     * using lead (first x whose leaving column lies inside the row) and trail (first x whose
     * entering column would pass the end). Example width 5, window 3, offset 1: lead 1, trail 3,
     * so x=0 only adds, x=1 and 2 add and subtract, x=3 and 4 only subtract.
     */
    public static void slideSumRows(int[] src, int[] dst, int width, int height, int window, int offset) {
        int lead = Math.min(offset, width);
        int trail = MiscUtils.clamp(width + offset + (-window), 0, width);
        int low = Math.min(lead, trail);
        int high = Math.max(lead, trail);
        for (int row = 0; row < height; row++) {
            int rowStart = width * row;
            int sum = 0;
            for (int k = 0; k < window; k++) {
                int x = k - offset;
                if (x >= 0 && x < width) {
                    sum += src[x + rowStart];
                }
            }
            // tail+x indexes the column leaving after x is written and head+x the column entering;
            // each is read only inside the range where it lies within the row.
            int tail = rowStart - offset;
            int head = window + tail;
            for (int x = 0; x < low; x++) {
                dst[rowStart + x] = sum;
                sum += src[head + x];
            }
            // When lead exceeds trail the window covers the whole row for every x in between, so
            // the sum stays constant there.
            if (lead <= trail) {
                for (int x = low; x < high; x++) {
                    dst[rowStart + x] = sum;
                    sum = (sum + src[head + x]) - src[tail + x];
                }
            } else {
                for (int x = low; x < high; x++) {
                    dst[rowStart + x] = sum;
                }
            }
            for (int x = high; x < width; x++) {
                dst[rowStart + x] = sum;
                sum -= src[tail + x];
            }
        }
    }

    /**
     * Returns bitmap itself when the text lays out to nothing, when a copy cannot be made, or when
     * any exception is thrown while laying out or drawing. A mutable ARGB_8888 bitmap is drawn on
     * in place; any other is copied into a new mutable ARGB_8888 bitmap, which is returned
     * instead, so callers must use the return value.
     */
    public static Bitmap drawTextShadow(String text, Bitmap bitmap, Typeface typeface) {
        Bitmap target;
        // The default tolerance supplies the bottom margin that buildLayout applies.
        Tolerance tolerance = Tolerance.DEFAULT;
        // Null check placed before the try block, so a null text throws rather than being
        // swallowed by the fallback.
        text.getClass();
        try {
            TextLayout layout = buildLayout(text, bitmap.getWidth(), bitmap.getHeight(), typeface, tolerance);
            if (layout != null) {
                if (bitmap.isMutable() && bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
                    target = bitmap;
                } else {
                    target = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    if (target == null) {
                        return bitmap;
                    }
                }
                drawTextLayout(new Canvas(target), layout, 0.0f, 0.0f);
                return target;
            }
        } catch (Exception e) {
            // fall back to the unchanged bitmap
        }
        return bitmap;
    }

    /**
     * Paints layout onto canvas shifted by dx, dy in three stages. First a shadow mask is drawn
     * and blurred in its own ALPHA_8 bitmap and composited at half opacity with the layout's
     * shadow offset. Then a black outline stroked at twice strokeWidth is drawn, and finally the
     * filled text on top. The shadow stage is skipped when its bitmap would be empty or larger
     * than 40,000,000 pixels, but the outline and fill are still drawn.
     */
    public static void drawTextLayout(Canvas canvas, TextLayout layout, float dx, float dy) {
        float strokeWidth = layout.strokeWidth;
        Tolerance tolerance = layout.tolerance;
        Typeface typeface = layout.typeface;
        float textSize = layout.textSize;
        Paint paint = new Paint(129);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        RectF bounds = layout.textBounds;
        float centerX = bounds.left + (bounds.width() / 2.0f) + dx;
        float top = bounds.top + dy;
        float blurRadius = layout.blurRadius;
        // The mask gets ceil(3*blurRadius)+2 px of room on every side for the blur to spread into;
        // with blurRadius 3.08 that is 10+2 = 12.
        float margin = ((float) Math.ceil(3.0f * blurRadius)) + 2.0f;
        float left = centerX - (bounds.width() / 2.0f);
        // The text rectangle extends one lineHeight below the block's bounds.
        RectF textRect = new RectF(left, top, bounds.width() + left, (bounds.height() + top) + layout.lineHeight);
        RectF shadowRect = new RectF(textRect);
        shadowRect.inset(-margin, -margin);
        int shadowWidth = (int) ((float) Math.ceil(shadowRect.width()));
        int shadowHeight = (int) ((float) Math.ceil(shadowRect.height()));
        // The long multiplication keeps the area test from overflowing int before it is compared
        // with the cap.
        if (shadowWidth > 0 && shadowHeight > 0 && ((long) shadowWidth) * ((long) shadowHeight) <= 40000000) {
            Bitmap shadow = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ALPHA_8);
            shadow.getClass();
            Canvas shadowCanvas = new Canvas(shadow);
            Paint shadowPaint = new Paint(129);
            shadowPaint.setTypeface(typeface);
            shadowPaint.setTextSize(textSize);
            shadowPaint.setTextAlign(Paint.Align.CENTER);
            shadowPaint.setColor(-16777216);
            shadowPaint.setStyle(Paint.Style.STROKE);
            shadowPaint.setStrokeWidth(strokeWidth * 2.0f);
            shadowPaint.setStrokeJoin(Paint.Join.ROUND);
            shadowPaint.setStrokeCap(Paint.Cap.ROUND);
            // Text goes into the mask at the same position relative to shadowRect as on the
            // canvas, so the mask lines up when drawn back at shadowRect's corner.
            float shadowX = centerX - shadowRect.left;
            float shadowY = top - shadowRect.top;
            // Stroke then fill gives the mask the same silhouette as the outlined text drawn at
            // the end.
            drawLines(shadowCanvas, layout, shadowPaint, shadowX, shadowY);
            shadowPaint.setStyle(Paint.Style.FILL);
            drawLines(shadowCanvas, layout, shadowPaint, shadowX, shadowY);
            // Radii under half a pixel skip blurring and use the sharp mask.
            if (blurRadius >= 0.5f) {
                // The kernel width is forced odd and at least 3, then capped at 99 so boxSize
                // stays at most 50; at 50 the largest sum, 255*50^4, still fits in an int. Example
                // blurRadius 3.08: 3.08/0.289 is about 10.66, which rounds to 11 and stays 11,
                // giving boxSize 6.
                int oddSize = Math.max(3, Math.round(blurRadius / 0.289f) | 1);
                int kernelSize = Math.min(99, oddSize);
                // ALPHA_8 rows may be padded, so the byte array is addressed with getRowBytes as
                // stride, while the int work arrays are packed at width per row.
                int rowBytes = shadow.getRowBytes();
                ByteBuffer buffer = ByteBuffer.allocate(shadow.getHeight() * rowBytes);
                shadow.copyPixelsToBuffer(buffer);
                byte[] pixels = buffer.array();
                pixels.getClass();
                int stride = shadow.getRowBytes();
                int width = shadow.getWidth();
                int height = shadow.getHeight();
                // Each pass sums boxSize samples. Alternating leadOffset and trailOffset between
                // passes keeps even-sized boxes centred on average. With boxSize 6 the offsets are
                // 3 and 2, and four passes give divisor 1296.
                int boxSize = (kernelSize + 1) / 2;
                int leadOffset = boxSize / 2;
                int trailOffset = (boxSize - 1) / 2;
                int divisor = boxSize * boxSize * boxSize * boxSize;
                int rounding = divisor / 2;
                // fixed-point reciprocal of the divisor
                int shift = 63 - Integer.numberOfLeadingZeros(divisor - 1);
                // (value + rounding) * multiplier >>> shift then gives value/divisor rounded to
                // nearest; for divisor 1296, shift is 42 and multiplier is 2^42/1296 + 1.
                long multiplier = ((1L << shift) / ((long) divisor)) + 1;
                int pixelCount = width * height;
                // blurred and scratch take turns as source and destination, because the sliding
                // sums cannot run in place.
                int[] blurred = new int[pixelCount];
                int[] scratch = new int[pixelCount];
                // Same three-range split as in slideSumRows, for boxSize and leadOffset; this
                // first horizontal pass reads the bytes directly and masks each with 255 so it
                // counts as unsigned.
                int lead = Math.min(leadOffset, width);
                int trail = MiscUtils.clamp((leadOffset + width) - boxSize, 0, width);
                int low = Math.min(lead, trail);
                int high = Math.max(lead, trail);
                for (int row = 0; row < height; row++) {
                    int rowStart = width * row;
                    int byteStart = stride * row;
                    int sum = 0;
                    for (int k = 0; k < boxSize; k++) {
                        int x = k - leadOffset;
                        if (x >= 0 && x < width) {
                            sum += pixels[byteStart + x] & 255;
                        }
                    }
                    int tail = byteStart - leadOffset;
                    int head = tail + boxSize;
                    for (int x = 0; x < low; x++) {
                        scratch[rowStart + x] = sum;
                        sum += pixels[head + x] & 255;
                    }
                    if (lead <= trail) {
                        for (int x = low; x < high; x++) {
                            scratch[rowStart + x] = sum;
                            sum = (sum + (pixels[head + x] & 255)) - (pixels[tail + x] & 255);
                        }
                    } else {
                        for (int x = low; x < high; x++) {
                            scratch[rowStart + x] = sum;
                        }
                    }
                    for (int x = high; x < width; x++) {
                        scratch[rowStart + x] = sum;
                        sum -= pixels[tail + x] & 255;
                    }
                }
                // repeated horizontal and vertical box sums approximate a Gaussian blur
                slideSumRows(scratch, blurred, width, height, boxSize, trailOffset);
                slideSumColumns(blurred, scratch, width, height, boxSize, leadOffset);
                slideSumColumns(scratch, blurred, width, height, boxSize, trailOffset);
                // The inline pass plus three sliding passes make two horizontal and two vertical
                // sums, so dividing by boxSize^4 brings values back to 0..255 and keeps the second
                // round's sums within int.
                for (int i = 0; i < pixelCount; i++) {
                    blurred[i] = MiscUtils.clamp((int) (((blurred[i] + rounding) * multiplier) >>> shift), 0, 255);
                }
                // A second round of two horizontal and two vertical passes, again divided by
                // boxSize^4, brings the result closer to a Gaussian.
                slideSumRows(blurred, scratch, width, height, boxSize, leadOffset);
                slideSumRows(scratch, blurred, width, height, boxSize, trailOffset);
                slideSumColumns(blurred, scratch, width, height, boxSize, leadOffset);
                slideSumColumns(scratch, blurred, width, height, boxSize, trailOffset);
                // Results are written back through the stride, so padding bytes are left
                // untouched.
                for (int row = 0; row < height; row++) {
                    int byteStart = row * stride;
                    int rowStart = row * width;
                    for (int x = 0; x < width; x++) {
                        pixels[byteStart + x] = (byte) MiscUtils.clamp((int) (((blurred[rowStart + x] + rounding) * multiplier) >>> shift), 0, 255);
                    }
                }
                ((Buffer) buffer).rewind();
                // copyPixelsToBuffer advanced the buffer's position, and the rewind above lets
                // copyPixelsFromBuffer read from the start.
                shadow.copyPixelsFromBuffer(buffer);
            }
            Paint bitmapPaint = new Paint(2);
            bitmapPaint.setColor(-16777216);
            tolerance.getClass();
            // Math.round(127.5f) is 128, so the shadow is composited at about half opacity.
            bitmapPaint.setAlpha(Math.round(127.5f));
            // The mask's alpha shapes the shadow, which is drawn in the paint's colour at
            // shadowRect's corner plus the layout's shadow offset.
            canvas.drawBitmap(shadow, shadowRect.left + layout.shadowDx, shadowRect.top + layout.shadowDy, bitmapPaint);
            // The mask is recycled here and is not referenced after this point.
            shadow.recycle();
        }
        // Outline pass: a stroke twice strokeWidth wide, centred on the glyph edges, leaves
        // strokeWidth showing outside the fill drawn next.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth * 2.0f);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        tolerance.getClass();
        paint.setColor(-16777216);
        drawLines(canvas, layout, paint, centerX, top);
        paint.setStyle(Paint.Style.FILL);
        // Fill pass, drawn over the outline.
        paint.setColor(-466070);
        drawLines(canvas, layout, paint, centerX, top);
    }

    public static void drawLines(Canvas canvas, TextLayout layout, Paint paint, float x, float top) {
        float lineSpacing = layout.lineSpacing;
        float baseline = (lineSpacing - layout.lineHeight) + top + layout.ascent;
        int index = 0;
        for (Object line : layout.lines) {
            int next = index + 1;
            // Guards the running index against int overflow before it is used.
            if (index < 0) {
                Indices.throwIndexOverflow();
                throw null;
            }
            canvas.drawText((String) line, x, (index * lineSpacing) + baseline, paint);
            index = next;
        }
    }

    /**
     * Returns null for blank text, for a box of 1 px or less in either dimension, or when no lines
     * remain. Otherwise it sizes the font from the box, picks line breaks, and packs the block
     * placement and shadow metrics into a TextLayout. Text without newlines is rebalanced: two
     * lines are split at the most even word boundary, and more lines are wrapped at the narrowest
     * width that keeps the estimated count. Every line is then kept under maxLineWidth, breaking
     * single words by characters where needed.
     */
    public static TextLayout buildLayout(String text, int width, int height, Typeface typeface, Tolerance tolerance) {
        text.getClass();
        tolerance.getClass();
        String string = Strings.trim(text).toString();
        if (string.length() == 0 || width <= 1 || height <= 1) {
            return null;
        }
        float boxWidth = width;
        float boxHeight = height;
        float usableWidth = 0.85f * boxWidth;
        // Font size is the smaller of 4.07% of the height and a 21st of 85% of the width, rounded
        // and never below 9. Example 1080x1920: 78.1 against 918/21 = 43.7, giving 44.
        float textSize = Math.max(9.0f, Math.round(Math.min(0.0407f * boxHeight, usableWidth / 21.0f)));
        Paint paint = new Paint(129);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        // Lines are capped at 85% of the width or 1.2 times the height, whichever is smaller; 918
        // px in the example.
        float maxLineWidth = (float) Math.floor(Math.min(usableWidth, boxHeight * 1.2f));
        if (!Strings.contains(string, '\n') && maxLineWidth > 1.0f) {
            float textWidth = paint.measureText(string);
            // Line count estimated from the single-line width; 1500 px of text against 918 px
            // gives 2.
            int neededLines = (int) ((float) Math.ceil(textWidth / maxLineWidth));
            int lineCount = Math.max(1, neededLines);
            if (lineCount > 1) {
                Iterable parts = Strings.split(string, new char[]{});
                ArrayList words = new ArrayList();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        words.add(part);
                    }
                }
                // A single word cannot be redistributed, so it goes straight to the per-line
                // breaking below.
                if (words.size() > 1) {
                    if (lineCount == 2) {
                        // pick the split whose two halves are the most balanced
                        int size = words.size();
                        float bestScore = Float.MAX_VALUE;
                        int bestSplit = -1;
                        // Every boundary between words is tried. The score is the width difference
                        // of the two halves, plus maxLineWidth when either half is too wide, which
                        // pushes overflowing splits behind fitting, balanced ones.
                        for (int split = 1; split < size; split++) {
                            String first = Lists.joinToString(words.subList(0, split), " ", null, null, null, 62);
                            String second = Lists.joinToString(words.subList(split, words.size()), " ", null, null, null, 62);
                            float firstWidth = paint.measureText(first);
                            float secondWidth = paint.measureText(second);
                            float score = Math.abs(firstWidth - secondWidth);
                            if (firstWidth > maxLineWidth || secondWidth > maxLineWidth) {
                                score += maxLineWidth;
                            }
                            Character lastChar = first.length() == 0 ? null : Character.valueOf(first.charAt(first.length() - 1));
                            if (lastChar != null && Strings.indexOf("", lastChar, 0, 6) >= 0) {
                                score -= 0.12f * maxLineWidth;
                            }
                            // Strict less-than keeps the earliest split on ties.
                            if (bestSplit < 0 || score < bestScore) {
                                bestSplit = split;
                                bestScore = score;
                            }
                        }
                        if (bestSplit >= 0) {
                            string = Lists.joinToString(words.subList(0, bestSplit), " ", null, null, null, 62) + '\n' + Lists.joinToString(words.subList(bestSplit, words.size()), " ", null, null, null, 62);
                        }
                    } else {
                        // Three or more lines: the search runs between the widest single word,
                        // below which a word would have to split, and the larger of that and
                        // maxLineWidth.
                        Iterator it = words.iterator();
                        if (!it.hasNext()) {
                            Assertions3.fail();
                            return null;
                        }
                        float minWidth = paint.measureText((String) it.next());
                        while (it.hasNext()) {
                            minWidth = Math.max(minWidth, paint.measureText((String) it.next()));
                        }
                        float maxWidth = Math.max(minWidth, maxLineWidth);
                        ArrayList wrapped = wrapWords(words, paint, maxWidth);
                        // If even the upper width needs more lines than estimated, its greedy wrap
                        // is kept as is. Otherwise the bounds are narrowed until they differ by at
                        // most 1 px, keeping the last wrap that fit, which evens out line lengths.
                        if (wrapped.size() <= lineCount) {
                            // bisect for the narrowest width that keeps the line count
                            while (maxWidth - minWidth > 1.0f) {
                                float mid = (maxWidth + minWidth) * 0.5f;
                                ArrayList attempt = wrapWords(words, paint, mid);
                                if (attempt.size() <= lineCount) {
                                    wrapped = attempt;
                                    maxWidth = mid;
                                } else {
                                    minWidth = mid;
                                }
                            }
                        }
                        string = Lists.joinToString(wrapped, "\n", null, null, null, 62);
                    }
                }
            }
        }
        // Each resulting paragraph is kept whole when it is empty or fits, and is otherwise
        // rewrapped word by word against maxLineWidth.
        Iterable paragraphs = Strings.split(string, new char[]{});
        ArrayList lines = new ArrayList();
        for (String paragraph : (Iterable<String>) paragraphs) {
            List pieces;
            if (paragraph.length() == 0) {
                pieces = MiscUtils.listOf(paragraph);
            } else if (paint.measureText(paragraph) <= maxLineWidth) {
                pieces = MiscUtils.listOf(paragraph);
            } else {
                ArrayList broken = new ArrayList();
                Iterable tokens = Strings.split(paragraph, new char[]{});
                ArrayList paragraphWords = new ArrayList();
                for (Object token : tokens) {
                    if (((String) token).length() > 0) {
                        paragraphWords.add(token);
                    }
                }
                String line = "";
                for (String word : (ArrayList<String>) paragraphWords) {
                    String candidate;
                    if (line.length() == 0) {
                        candidate = word;
                    } else {
                        candidate = StringConcat.join(line, ' ', word);
                    }
                    if (paint.measureText(candidate) <= maxLineWidth) {
                        line = candidate;
                    } else {
                        if (line.length() > 0) {
                            broken.add(line);
                            line = "";
                        }
                        if (paint.measureText(word) <= maxLineWidth) {
                            line = word;
                        } else {
                            // the word alone is too wide, so break it by characters
                            String rest = word;
                            while (rest.length() > 0) {
                                // breakText returns how many characters fit; forcing at least 1
                                // guarantees progress even when a single character is wider than
                                // the line.
                                int count = paint.breakText(rest, true, maxLineWidth, null);
                                if (count < 1) {
                                    count = 1;
                                }
                                String chunk = rest.substring(0, count);
                                rest = rest.substring(count);
                                // The last chunk stays open as the current line so the following
                                // words can join it; earlier chunks are emitted as full lines.
                                if (rest.length() == 0) {
                                    line = chunk;
                                } else {
                                    broken.add(chunk);
                                }
                            }
                        }
                    }
                }
                if (line.length() > 0) {
                    broken.add(line);
                }
                // If nothing was produced, the paragraph is kept unbroken rather than dropped.
                pieces = broken.isEmpty() ? MiscUtils.listOf(paragraph) : broken;
            }
            ListUtils.addAll(lines, pieces);
        }
        if (lines.isEmpty()) {
            return null;
        }
        // Effect sizes scale with the font: at size 44 the stroke is 2.2, the shadow offsets round
        // to 3 and 4 px, and the blur radius is 3.08.
        float strokeWidth = Math.max(1.0f, textSize * 0.05f);
        float shadowDx = Math.round(textSize * 0.06f);
        float shadowDy = Math.round(textSize * 0.1f);
        float blurRadius = textSize * 0.07f;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float ascent = -fontMetrics.ascent;
        // ascent is negated into a positive distance; lineHeight is ascent plus descent plus
        // leading, and lines are spaced at 1.2 times that.
        float lineHeight = (fontMetrics.descent + ascent) + fontMetrics.leading;
        float lineSpacing = lineHeight * 1.2f;
        Iterator lineIterator = lines.iterator();
        if (!lineIterator.hasNext()) {
            Assertions3.fail();
            return null;
        }
        float widestLine = paint.measureText((String) lineIterator.next());
        while (lineIterator.hasNext()) {
            widestLine = Math.max(widestLine, paint.measureText((String) lineIterator.next()));
        }
        // The block is as wide as the widest line rounded up, never more than maxLineWidth, and as
        // tall as the line count times lineSpacing, rounded up.
        float blockWidth = Math.min(maxLineWidth, (float) Math.ceil(widestLine));
        float blockHeight = (float) Math.ceil(lines.size() * lineSpacing);
        // The block's bottom sits marginFraction of the height above the bottom edge. Its top is
        // clamped to 0 on the next line, so a block taller than the space extends past that margin
        // instead.
        float blockTop = Math.round(boxHeight - Math.round(tolerance.marginFraction * boxHeight) - blockHeight);
        // Centred horizontally: left is half the spare width, rounded.
        RectF bounds = new RectF(Math.round((boxWidth - blockWidth) / 2.0f), Math.max(0.0f, blockTop), 0.0f, 0.0f);
        bounds.right = bounds.left + blockWidth;
        bounds.bottom = bounds.top + blockHeight;
        // padded grows the bounds on every side by enough for the larger shadow offset, about
        // three blur radii, the doubled stroke and 2 px; with the example metrics that is ceil(4 +
        // 9.24 + 4.4 + 2) = 20.
        float padding = (float) Math.ceil(Math.max(Math.abs(shadowDx), Math.abs(shadowDy)) + (3.0f * blurRadius + strokeWidth * 2.0f) + 2.0f);
        RectF padded = new RectF(bounds);
        float inset = -padding;
        padded.inset(inset, inset);
        return new TextLayout(lines, typeface, textSize, bounds, padded, strokeWidth, shadowDx, shadowDy, blurRadius, tolerance, ascent, lineHeight, lineSpacing);
    }

    @Override
    public final int write(Writable value, int size, Object output, int flags) throws IOException {
        value.writeTo((OutputStream) output, size);
        return 0;
    }

    @Override
    public final void reportIncompleteHierarchy(Request request, ArrayList unresolved) {
        // Always throws, naming the request and the unresolved list.
        throw new IllegalStateException("Incomplete hierarchy for class " + request.getName() + ", unresolved classes " + unresolved);
    }

    @Override
    public final Object createList() {
        return new ArrayList();
    }

    @Override
    public final boolean accepts(TrackedEntry entry) {
        // Rejects every entry.
        return false;
    }

    @Override
    public final Object createComponent(Container container) {
        // Looks up the Executor registered under BackgroundQualifier, null-checks it, then wraps
        // it through ExecutorAdapters.
        Object executor = container.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
        executor.getClass();
        return ExecutorAdapters.wrap((Executor) executor);
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        return FileModelLoaderFactory.INSTANCE;
    }

    @Override
    public final void reportCannotInferVisibility(Future2 descriptor) {
        descriptor.getClass();
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public final Object createInstance() {
        // kind 25 yields a new ArrayList; every other kind yields a cached thread pool whose
        // threads are named from the pattern.
        switch (this.kind) {
            case 25:
                return new ArrayList();
            default:
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
        }
    }

    @Override
    public final void onEntryChanged(TrackedEntry entry, boolean value) {
    }

    @Override
    public final Class getDataClass() {
        // Matches convert, which returns a ByteBuffer.
        return ByteBuffer.class;
    }

    /**
     * Shuts the executor down without waiting for running tasks; an instance that is not an
     * ExecutorService throws ClassCastException.
     */
    @Override
    public final void release(Object instance) {
        ((ExecutorService) ((Executor) instance)).shutdown();
    }

    @Override
    public final byte[] copyRange(byte[] bytes, int offset, int length) {
        // Copies bytes from offset up to offset+length. Arrays.copyOfRange pads with zeros when
        // the end passes the array, and throws when offset is past the end or length is negative.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    @Override
    public final File getFile(CacheKey key) {
        // Always null, so every lookup misses; putFile below stores nothing.
        return null;
    }

    @Override
    public final boolean isIncluded(Request request, AnnotatedMember member) {
        request.getClass();
        // Members carrying the marker annotation are excluded and all others pass; request is only
        // null-checked.
        return !member.getAnnotations().hasAnnotation(AnnotationNames.MARKER);
    }

    @Override
    public final Object get() {
        // kind 24 yields a fresh single-thread executor wrapper on each call; any other kind
        // returns the shared DefaultValue.INSTANCE.
        switch (this.kind) {
            case 24:
                return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 1);
            default:
                return DefaultValue.INSTANCE;
        }
    }

    @Override
    public final void putFile(CacheKey key, CacheWriter writer) {
    }

    @Override
    public final OpenHelper createOpenHelper(OpenHelperConfig config) {
        // Passes each configuration field to the delegating helper unchanged.
        return new DelegatingDatabaseOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }

    @Override
    public final Boolean getFlag() {
        return true;
    }

    @Override
    public final Object convert(byte[] bytes) {
        // ByteBuffer.wrap shares the array rather than copying it, so later changes to bytes show
        // through the buffer.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final void lock() {
    }

    private static native void logEventvEmtZV4QNLM();

    public static native Set s(String value);

    public static native String u(Set values);

    /**
     * Chooses a metadata decoder from the format's sample MIME type; a null or unrecognised type
     * is logged as an error and yields null, so callers must handle null.
     */
    public NativeBase createDecoder(Format format) {
        String mimeType = format.sampleMimeType;
        // Needed because a switch on a null String throws NullPointerException.
        if (mimeType != null) {
            switch (mimeType) {
                case "application/vnd.dvb.ait":
                    return new TrackTableDecoder(0);
                case "application/x-icy":
                    return new IcyMetadataDecoder();
                case "application/id3":
                    return new Id3MetadataDecoder(null);
                case "application/x-emsg":
                    return new TrackTableDecoder(1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                default:
                    break;
            }
        }
        Logger2.error(TextConcat.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public final String toString() {
        // kind 28 returns the executor label; other kinds fall back to Object's default.
        switch (this.kind) {
            case 28:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    @Override
    public final void unlock() {
    }

    public boolean isMetadataMime(Format format) {
        String mimeType = format.sampleMimeType;
        // Comparing from the constant side makes a null MIME type give false instead of throwing.
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType) || "".equals(mimeType);
    }
}

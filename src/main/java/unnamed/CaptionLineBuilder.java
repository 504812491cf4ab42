/*
 * Accumulates one caption's text: finished lines, a current buffer capped at 32 characters and
 * style marks at buffer positions. build joins the lines and the styled buffer into a CaptionCue
 * and derives its horizontal position from the indent, tab offset and text length, and its line
 * from row, mode and maxRows. buildSpannedText turns the style marks into underline, italic and
 * colour spans.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionLineBuilder {
    /**
     * CaptionStyle marks kept in order of start position; backspace and buildSpannedText both rely
     * on starts never decreasing along the list.
     */
    public final ArrayList spans;
    public final ArrayList lines;
    public final StringBuilder buffer;
    public int mode;
    public int row;
    public int indentOffset;
    public int tabOffset;
    public int maxRows;

    public CaptionLineBuilder(int mode, int maxRows) {
        this.spans = new ArrayList<>();
        this.lines = new ArrayList<>();
        this.buffer = new StringBuilder();
        this.mode = mode;
        this.spans.clear();
        this.lines.clear();
        this.buffer.setLength(0);
        // Starts at row 15; build maps rows above 7 to negative line values, so 15 becomes 15 - 17
        // = -2.
        this.row = 15;
        this.indentOffset = 0;
        this.tabOffset = 0;
        this.maxRows = maxRows;
    }

    public final boolean isEmpty() {
        return this.spans.isEmpty() && this.lines.isEmpty() && this.buffer.length() == 0;
    }

    public final void backspace() {
        StringBuilder stringBuilder = this.buffer;
        int length = stringBuilder.length();
        if (length > 0) {
            stringBuilder.delete(length - 1, length);
            // Styles that started at the removed character move back by one.
            for (int index = this.spans.size() - 1; index >= 0; index--) {
                CaptionStyle style = (CaptionStyle) this.spans.get(index);
                int start = style.start;
                if (start == length) {
                    style.start = start - 1;
                } else {
                    return;
                }
            }
        }
    }

    public final void append(char c) {
        // Characters past the 32nd are dropped without notice.
        if (this.buffer.length() < 32) {
            this.buffer.append(c);
        }
    }

    public final CaptionCue build(int positionAnchor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Each finished line is followed by a newline, so the buffered text always lands on the
        // last line.
        for (int i = 0; i < this.lines.size(); i++) {
            builder.append((CharSequence) this.lines.get(i));
            builder.append('\n');
        }
        builder.append(buildSpannedText());
        // Returns null when there are no lines and no buffered text, so callers must expect no
        // cue.
        if (builder.length() == 0) {
            return null;
        }
        // builder.length() counts earlier lines and newlines too. Example: indent 4, tab 0, 10
        // characters: startPadding 4, endPadding 32 - 4 - 10 = 18, paddingDelta -14.
        int startPadding = this.indentOffset + this.tabOffset;
        int endPadding = (32 - startPadding) - builder.length();
        int paddingDelta = startPadding - endPadding;
        // MIN_VALUE means no anchor was chosen. Only mode 2 picks middle (text roughly centred or
        // overflowing) or end (more space before than after); every other mode anchors at the
        // start. With the example above mode 2 gives anchor 0.
        if (positionAnchor == Integer.MIN_VALUE) {
            if (this.mode == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
                positionAnchor = 1;
            } else if (this.mode == 2 && paddingDelta > 0) {
                positionAnchor = 2;
            } else {
                positionAnchor = 0;
            }
        }
        float position;
        if (positionAnchor == 1) {
            position = 0.5f;
        } else {
            // Maps a column in 0..32 onto 0.1..0.9; the example's start column 4 gives 4 / 32 *
            // 0.8 + 0.1 = 0.2, while an end anchor measures from column 32 - endPadding.
            int anchorColumn = positionAnchor == 2 ? 32 - endPadding : startPadding;
            position = (anchorColumn / 32.0f) * 0.8f + 0.1f;
        }
        int line = this.row;
        if (line > 7) {
            line -= 17;
        } else if (this.mode == 1) {
            line -= this.maxRows - 1;
        }
        return new CaptionCue(builder, Layout.Alignment.ALIGN_NORMAL, null, null, line, 1, Integer.MIN_VALUE, position, positionAnchor, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, false, -16777216, Integer.MIN_VALUE, 0.0f);
    }

    public final SpannableString buildSpannedText() {
        // Applies underline, italic and color spans over the buffered text.
        SpannableStringBuilder builder = new SpannableStringBuilder(this.buffer);
        int end = builder.length();
        int underlineStartPosition = -1;
        int italicStartPosition = -1;
        int oldColor = -1;
        int nextColor = -1;
        int index = 0;
        int colorStartPosition = 0;
        boolean nextItalic = false;

        while (index < this.spans.size()) {
            CaptionStyle style = (CaptionStyle) this.spans.get(index);
            boolean nextUnderline = style.underline;
            int styleId = style.styleId;
            // Style 8 keeps the current italic and colour; style 7 turns italic on and keeps the
            // colour; any other id clears italic and picks its colour from STYLE_COLORS.
            if (styleId != 8) {
                nextItalic = styleId == 7;
                if (styleId != 7) {
                    nextColor = CaptionDecoder.STYLE_COLORS[styleId];
                }
            }
            int start = style.start;
            index++;
            // A mark whose range is empty (the next mark starts at the same place, or it sits at
            // the end) adds no span edge, but its italic and colour changes were already taken and
            // carry forward, while its underline flag is dropped.
            if (start == (index < this.spans.size() ? ((CaptionStyle) this.spans.get(index)).start : end)) {
                continue;
            }

            // A span opens at the first mark that turns a style on and closes at the first mark
            // that turns it off; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
            // the span.
            if (underlineStartPosition != -1 && !nextUnderline) {
                builder.setSpan(new UnderlineSpan(), underlineStartPosition, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                underlineStartPosition = -1;
            } else if (underlineStartPosition == -1 && nextUnderline) {
                underlineStartPosition = start;
            }
            if (italicStartPosition != -1 && !nextItalic) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), italicStartPosition, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                italicStartPosition = -1;
            } else if (italicStartPosition == -1 && nextItalic) {
                italicStartPosition = start;
            }
            // A colour span is emitted only when the colour changes, covering from the previous
            // change to here; -1 means no colour has been set yet, so nothing is emitted.
            if (nextColor != oldColor) {
                if (oldColor != -1) {
                    builder.setSpan(
                            new ForegroundColorSpan(oldColor),
                            colorStartPosition,
                            start,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                oldColor = nextColor;
                colorStartPosition = start;
            }
        }

        // Closes spans still open at the end of the text; a start equal to end would make an empty
        // span and is skipped.
        if (underlineStartPosition != -1 && underlineStartPosition != end) {
            builder.setSpan(
                    new UnderlineSpan(),
                    underlineStartPosition,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (italicStartPosition != -1 && italicStartPosition != end) {
            builder.setSpan(
                    new StyleSpan(Typeface.ITALIC),
                    italicStartPosition,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (colorStartPosition != end && oldColor != -1) {
            builder.setSpan(
                    new ForegroundColorSpan(oldColor),
                    colorStartPosition,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return new SpannableString(builder);
    }
}

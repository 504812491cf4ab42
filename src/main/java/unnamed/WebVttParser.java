/*
 * Parses loose subtitle text into timed cues and formats seconds as timestamps. parseCues splits
 * the text into blank-line-separated blocks and takes an optional time range from each block's
 * first line via parseTimeRange and parseTimestamp. Blocks without a usable range borrow timing
 * from the existing cue at the same position, or are appended after the latest end time.
 * formatTimestamp goes the other way, turning seconds into minute- or hour-based strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class WebVttParser {
    /**
     * Each separator is replaced by "-" in list order; "-->" must come before "->", or "a --> b"
     * would become "a -- b" and split into three parts.
     */
    public static final List arrowSeparators = CollectionsKt.listOf(new String[]{"-->", "->", "→", "—", "–"});

    public static final String formatTimestamp(double time) {
        double clamped;
        double scale;
        // Negative input is clamped to zero and the value is rounded to whole centiseconds, so
        // 65.5 becomes 6550.
        clamped = Math.max(0.0, time);
        scale = 100.0;
        long totalCentiseconds = Math.round(scale * clamped);

        long minutes = totalCentiseconds / 6000L;
        long seconds = totalCentiseconds / 100L % 60L;
        long centiseconds = totalCentiseconds % 100L;

        // From one hour on, hours are printed unpadded: 3725.456 rounds to 372546 cs, giving 62
        // minutes, 5 seconds and 46 cs, printed as "1:02:05.46".
        if (minutes >= 60L) {
            long hours = minutes / 60L;
            long remainingMinutes = minutes % 60L;
            String hoursStr = String.format(
                    Locale.US, "%d", Arrays.copyOf(new Object[]{hours}, 1));
            String remainingMinutesStr = String.format(
                    Locale.US, "%02d", Arrays.copyOf(new Object[]{remainingMinutes}, 1));
            String secondsStr = String.format(
                    Locale.US, "%02d", Arrays.copyOf(new Object[]{seconds}, 1));
            String centisecondsStr = String.format(
                    Locale.US, "%02d", Arrays.copyOf(new Object[]{centiseconds}, 1));

            return hoursStr + ":" + remainingMinutesStr + ":" +
                    secondsStr + "." + centisecondsStr;
        }

        // Below an hour, 6550 cs gives 1 minute, 5 seconds and 50 cs, printed as "01:05.50".
        String minutesStr = String.format(
                Locale.US, "%02d", Arrays.copyOf(new Object[]{minutes}, 1));
        String secondsStr = String.format(
                Locale.US, "%02d", Arrays.copyOf(new Object[]{seconds}, 1));
        String centisecondsStr = String.format(
                Locale.US, "%02d", Arrays.copyOf(new Object[]{centiseconds}, 1));

        return minutesStr + ":" + secondsStr + "." + centisecondsStr;
    }

    public static final ArrayList splitBlocks(String content) {

        // CRLF is replaced before a lone CR; the reverse order would turn each CRLF into two line
        // breaks and split blocks where none exist.
        String normalizedContent = StringsKt.replace(
                StringsKt.replace(content, "\r\n", "\n", false), "\r", "\n", false);

        // A blank line separates blocks; each piece is trimmed and those that trim to nothing are
        // dropped.
        Iterable blocks = StringsKt.split(normalizedContent, new String[]{"\n\n"}, false, 0);
        ArrayList resultBlocks = new ArrayList(CollectionsKt.collectionSizeOrDefault(blocks, 10));

        Iterator iterator = blocks.iterator();
        while (iterator.hasNext()) {
            String block = (String)iterator.next();
            resultBlocks.add(StringsKt.trim((CharSequence) block).toString());
        }

        ArrayList filteredBlocks = new ArrayList();
        for (Object item : resultBlocks) {
            String currentBlock = (String)item;
            if (currentBlock.length() > 0) {
                filteredBlocks.add(item);
            }
        }

        return filteredBlocks;
    }

    public static final Double parseTimestamp(String input) {
        input.getClass();

        int startIndex = 0;
        int endIndex = input.length() - 1;
        // State 0 advances from the front past spaces and tabs, then state 1 retreats from the
        // back; other whitespace is kept. Input that is all blanks leaves an empty range and
        // returns null below.
        int state = 0;

        // Trim spaces and tabs from both ends
        while (startIndex <= endIndex) {
            char currentChar = (state == 0) ? input.charAt(startIndex) : input.charAt(endIndex);
            boolean isWhitespace = (currentChar == ' ') || (currentChar == '\t');

            if (state == 0) {
                if (!isWhitespace) {
                    state = 1;
                } else {
                    startIndex++;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }
                endIndex--;
            }
        }

        String trimmedInput = input.subSequence(startIndex, endIndex + 1).toString();
        // A comma becomes a decimal point, so "00:01,500" parses like "00:01.500".
        String normalizedInput = StringsKt.replace(trimmedInput, ',', '.', false);

        if (((CharSequence)normalizedInput).length() == 0) {
            return null;
        }

        List timeComponents = StringsKt.split(
                normalizedInput, new char[]{':'}, false, 0);

        // One to three colon-separated parts are accepted, read as seconds, minutes:seconds or
        // hours:minutes:seconds.
        if (timeComponents.isEmpty() || timeComponents.size() > 3) {
            return null;
        }

        double totalSeconds = 0.0;
        Iterator iterator = timeComponents.iterator();

        while (iterator.hasNext()) {
            String component = (String)iterator.next();
            Double parsedNumber = StringsKt.toDoubleOrNull(component);

            if (parsedNumber == null) {
                return null;
            }

            double numericValue = parsedNumber.doubleValue();
            // Rejects NaN and both infinities, for which this comparison is false.
            if (!(Math.abs(numericValue) <= Double.MAX_VALUE)) {
                return null;
            }

            if (numericValue < 0.0) {
                return null;
            }

            // Parts are folded in base 60 with no range check: "01:02:03.5" gives (1*60+2)*60+3.5
            // = 3723.5, and "00:75" gives 75.
            totalSeconds = totalSeconds * 60.0 + numericValue;
        }

        return Double.valueOf(totalSeconds);
    }

    public static final ArrayList parseCues(String subtitleContent, List existingCues) {
        subtitleContent.getClass();
        existingCues.getClass();

        ArrayList newCues = new ArrayList();
        // lastEndTime starts at the last existing cue's end, or 0 with none, and never decreases.
        SubtitleCue lastCue = (SubtitleCue)CollectionsKt.lastOrNull(existingCues);
        double lastEndTime = (lastCue != null) ? lastCue.end : 0.0;
        int index = 0;

        Iterable blocks = splitBlocks(subtitleContent);
        Iterator iterator = blocks.iterator();

        while (iterator.hasNext()) {
            String block = (String)iterator.next();
            int currentIndex = index;
            index++;

            // index counts every block, including ones later skipped for empty text; the negative
            // check traps overflow of that counter.
            if (currentIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            List lines = StringsKt.split(block, new String[]{"\n"}, false, 0);
            ArrayList mutableLines = new ArrayList(lines);
            String firstLine = (String)CollectionsKt.firstOrNull(mutableLines);
            TimeRange timeRange = null;

            // The first line counts as timing only if parseTimeRange accepts it; otherwise it
            // stays in the text.
            if (firstLine != null) {
                TimeRange parsedRange = parseTimeRange(firstLine);
                if (parsedRange != null) {
                    mutableLines.remove(0);
                    timeRange = parsedRange;
                }
            }

            String text = StringsKt.trim(CollectionsKt.joinToString(
                    mutableLines, "\n", "", "", -1, "...", null)).toString();

            // A block with no text left after removing the timing line produces no cue but still
            // uses up an index.
            if (text.length() != 0) {
                double startTime;
                double endTime;

                // A parsed range is used only when its end is after its start; an equal or
                // reversed range falls back like a missing one.
                if (timeRange != null &&
                        ((Number)timeRange.end).doubleValue() >
                                ((Number)timeRange.start).doubleValue()) {

                    startTime = ((Number)timeRange.start).doubleValue();
                    endTime = ((Number)timeRange.end).doubleValue();
                } else if (currentIndex < existingCues.size()) {
                    // Without a usable range, the existing cue at the same block position supplies
                    // both times.
                    startTime = ((SubtitleCue)existingCues.get(currentIndex)).start;
                    endTime = ((SubtitleCue)existingCues.get(currentIndex)).end;
                } else {
                    // No usable timing: place the cue after the latest end time
                    startTime = lastEndTime;
                    // Example: with a last end of 10.0, two further untimed blocks get 10.0 to
                    // 12.0 and then 12.0 to 14.0, since lastEndTime advances after each cue.
                    endTime = lastEndTime + 2.0;
                }

                lastEndTime = Math.max(lastEndTime, endTime);
                newCues.add(new SubtitleCue(startTime, endTime, text));
            }
        }

        return new ArrayList(newCues);
    }

    public static final TimeRange parseTimeRange(String input) {
        Iterator iterator;

        iterator = arrowSeparators.iterator();
        String normalizedInput = input;

        while (iterator.hasNext()) {
            String separator = (String)iterator.next();
            normalizedInput = StringsKt.replace(normalizedInput, separator, "-", false);
        }

        // Exactly two parts must remain. "00:01.000 --> 00:04.000" splits into "00:01.000 " and "
        // 00:04.000", which parseTimestamp trims to 1.0 and 4.0. Any extra hyphen gives more parts
        // and no range.
        List parts = StringsKt.split(normalizedInput, new String[]{"-"}, false, 0);
        if (parts.size() != 2) {
            return null;
        }

        Double startTime = parseTimestamp((String)parts.get(0));
        if (startTime == null) {
            return null;
        }

        Double endTime = parseTimestamp((String)parts.get(1));
        if (endTime == null) {
            return null;
        }

        // Start and end order is not checked here; parseCues does that.
        return new TimeRange(startTime, endTime);
    }
}

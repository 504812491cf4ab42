/*
 * MediaUtils: the app's MP4 subtitle writer (writeSubtitleTrack appends a tx3g text track to a
 * finished MP4, buildTrackBox builds its trak box) and four app natives that nothing calls. The
 * library helpers that R8 merged into this class are in MediaUtils.2.java, left out of the build
 * until their missing types come in; blurBitmap and boxBlurPass, which BlurredView2 calls, are moved
 * from there. The static init records a trace event and runs the load hook,
 * which has nothing to set up.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.metrics.session.EventStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class MediaUtils {

    static {
        EventStore.collectTrace(486);
        trackSessionwsnMSYzrFw();
    }

    private static void trackSessionwsnMSYzrFw() {
    }

    public static native List m();

    public static native List q();

    public static native double[] E(String key, double[] values);

    public static final native float u(float start, float end, float fraction);

    /**
     * Appends the cues of subtitleTrack to the MP4 in file as one extra text track and returns
     * without touching the file when the track has no cues; i and i2 go to buildTrackBox as the
     * track width and height. The new mdat and a rebuilt moov are written past the current end of
     * the file, so existing sample offsets stay valid.
     */
    public static void writeSubtitleTrack(File file, SubtitleTrack subtitleTrack, int i, int i2) throws IOException {
        ArrayList cues = new ArrayList(subtitleTrack.cues);
        // This check runs before the file is opened, so an empty track never creates or modifies
        // the file.
        if (cues.isEmpty()) {
            return;
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        try {
            FileChannel channel = randomAccessFile.getChannel();
            long length = randomAccessFile.length();
            try {
                // Only the top-level boxes are scanned here, and the first moov found is the one
                // that gets extended.
                Iterator atoms = Mp4Reader.readBoxes(channel, length).iterator();
                Mp4Atom moov = null;
                while (atoms.hasNext()) {
                    Mp4Atom atom = (Mp4Atom) atoms.next();
                    if (atom.type.equals("moov")) {
                        moov = atom;
                        break;
                    }
                }
                if (moov == null) {
                    throw new IOException("no moov box");
                }
                int headerSize = moov.headerSize;
                long moovOffset = moov.offset;
                long moovSize = moov.size;
                // This limits the moov that is read into memory to 64 MiB (67108864 bytes), which
                // also keeps the int cast in the read below from overflowing.
                if (moovSize > 67108864L) {
                    throw new IOException("moov too large: " + moovSize);
                }
                byte[] moovBytes = Mp4Reader.readBytes(channel, moovOffset, (int) moovSize);
                // Child boxes are parsed from after the moov header to the end of the buffer, so
                // every offset kept from here on indexes into moovBytes.
                ArrayList children = Mp4Reader.parseBoxes(moovBytes, headerSize, moovBytes.length);
                Mp4Atom movieHeader = null;
                for (Object child : children) {
                    if (((Mp4Atom) child).type.equals("mvhd")) {
                        movieHeader = (Mp4Atom) child;
                        break;
                    }
                }
                if (movieHeader == null) {
                    throw new IOException("no mvhd box");
                }
                int offset = (int) movieHeader.contentStart();
                long timescale;
                long duration;
                // The mvhd version byte sets the field widths: version 1 has 64-bit times, giving
                // timescale at +20 and an 8-byte duration at +24; version 0 has 32-bit times,
                // giving +12 and +16. The offset then moves on to next_track_ID, which sits at
                // +108 or +96.
                if ((moovBytes[offset] & 0xff) == 1) {
                    timescale = Mp4Reader.readUInt32(offset + 20, moovBytes);
                    duration = Mp4Reader.readInt64(offset + 24, moovBytes);
                    offset += 108;
                } else {
                    timescale = Mp4Reader.readUInt32(offset + 12, moovBytes);
                    duration = Mp4Reader.readUInt32(offset + 16, moovBytes);
                    offset += 96;
                }
                // A zero duration, or one read as negative from the 64-bit field, would make
                // seconds meaningless for choosing cues, so the write is refused.
                if (timescale <= 0L || duration <= 0L) {
                    throw new IOException("no movie timescale or duration");
                }
                double seconds = (double) duration / timescale;
                // This ends as the end offset of the last trak in moov; the new trak is inserted
                // there.
                int trakEnd = -1;
                long maxTrackId = 0L;
                for (Object child : children) {
                    Mp4Atom atom = (Mp4Atom) child;
                    if (!atom.type.equals("trak")) {
                        continue;
                    }
                    trakEnd = (int) atom.end();
                    Mp4Atom trackHeader = null;
                    for (Object trakChild : Mp4Reader.parseBoxes(moovBytes, (int) atom.contentStart(), (int) atom.end())) {
                        if (((Mp4Atom) trakChild).type.equals("tkhd")) {
                            trackHeader = (Mp4Atom) trakChild;
                            break;
                        }
                    }
                    if (trackHeader != null) {
                        int headerStart = (int) trackHeader.contentStart();
                        // track_ID sits after the creation and modification times, whose width depends on the version
                        int idOffset = (moovBytes[headerStart] & 0xff) == 1 ? headerStart + 20 : headerStart + 12;
                        // The big-endian uint32 track_ID is read from each tkhd, and the largest
                        // one ensures the new id collides with none of them.
                        long existingId = (moovBytes[idOffset] & 0xffL) << 24 | (moovBytes[idOffset + 1] & 0xffL) << 16
                                | (moovBytes[idOffset + 2] & 0xffL) << 8 | moovBytes[idOffset + 3] & 0xffL;
                        maxTrackId = Math.max(maxTrackId, existingId);
                    }
                }
                if (trakEnd < 0) {
                    throw new IOException("no trak box");
                }
                long nextTrackId = (moovBytes[offset] & 0xffL) << 24 | (moovBytes[offset + 1] & 0xffL) << 16
                        | (moovBytes[offset + 2] & 0xffL) << 8 | moovBytes[offset + 3] & 0xffL;
                // The new id is the larger of the highest existing id plus one and next_track_ID,
                // and next_track_ID counts only when it is in range. For example, tracks 1 and 2
                // with next_track_ID 3 give 3, while a next_track_ID of 0 is replaced by 1 and so
                // gives 3 too.
                long trackId = Math.max(maxTrackId + 1L, 1L <= nextTrackId && nextTrackId < 4294967295L ? nextTrackId : 1L);
                // When no cue is kept for the movie length, nothing is written and the file is
                // closed unchanged.
                List cuesInRange = ExifTags.cuesWithin(seconds, cues);
                if (!cuesInRange.isEmpty()) {
                    ArrayList startMillis = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cuesInRange, 10));
                    for (Object cue : cuesInRange) {
                        startMillis.add(Long.valueOf(Math.round(((SubtitleCue) cue).start * 1000.0d)));
                    }
                    long jRound = Math.round(seconds * 1000.0d);
                    int size = cuesInRange.size();
                    long[] jArr = new long[size];
                    for (int i5 = 0; i5 < size; i5++) {
                        // Each cue lasts until the next cue starts, and the last one lasts until
                        // the movie ends, with at least 1 ms each. For example, starts of 0, 2.5
                        // and 4 s in a 6 s movie give 2500, 1500 and 2000 ms.
                        jArr[i5] = Math.max(1L, (i5 + 1 < cuesInRange.size() ? ((Number) startMillis.get(i5 + 1)).longValue() : jRound) - ((Number) startMillis.get(i5)).longValue());
                    }
                    long totalMillis = 0L;
                    for (int i6 = 0; i6 < size; i6++) {
                        totalMillis += jArr[i6];
                    }
                    ArrayList samples = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cuesInRange, 10));
                    for (Object cue : cuesInRange) {
                        String text = ((SubtitleCue) cue).text;
                        byte[] bytes = text.getBytes(Charsets.UTF_8);
                        // Text is cut to 60000 bytes so that its length fits the 16-bit prefix
                        // written below; the cut can split a multi-byte UTF-8 character.
                        if (bytes.length > 60000) {
                            bytes = Arrays.copyOf(bytes, 60000);
                        }
                        int sampleLength = bytes.length;
                        // Each tx3g sample is a big-endian 16-bit byte count followed by the text,
                        // and the sample sizes recorded in stsz include these two bytes.
                        samples.add(ArraysKt.plus(new byte[]{(byte) (sampleLength >> 8), (byte) sampleLength}, bytes));
                    }
                    // All samples are joined into one payload, which becomes the single chunk that
                    // stsc and stco describe.
                    byte[] bArr4 = new byte[0];
                    for (Object sample : samples) {
                        bArr4 = ArraysKt.plus(bArr4, (byte[]) sample);
                    }
                    // The chunk offset is the old end of the file plus the 8-byte mdat header
                    // written below, which is where the first sample lands.
                    byte[] trak = buildTrackBox(trackId, timescale, totalMillis, jArr, samples, length + 8L, i, i2, subtitleTrack.language);
                    byte[] newMoov = Arrays.copyOf(moovBytes, moovBytes.length);
                    // next_track_ID is raised only when the new id reaches it, so it always stays
                    // above every track id in the file.
                    if (trackId >= nextTrackId) {
                        long updatedNextTrackId = trackId + 1L;
                        System.arraycopy(Mp4Reader.uint32(updatedNextTrackId), 0, newMoov, offset, 4);
                    }
                    byte[][] moovParts = new byte[3][];
                    // The copy starts after the old moov header, because the box call below gives
                    // the parts a new header whose size covers the added trak.
                    moovParts[0] = ArraysKt.copyOfRange(newMoov, headerSize, trakEnd);
                    moovParts[1] = trak;
                    moovParts[2] = ArraysKt.copyOfRange(newMoov, trakEnd, newMoov.length);
                    byte[] moovBox = Mp4Reader.box("moov", moovParts);
                    randomAccessFile.seek(length);
                    // The mdat size counts its 8-byte header plus the payload, and the new moov
                    // follows right after it at the end of the file.
                    randomAccessFile.write(Mp4Reader.uint32(bArr4.length + 8L));
                    Charset charset = Charsets.US_ASCII;
                    randomAccessFile.write("mdat".getBytes(charset));
                    randomAccessFile.write(bArr4);
                    randomAccessFile.write(moovBox);
                    // The new data is synced before the old moov is retyped, so if the process
                    // stops first, the original moov is still the one in the file.
                    randomAccessFile.getFD().sync();
                    // the old moov stays in place but is retyped as a free box
                    randomAccessFile.seek(moovOffset + 4L);
                    randomAccessFile.write("free".getBytes(charset));
                    randomAccessFile.getFD().sync();
                }
            } catch (Exception e) {
                // drop whatever was appended before the failure
                try {
                    // The file is truncated back to its original length and the error is rethrown;
                    // the retyped free box is not restored if the failure comes after that write.
                    randomAccessFile.setLength(length);
                } catch (Exception ignored) {
                }
                throw e;
            }
        } catch (Throwable t) {
            // On any failure the file is closed with the error attached, and the error then
            // propagates.
            CloseableKt.closeFinally(randomAccessFile, t);
            throw t;
        }
        randomAccessFile.close();
    }

    /**
     * Builds a complete trak box for a tx3g track whose samples all sit in one chunk at
     * chunkOffset. The media timescale is fixed at 1000, so durations are in milliseconds, while
     * tkhd uses the movie timescale. width and height set both the track size and the text layout.
     */
    public static byte[] buildTrackBox(long trackId, long timescale, long totalMillis, long[] durations, ArrayList samples, long chunkOffset, int width, int height, String language) throws IOException {
        byte[][] headerFields = new byte[14][];
        // The millisecond total is converted to the movie timescale; for example, 6000 ms at
        // timescale 600 gives 3600.
        long scaledDuration = Math.round(totalMillis / 1000.0 * timescale);
        // This is the unity transformation matrix, with the values 1.0 in 16.16 fixed point and
        // 1.0 in 2.30 for the last entry.
        byte[] matrix = ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(Mp4Reader.uint32(65536L), Mp4Reader.uint32(0L)), Mp4Reader.uint32(0L)), Mp4Reader.uint32(0L)),
                Mp4Reader.uint32(65536L)), Mp4Reader.uint32(0L)), Mp4Reader.uint32(0L)), Mp4Reader.uint32(0L)), Mp4Reader.uint32(1073741824L));
        headerFields[0] = Mp4Reader.uint32(0L);
        headerFields[1] = Mp4Reader.uint32(0L);
        headerFields[2] = Mp4Reader.uint32(trackId);
        headerFields[3] = Mp4Reader.uint32(0L);
        // Durations above the uint32 range are clamped rather than wrapped.
        headerFields[4] = Mp4Reader.uint32(RangesKt.coerceIn(scaledDuration, 0L, 4294967295L));
        headerFields[5] = Mp4Reader.uint32(0L);
        headerFields[6] = Mp4Reader.uint32(0L);
        headerFields[7] = Mp4Reader.uint16(0);
        headerFields[8] = Mp4Reader.uint16(0);
        headerFields[9] = Mp4Reader.uint16(0);
        headerFields[10] = Mp4Reader.uint16(0);
        headerFields[11] = matrix;
        // Width and height are written as 16.16 fixed point, so 1920 becomes 1920 << 16.
        headerFields[12] = Mp4Reader.uint32((long) width << 16);
        headerFields[13] = Mp4Reader.uint32((long) height << 16);
        // Flags 7 mark the track as enabled, in the movie and in the preview.
        byte[] trackHeader = Mp4Reader.fullBox("tkhd", 7, headerFields);
        byte[] creationTime = Mp4Reader.uint32(0L);
        byte[] modificationTime = Mp4Reader.uint32(0L);
        byte[] mediaTimescale = Mp4Reader.uint32(1000L);
        byte[] mediaDuration = Mp4Reader.uint32(RangesKt.coerceIn(totalMillis, 0L, 4294967295L));
        String languageCode = "und";
        if (language != null && !StringsKt.isBlank(language)) {
            String iso3;
            try {
                String tag = language;
                // Tags that are not three characters long are mapped to ISO 639-2 through Locale,
                // which throws when no three-letter code exists; that case falls back to "und".
                // Three-character tags are only lower-cased.
                if (tag.length() != 3) {
                    tag = new Locale(tag).getISO3Language();
                }
                iso3 = tag.toLowerCase(Locale.US);
            } catch (Exception e) {
                iso3 = null;
            }
            if (iso3 != null && iso3.length() == 3) {
                boolean lowercase = true;
                for (int k = 0; k < iso3.length(); k++) {
                    char c = iso3.charAt(k);
                    // '{' is the character after 'z', so only the ASCII letters a to z are
                    // accepted.
                    if ('a' > c || c >= '{') {
                        lowercase = false;
                        break;
                    }
                }
                if (lowercase) {
                    languageCode = iso3;
                }
            }
        }
        // three letters packed as 5-bit values
        int packedLanguage = 0;
        for (int k = 0; k < languageCode.length(); k++) {
            // Each letter minus 96 maps 'a' to 1; for example, "eng" packs to 5 << 10 | 14 << 5 |
            // 7 = 5575.
            packedLanguage = packedLanguage << 5 | languageCode.charAt(k) - 96;
        }
        byte[][] mediaHeaderFields = new byte[6][];
        mediaHeaderFields[0] = creationTime;
        mediaHeaderFields[1] = modificationTime;
        mediaHeaderFields[2] = mediaTimescale;
        mediaHeaderFields[3] = mediaDuration;
        mediaHeaderFields[4] = Mp4Reader.uint16(packedLanguage);
        mediaHeaderFields[5] = Mp4Reader.uint16(0);
        byte[] mediaHeader = Mp4Reader.fullBox("mdhd", 0, mediaHeaderFields);
        byte[][] handlerFields = new byte[4][];
        // The hdlr fields are pre_defined 0, handler type sbtl, 12 reserved bytes and a
        // null-terminated name.
        handlerFields[0] = Mp4Reader.uint32(0L);
        handlerFields[1] = "sbtl".getBytes(Charsets.US_ASCII);
        handlerFields[2] = new byte[12];
        handlerFields[3] = ArraysKt.plus("SubtitleHandler".getBytes(Charsets.UTF_8), new byte[]{0});
        byte[] handler = Mp4Reader.fullBox("hdlr", 0, handlerFields);
        byte[] mediaInfoHeader = Mp4Reader.fullBox("nmhd", 0);
        // There is a single url data reference with flag 1, meaning the media data is in this same
        // file.
        byte[] dataInfo = Mp4Reader.box("dinf", new byte[][]{Mp4Reader.fullBox("dref", 0, Mp4Reader.uint32(1L), Mp4Reader.fullBox("url ", 1))});
        byte[] entryCount = Mp4Reader.uint32(1L);
        ByteArrayOutputStream sampleEntry = new ByteArrayOutputStream();
        // These are the sample entry's 6 reserved bytes, followed by data_reference_index 1 and
        // zero display flags.
        sampleEntry.write(new byte[6]);
        sampleEntry.write(Mp4Reader.uint16(1));
        sampleEntry.write(Mp4Reader.uint32(0L));
        // centred horizontally, at the bottom of the text box, on a transparent background
        sampleEntry.write(new byte[]{1});
        sampleEntry.write(new byte[]{-1});
        sampleEntry.write(new byte[4]);
        int fontSize;
        int top;
        int left;
        int bottom;
        int right;
        // The text box and font size scale with the frame only for sizes from 16 to 65535. For
        // example, 1920x1080 gives font 44 (from min(43.96, 77.71)), top 540, left 144, bottom
        // 1004 and right 1776.
        if (width >= 16 && height >= 16 && width <= 65535 && height <= 65535) {
            float f1 = width;
            float f2 = height;
            fontSize = RangesKt.coerceIn(Math.round(Math.max(9.0F, Math.round(Math.min(0.0407F * f2, 0.85F * f1 / 21.0F)))), 0, 255);
            top = Math.round(0.5F * f2);
            left = Math.round(0.075F * f1);
            bottom = Math.round(f2 * 0.93F);
            right = Math.round(f1 * 0.925F);
        } else {
            // Otherwise font size 18 is used with an all-zero text box.
            fontSize = 18;
            right = 0;
            bottom = 0;
            top = 0;
            left = 0;
        }
        sampleEntry.write(Mp4Reader.uint16(top));
        sampleEntry.write(Mp4Reader.uint16(left));
        sampleEntry.write(Mp4Reader.uint16(bottom));
        sampleEntry.write(Mp4Reader.uint16(right));
        // The default style record applies from character 0 to 0 with font id 1, which matches the
        // single entry of the font table below.
        sampleEntry.write(Mp4Reader.uint16(0));
        sampleEntry.write(Mp4Reader.uint16(0));
        sampleEntry.write(Mp4Reader.uint16(1));
        // italic, in the overlay's fill colour (RGBA)
        sampleEntry.write(new byte[]{2});
        sampleEntry.write(new byte[]{(byte) fontSize});
        sampleEntry.write(new byte[]{(byte) 0xF8, (byte) 0xE3, 0x6A, (byte) 0xFF});
        Pair[] fonts = new Pair[1];
        Integer fontId = 1;
        fonts[0] = new Pair(fontId, "Helvetica");
        ArrayList fontList = CollectionsKt.arrayListOf(fonts);
        ByteArrayOutputStream fontTable = new ByteArrayOutputStream();
        fontTable.write(Mp4Reader.uint16(fontList.size()));
        for (Object item : fontList) {
            Pair font = (Pair) item;
            int id = ((Number) font.getFirst()).intValue();
            byte[] fontName = ((String) font.getSecond()).getBytes(Charsets.UTF_8);
            fontTable.write(Mp4Reader.uint16(id));
            fontTable.write(new byte[]{(byte) fontName.length});
            fontTable.write(fontName);
        }
        byte[] fontTableBytes = fontTable.toByteArray();
        // The ftab box size is its 8-byte header plus the table: a 16-bit count, then each font's
        // 16-bit id, one length byte and the name.
        sampleEntry.write(Mp4Reader.uint32(fontTableBytes.length + 8));
        byte[][] descriptionFields = new byte[2][];
        descriptionFields[0] = entryCount;
        Charset charset = Charsets.US_ASCII;
        sampleEntry.write("ftab".getBytes(charset));
        sampleEntry.write(fontTableBytes);
        byte[] sampleEntryBytes = sampleEntry.toByteArray();
        // The tx3g entry size adds 8 for its own size and type fields.
        byte[] sampleEntrySize = Mp4Reader.uint32(sampleEntryBytes.length + 8);
        descriptionFields[1] = ArraysKt.plus(ArraysKt.plus(sampleEntrySize, "tx3g".getBytes(charset)), sampleEntryBytes);
        byte[] sampleDescription = Mp4Reader.fullBox("stsd", 0, descriptionFields);
        // run-length encoded sample durations
        ByteArrayOutputStream timeToSample = new ByteArrayOutputStream();
        int runCount = 0;
        int next;
        // Equal neighbouring durations collapse into one stts entry; for example, 2500, 2500 and
        // 1000 become the entries (2, 2500) and (1, 1000).
        for (int start = 0; start < durations.length; start = next) {
            int end = start;
            while (true) {
                next = end + 1;
                if (next >= durations.length || durations[next] != durations[start]) {
                    break;
                }
                end = next;
            }
            timeToSample.write(Mp4Reader.uint32(end - start + 1));
            timeToSample.write(Mp4Reader.uint32(durations[start]));
            runCount++;
        }
        byte[][] timeToSampleFields = new byte[2][];
        timeToSampleFields[0] = Mp4Reader.uint32(runCount);
        timeToSampleFields[1] = timeToSample.toByteArray();
        byte[] timeToSampleBox = Mp4Reader.fullBox("stts", 0, timeToSampleFields);
        // One stsc entry puts every sample in chunk 1 with description index 1.
        byte[] sampleToChunk = Mp4Reader.fullBox("stsc", 0, Mp4Reader.uint32(1L), Mp4Reader.uint32(1L), Mp4Reader.uint32(samples.size()), Mp4Reader.uint32(1L));
        ByteArrayOutputStream sampleSizes = new ByteArrayOutputStream();
        for (Object sample : samples) {
            long sampleLength = ((byte[]) sample).length;
            sampleSizes.write(Mp4Reader.uint32(sampleLength));
        }
        byte[][] sampleSizeFields = new byte[3][];
        // A sample_size of 0 means each sample size is listed in the table that follows.
        sampleSizeFields[0] = Mp4Reader.uint32(0L);
        sampleSizeFields[1] = Mp4Reader.uint32(samples.size());
        sampleSizeFields[2] = sampleSizes.toByteArray();
        // When the offset does not fit in 32 bits, a co64 box with the offset split into high and
        // low words replaces stco.
        return Mp4Reader.box("trak", trackHeader,
                Mp4Reader.box("mdia", mediaHeader, handler,
                Mp4Reader.box("minf", mediaInfoHeader, dataInfo,
                Mp4Reader.box("stbl", sampleDescription, timeToSampleBox, sampleToChunk, Mp4Reader.fullBox("stsz", 0, sampleSizeFields),
                chunkOffset < 4294967295L ? Mp4Reader.fullBox("stco", 0, Mp4Reader.uint32(1L), Mp4Reader.uint32(chunkOffset))
                : Mp4Reader.fullBox("co64", 0, Mp4Reader.uint32(1L), ArraysKt.plus(Mp4Reader.uint32(chunkOffset >>> 32), Mp4Reader.uint32(chunkOffset & 0xffffffffL)))))));
    }

    // The blur of BlurredView2 (two box-blur passes each way), from the merged helpers of MediaUtils.2.java.
    public static void blurBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] iArr = new int[width * height];
        int[] iArr2 = new int[width * height];
        bitmap.getPixels(iArr, 0, width, 0, 0, width, height);
        // Each round blurs the rows into iArr2 and then the columns back into iArr, so after two
        // rounds the result is in iArr for setPixels.
        for (int i = 0; i < 2; i++) {
            Handler handler = BlurredView2.MAIN_HANDLER;
            boxBlurPass(iArr, iArr2, width, height, true);
            boxBlurPass(iArr2, iArr, width, height, false);
        }
        bitmap.setPixels(iArr, 0, width, 0, 0, width, height);
    }

    /**
     * Runs a 25-wide box blur (radius 12) along each row when z is true and along each column
     * otherwise, reading iArr and writing iArr2. i is the width and i2 the height. Indices past
     * either end are clamped to the edge pixel, and every output pixel is fully opaque.
     */
    public static void boxBlurPass(int[] iArr, int[] iArr2, int i, int i2, boolean z) {
        int lineLength = z ? i : i2;
        int lineCount = z ? i2 : i;
        int stride = z ? 1 : i;
        for (int line = 0; line < lineCount; line++) {
            int base = z ? line * i : line;
            // The running sums start over positions -12 to 12, with negative positions clamped to
            // 0, so in each line pixel 0 is counted 13 times.
            int k = -12;
            int red = 0;
            int green = 0;
            int blue = 0;
            int last;
            while (true) {
                last = lineLength - 1;
                int pixel = iArr[RangesKt.coerceIn(k, 0, last) * stride + base];
                red += pixel >>> 16 & 0xff;
                green += pixel >>> 8 & 0xff;
                blue += pixel & 0xff;
                if (k == 12) {
                    break;
                }
                k++;
            }
            for (int pos = 0; pos < lineLength; pos++) {
                // Each channel's sum divided by 25 gives the window average; the alpha of the
                // input is discarded.
                iArr2[pos * stride + base] = red / 25 << 16 | 0xff000000 | green / 25 << 8 | blue / 25;
                // The window then slides by one: pixel pos - 12 leaves and pixel pos + 13 enters,
                // both clamped to the line, which keeps each step constant in cost.
                int outIndex = pos - 12;
                if (outIndex < 0) {
                    outIndex = 0;
                }
                int outgoing = iArr[outIndex * stride + base];
                int inIndex = pos + 13;
                if (inIndex > last) {
                    inIndex = last;
                }
                int incoming = iArr[inIndex * stride + base];
                red += (incoming >>> 16 & 0xff) - (outgoing >>> 16 & 0xff);
                green += (incoming >>> 8 & 0xff) - (outgoing >>> 8 & 0xff);
                blue += (incoming & 0xff) - (outgoing & 0xff);
            }
        }
    }
}

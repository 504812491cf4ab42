/*
 * Reads a timed-text subtitle track from an MP4 file: it lists top-level boxes from the channel,
 * copies the moov box into memory, walks trak, mdia, minf and stbl inside that copy, builds
 * per-sample sizes, times and file offsets from the sample tables, and then reads each sample from
 * the channel as a cue. The class also holds unrelated static helpers: decimal-to-double scaling,
 * coroutine frame and context utilities, a rename dialog builder, a lazily started loader thread
 * whose context class loader is cached, reflective field accessors, filtered set views, XML pull
 * helpers and a parser for chunked mesh projection data. Static initialization runs native code
 * once, before any of these methods can be used.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.pelnemex.super16.R;
import com.google.android.exoplayer2.ParserException;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.zip.Inflater;

import kotlin.coroutines.Continuation;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Abstract only for the instance setters, play and transform declared below; every helper is
 * static and needs no instance.
 */
public abstract class Mp4SubtitleParser {
	static {
		// Runs once, when the class is initialized, and always before the native capture call that
		// follows.
		EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(309);
		captureSample6JJ3qNQxXxRmFUDm();
	}
	private static native void captureSample6JJ3qNQxXxRmFUDm();

	public static native ArrayList n(String p0);
	public static native int f(float p0);
	public static native int w(float p0, int p1, int p2);

	// Returns the first 'tx3g' text track of the file with its samples read as cues.
	public static SubtitleTrack readSubtitleTrack(FileChannel channel) throws IOException {
		// Only the first top-level moov box is used; at this stage the box bodies are not read,
		// only their headers.
		Mp4Atom moov = null;
		for (Object item : Mp4Reader.readBoxes(channel, channel.size())) {
			if (((Mp4Atom) item).type.equals("moov")) {
				moov = (Mp4Atom) item;
				break;
			}
		}
		// The whole moov box is copied into one array, so its size is capped at 0x4000000 bytes
		// (64 MiB) to keep the int cast and the allocation bounded; a missing or larger moov gives
		// null.
		if (moov != null && moov.size <= 0x4000000L) {
			byte[] raw = Mp4Reader.readBytes(channel, moov.offset, (int) moov.size);
			// Parsing starts after the moov header, and every atom found from here on carries
			// offsets that index into raw.
			ArrayList list = Mp4Reader.parseBoxes(raw, moov.headerSize, raw.length);
			Mp4Atom mvhd = null;
			for (Object item : list) {
				if (((Mp4Atom) item).type.equals("mvhd")) {
					mvhd = (Mp4Atom) item;
					break;
				}
			}
			if (mvhd == null) {
				return null;
			}
			int mvOffset = (int) mvhd.contentStart();
			long timescale;

			// contentStart points at the full-box version byte. Version 0 has 4 bytes of version
			// and flags plus 4 each for creation and modification time, so the timescale sits at
			// byte 12. Version 1 uses 8-byte times, which moves it to byte 20.
			if ((raw[mvOffset] & 0xFF) == 1) {
				timescale = (((raw[mvOffset + 20] & 0xFFL) << 24) | ((raw[mvOffset + 21] & 0xFFL) << 16) | ((raw[mvOffset + 22] & 0xFFL) << 8) | (raw[mvOffset + 23] & 0xFFL));
			} else {
				timescale = (((raw[mvOffset + 12] & 0xFFL) << 24) | ((raw[mvOffset + 13] & 0xFFL) << 16) | ((raw[mvOffset + 14] & 0xFFL) << 8) | (raw[mvOffset + 15] & 0xFFL));
			}
			// Each trak is tried in order. A missing box or a bad table leaves the labeled block
			// through break track with result still null, so the next trak is tried; the first
			// track that completes is returned.
			for (Object k : list) {
				Mp4Atom trak = (Mp4Atom) k;
				if (!trak.type.equals("trak")) {
					continue;
				}
				SubtitleTrack result = null;
				track:
				{
					ArrayList trakChildren = Mp4Reader.parseBoxes(raw, (int) trak.contentStart(), (int) trak.end());
					Mp4Atom mdia = null;
					for (Object item : trakChildren) {
						if (((Mp4Atom) item).type.equals("mdia")) {
							mdia = (Mp4Atom) item;
							break;
						}
					}
					if (mdia == null) {
						break track;
					}
					ArrayList list0 = Mp4Reader.parseBoxes(raw, (int) mdia.contentStart(), (int) mdia.end());
					Mp4Atom mdhd = null;
					for (Object item : list0) {
						if (((Mp4Atom) item).type.equals("mdhd")) {
							mdhd = (Mp4Atom) item;
							break;
						}
					}
					if (mdhd == null) {
						break track;
					}
					Mp4Atom minf = null;
					for (Object item : list0) {
						if (((Mp4Atom) item).type.equals("minf")) {
							minf = (Mp4Atom) item;
							break;
						}
					}
					if (minf == null) {
						break track;
					}
					Mp4Atom stbl = null;
					for (Object item : Mp4Reader.parseBoxes(raw, (int) minf.contentStart(), (int) minf.end())) {
						if (((Mp4Atom) item).type.equals("stbl")) {
							stbl = (Mp4Atom) item;
							break;
						}
					}
					if (stbl == null) {
						break track;
					}
					ArrayList list2 = Mp4Reader.parseBoxes(raw, (int) stbl.contentStart(), (int) stbl.end());
					Mp4Atom stsd = null;
					for (Object item : list2) {
						if (((Mp4Atom) item).type.equals("stsd")) {
							stsd = (Mp4Atom) item;
							break;
						}
					}
					if (stsd == null) {
						break track;
					}
					// The first sample entry starts 8 bytes into the stsd content, after version,
					// flags and the entry count. Only a track whose first entry is tx3g is
					// accepted.
					Mp4Atom fe = (Mp4Atom) CollectionHelpers.firstOrNull(Mp4Reader.parseBoxes(raw, (int) stsd.contentStart() + 8, (int) stsd.end()));
					if (fe == null || !fe.type.equals("tx3g")) {
						break track;
					}
					// The marker is searched across the whole stsd box, header included, by a
					// plain byte-by-byte scan; finding it only sets the flag and never rejects the
					// track.
					byte[] sampleDescriptionBytes = ArrayHelpers.copyOfRange(raw, (int) stsd.offset, (int) stsd.end());
					byte[] watermark = "Super16-BurnedIn".getBytes(TextCharsets.MARKER);
					// Position of the burned-in marker inside the sample description, or -1
					int fi = -1;
					if (watermark.length != 0 && sampleDescriptionBytes.length >= watermark.length) {
						int maxStart = sampleDescriptionBytes.length - watermark.length;
						search:
						for (int start = 0; start <= maxStart; start++) {
							for (int j = 0; j < watermark.length; j++) {
								if (sampleDescriptionBytes[start + j] != watermark[j]) {
									continue search;
								}
							}
							fi = start;
							break;
						}
					}
					boolean burnedInSub = fi >= 0;
					int mdhdOffset = (int) mdhd.contentStart();
					long mediaTimescale;
					int langCode;
					// The layout is the same as mvhd: version 0 puts the timescale at byte 12 and
					// the language after duration at byte 20, while version 1 shifts them to bytes
					// 20 and 32 because its times and duration take 8 bytes each.
					if ((raw[mdhdOffset] & 0xFF) == 1) {
						mediaTimescale = Mp4Reader.readUInt32(mdhdOffset + 20, raw);
						langCode = (((raw[mdhdOffset + 32] & 0xFF) << 8) | (raw[mdhdOffset + 33] & 0xFF));
					} else {
						mediaTimescale = Mp4Reader.readUInt32(mdhdOffset + 12, raw);
						langCode = ((raw[mdhdOffset + 20] & 0xFF) << 8) | (raw[mdhdOffset + 21] & 0xFF);
					}
					// A zero timescale would divide by zero when sample times are converted below,
					// so such a track is skipped.
					if (mediaTimescale <= 0L) {
						break track;
					}
					// Packed ISO-639-2 code: three 5-bit letters
					char[] chars = new char[3];
					for (int idx = 0; idx < 3; idx++) {
						// Each letter is stored as its code minus 96. For example, 'e' is stored
						// as 5, so shifting by 10, 5 and 0, masking with 31 and adding 96 gives it
						// back.
						chars[idx] = (char) (((langCode >> (10 - (idx * 5))) & 31) + 96);
					}
					String language = new String(chars);
					// A code of "und", or any letter outside a to z ('{' follows 'z'), leaves the
					// language null. An all-zero code decodes to three backticks (96) and is
					// rejected this way.
					if (language.equals("und")) {
						language = null;
					} else {
						for (int idx = 0; idx < language.length(); idx++) {
							char c = language.charAt(idx);
							if (!('a' <= c && c < '{')) {
								language = null;
								break;
							}
						}
					}
					// Leading empty edits push the track later by their duration in the movie
					// timescale. The first edit with a real media time pulls it earlier by that
					// time in the media timescale, and the loop stops there. For example, an empty
					// edit of 2000 at timescale 1000, followed by a media time of 500 at 1000,
					// gives 2.0 - 0.5 = 1.5 seconds.
					double editOffsetSeconds = 0.0;
					Mp4Atom edts = null;
					for (Object item : trakChildren) {
						if (((Mp4Atom) item).type.equals("edts")) {
							edts = (Mp4Atom) item;
							break;
						}
					}
					if (edts != null) {
						Mp4Atom elst = null;
						for (Object item : Mp4Reader.parseBoxes(raw, (int) edts.contentStart(), (int) edts.end())) {
							if (((Mp4Atom) item).type.equals("elst")) {
								elst = (Mp4Atom) item;
								break;
							}
						}
						if (elst != null) {
							int offset = (int) elst.contentStart();
							// The elst content needs at least its version, flags and entry count
							// before any entry can be read.
							if (elst.end() - elst.contentStart() < 8L) {
								break track;
							}
							int elstVersion = raw[offset] & 0xFF;
							// Version 1 entries take 20 bytes (8 + 8 + 4), and version 0 entries
							// take 12 (4 + 4 + 4). readEntryCount rejects a count whose entries
							// would not fit in the box.
							Integer entryCountInt = readEntryCount(raw, elst, elstVersion == 1 ? 20 : 12);
							if (entryCountInt == null) {
								break track;
							}
							int entryCount = entryCountInt;
							offset += 8;
							for (int i = 0; i < entryCount; i++) {
								long segmentDuration;
								long mediaTime;
								if (elstVersion == 1) {
									segmentDuration = Mp4Reader.readInt64(offset, raw);
									mediaTime = Mp4Reader.readInt64(offset + 8, raw);
									offset += 20;
								} else {
									segmentDuration = Mp4Reader.readUInt32(offset, raw);
									mediaTime = Mp4Reader.readUInt32(offset + 4, raw);
									// The version 0 media time is read unsigned, so the all-ones
									// marker for an empty edit is mapped to -1, matching the
									// signed version 1 value.
									if (mediaTime == 0xFFFFFFFFL) {
										mediaTime = -1L;
									}
									offset += 12;
								}
								if (mediaTime != -1L) {
									editOffsetSeconds -= (double) mediaTime / mediaTimescale;
									break;
								}
								// Empty edits delay the track
								if (timescale > 0L) {
									editOffsetSeconds = (double) segmentDuration / timescale + editOffsetSeconds;
								}
							}
						}
					}
					Mp4Atom stts = null;
					for (Object item : list2) {
						if (((Mp4Atom) item).type.equals("stts")) {
							stts = (Mp4Atom) item;
							break;
						}
					}
					if (stts == null) {
						break track;
					}
					Mp4Atom stsz = null;
					for (Object item : list2) {
						if (((Mp4Atom) item).type.equals("stsz")) {
							stsz = (Mp4Atom) item;
							break;
						}
					}
					if (stsz == null) {
						break track;
					}
					Mp4Atom stsc = null;
					for (Object item : list2) {
						if (((Mp4Atom) item).type.equals("stsc")) {
							stsc = (Mp4Atom) item;
							break;
						}
					}
					if (stsc == null) {
						break track;
					}
					Mp4Atom stco = null;
					for (Object item : list2) {
						Mp4Atom candidate = (Mp4Atom) item;
						if (candidate.type.equals("stco") || candidate.type.equals("co64")) {
							stco = candidate;
							break;
						}
					}
					if (stco == null) {
						break track;
					}
					String stco2 = stco.type;
					int so = (int) stsz.contentStart();
					// The stsz header needs 12 bytes: version and flags, the uniform sample size,
					// and the sample count.
					if (stsz.end() - stsz.contentStart() < 12L) {
						break track;
					}
					long sampleMinBytes = Mp4Reader.readUInt32(so + 4, raw);
					int sampleCount = (int) Mp4Reader.readUInt32(so + 8, raw);
					// The count is capped at 200000 to bound the four per-sample arrays allocated
					// below.
					if (sampleCount <= 0 || sampleCount > 200000) {
						break track;
					}
					// A uniform size of zero means each sample has its own 4-byte size, so the box
					// must hold count × 4 bytes after the 12-byte header.
					if (sampleMinBytes == 0L && sampleCount > (stsz.end() - stsz.contentStart() - 12L) / 4L) {
						break track;
					}
					long[] sampleSizes = new long[sampleCount];
					for (int n = 0; n < sampleCount; n++) {
						long sampleSize;
						if (sampleMinBytes != 0L) {
							sampleSize = sampleMinBytes;
						} else {
							int sizeOffset = n * 4 + (so + 12);
							sampleSize = (((raw[sizeOffset] & 0xFFL) << 24) | ((raw[sizeOffset + 1] & 0xFFL) << 16) | ((raw[sizeOffset + 2] & 0xFFL) << 8) | (raw[sizeOffset + 3] & 0xFFL));
						}
						sampleSizes[n] = sampleSize;
					}
					int so2 = (int) stts.contentStart();
					// stts entries are 8 bytes: a sample count and a time delta.
					Integer sttsCountInt = readEntryCount(raw, stts, 8);
					if (sttsCountInt == null) {
						break track;
					}
					int sttsCount = sttsCountInt;
					if (sttsCount <= 0 || sttsCount > sampleCount) {
						break track;
					}
					long[] ts = new long[sampleCount];
					long[] durations = new long[sampleCount];
					int offsetIndex = 0;
					long ts2 = 0L;
					// Decode times accumulate across runs. For example, entries (3, 1000) and (2,
					// 500) give starts 0, 1000, 2000, 3000 and 3500, with durations 1000, 1000,
					// 1000, 500 and 500. Runs that overshoot sampleCount are cut off, and samples
					// no run reaches keep start and duration 0.
					for (int i = 0; i < sttsCount; i++) {
						int whatSameCount = (int) Mp4Reader.readUInt32(so2 + 8 + (i * 8), raw);
						long inMs = Mp4Reader.readUInt32(so2 + 12 + (i * 8), raw);
						for (int idx = 0; idx < whatSameCount && offsetIndex < sampleCount; offsetIndex++, idx++) {
							ts[offsetIndex] = ts2;
							durations[offsetIndex] = inMs;
							ts2 += inMs;
						}
					}
					int chunkStart = (int) stco.contentStart();
					// co64 entries are 8 bytes and stco entries are 4. The chunk count may not
					// exceed sampleCount, because each chunk must hold at least one sample
					// (checked below).
					Integer chunkCountInt = readEntryCount(raw, stco, stco2.equals("co64") ? 8 : 4);
					if (chunkCountInt == null) {
						break track;
					}
					int p5 = chunkCountInt;
					if (p5 <= 0 || p5 > sampleCount) {
						break track;
					}
					long[] chunkOffset = new long[p5];
					for (int n = 0; n < p5; n++) {
						long p6;
						if (stco2.equals("co64")) {
							p6 = Mp4Reader.readInt64(n * 8 + (chunkStart + 8), raw);
						} else {
							int entryOffset = n * 4 + (chunkStart + 8);
							p6 = (((raw[entryOffset] & 0xFFL) << 24) | ((raw[entryOffset + 1] & 0xFFL) << 16) | ((raw[entryOffset + 2] & 0xFFL) << 8) | (raw[entryOffset + 3] & 0xFFL));
						}
						chunkOffset[n] = p6;
					}
					int offset3 = (int) stsc.contentStart();
					// stsc entries are 12 bytes: first chunk, samples per chunk and description
					// index. Only the first two fields are read.
					Integer stscSizeInt = readEntryCount(raw, stsc, 12);
					if (stscSizeInt == null) {
						break track;
					}
					int stscSize = stscSizeInt;
					if (stscSize <= 0 || stscSize > p5) {
						break track;
					}
					long[] sampleOffset = new long[sampleCount];
					int some2 = 0;
					int currentChunk = 0;
					// Each stsc entry covers chunks from its 1-based first chunk up to the next
					// entry's first chunk, or through the last chunk for the final entry. Samples
					// in a chunk lie back to back, so chunk offset 1000 with sizes 10, 20 and 30
					// gives sample offsets 1000, 1010 and 1030.
					while (currentChunk < stscSize) {
						int stscEntriesStart = offset3 + 8;
						int stscCurrentChunkOffset = currentChunk * 12;
						int startChunk = (int) Mp4Reader.readUInt32(stscEntriesStart + stscCurrentChunkOffset, raw);
						int samplePerChunk = (int) Mp4Reader.readUInt32(offset3 + 12 + stscCurrentChunkOffset, raw);
						int nextEntry = currentChunk + 1;
						int endChunkExclusive = nextEntry < stscSize ? (int) Mp4Reader.readUInt32(nextEntry * 12 + stscEntriesStart, raw) : (p5 + 1);
						// Runs must start at chunk 1, increase strictly and stay within the chunk
						// count, and must never yield more samples than remain. The product is
						// computed in long so that a large samples-per-chunk value cannot overflow
						// past the check.
						if (startChunk < 1 || startChunk > p5 || (currentChunk == 0 && startChunk != 1) || endChunkExclusive <= startChunk || endChunkExclusive > p5 + 1 || samplePerChunk <= 0 || ((long) samplePerChunk) * (endChunkExclusive - startChunk) > sampleCount - some2) {
							break track;
						}
						for (int j = startChunk; j < endChunkExclusive; j++) {
							int chunkIndexZeroBased = j - 1;
							if (!(chunkIndexZeroBased >= 0 && chunkIndexZeroBased < p5)) {
								break;
							}
							long sampleLoc = chunkOffset[chunkIndexZeroBased];
							for (int sampleCurrent = 0; sampleCurrent < samplePerChunk && some2 < sampleCount; some2++, sampleCurrent++) {
								sampleOffset[some2] = sampleLoc;
								sampleLoc += sampleSizes[some2];
							}
						}
						currentChunk = nextEntry;
					}
					// Every sample must have received an offset; fewer means stsc and stsz
					// disagree, and the track is rejected.
					if (some2 != sampleCount) {
						break track;
					}

					// Samples outside 2 to 70000 bytes are skipped here and again when reading,
					// rather than rejecting the track; a 2-byte sample can hold only the length
					// prefix.
					long minSampleBytes = 2L;
					long maxSampleBytes = 70000L;
					long streamSize = channel.size();
					long totalSampleBytes = 0L;
					for (int n = 0; n < sampleCount; n++) {
						long p6 = sampleSizes[n];
						if (p6 >= minSampleBytes && p6 <= maxSampleBytes) {
							long p7 = sampleOffset[n];
							// The test p7 > streamSize - p6 keeps each sample inside the file
							// without overflowing the sum. The total text to read is capped at 16
							// MiB (16777216 bytes).
							if (p7 < 0L || p6 > streamSize || p7 > streamSize - p6) {
								break track;
							}
							totalSampleBytes += p6;
							if (totalSampleBytes > 16777216L) {
								break track;
							}
						}
					}
					ArrayList cues = new ArrayList();
					for (int p8 = 0; p8 < sampleCount; p8++) {
						int p9 = (int) sampleSizes[p8];
						if (p9 >= minSampleBytes && p9 <= maxSampleBytes) {
							long p10 = sampleOffset[p8];
							ByteBuffer buffer = ByteBuffer.allocate(p9);
							// A positional read may return fewer bytes than asked for, so the loop
							// continues from the new position. End of stream aborts the whole
							// method with null, not just this track.
							while (buffer.hasRemaining()) {
								int p11 = channel.read(buffer, p10);
								if (p11 < 0) {
									ErrorLog.report("unexpected end of file");
									return null;
								}
								p10 += p11;
							}
							byte[] bytes = buffer.array();
							// tx3g sample: 16-bit text length followed by the text
							String toString = "";
							// The big-endian length prefix limits the text; any bytes after it are
							// ignored. A zero or oversized length yields an empty string, which is
							// dropped after trimming.
							if (bytes.length >= 2) {
								int length = (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF);
								if (length > 0 && length + 2 <= bytes.length) {
									toString = new String(bytes, 2, length, TextCharsets.SUBTITLE);
								}
							}
							String text = TextHelpers.trim(toString).toString();
							if (text.length() != 0) {
								double startResult = ts[p8];
								double timescaleValue = mediaTimescale;
								// The start in seconds is the decode time divided by the media
								// timescale plus the edit offset; for example, 3000 at 1000 with
								// an offset of 1.5 gives 4.5 s. Each cue lasts at least 0.1 s, and
								// the abs test drops infinite or NaN values.
								double startValue = startResult / timescaleValue + editOffsetSeconds;
								double durationValue = durations[p8] / timescaleValue;
								if (Math.abs(startValue) <= Double.MAX_VALUE && Math.abs(durationValue) <= Double.MAX_VALUE) {
									cues.add(new SubtitleCue(startValue, Math.max(0.1, durationValue) + startValue, text));
								}
							}
						}
					}
					result = new SubtitleTrack(language, RuntimeHelpers.toReadOnlyList(cues), burnedInSub);
				}
				if (result != null) {
					return result;
				}
			}
		}
		return null;
	}

	/**
	 * A non-null scheme other than file is opened read-only through the content resolver; file
	 * URIs and scheme-less URIs open their path directly. Stream and descriptor are closed on both
	 * paths. Any exception, including a failed open, yields null, while an Error still propagates
	 * after closing.
	 */
	public static SubtitleTrack readSubtitleTrack(Context context, Uri uri) {
		try {
			if (uri.getScheme() != null && !ObjectHelpers.areEqual(uri.getScheme(), "file")) {
				ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
				if (descriptor == null) {
					return null;
				}
				SubtitleTrack track;
				try {
					FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor());
					try {
						track = readSubtitleTrack(stream.getChannel());
					} catch (Throwable e) {
						CloseHelpers.closeFinally(stream, e);
						throw e;
					}
					stream.close();
				} catch (Throwable e) {
					CloseHelpers.closeFinally(descriptor, e);
					throw e;
				}
				descriptor.close();
				return track;
			}
			String path = uri.getPath();
			if (path == null) {
				return null;
			}
			FileInputStream stream = new FileInputStream(new File(path));
			SubtitleTrack track;
			try {
				track = readSubtitleTrack(stream.getChannel());
			} catch (Throwable e) {
				CloseHelpers.closeFinally(stream, e);
				throw e;
			}
			stream.close();
			return track;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Reads the unsigned 32-bit count at content bytes 4 to 7 of a full box, and returns it only
	 * if that many entries of entrySize fit after the 8-byte header. For example, 40 bytes of
	 * content and entrySize 12 allow at most 2 entries. Returns null when the content is shorter
	 * than 8 bytes. Reading the count as a long makes a huge count fail the check instead of
	 * turning into a negative int.
	 */
	public static Integer readEntryCount(byte[] raw, Mp4Atom box, int entrySize) {
		long available = box.end() - box.contentStart();
		if (available >= 8L) {
			int boxOffset = (int) box.contentStart();
			long count = ((raw[boxOffset + 4] & 0xFFL) << 24) | ((raw[boxOffset + 5] & 0xFFL) << 16) | ((raw[boxOffset + 6] & 0xFFL) << 8) | (raw[boxOffset + 7] & 0xFFL);
			if (count <= (available - 8L) / entrySize) {
				return (int) count;
			}
		}
		return null;
	}

	// Builds a double from a decimal mantissa and power-of-ten exponent; NaN when the result cannot be decided here.
	public static double scaleToDouble(int p0, long p1, boolean p2) {
		long signBit = Long.MIN_VALUE;
		// Flipping the sign bit makes Long.compare an unsigned comparison of the mantissa against
		// a fixed bound. On this path the exponent stays within -22 to 22, so its absolute value
		// indexes powersOfTen and one multiply or divide gives the result.
		if (-22 <= p0 && p0 <= 22 && Long.compare(p1 ^ 0x8000000000000000L, -9214364837600034817L) <= 0) {
			double v = p1;
			double[] powers = powersOfTen;
			double scaled;
			if (p0 < 0) {
				scaled = v / powers[-p0];
			} else {
				scaled = v * powers[p0];
			}
			if (p2) {
				return -scaled;
			}
			return scaled;
		}
		// The table index is exponent + 325, so exponent -325 maps to entry 0. The mantissa is
		// shifted left until its top bit is set, multiplied by the table entry, and only the high
		// 64 bits of the product are kept.
		long factor = mantissaTable[p0 + 325];
		long parsedValue = (p0 * 217706L >> 16) + 1087L;
		int normalizeShift = Long.numberOfLeadingZeros(p1);
		long l = WideProduct.multiply(p1 << normalizeShift, factor).high;
		// The product's top bit decides whether 9 or 10 bits are dropped, so the kept value always
		// has its leading bit in the same place; the shift is adjusted to match.
		long subresult = l >>> 63;
		long result = l >>> (int) (9L + subresult);
		int shift = normalizeShift + (int) (subresult ^ 1L);
		long lowBits = l & 0x1FFL;
		// When the low 9 bits are all ones, or all zeros while the kept value ends in binary 01,
		// the truncated product cannot decide the rounding, and NaN is returned.
		if (lowBits != 0x1FFL && (lowBits != 0L || (3L & result) != 1L)) {
			// Adding one and halving rounds to the 53-bit significand. A carry to 2^53
			// (9007199254740992) resets it to 2^52 and moves the exponent up by one.
			long rounded = result + 1L >>> 1;
			if (rounded >= 9007199254740992L) {
				shift--;
				rounded = 4503599627370496L;
			}
			// Clears the implicit leading bit, which a double does not store.
			long fraction = rounded & ~0x10000000000000L;
			long exponentBits = parsedValue - shift;
			// Exponent fields outside 1 to 2046, which would be subnormal or infinite, are not
			// built here; NaN is returned instead.
			if (exponentBits >= 1L && exponentBits <= 2046L) {
				return Double.longBitsToDouble(fraction | exponentBits << 52 | (!p2 ? 0L : signBit));
			}
		}
		return Double.NaN;
	}

	/**
	 * Acts only when the continuation is a StackFrame and the context holds the UNDISPATCHED
	 * marker. It walks caller frames and stops at a DispatchedFrame, at the end of the chain, or
	 * at the first UndispatchedFrame. The found frame saves the context and value and is returned;
	 * otherwise the result is null.
	 */
	public static final UndispatchedFrame resumeCallerFrame(Continuation cont, ExecutionContext context, Object value) {
		boolean isFrame = cont instanceof StackFrame;
		UndispatchedFrame ret = null;
		if (isFrame && context.get(ContextMarkers.UNDISPATCHED) != null) {
			StackFrame current = (StackFrame) cont;
			while (!(current instanceof DispatchedFrame)) {
				current = current.getCallerFrame();
				if (current == null) {
					break;
				}
				if (current instanceof UndispatchedFrame) {
					ret = (UndispatchedFrame) current;
					break;
				}
			}
			if (ret != null) {
				ret.saveContext(context, value);
			}
			return ret;
		}
		return ret;
	}

	/**
	 * Both fields are filled by getDynamiteClassLoader and read under its class-level lock.
	 */
	public static ClassLoader dynamiteClassLoader;
	public static Thread dynamiteThread;

	/**
	 * The field is prefilled with the name up to its last dot, so "clip.final.mp4" shows
	 * "clip.final" and "README" is kept whole; the cursor goes to the end. The rename button is
	 * handled by RenameClickListener with the field, receiver, activity and item. The dialog is
	 * created but not shown, and asks for the keyboard to be visible when it appears.
	 */
	public static AlertDialog showRenameDialog(BaseActivity interactionModel, FileItem virtualRow, BroadcastReceiver refreshBroadcast) {
		ThemeBase interactions = StyleRepository.get(interactionModel).getTheme(interactionModel);
		ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(interactionModel, interactions.getThemeResId());
		int inputDialogLayoutId = R.layout.input_dialog_layout;
		View view = LayoutInflater.from(contextThemeWrapper)
				.inflate(inputDialogLayoutId, null, false);
		int inputDialogTextId = R.id.edit_text;
		EditText input = (EditText) view.findViewById(inputDialogTextId);
		String name = virtualRow.getName();
		String charSequence = ".";
		int i = name.lastIndexOf(charSequence);
		String baseName = name.substring(0, (i == -1) ? name.length() : i);
		input.setText(baseName);
		input.setSelection(baseName.length());
		RenameClickListener instanceSearchCallback = new RenameClickListener(input, refreshBroadcast, interactionModel, virtualRow);
		AlertDialog positiveButton = new AlertDialog.Builder(contextThemeWrapper).setTitle(R.string.rename)
				.setView(view)
				.setPositiveButton(R.string.rename, instanceSearchCallback)
				.setNegativeButton(R.string.cancel, null).create();
		positiveButton.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		return positiveButton;
	}

	public static final long[] mantissaTable = null;

	public static final double[] powersOfTen = null;

	public static final ValueHolder valueHolder = null;

	/**
	 * The first call finds or creates the named loader thread group under the main thread's group,
	 * then finds or starts the named LoaderThread with a null context class loader. That thread is
	 * cached, so later calls skip the search. Its context class loader is read under the thread's
	 * monitor. A null result is stored but not treated as cached, so the read is retried on the
	 * next call.
	 */
	public static synchronized ClassLoader getDynamiteClassLoader() {
		if (dynamiteClassLoader == null) {
			Thread thread = dynamiteThread;
			ClassLoader classLoader = null;
			if (thread == null) {
				ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
				if (threadGroup != null) {
					// Locking on Void.class serializes the group and thread enumeration across all
					// callers of this block.
					synchronized (Void.class) {
						try {
							int activeGroupCount = threadGroup.activeGroupCount();
							ThreadGroup[] threadGroups = new ThreadGroup[activeGroupCount];
							threadGroup.enumerate(threadGroups);
							ThreadGroup threadGroup2 = null;
							for (int a = 0; a < activeGroupCount; a++) {
								if ("dynamiteLoader".equals(threadGroups[a].getName())) {
									threadGroup2 = threadGroups[a];
									break;
								}
							}
							if (threadGroup2 == null) {
								threadGroup2 = new ThreadGroup(threadGroup, "dynamiteLoader");
							}
							int activeCount = threadGroup2.activeCount();
							Thread[] threadList = new Thread[activeCount];
							threadGroup2.enumerate(threadList);
							for (int i3 = 0; i3 < activeCount; i3++) {
								if ("GmsDynamite".equals(threadList[i3].getName())) {
									thread = threadList[i3];
									break;
								}
							}
							if (thread == null) {
								thread = new LoaderThread(threadGroup2, "GmsDynamite");
								thread.setContextClassLoader(null);
								thread.start();
							}
						} catch (SecurityException descriptor) {
							int idx2 = String.valueOf(descriptor.getMessage()).length();
							new StringBuilder(idx2 + 39);
						}
					}
				}
				dynamiteThread = thread;
			}
			if (thread != null) {
				synchronized (thread) {
					try {
						classLoader = dynamiteThread.getContextClassLoader();
					} catch (SecurityException descriptor) {
						int idx3 = String.valueOf(descriptor.getMessage()).length();
						new StringBuilder(idx3 + 41);
					}
				}
			}
			dynamiteClassLoader = classLoader;
		}
		return dynamiteClassLoader;
	}

	public static SharedValueFlow newDropOldestFlow() {
		return new SharedValueFlow(1, 1, OverflowStrategy.DROP_OLDEST);
	}

	public abstract void setComparator(ElementComparator p0);

	public abstract ModelValue transform(ModelValue p0);

	public abstract void setText(String p0);

	public abstract void play();

	public abstract void setValue(double p0);

	public abstract void setLongValue(long p0);

	/**
	 * Instance fields get a getter or setter tied to the property's bound receiver when it is
	 * bound, and an unbound accessor otherwise. Static fields always get an unbound accessor,
	 * built with different constructor arguments.
	 */
	public static final FieldCaller createFieldCaller(PropertyAccessor property, boolean isGetter) {
		Field i = property.getProperty().getJavaField();
		if (!Modifier.isStatic(i.getModifiers())) {
			if (isGetter) {
				if (ReflectHelpers.isBound(property)) {
					return new BoundFieldGetter(i, ReflectHelpers.getBoundReceiver(property.getProperty()));
				}
				return new FieldGetter(i, true, 0);
			}
			if (ReflectHelpers.isBound(property)) {
				return new BoundFieldSetter(i, false, ReflectHelpers.getBoundReceiver(property.getProperty()));
			}
			return new FieldSetter(i, false, true, 0);
		}
		if (isGetter) {
			return new FieldGetter(i, false, 2);
		}
		return new FieldSetter(i, false, false, 2);
	}

	/**
	 * Static fields return silently; any other field is passed to reportUnsupported with the
	 * message.
	 */
	public static final void checkStaticProperty(PropertyImpl p) {
		if (Modifier.isStatic(p.getJavaField().getModifiers())) {
			return;
		}
		ReflectErrors.reportUnsupported(p.getJavaField(), "Only static properties are supported for now: ");
	}

	/**
	 * Keeps, in iteration order, every target for which isUnannotatedStringParam is false.
	 */
	public static final ArrayList targetsUsingScriptInput(Collection targets, Set bounds) {
		ArrayList destination = new ArrayList();
		Iterator iterator = targets.iterator();
		while (iterator.hasNext()) {
			Object k2 = iterator.next();
			if (!isUnannotatedStringParam((CallableRef) k2, bounds)) {
				destination.add(k2);
			}
		}
		return destination;
	}

	// The array length is a power of two, so masking wraps the index.
	public static final void setAtIndex(Object[] current, long idx, Object v) {
		// The cast applies to idx before the mask. With length 8, idx 10 lands at 2, and a
		// negative int also lands in range because the mask clears the sign bit.
		current[(int) idx & current.length - 1] = v;
	}

	/**
	 * The ParserException is built with the message and no cause.
	 */
	public static void checkParserCondition(String message, boolean condition) throws ParserException {
		if (!condition) {
			throw ParserException.a(message, null);
		}
	}

	/**
	 * Scans until the first value not above its predecessor and throws with that value, the
	 * previous value and both indices. For example, {1, 3, 3} fails at index 2 against index 1. A
	 * one-element array passes, and an empty array fails on the first read.
	 */
	public static void checkStrictlyIncreasing(double[] abscissa) {
		int i;
		double xI;
		double previousX = abscissa[0];
		int max = abscissa.length;
		i = 1;
		while (i < max) {
			xI = abscissa[i];
			if (xI <= previousX) {
				break;
			}
			i += 1;
			previousX = xI;
		}
		if (i != max) {
			Double current = abscissa[i];
			Object[] constraint = new Object[]{previousX, i, i - 1};
			throw new SequenceOrderException(ErrorKind.NOT_STRICTLY_INCREASING_SEQUENCE, current, constraint);
		}
	}

	public static FallbackCounts countAvailable(SelectionState group) {
		// The clock is read once, so every entry is judged against the same instant.
		long timeMs = SystemClock.elapsedRealtime();
		int length = group.length();
		int availableCount = 0;
		for (int i = 0; i < length; i++) {
			if (!group.isAvailable(i, timeMs)) continue;
			availableCount += 1;
		}
		return new FallbackCounts(1, 0, length, availableCount);
	}

	/**
	 * Sets are equal when they are the same object, or have equal size and target contains all of
	 * the other. A NullPointerException or ClassCastException from containsAll, thrown by sets
	 * that refuse nulls or foreign types, counts as unequal.
	 */
	public static boolean setsEqual(Set target, Object object) {
		if (target == object) {
			return true;
		} else if (object instanceof Set) {
			Set s = (Set) object;
			try {
				if (target.size() == s.size() && target.containsAll(s)) {
					return true;
				}
			} catch (NullPointerException | ClassCastException error) {
			}
		}
		return false;
	}

	/**
	 * Wrapping a FilteringSet combines the old and new filters into one CompositeFilter over the
	 * original backing set, so views do not nest. A sorted input keeps a sorted view. getClass()
	 * fails fast if the existing filter is null.
	 */
	public static FilteringSet createFilteredSet(Set set, ElementFilter filter) {
		FilteringSet result;
		if (set instanceof SortedSet) {
			SortedSet sortedSet = (SortedSet) set;
			if (sortedSet instanceof FilteringSet) {
				FilteringSet that = (FilteringSet) sortedSet;
				ElementFilter second = that.filter;
				second.getClass();
				List predicates = Arrays.asList(new ElementFilter[]{second, filter});
				CompositeFilter combinedFilter = new CompositeFilter(predicates);
				result = new FilteringSortedSet((SortedSet) that.backingSet, combinedFilter);
			} else {
				result = new FilteringSortedSet(sortedSet, filter);
			}
		} else if (set instanceof FilteringSet) {
			FilteringSet that = (FilteringSet) set;
			ElementFilter second = that.filter;
			second.getClass();
			List predicates = Arrays.asList(new ElementFilter[]{second, filter});
			CompositeFilter combinedFilter = new CompositeFilter(predicates);
			result = new FilteringSet(that.backingSet, combinedFilter);
		} else {
			result = new FilteringSet(Objects.requireNonNull(set), filter);
		}
		return result;
	}

	/**
	 * Both contexts are folded with invoker 4 into a flag. If neither is flagged, they are simply
	 * added. Otherwise plus is folded with invoker 5 from the empty context, context is folded
	 * with invoker 6 only when it was flagged, and the two results are added.
	 */
	public static final ExecutionContext combineContexts(ExecutionContext plus, ExecutionContext context, boolean preserveElements) {
		Object p = context;
		Boolean initial = Boolean.FALSE;
		boolean containsPreserved = (Boolean) plus.fold(initial, new BinaryIntInvoker(4));
		boolean foldedElements = (Boolean) context.fold(initial, new BinaryIntInvoker(4));
		if (!containsPreserved && !foldedElements) {
			return plus.plus(context);
		}

		BinaryIntInvoker binaryIntInvoker = new BinaryIntInvoker(5);
		EmptyExecutionContext base = EmptyExecutionContext.INSTANCE;
		ExecutionContext plusPreserved = (ExecutionContext) plus.fold(base, binaryIntInvoker);

		if (foldedElements) {
			p = context.fold(base, new BinaryIntInvoker(6));
		}
		return plusPreserved.plus((ExecutionContext) p);
	}

	/**
	 * Matches attribute names exactly and case-sensitively on the current event, returning the
	 * first match or null.
	 */
	public static String findAttributeValue(XmlPullParser parser, String targetAttributeName) {
		int attributeCount = parser.getAttributeCount();
		for (int i = 0; i < attributeCount; i++) {
			if (parser.getAttributeName(i).equals(targetAttributeName)) {
				return parser.getAttributeValue(i);
			}
		}
		return null;
	}

	public static boolean isStartTagNamed(XmlPullParser parser, String qName) throws XmlPullParserException {
		// The event type is checked first, so getName is compared only on a start tag.
		return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(qName);
	}

	public static boolean isEndTagNamed(XmlPullParser parser, String qName) throws XmlPullParserException {
		// The event type is checked first, so getName is compared only on an end tag.
		return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(qName);
	}

	/**
	 * True only when there is exactly one parameter, its name is not in dictionary, its Java type
	 * is String, and it carries no ParameterMarker annotation. The type comes from the supplier
	 * when one exists and returns non-null; otherwise it is converted from the TypeRef.
	 */
	public static final boolean isUnannotatedStringParam(CallableRef label, Set dictionary) {
		if (label.getParameters().size() == 1 && !CollectionHelpers.contains(dictionary, ((ParameterRef) label.getParameters().get(0)).getName())) {
			TypeRef typeRef = ((ParameterRef) label.getParameters().get(0)).getType();
			Type type;
			if (typeRef instanceof ProvidedTypeRef) {
				TypeSupplier supplier = ((ProvidedTypeRef) typeRef).typeSupplier;
				if (supplier != null) {
					type = (Type) supplier.invoke();
				} else {
					type = null;
				}
				if (type == null) {
					type = RuntimeHelpers.toJavaType(typeRef, false);
				}
			} else {
				type = RuntimeHelpers.toJavaType(typeRef, false);
			}
			if (type.equals(String.class)) {
				Object marker = null;
				Iterator iterator = ((AnnotatedRef) label.getParameters().get(0)).getAnnotations().iterator();
				while (iterator.hasNext()) {
					Object annotation = iterator.next();
					if ((Annotation) annotation instanceof ParameterMarker) {
						marker = annotation;
						break;
					}
				}
				return marker == null;
			}
		}
		return false;
	}

	/**
	 * A null result means the value passed the validator.
	 */
	public static String getMessageIfInvalid(Validator validators, ConfigValue configValue) {
		if (!validators.isValid(configValue)) {
			return validators.getMessage();
		}
		return null;
	}

	// True for any byte that is not a UTF-8 continuation byte.
	public static boolean isUtf8LeadByte(byte firstByte) {
		return firstByte > -65;
	}

	/**
	 * Sums element hash codes, with null counting as 0 and int overflow wrapping. The double
	 * complement leaves the sum unchanged.
	 */
	public static int hashCodeOf(Set set) {
		int hash = 0;
		for (Object element : set) {
			hash = ~~(hash + (element != null ? element.hashCode() : 0));
		}
		return hash;
	}

	public static CombinedSetView combinedView(Set set, ElementSet other) {
		// Both sets are checked before the view is built, so a null argument fails here rather
		// than on first use.
		NullChecks.checkNotNull(set, "set1");
		NullChecks.checkNotNull(other, "set2");
		return new CombinedSetView(set, other, 1);
	}

	/**
	 * If the combined context is not DEFAULT_FIRST itself and has no INTERCEPTOR element,
	 * DEFAULT_FIRST is added, so the result always carries one.
	 */
	public static final ExecutionContext withCoroutineContext(ExecutionScope additionalContext, ExecutionContext context) {
		ExecutionContext k = combineContexts(additionalContext.getScopeContext(), context, true);
		DispatcherElement defaultFirst = DefaultSettings.DEFAULT_FIRST;
		return (k != defaultFirst && k.get(ContextKeys.INTERCEPTOR) == null) ? k.plus(defaultFirst) : k;
	}

	/**
	 * Requires version byte 0, skips 7 bytes and reads a 4-byte tag. One tag value means raw
	 * deflate data (Inflater(true) expects no zlib header), which is inflated into a new reader;
	 * another means plain data; any other tag gives null. The payload is then read as sized boxes.
	 * Only boxes of one type are parsed into meshes; the others are skipped.
	 */
	public static ArrayList parseChunkedData(ByteReader expectedChunks) {
		ByteReader parsableByteArray = expectedChunks;
		if (expectedChunks.readUnsignedByte() != 0) {
			return null;
		}
		expectedChunks.skipBytes(7);
		int hTag = expectedChunks.readInt();
		if (hTag == 1684433976) {
			// Compressed payload: inflate into a fresh buffer first
			parsableByteArray = new ByteReader();
			Inflater inflater = new Inflater(true);
			try {
				if (!InflateHelpers.inflate(expectedChunks, parsableByteArray, inflater)) {
					return null;
				}
			} finally {
				// Ends the inflater on every path, releasing its native memory even when inflation
				// fails.
				inflater.end();
			}
		} else if (hTag != 1918990112) {
			return null;
		}
		ArrayList arrayList = new ArrayList();
		int lastDataPosition = parsableByteArray.position;
		int limit = parsableByteArray.limit;
		while (lastDataPosition < limit) {
			int nextDataPosition = parsableByteArray.readInt() + lastDataPosition;
			// Each box size is counted from its own start, so it must move strictly forward and
			// stay within the limit; otherwise parsing stops with null.
			if (nextDataPosition <= lastDataPosition || nextDataPosition > limit) {
				return null;
			}
			if (parsableByteArray.readInt() == 1835365224) {
				MeshProjection projection = null;
				int valueCount = parsableByteArray.readInt();
				mesh:
				if (valueCount >= 0 && valueCount <= 10000) {
					float[] positions = new float[valueCount];
					for (int i3 = 0; i3 < valueCount; i3++) {
						positions[i3] = Float.intBitsToFloat(parsableByteArray.readInt());
					}
					int timeCount = parsableByteArray.readInt();
					if (timeCount >= 0 && timeCount <= 32000) {
						double log2 = Math.log(2.0);
						// Index width is ceil(log2(valueCount × 2)), so 100 values give ceil(7.64)
						// = 8 bits.
						int indexBits = (int) Math.ceil(Math.log(valueCount * 2.0) / log2);
						byte[] data = parsableByteArray.data;
						BitReader bitArray = new BitReader(data, data.length);
						bitArray.setPosition(parsableByteArray.position * 8);
						float[] vertexData = new float[timeCount * 5];
						int[] valueIndices = new int[5];
						int posIndex = 0;
						// Each vertex has five zigzag-delta coded components
						for (int vertex = 0; vertex < timeCount; vertex++) {
							for (int componentIndex = 0; componentIndex < 5; componentIndex++) {
								int previous = valueIndices[componentIndex];
								int encoded = bitArray.readBits(indexBits);
								// Zigzag decoding maps 4 to 2 and 5 to -3. The result is a delta
								// added to the same component's previous index, and must stay
								// within the value table.
								int index = (encoded >> 1 ^ -(encoded & 1)) + previous;
								if (index >= valueCount || index < 0) {
									break mesh;
								}
								vertexData[posIndex] = positions[index];
								valueIndices[componentIndex] = index;
								posIndex++;
							}
						}
						// Rounds the bit position up to the next byte boundary, for example 13 to
						// 16.
						bitArray.setPosition(bitArray.getPosition() + 7 & ~7);
						int entryCount = bitArray.readBits(32);
						// Each entry header takes 48 bits, so the count cannot exceed what the data holds
						long remainingBits = (long) data.length * 8 - bitArray.getPosition();
						if (entryCount < 0 || entryCount > remainingBits / 48) {
							break mesh;
						}
						MeshPart[] entries = new MeshPart[entryCount];
						for (int i = 0; i < entryCount; i++) {
							int primitiveId = bitArray.readBits(8);
							int mode = bitArray.readBits(8);
							int chunkSize = bitArray.readBits(32);
							if (chunkSize < 0 || chunkSize > 128000) {
								break mesh;
							}
							// Time indices use the same width rule as the value indices, applied
							// to timeCount.
							int timeIndexBits = (int) Math.ceil(Math.log(timeCount * 2.0) / log2);
							float[] coordinates = new float[chunkSize * 3];
							float[] textureCoordinates = new float[chunkSize * 2];
							int timeIndex = 0;
							for (int chunkIndex = 0; chunkIndex < chunkSize; chunkIndex++) {
								int encoded = bitArray.readBits(timeIndexBits);
								timeIndex = (encoded >> 1 ^ -(encoded & 1)) + timeIndex;
								if (timeIndex < 0 || timeIndex >= timeCount) {
									break mesh;
								}
								int target3 = chunkIndex * 3;
								int source = timeIndex * 5;
								coordinates[target3] = vertexData[source];
								coordinates[target3 + 1] = vertexData[source + 1];
								coordinates[target3 + 2] = vertexData[source + 2];
								int target2 = chunkIndex * 2;
								textureCoordinates[target2] = vertexData[source + 3];
								textureCoordinates[target2 + 1] = vertexData[source + 4];
							}
							entries[i] = new MeshPart(primitiveId, coordinates, textureCoordinates, mode);
						}
						projection = new MeshProjection(entries);
					}
				}
				// Any malformed mesh fails the whole parse rather than skipping the box.
				if (projection == null) {
					return null;
				}
				arrayList.add(projection);
			}
			parsableByteArray.setPosition(nextDataPosition);
			lastDataPosition = nextDataPosition;
		}
		return arrayList;
	}
}

/*
 * Reads a timed-text subtitle track from an MP4 file: it lists top-level boxes from the channel,
 * copies the moov box into memory, walks trak, mdia, minf and stbl inside that copy, builds
 * per-sample sizes, times and file offsets from the sample tables, and then reads each sample from
 * the channel as a cue. The unrelated static helpers that R8 merged into this class are in
 * Mp4SubtitleParser.2.java, left out of the build until their missing types come in. Static
 * initialization records a trace event and runs the load hook, which has nothing to set up.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class Mp4SubtitleParser {
	static {
		// Runs once, when the class is initialized, and always before the capture hook that
		// follows.
		EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(309);
		captureSample6JJ3qNQxXxRmFUDm();
	}
	private static void captureSample6JJ3qNQxXxRmFUDm() {
	}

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
					Mp4Atom fe = (Mp4Atom) CollectionsKt.firstOrNull((List) Mp4Reader.parseBoxes(raw, (int) stsd.contentStart() + 8, (int) stsd.end()));
					if (fe == null || !fe.type.equals("tx3g")) {
						break track;
					}
					// The marker is searched across the whole stsd box, header included, by a
					// plain byte-by-byte scan; finding it only sets the flag and never rejects the
					// track.
					byte[] sampleDescriptionBytes = ArraysKt.copyOfRange(raw, (int) stsd.offset, (int) stsd.end());
					byte[] watermark = "Super16-BurnedIn".getBytes(Charsets.UTF_8);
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
									Log.w("Mp4SubtitleParser", "unexpected end of file");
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
									toString = new String(bytes, 2, length, Charsets.UTF_8);
								}
							}
							String text = StringsKt.trim((CharSequence) toString).toString();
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
					result = new SubtitleTrack(language, Collections.unmodifiableList(cues), burnedInSub);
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
			if (uri.getScheme() != null && !Objects.equals(uri.getScheme(), "file")) {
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
						CloseableKt.closeFinally(stream, e);
						throw e;
					}
					stream.close();
				} catch (Throwable e) {
					CloseableKt.closeFinally(descriptor, e);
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
				CloseableKt.closeFinally(stream, e);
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
}

/*
 * Holds the state of one media conversion job built on Android's MediaExtractor, MediaCodec and
 * MediaMuxer. The video path has Java bodies: x finds the video track, d (and a for a decoder)
 * makes and configures a codec, s gives the encoder's format, and g runs the frames from the
 * extractor through the decoder, the film look and the encoder into the muxer, with the samples of
 * an audio track copied along as they are. The other
 * operations are still native methods, and the class is mostly public fields that the native
 * routines read and write. The fields hold the source as a Uri or a path, the video width and
 * height, start, end and cancel times as long microsecond values, the codec in use, two completion
 * flags, and a progress position. Many native signatures
 * take the transcoder itself along with Ref.BooleanRef, Ref.LongRef, Ref.IntRef and
 * Ref.ObjectRef holders. This lets one mutable flag, time, track index, format or error object
 * be passed to more than one call within the same job.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.view.Surface;

import com.metrics.session.EventStore;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class MediaTranscoder {
    public static final TranscoderCompanion COMPANION = null;
    public static final String TAG = null;
    public Handler handler;
    public TranscodeListener listener;
    /**
     * started and released are plain fields, so unlike currentPositionUs they give no visibility
     * guarantee of their own across threads.
     */
    public boolean started;
    public boolean released;
    public int videoWidth;
    public int videoHeight;
    public Uri sourceUri;
    public String sourcePath;
    public long cancelTimeUs;
    public MediaCodec codec;
    public long startTimeUs;
    public long endTimeUs;
    public ActiveTask task;
    public OutputTarget outputTarget;
    public Function1 progressCallback;
    public Set trackIndices;
    public long lastProgressUs;
    /**
     * Volatile, so a write on one thread is seen by reads on other threads without locking.
     * Volatile also makes single reads and writes of this long atomic, which a plain long field
     * does not guarantee, but a read-modify-write such as += is still not atomic.
     */
    public volatile long currentPositionUs;
    public TranscodeSession session;
    public boolean audioDone;
    public boolean videoDone;

    /** How long g waits for a codec's buffer at a time. */
    private static final long TIMEOUT_US = 10000L;

    /**
     * The sound that g copies (the selected track of its audioExtractor), its format, a buffer for
     * one sample, and its track in the muxer.
     */
    private MediaExtractor audioSource;
    private MediaFormat audioFormat;
    private ByteBuffer audioBuffer;
    private int audioTrack = -1;

    static {
        // Runs once when the class is initialized, before the first constructor call or static
        // native use; the trace call always comes before the static setup.
        EventStore.collectTrace(625);
        reportActivityhlpKbZ3HRad5pvj();
    }

    public MediaTranscoder(Handler handler, TranscodeListener listener) {
        // A hidden string is looked up first, then the setup stores handler and listener.
        StringDecoder.decode(-1755810031192170L, Strings.table);
        trackSampleEVVV109YsKl0IH(this, handler, listener);
    }

    /** A decoder configured for format, which puts out its frames in buffers. */
    public static MediaCodec a(MediaFormat format) {
        return d(format, null, false);
    }

    public static native MediaCodec b(MediaCodecInfo codecInfo, MediaFormat format);

    /**
     * Makes an encoder or a decoder of format's type and configures it with format, to draw on
     * surface when one is given.
     */
    public static MediaCodec d(MediaFormat format, Surface surface, boolean encoder) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        try {
            MediaCodec codec = encoder ? MediaCodec.createEncoderByType(mime) : MediaCodec.createDecoderByType(mime);
            codec.configure(format, surface, null, encoder ? MediaCodec.CONFIGURE_FLAG_ENCODE : 0);
            return codec;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static final native MediaCodec e(MediaFormat format, Surface surface, String codecName);

    public static native MediaCodec f(MediaCodecInfo codecInfo, MediaFormat format, AtomicReference errorRef);

    public static final native void h(Ref.ObjectRef inputRef, Ref.BooleanRef inputDone,
            Ref.BooleanRef outputDone, MediaTranscoder transcoder, Ref.ObjectRef formatRef,
            Ref.ObjectRef trackRef, Ref.ObjectRef errorRef, Ref.BooleanRef stopped, MediaCodec codec,
            String label, Function0 onDone);

    public static final native void i(TranscodeSession session, Ref.ObjectRef inputRef, Ref.ObjectRef formatRef,
            Ref.ObjectRef errorRef, MediaCodec codec, SessionEvent event);

    public static final native void j(Ref.ObjectRef inputRef, Ref.BooleanRef inputDone,
            Ref.BooleanRef outputDone, MediaTranscoder transcoder, Ref.ObjectRef formatRef,
            Ref.ObjectRef trackRef, Ref.ObjectRef errorRef, Ref.BooleanRef stopped, MediaCodec codec,
            String label);

    public static final native void k(MediaTranscoder transcoder, Ref.ObjectRef inputRef,
            Ref.LongRef lastTimeRef, Ref.ObjectRef formatRef, TranscodeSession session, MediaCodec decoder,
            MediaCodec.BufferInfo bufferInfo, Ref.ObjectRef trackRef, Ref.BooleanRef muxerStarted,
            MediaMuxer muxer, Ref.IntRef videoTrack, Ref.BooleanRef inputDone, Function1 onProgress,
            Ref.LongRef frameTimeRef, Ref.BooleanRef decoderDone, Ref.BooleanRef encoderDone,
            Ref.ObjectRef surfaceRef, Ref.ObjectRef errorRef, Ref.ObjectRef resultRef,
            Ref.BooleanRef stopped, MediaCodec encoder, Ref.IntRef audioTrack, long timeoutUs);

    public static final native void l(TranscodeSession session, Ref.ObjectRef errorRef, MediaCodec codec);

    public static final native void m(Ref.ObjectRef inputRef, MediaTranscoder transcoder,
            Ref.LongRef lastTimeRef, Ref.LongRef frameTimeRef, Ref.BooleanRef muxerStarted, MediaMuxer muxer,
            Ref.BooleanRef inputDone, Ref.ObjectRef formatRef, Ref.BooleanRef outputDone,
            Ref.ObjectRef trackRef, Ref.ObjectRef errorRef, Ref.ObjectRef resultRef,
            Ref.BooleanRef stopped, MediaCodec codec);

    public static final native void n(TranscodeSession session, MediaTranscoder transcoder,
            Ref.ObjectRef inputRef, Ref.ObjectRef formatRef, Ref.ObjectRef errorRef,
            Ref.ObjectRef resultRef, MediaCodec codec, Exception exception);

    public static final native long o(Ref.BooleanRef firstDone, Ref.BooleanRef secondDone,
            Ref.BooleanRef thirdDone, long timeUs);

    public static final native long p(MediaTranscoder transcoder, Ref.ObjectRef formatRef,
            Ref.IntRef videoTrack, Ref.IntRef audioTrack);

    public static final native void q(ProgressSink progressSink, TranscodeSession session, long timeUs);

    public static final native void r(MediaTranscoder transcoder, MediaCodecInfo codecInfo, int width, int height,
            Ref.BooleanRef firstFlag, Ref.BooleanRef secondFlag, Ref.BooleanRef thirdFlag, int bitRate,
            MediaFormat format);

    private static void reportActivityhlpKbZ3HRad5pvj() {
        // COMPANION and TAG are final and stay null: there is nothing to set up.
    }

    /**
     * The encoder's format: AVC video of width x height at bitRate and frameRate, fed semi-planar
     * YUV 4:2:0 (NV12) in buffers, with a key frame every second.
     */
    public static final MediaFormat s(int width, int height, int bitRate, int frameRate) {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        return format;
    }

    private static void trackSampleEVVV109YsKl0IH(Object instance, Object handler, Object listener) {
        MediaTranscoder transcoder = (MediaTranscoder) instance;
        transcoder.handler = (Handler) handler;
        transcoder.listener = (TranscodeListener) listener;
    }

    public static final native MediaFormat u(String mimeType, MediaTranscoder transcoder, int trackIndex,
            boolean encoder, TranscodeListener listener);

    public static final native void v(Ref.LongRef timeRef, MediaTranscoder transcoder, String label,
            MediaCodec codec);

    public static final native void w(Ref.LongRef timeRef, MediaTranscoder transcoder, Throwable error);

    /** The index of the extractor's first video track, or -1 when it has none. */
    public static int x(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) {
                return i;
            }
        }
        return -1;
    }

    public static native List z(MediaExtractor extractor);

    public final native void A(Throwable error);

    public final native Long B();

    public final native IllegalStateException C(MediaCodec codec, String label, IllegalStateException cause);

    public final native MediaExtractor c();

    /**
     * Runs the video through: the samples of videoExtractor's selected track go into decoder; each
     * decoded frame is scaled to fill width x height (the middle of it, cropping what sticks out),
     * gets the film look and the film burns of request's renderer and goes into encoder, whose output
     * goes into muxer (started when the encoder gives its format; started tells). Only the frames
     * from startTimeUs to endTimeUs (0: the end) are kept, their times counted from startTimeUs;
     * onProgress gets each decoded frame's time in the source, in microseconds: what it throws ends
     * the run. When audioExtractor is given, the samples of its selected track within the same
     * stretch go into the muxer as they are (the sound is not decoded again), along with the frames
     * of the same time. The codecs come configured and started; the caller stops and releases them
     * and the muxer.
     * audioCodec, codecInfo, bitRate and progressSink are not used: the sound is copied, and the
     * encoder is configured already.
     */
    public final void g(MediaExtractor videoExtractor, MediaExtractor audioExtractor, MediaCodec decoder,
            MediaCodec encoder, MediaCodec audioCodec, MediaCodecInfo codecInfo, int width, int height,
            int bitRate, MediaMuxer muxer, ProgressSink progressSink, TranscodeRequest request,
            Function1 onProgress) {
        MediaCodec.BufferInfo decoded = new MediaCodec.BufferInfo();
        MediaCodec.BufferInfo encoded = new MediaCodec.BufferInfo();
        MediaFormat decodedFormat = decoder.getOutputFormat();
        FrameRequest frame = new FrameRequest();
        frame.width = width;
        frame.height = height;
        frame.pixels = new int[width * height];
        int[] source = null;
        boolean inputDone = false;
        boolean decoderDone = false;
        int track = -1;
        videoDone = false;
        int audioIndex = audioExtractor == null ? -1 : audioExtractor.getSampleTrackIndex();
        audioSource = audioIndex < 0 ? null : audioExtractor;
        audioFormat = audioIndex < 0 ? null : audioExtractor.getTrackFormat(audioIndex);
        audioTrack = -1;
        audioDone = audioSource == null;
        if (audioFormat != null) {
            audioBuffer = ByteBuffer.allocate(audioFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? audioFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20);
        }
        while (!videoDone) {
            if (!inputDone) {
                int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    int size = videoExtractor.readSampleData(decoder.getInputBuffer(index), 0);
                    if (size < 0) {
                        decoder.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        decoder.queueInputBuffer(index, 0, size, videoExtractor.getSampleTime(), 0);
                        videoExtractor.advance();
                    }
                }
            }
            if (!decoderDone) {
                int index = decoder.dequeueOutputBuffer(decoded, TIMEOUT_US);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    decodedFormat = decoder.getOutputFormat();
                } else if (index >= 0) {
                    long timeUs = decoded.presentationTimeUs;
                    boolean last = (decoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    // A frame past the kept stretch ends the video; one before it is left out.
                    boolean kept = timeUs >= startTimeUs && timeUs < endUs();
                    if (decoded.size > 0 && timeUs >= endUs()) {
                        last = true;
                        inputDone = true;
                    }
                    if (decoded.size > 0 && kept) {
                        int sourceWidth = decodedFormat.getInteger(MediaFormat.KEY_WIDTH);
                        int sourceHeight = decodedFormat.getInteger(MediaFormat.KEY_HEIGHT);
                        if (source == null || source.length != sourceWidth * sourceHeight) {
                            source = new int[sourceWidth * sourceHeight];
                        }
                        toArgb(decoder.getOutputBuffer(index), decodedFormat, source);
                        fill(source, sourceWidth, sourceHeight, frame);
                        request.renderer.c(frame);
                        request.renderer.burn(frame, timeUs / 1_000_000.0);
                        if (request.subtitles != null) burnIn(frame, request.subtitles, timeUs);
                        frame.frameIndex++;
                        track = encode(encoder, muxer, encoded, track, frame, timeUs - startTimeUs);
                    }
                    decoder.releaseOutputBuffer(index, false);
                    if (decoded.size > 0) {
                        currentPositionUs = timeUs;
                        onProgress.invoke(timeUs);
                    }
                    if (last) {
                        track = encode(encoder, muxer, encoded, track, null, Math.max(0L, timeUs - startTimeUs));
                        decoderDone = true;
                    }
                }
            }
            track = drain(encoder, muxer, encoded, track, decoderDone ? TIMEOUT_US : 0L);
            if (started) {
                copyAudio(muxer, currentPositionUs);
            }
        }
        copyAudio(muxer, Long.MAX_VALUE);
    }

    /** Where the kept stretch of the source ends, in microseconds: endTimeUs, or 0 for no end. */
    private long endUs() {
        return endTimeUs > 0 ? endTimeUs : Long.MAX_VALUE;
    }

    /**
     * Writes the samples of audioSource up to untilUs into muxer's audio track, as they are, those
     * of the kept stretch only (their times counted from startTimeUs); sets audioDone at the end of
     * the track or of the stretch.
     */
    private void copyAudio(MediaMuxer muxer, long untilUs) {
        if (audioDone) {
            return;
        }
        ByteBuffer buffer = audioBuffer;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (audioSource.getSampleTime() <= untilUs) {
            buffer.clear();
            int size = audioSource.readSampleData(buffer, 0);
            long timeUs = audioSource.getSampleTime();
            if (size < 0 || timeUs >= endUs()) {
                audioDone = true;
                return;
            }
            int flags = (audioSource.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                    ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
            if (timeUs >= startTimeUs) {
                info.set(0, size, timeUs - startTimeUs, flags);
                muxer.writeSampleData(audioTrack, buffer, info);
            }
            audioSource.advance();
        }
    }

    /**
     * Hands frame to encoder (or, when frame is null, the end of the stream), writing what the
     * encoder gives out while it waits for an input buffer. Returns the muxer's track.
     */
    private int encode(MediaCodec encoder, MediaMuxer muxer, MediaCodec.BufferInfo info, int track,
            FrameRequest frame, long timeUs) {
        int index;
        while ((index = encoder.dequeueInputBuffer(TIMEOUT_US)) < 0) {
            track = drain(encoder, muxer, info, track, 0L);
        }
        if (frame == null) {
            encoder.queueInputBuffer(index, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        } else {
            ByteBuffer input = encoder.getInputBuffer(index);
            toNv12(frame, input);
            encoder.queueInputBuffer(index, 0, input.position(), timeUs, 0);
        }
        return track;
    }

    /**
     * Writes what encoder has ready into muxer, adding the track and starting the muxer when the
     * encoder gives its format, and sets videoDone at the end of the stream. Returns the track.
     */
    private int drain(MediaCodec encoder, MediaMuxer muxer, MediaCodec.BufferInfo info, int track, long timeoutUs) {
        while (true) {
            int index = encoder.dequeueOutputBuffer(info, timeoutUs);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track = muxer.addTrack(encoder.getOutputFormat());
                if (audioSource != null) {
                    audioTrack = muxer.addTrack(audioFormat);
                }
                muxer.start();
                started = true;
            } else if (index >= 0) {
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                    muxer.writeSampleData(track, encoder.getOutputBuffer(index), info);
                }
                encoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    videoDone = true;
                    return track;
                }
            } else {
                return track;
            }
        }
    }

    /**
     * Converts a decoded frame to ARGB pixels. The frame is planar YUV 4:2:0 (I420), or semi-planar
     * (NV12) when the format says so, laid out with the format's stride and slice height; its
     * values are of the video range (BT.601).
     */
    private static void toArgb(ByteBuffer buffer, MediaFormat format, int[] out) {
        int width = format.getInteger(MediaFormat.KEY_WIDTH);
        int height = format.getInteger(MediaFormat.KEY_HEIGHT);
        int stride = format.containsKey(MediaFormat.KEY_STRIDE) ? format.getInteger(MediaFormat.KEY_STRIDE) : width;
        int sliceHeight = format.containsKey(MediaFormat.KEY_SLICE_HEIGHT)
                ? format.getInteger(MediaFormat.KEY_SLICE_HEIGHT) : height;
        boolean semiPlanar = format.containsKey(MediaFormat.KEY_COLOR_FORMAT) && format.getInteger(
                MediaFormat.KEY_COLOR_FORMAT) == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        int base = buffer.position();
        int chroma = base + stride * sliceHeight;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = (buffer.get(base + y * stride + x) & 0xff) - 16;
                int u;
                int v;
                if (semiPlanar) {
                    int i = chroma + (y / 2) * stride + (x / 2) * 2;
                    u = buffer.get(i) & 0xff;
                    v = buffer.get(i + 1) & 0xff;
                } else {
                    int i = chroma + (y / 2) * (stride / 2) + x / 2;
                    u = buffer.get(i) & 0xff;
                    v = buffer.get(i + (stride / 2) * (sliceHeight / 2)) & 0xff;
                }
                int d = u - 128;
                int e = v - 128;
                int r = clamp((298 * c + 409 * e + 128) >> 8);
                int g = clamp((298 * c - 100 * d - 208 * e + 128) >> 8);
                int b = clamp((298 * c + 516 * d + 128) >> 8);
                out[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
    }

    /** Writes frame's pixels into buffer as semi-planar YUV 4:2:0 (NV12), of the video range (BT.601). */
    /**
     * Burns the subtitle cue at timeUs into the frame's pixels, laid out as the subtitle overlay
     * lays it out, with a shadow.
     */
    private static void burnIn(FrameRequest frame, SubtitleTrack subtitles, long timeUs) {
        double seconds = timeUs / 1_000_000.0;
        for (Object item : subtitles.cues) {
            SubtitleCue cue = (SubtitleCue) item;
            if (seconds < cue.start || seconds >= cue.end) continue;
            Typeface typeface = FontCache.subtitleTypeface != null ? FontCache.subtitleTypeface
                    : Typeface.create("sans-serif-medium", Typeface.ITALIC);
            RenderedLayout layout = SubtitleRendering.renderSubtitle(cue.text, frame.width, frame.height, typeface,
                    Tolerance.DEFAULT, true);
            if (layout == null) return;
            Bitmap picture = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888);
            picture.setPixels(frame.pixels, 0, frame.width, 0, 0, frame.width, frame.height);
            new Canvas(picture).drawBitmap(layout.bitmap, layout.bounds.left, layout.bounds.top, null);
            picture.getPixels(frame.pixels, 0, frame.width, 0, 0, frame.width, frame.height);
            picture.recycle();
            return;
        }
    }

    private static void toNv12(FrameRequest frame, ByteBuffer buffer) {
        int[] pixels = frame.pixels;
        for (int colour : pixels) {
            int r = (colour >> 16) & 0xff;
            int g = (colour >> 8) & 0xff;
            int b = colour & 0xff;
            buffer.put((byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
        }
        for (int y = 0; y < frame.height; y += 2) {
            for (int x = 0; x < frame.width; x += 2) {
                int colour = pixels[y * frame.width + x];
                int r = (colour >> 16) & 0xff;
                int g = (colour >> 8) & 0xff;
                int b = colour & 0xff;
                buffer.put((byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128));
                buffer.put((byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128));
            }
        }
    }

    /**
     * Scales a width x height picture to fill frame: the middle of the picture, at frame's aspect,
     * taking the nearest pixel.
     */
    private static void fill(int[] source, int width, int height, FrameRequest frame) {
        float scale = Math.max((float) frame.width / width, (float) frame.height / height);
        float left = (width - frame.width / scale) / 2f;
        float top = (height - frame.height / scale) / 2f;
        for (int y = 0; y < frame.height; y++) {
            int sourceY = Math.min(height - 1, (int) (top + (y + 0.5f) / scale));
            for (int x = 0; x < frame.width; x++) {
                int sourceX = Math.min(width - 1, (int) (left + (x + 0.5f) / scale));
                frame.pixels[y * frame.width + x] = source[sourceY * width + sourceX];
            }
        }
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }

    public final native void t(Surface outputSurface, Function1 trackSelector, Function1 rotationSelector);

    public final native boolean y();
}

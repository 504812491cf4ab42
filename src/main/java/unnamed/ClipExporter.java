/*
 * Describes one export job that turns a source clip into an encoded output at a requested size,
 * mode and bitrate. The constructor looks up a fixed series of hidden strings in the shared
 * Strings.table array, then passes that array and the job parameters to one initializer, which
 * stores them and starts the exporter's own thread (workHandler). f renders the clip: each frame
 * of its video gets frameRenderer's film look on its way into an MP4 at tempFile, and
 * progressTracker hears how far it is; with includeAudio, the clip's sound is copied along. The
 * other work still goes through native methods: size and scale calculation (a, e), running the pipeline stages (g), and building an ExportOutcome either
 * from the exporter's results (c) or from a cancellation flag and an error (d).
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

import com.pelnemex.super16.FrameMode;
import com.pelnemex.super16.Super16App;
import com.pelnemex.super16.VideoSource.UserCanceledProcessingException;
import com.metrics.session.EventStore;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipExporter {

    /**
     * A HandlerThread's Looper exists only after start(), so a Handler bound to it can be created
     * only after that; quitting the thread stops delivery to workHandler.
     */
    public HandlerThread handlerThread;
    public Handler workHandler;
    public long durationMs;
    public ProgressCallback progressCallback;
    public ProgressTracker progressTracker;
    public FrameRenderer frameRenderer;
    /**
     * Weak, so the exporter does not keep a Context alive; get() can return null once the context
     * is collected.
     */
    public WeakReference contextRef;
    public long elapsedMs;
    public long frameCount;
    public int currentStage;
    public ExportSettings exportSettings;
    public Uri sourceUri;
    public Context appContext;
    public Size inputSize;
    public Size outputSize;
    public FrameMode exportMode;
    public int bitrate;
    public boolean includeAudio;
    /**
     * Raw ArrayList, so segment element types are not checked by the compiler.
     */
    public ArrayList segments;
    public long startTime;
    public long endTime;
    public SubtitleTrack trackInfo;
    public boolean stripColor;
    public ChannelState listener;
    public Timeline timeline;
    public File tempFile;
    public StatusInfo codecConfig;
    public byte[] headerBytes;
    public MediaWriter writer;
    public TranscodeListener reader;
    public Size previewSize;
    public TrackHandle videoTrack;
    public TrackHandle audioTrack;
    public Size thumbnailSize;
    public FilterSettings filterSettings;
    public float scaleX;
    public float scaleY;

    static {
        EventStore.collectTrace(132);
    }

    /**
     * Each boolean reaches the native initializer as 1 or 0, and the long startTime and endTime
     * are passed through unchanged.
     */
    public ClipExporter(
            Uri sourceUri,
            String baseApplication,
            Super16App errorCallbackConfiguration,
            Size inputSize,
            Size outputSize,
            FrameMode exportMode,
            int bitrate,
            boolean includeAudio,
            ArrayList segments,
            long startTime,
            long endTime,
            SubtitleTrack trackInfo,
            boolean stripColor,
            ChannelState listener,
            Timeline timeline,
            File tempFile,
            StatusInfo codecConfig,
            byte[] headerBytes,
            MediaWriter writer,
            TranscodeListener reader) {
        super();
        // The shared static array is fetched once, so every decode call and the setup call act on
        // the same array, in this order.
        String[] strings = Strings.table;
        StringDecoder.decode(-1747748377577578L, strings);
        StringDecoder.decode(-1747795622217834L, strings);
        StringDecoder.decode(-1747834276923498L, strings);
        StringDecoder.decode(-1747851456792682L, strings);
        StringDecoder.decode(-1747898701432938L, strings);
        StringDecoder.decode(-1747941651105898L, strings);
        StringDecoder.decode(-1747984600778858L, strings);
        observeMetric9LTOyxnD6zVwevA2(inputSize, this, listener, strings,
                sourceUri, errorCallbackConfiguration,
                outputSize,
                exportMode, bitrate,
                includeAudio ? 1 : 0,
                segments,
                startTime, endTime, trackInfo,
                stripColor ? 1 : 0, timeline,
                tempFile, codecConfig, headerBytes,
                writer, reader);
    }

    /**
     * Static, so it needs no exporter instance and builds its outcome only from the cancellation
     * flag, codec config, writer and error passed in.
     */
    public static final native ExportOutcome d(
            boolean cancelled, StatusInfo codecConfig, MediaWriter writer, Throwable error);

    /**
     * All object parameters are typed Object, so an argument out of place in the constructor's
     * call compiles and only fails at run time, if at all. The application is kept as appContext;
     * strings is not kept.
     */
    private static void observeMetric9LTOyxnD6zVwevA2(
            Object inputSize, Object exporter, Object listener, Object strings,
            Object sourceUri, Object configuration,
            Object outputSize, Object exportMode, int bitrate,
            int includeAudio, Object segments, long startTime, long endTime, Object trackInfo,
            int stripColor, Object timeline, Object tempFile,
            Object codecConfig, Object headerBytes, Object writer,
            Object reader) {
        ClipExporter self = (ClipExporter) exporter;
        self.inputSize = (Size) inputSize;
        self.listener = (ChannelState) listener;
        self.sourceUri = (Uri) sourceUri;
        self.appContext = (Context) configuration;
        self.outputSize = (Size) outputSize;
        self.exportMode = (FrameMode) exportMode;
        self.bitrate = bitrate;
        self.includeAudio = includeAudio != 0;
        self.segments = (ArrayList) segments;
        self.startTime = startTime;
        self.endTime = endTime;
        self.trackInfo = (SubtitleTrack) trackInfo;
        self.stripColor = stripColor != 0;
        self.timeline = (Timeline) timeline;
        self.tempFile = (File) tempFile;
        self.codecConfig = (StatusInfo) codecConfig;
        self.headerBytes = (byte[]) headerBytes;
        self.writer = (MediaWriter) writer;
        self.reader = (TranscodeListener) reader;
        self.handlerThread = new HandlerThread("ClipExporter");
        self.handlerThread.start();
        self.workHandler = new Handler(self.handlerThread.getLooper());
    }

    public static native float e(Size inputSize);

    public static final native void g(
            Stage first, Stage second, Stage third, Stage fourth,
            ClipExporter clipExporter, PipelineContext pipelineContext);

    /**
     * Takes two Sizes and an integer alignment and returns a ScaleInfo; being static, it reads no
     * exporter fields.
     */
    public static native ScaleInfo a(Size inputSize, Size desiredDimension, int alignment);

    public final native boolean b();

    /**
     * durationOverride and fpsOverride are boxed, so callers may pass null for either one.
     */
    public final native ExportOutcome c(
            Timeline timeline, StatusInfo codecConfig, PipelineState pipelineOutput,
            Throwable error, String path, ScaleInfo scaleInfo,
            MediaWriter writer, Long durationOverride, Double fpsOverride);

    /**
     * Renders sourceUri's video into an MP4 at tempFile, on the calling thread (workHandler's, as
     * the service posts it): MediaTranscoder.g runs its frames through a decoder, frameRenderer's
     * film look and an AVC encoder of outputSize and bitrate, keeping the frames' times (counted
     * from startTime), the frame rate and the rotation. Sets inputSize and durationMs to the source's. progressTracker
     * hears how far the render is, and ends at 1; once it is cancelled, f throws
     * UserCanceledProcessingException at the next frame. With includeAudio, the source's first
     * audio track goes into the MP4 as it is (not encoded again), read by a second extractor. Only
     * the part of the clip from startTime to endTime, in ms (endTime 0: to its end), is rendered,
     * sound and subtitles with it, and the film burns of segments (BurnClip, in seconds of the clip)
     * are drawn over its frames.
     */
    public final void f() {
        MediaTranscoder transcoder = new MediaTranscoder(workHandler, reader);
        MediaExtractor extractor = new MediaExtractor();
        MediaExtractor audioExtractor = null;
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(appContext, sourceUri, null);
            int track = MediaTranscoder.x(extractor);
            if (track < 0) {
                throw new IllegalArgumentException("No video in " + sourceUri);
            }
            extractor.selectTrack(track);
            MediaFormat format = extractor.getTrackFormat(track);
            inputSize = new Size(format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT));
            long durationUs = format.getLong(MediaFormat.KEY_DURATION);
            durationMs = durationUs / 1000L;
            int frameRate = format.containsKey(MediaFormat.KEY_FRAME_RATE) ? format.getInteger(MediaFormat.KEY_FRAME_RATE) : 30;
            decoder = MediaTranscoder.a(format);
            encoder = MediaTranscoder.d(
                    MediaTranscoder.s(outputSize.getWidth(), outputSize.getHeight(), bitrate, frameRate), null, true);
            muxer = new MediaMuxer(tempFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            if (format.containsKey(MediaFormat.KEY_ROTATION)) {
                muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
            }
            if (includeAudio) {
                audioExtractor = new MediaExtractor();
                audioExtractor.setDataSource(appContext, sourceUri, null);
                int audio = -1;
                for (int i = 0; i < audioExtractor.getTrackCount() && audio < 0; i++) {
                    String mime = audioExtractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                    if (mime != null && mime.startsWith("audio/")) {
                        audio = i;
                    }
                }
                if (audio < 0) {
                    // A clip without sound gives a video without sound.
                    audioExtractor.release();
                    audioExtractor = null;
                } else {
                    audioExtractor.selectTrack(audio);
                }
            }
            // Only the part from startTime to endTime (ms of the clip; endTime 0: its end) is rendered.
            long startUs = startTime * 1000L;
            long endUs = endTime > 0 ? Math.min(endTime * 1000L, durationUs) : durationUs;
            transcoder.startTimeUs = startUs;
            transcoder.endTimeUs = endTime > 0 ? endUs : 0L;
            if (startUs > 0) {
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                if (audioExtractor != null) {
                    audioExtractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                }
            }
            frameRenderer.burns = segments;
            decoder.start();
            encoder.start();
            Function1<Long, Unit> onProgress = timeUs -> {
                if (progressTracker.isCancelled()) {
                    throw new UserCanceledProcessingException();
                }
                progressTracker.publish(Math.max(0f, Math.min(1f, (float) (timeUs.longValue() - startUs) / (endUs - startUs))));
                return Unit.INSTANCE;
            };
            transcoder.g(extractor, audioExtractor, decoder, encoder, null, null, outputSize.getWidth(), outputSize.getHeight(),
                    bitrate, muxer, null, new TranscodeRequest(frameRenderer, trackInfo), onProgress);
            muxer.stop();
            progressTracker.publish(1f);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            extractor.release();
            if (audioExtractor != null) {
                audioExtractor.release();
            }
            if (decoder != null) {
                decoder.release();
            }
            if (encoder != null) {
                encoder.release();
            }
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}

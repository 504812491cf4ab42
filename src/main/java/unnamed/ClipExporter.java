/*
 * Describes one export job that turns a source clip into an encoded output at a requested size,
 * mode and bitrate. The constructor decodes a fixed series of entries into the shared
 * EncodedStrings.values array, then passes that array and the job parameters to one native
 * initializer. All further work goes through native methods: size and scale calculation (a, e),
 * running the pipeline stages (g), and building an ExportOutcome either from the exporter's
 * results (c) or from a cancellation flag and an error (d).
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

import com.pelnemex.super16.FrameMode;
import com.pelnemex.super16.Super16App;
import com.metrics.session.EventStore;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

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
        // The shared static array is fetched once, so every decode call and the native call act on
        // the same array, in this order.
        String[] strings = EncodedStrings.values;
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
     * call compiles and only fails at run time, if at all.
     */
    private static native void observeMetric9LTOyxnD6zVwevA2(
            Object inputSize, Object exporter, Object listener, Object strings,
            Object sourceUri, Object configuration,
            Object outputSize, Object exportMode, int bitrate,
            int includeAudio, Object segments, long startTime, long endTime, Object trackInfo,
            int stripColor, Object timeline, Object tempFile,
            Object codecConfig, Object headerBytes, Object writer,
            Object reader);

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

    public final native void f();
}

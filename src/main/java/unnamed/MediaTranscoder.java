/*
 * Holds the state of one media conversion job built on Android's MediaExtractor, MediaCodec and
 * MediaMuxer, and every operation on that state is a native method. The Java class is therefore
 * mostly public fields that the native routines read and write. The fields hold the source as a
 * Uri or a path, the video width and height, start, end and cancel times as long microsecond
 * values, the codec in use, two completion flags, and a progress position. Many native signatures
 * take the transcoder itself along with SharedBooleanRef, SharedLongRef, SharedIntRef and
 * SharedObjectRef holders. This lets one mutable flag, time, track index, format or error object
 * be passed to more than one call within the same job.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.view.Surface;

import com.metrics.session.EventStore;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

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
    public UnaryFunction progressCallback;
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

    static {
        // Runs once when the class is initialized, before the first constructor call or static
        // native use; the trace call always comes before the native static setup.
        EventStore.collectTrace(625);
        reportActivityhlpKbZ3HRad5pvj();
    }

    public MediaTranscoder(Handler handler, TranscodeListener listener) {
        // The guard check comes first, so if it throws, the native setup below never receives this
        // instance.
        RuntimeGuard.check(-1755810031192170L, GuardKey.INSTANCE);
        // No Java assignment stores handler or listener; both go to the native call together with
        // this instance.
        trackSampleEVVV109YsKl0IH(this, handler, listener);
    }

    public static native MediaCodec a(MediaFormat format);

    public static native MediaCodec b(MediaCodecInfo codecInfo, MediaFormat format);

    public static native MediaCodec d(MediaFormat format, Surface surface, boolean encoder);

    public static final native MediaCodec e(MediaFormat format, Surface surface, String codecName);

    public static native MediaCodec f(MediaCodecInfo codecInfo, MediaFormat format, AtomicReference errorRef);

    public static final native void h(SharedObjectRef inputRef, SharedBooleanRef inputDone,
            SharedBooleanRef outputDone, MediaTranscoder transcoder, SharedObjectRef formatRef,
            SharedObjectRef trackRef, SharedObjectRef errorRef, SharedBooleanRef stopped, MediaCodec codec,
            String label, NullaryFunction onDone);

    public static final native void i(TranscodeSession session, SharedObjectRef inputRef, SharedObjectRef formatRef,
            SharedObjectRef errorRef, MediaCodec codec, SessionEvent event);

    public static final native void j(SharedObjectRef inputRef, SharedBooleanRef inputDone,
            SharedBooleanRef outputDone, MediaTranscoder transcoder, SharedObjectRef formatRef,
            SharedObjectRef trackRef, SharedObjectRef errorRef, SharedBooleanRef stopped, MediaCodec codec,
            String label);

    public static final native void k(MediaTranscoder transcoder, SharedObjectRef inputRef,
            SharedLongRef lastTimeRef, SharedObjectRef formatRef, TranscodeSession session, MediaCodec decoder,
            MediaCodec.BufferInfo bufferInfo, SharedObjectRef trackRef, SharedBooleanRef muxerStarted,
            MediaMuxer muxer, SharedIntRef videoTrack, SharedBooleanRef inputDone, UnaryFunction onProgress,
            SharedLongRef frameTimeRef, SharedBooleanRef decoderDone, SharedBooleanRef encoderDone,
            SharedObjectRef surfaceRef, SharedObjectRef errorRef, SharedObjectRef resultRef,
            SharedBooleanRef stopped, MediaCodec encoder, SharedIntRef audioTrack, long timeoutUs);

    public static final native void l(TranscodeSession session, SharedObjectRef errorRef, MediaCodec codec);

    public static final native void m(SharedObjectRef inputRef, MediaTranscoder transcoder,
            SharedLongRef lastTimeRef, SharedLongRef frameTimeRef, SharedBooleanRef muxerStarted, MediaMuxer muxer,
            SharedBooleanRef inputDone, SharedObjectRef formatRef, SharedBooleanRef outputDone,
            SharedObjectRef trackRef, SharedObjectRef errorRef, SharedObjectRef resultRef,
            SharedBooleanRef stopped, MediaCodec codec);

    public static final native void n(TranscodeSession session, MediaTranscoder transcoder,
            SharedObjectRef inputRef, SharedObjectRef formatRef, SharedObjectRef errorRef,
            SharedObjectRef resultRef, MediaCodec codec, Exception exception);

    public static final native long o(SharedBooleanRef firstDone, SharedBooleanRef secondDone,
            SharedBooleanRef thirdDone, long timeUs);

    public static final native long p(MediaTranscoder transcoder, SharedObjectRef formatRef,
            SharedIntRef videoTrack, SharedIntRef audioTrack);

    public static final native void q(ProgressSink progressSink, TranscodeSession session, long timeUs);

    public static final native void r(MediaTranscoder transcoder, MediaCodecInfo codecInfo, int width, int height,
            SharedBooleanRef firstFlag, SharedBooleanRef secondFlag, SharedBooleanRef thirdFlag, int bitRate,
            MediaFormat format);

    private static native void reportActivityhlpKbZ3HRad5pvj();

    public static final native MediaFormat s(int width, int height, int bitRate, int frameRate);

    private static native void trackSampleEVVV109YsKl0IH(Object instance, Object handler, Object listener);

    public static final native MediaFormat u(String mimeType, MediaTranscoder transcoder, int trackIndex,
            boolean encoder, TranscodeListener listener);

    public static final native void v(SharedLongRef timeRef, MediaTranscoder transcoder, String label,
            MediaCodec codec);

    public static final native void w(SharedLongRef timeRef, MediaTranscoder transcoder, Throwable error);

    public static native int x(MediaExtractor extractor);

    public static native List z(MediaExtractor extractor);

    public final native void A(Throwable error);

    public final native Long B();

    public final native IllegalStateException C(MediaCodec codec, String label, IllegalStateException cause);

    public final native MediaExtractor c();

    public final native void g(MediaExtractor videoExtractor, MediaExtractor audioExtractor, MediaCodec decoder,
            MediaCodec encoder, MediaCodec audioCodec, MediaCodecInfo codecInfo, int width, int height,
            int bitRate, MediaMuxer muxer, ProgressSink progressSink, TranscodeRequest request,
            UnaryFunction onProgress);

    public final native void t(Surface outputSurface, UnaryFunction trackSelector, UnaryFunction rotationSelector);

    public final native boolean y();
}

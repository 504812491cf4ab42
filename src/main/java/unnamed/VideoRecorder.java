/*
 * Holds the state of a recorder built on Android media classes: MediaCodec, MediaMuxer, Surface,
 * HandlerThread and Handler fields, queues and atomic flags. Every operation, including the
 * RecorderApi methods, is a native method. Loading the class first calls
 * EventStore.collectTrace(285). The constructor hands itself and the session to a native method,
 * and the Java code assigns no field itself, so all state is set from native code.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.pelnemex.super16.widget.FixedAspectSurfaceView;
import com.metrics.session.EventStore;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class VideoRecorder implements RecorderApi {
    public int videoHeight;
    public int rotation;
    public boolean muxerStarted;
    public long startTimeUs;
    public long lastTimestampUs;
    public boolean videoEnded;
    public boolean audioEnded;
    public boolean paused;
    public boolean stopRequested;
    public boolean released;
    public boolean videoTrackAdded;
    public boolean audioTrackAdded;
    /**
     * Volatile, so a write made on one thread is seen by readers on other threads without a lock;
     * the same holds for currentFrame and lastFrameTimeNs.
     */
    public volatile boolean cancelled;
    public RecordingConfig recordingConfig;
    /**
     * AtomicLong, like the AtomicBoolean fields below, supports atomic read-modify-write across
     * threads without a shared lock.
     */
    public AtomicLong frameCounter;
    public AtomicBoolean draining;
    public boolean errorReported;
    public boolean finished;
    public Throwable lastError;
    public long pauseStartUs;
    public RecordingListener recordingListener;
    public long pausedDurationUs;
    public EncoderCallback encoderCallback;
    public int audioTrackIndex;
    public ArrayDeque pendingSamples;
    public ArrayList bufferedFrames;
    public ValuePair lastSize;
    public CaptureSession session;
    public FrameTimer frameTimer;
    /**
     * A HandlerThread runs a Looper on its own background thread once it is started.
     */
    public HandlerThread handlerThread;
    public boolean audioStarted;
    public Handler handler;
    public BackgroundJob recordingJob;
    public Handler mainHandler;
    public AtomicBoolean prepared;
    public AtomicBoolean started;
    /**
     * ArrayBlockingQueue has a fixed capacity and is thread-safe; when it is full, put blocks and
     * offer returns false.
     */
    public ArrayBlockingQueue frameQueue;
    public AtomicBoolean stopped;
    public EncoderSettings settings;
    public OutputSink outputSink;
    public Object surfaceLock;
    /**
     * A WeakReference does not keep its referent alive; get returns null once the referent is
     * collected.
     */
    public WeakReference surfaceRef;
    public volatile VideoFrame currentFrame;
    public volatile long lastFrameTimeNs;
    public MediaCodec videoEncoder;
    public MediaCodec audioEncoder;
    public Surface inputSurface;
    public EncoderSurface surfaceHolder;
    public boolean encodersStarted;
    public ArrayList tracks;
    public long recordStartNs;
    public MediaMuxer muxer;
    public File outputFile;
    public boolean audioEnabled;
    public int videoWidth;

    static {
        EventStore.collectTrace(285);
    }

    /**
     * Only this object and session are passed to the native call, which runs while every field
     * still holds its default value.
     */
    public VideoRecorder(Context context, FixedAspectSurfaceView previewView, CaptureSession session) {
        logSessionromI5sQDWrQY2f5w(this, session);
    }

    public static final native void k(VideoRecorder recorder, MediaCodec codec, boolean endOfStream);

    public static final native void l(VideoRecorder recorder);

    private static native void logSessionromI5sQDWrQY2f5w(Object recorder, Object session);

    public static native MediaCodec p(int kind);

    public static final native void t(long timestamp, EncoderSurface surface, VideoRecorder recorder);

    public final native void A(int track, int size, long presentationTimeUs, ByteBuffer buffer, boolean keyFrame);

    @Override
    public final native void a();

    @Override
    public final native void b(File outputFile, int width, int height, boolean withAudio, RecordingListener listener);

    @Override
    public final native void c(WeakReference reference);

    @Override
    public final native boolean d();

    @Override
    public final native void e();

    @Override
    public final native boolean f();

    @Override
    public final native void g();

    @Override
    public final native void h();

    @Override
    public final native void i();

    @Override
    public final native void j(SurfaceOwner surfaceOwner, SurfaceCallback callback);

    public final native void m();

    public final native void n(Long timestamp);

    public final native void o();

    public final native void q(int what, int arg1, int arg2, String message);

    public final native void r(RecorderState state, Throwable error, boolean notify);

    public final native void s(RecorderTask task);

    public final native void u();

    public final native void v(Throwable error);

    public final native void w();

    public final native void x();

    public final native void y(Throwable error);

    public final native void z();
}

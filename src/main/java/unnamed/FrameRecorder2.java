/*
 * Records frames from a SurfaceTexture on its own thread. The thread body, start(), the
 * frame-available callback and nearly every operation are native methods. The constructor
 * null-checks the frame bitmap, the frame mode and the listener, runs a series of decode calls
 * against one shared string table, and then passes every argument, with booleans as 1 or 0, to a
 * native initializer that fills the public fields. Many fields are volatile or atomic, and three
 * ReentrantLocks are held as fields, because the recorder thread, the SurfaceTexture callback and
 * outside callers all reach the same state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.pelnemex.super16.FrameMode;
import com.metrics.session.EventStore;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class FrameRecorder2 extends Thread implements
        SurfaceTexture.OnFrameAvailableListener {

    public static final int NO_FLAGS = 0;

    public double speedFactor;
    public int outputWidth;
    public boolean hasAudio;
    public boolean useHardwareEncoder;
    public volatile SurfaceRequest surfaceRequest;
    public boolean captureActive;
    public volatile int bitRate;
    public long startTimestamp;
    public int textureId;
    public List clipModes;
    public volatile EncoderSession encoderSession;
    public Object lock;
    public volatile boolean recording;
    public volatile boolean ready;
    public volatile RecordingConfig config;
    public volatile boolean stopRequested;
    public int[] textureIds;
    public volatile boolean interrupted;
    public int[] frameBufferIds;
    public volatile int frameRate;
    public CaptureSource captureSource;
    public int cameraId;
    public FrameTimer frameTimer;
    public volatile RecorderCallback callback;
    public Muxer muxer;
    public boolean configured;
    public SurfaceTexture surfaceTexture;
    public int state;
    public ShaderProgram shader;
    public int playbackState;
    public FrameBuffer activeFrame;
    public int outputHeight;
    public FrameBuffer stagingFrame;
    public long deadline;
    public FrameBuffer readyFrame;
    public long elapsed;
    public SurfaceOptions surfaceOptions;
    public boolean torchOn;
    public boolean drained;
    public BufferPool bufferPool;
    public AudioEncoder audioEncoder;
    public DisplayInfo displayInfo;
    public AtomicBoolean started;
    public volatile boolean timedOut;
    public TextureRenderer textureRenderer;
    public FrameStats frameStats;
    public Overlay overlay;
    public AtomicReference pendingError;
    public AtomicBoolean pendingFrame;
    public AtomicBoolean awaitingSurface;
    public Surface previewSurface;
    public AtomicReference pendingSurface;
    public Surface outputSurface;
    public Surface inputSurface;
    public LevelMeter levelMeter;
    public int width;
    public AtomicBoolean linked;
    public boolean needsSync;
    public int height;
    public AtomicBoolean paused;
    public volatile boolean eosPending;
    public FrameMode frameMode;
    public AtomicInteger droppedFrames;
    public boolean mirrored;
    public AtomicInteger queuedFrames;
    public boolean flipped;
    public AtomicBoolean closing;
    public ColorProfile colorProfile;
    public AtomicBoolean released;
    public ReentrantLock renderLock;
    public Bitmap thumbnail;
    public ReentrantLock encodeLock;
    public ReentrantLock surfaceLock;
    public boolean previewEnabled;
    public boolean flushPending;
    public long readyTimestamp;
    public SessionInfo sessionInfo;
    public volatile ErrorState errorState;
    public volatile int errorCode;
    public long lastFrameTime;
    public long firstFrameTime;
    public volatile boolean draining;
    public volatile TransformChain pendingTransform;
    public volatile boolean transformDirty;
    public TransformChain transformChain;
    public volatile int captureMode;
    public RecorderListener listener;
    public volatile int rotationDegrees;
    public volatile boolean surfaceLost;
    public int frameCount;
    public int orientation;
    public int skippedFrames;

    static { EventStore.collectTrace(98); }

    /**
     * Only frameBitmap, frameMode and listener are null-checked here. Every other reference goes
     * to the native initializer unchecked.
     */
    public FrameRecorder2(Surface outputSurface, int width, int height, Bitmap frameBitmap, byte[] frameData,
            boolean hasAudio, float scaleX, float scaleY, FrameMode frameMode, boolean mirrored, boolean flipped,
            ColorProfile colorProfile, Bitmap overlayBitmap, ColorLut primaryLut, ColorLut secondaryLut,
            List clipModes, Bitmap watermark, byte[] watermarkData, TransformChain transformChain,
            boolean useHardwareEncoder, RecorderListener listener) {
        // Builds a plain Thread with a generated name. The work this thread runs comes from the
        // native run() override.
        super();
        // The same String array is handed to each decode call and then to the initializer, so the
        // initializer sees it after all seven decode calls have run.
        String[] strings = StringTable.values;
        StringDecoder.decode(-1554225741154410L, strings);
        // getClass() acts as a null check. A null frameBitmap throws NullPointerException here,
        // before any native setup happens.
        frameBitmap.getClass();
        StringDecoder.decode(-1554337410304106L, strings);
        frameMode.getClass();
        StringDecoder.decode(-1554380359977066L, strings);
        StringDecoder.decode(-1554427604617322L, strings);
        StringDecoder.decode(-1554522093897834L, strings);
        StringDecoder.decode(-1554663827818602L, strings);
        StringDecoder.decode(-1554702482524266L, strings);
        // Same null check for the listener. It fails before the initializer can store a null
        // callback target.
        listener.getClass();
        // All fields are set up by the native side.
        recordSessionYDgmRkomRHt(this, mirrored ? 1 : 0, strings, outputSurface, width, height, frameBitmap,
                frameData, hasAudio ? 1 : 0, scaleX, scaleY, frameMode, mirrored ? 1 : 0, flipped ? 1 : 0,
                colorProfile, overlayBitmap, primaryLut, secondaryLut, clipModes, watermark, watermarkData,
                transformChain, useHardwareEncoder ? 1 : 0, listener);
    }

    public static native void A(String message);

    // Runs Thread.start() bypassing the native override.
    private void superStart() {
        super.start();
    }

    /**
     * Receives the recorder itself as its first argument. The mirrored flag is passed twice: once
     * as the second argument and again among the later arguments. Both copies are encoded as 1 or
     * 0.
     */
    private static native void recordSessionYDgmRkomRHt(Object recorder, int mirroredFlag, Object strings,
            Object outputSurface, int width, int height, Object frameBitmap, Object frameData, int hasAudio,
            float scaleX, float scaleY, Object frameMode, int mirrored, int flipped, Object colorProfile,
            Object overlayBitmap, Object primaryLut, Object secondaryLut, Object clipModes, Object watermark,
            Object watermarkData, Object transformChain, int useHardwareEncoder, Object listener);

    /**
     * Static, so it takes the recorder as an explicit argument. The timestamp is a boxed Long, so
     * callers can pass null, which a primitive long cannot carry.
     */
    public static native boolean v(FrameRecorder2 recorder, Long timestamp, boolean force, int flags);

    public final native DisplayInfo B();

    public final native void C();

    public final native boolean a(FrameBuffer frame);

    public final native void b();

    public final native void c();

    public final native boolean d(int width, int height);

    /**
     * Takes a surface, a preview flag and the SurfaceRequest. The volatile surfaceRequest field
     * lets a value stored on one thread be seen on another.
     */
    public final native void e(Surface surface, boolean preview, SurfaceRequest request);

    public final native void f();

    /**
     * Returns a boolean, so callers learn whether attaching the surface with these options and
     * callback succeeded.
     */
    public final native boolean g(Surface surface, SurfaceOptions options, SurfaceCallback surfaceCallback,
            boolean preview);

    public final native boolean h(int width, int height, boolean force);

    public final native boolean i(FrameBuffer frame);

    public final native void j();

    public final native double k();

    public final native void l();

    public final native boolean m(FrameBuffer frame);

    public final native void n();

    public final native long o();

    /**
     * SurfaceTexture calls this each time a new image frame can be consumed. The texture's
     * contents update only when updateTexImage runs on the thread that owns its GL context.
     */
    @Override
    public final native void onFrameAvailable(SurfaceTexture texture);

    public final native void p(MediaItem item, TrackFormat format);

    public final native void q(MediaItem item, String message);

    public final native void r(MediaItem item);

    /**
     * Body of the recorder thread. It runs only after Thread.start is reached, which in this class
     * happens through superStart.
     */
    @Override
    public final native void run();

    public final native void s(MediaItem item, String message);

    /**
     * Overrides Thread.start, so calling start() on a recorder enters native code instead of
     * starting the thread directly. Thread.start itself throws IllegalThreadStateException if it
     * is invoked twice.
     */
    @Override
    public final synchronized native void start();

    public final native void t(MediaItem item);

    public final native void u();

    public final native void w();

    public final native List x();

    public final native void y(String message);

    public final native void z(TransformChain chain);
}
